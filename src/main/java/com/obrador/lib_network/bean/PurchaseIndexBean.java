package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A purchasable good (older Java screens); price in fen.
 */
public class PurchaseIndexBean implements Serializable {
    private String id;
    private String name;
    private String price;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
