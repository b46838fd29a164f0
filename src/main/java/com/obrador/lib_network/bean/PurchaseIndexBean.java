/*
 * A read-only good. The price is a string of fen, so "9900" shows as 99.00 after parsing and
 * dividing by 100, and image holds a picture address.
 */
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

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
