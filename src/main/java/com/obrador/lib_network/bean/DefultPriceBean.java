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

    public String getPriceType() {
        return priceType;
    }

    public String getPrice() {
        return price;
    }
}
