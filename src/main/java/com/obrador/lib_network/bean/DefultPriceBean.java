package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * The default price settings of a new store (older Java screens).
 */
public class DefultPriceBean implements Serializable {
    private String storeMaxPrice;
    private String priceType;
    private String price;

    public String getStoreMaxPrice() {
        return storeMaxPrice;
    }

    public void setStoreMaxPrice(String storeMaxPrice) {
        this.storeMaxPrice = storeMaxPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
