package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * How many devices of a category were purchased (older Java screens).
 */
public class PurchaseDeviceBean implements Serializable {
    private String category;
    private String orderNum;

    public String getCategory() {
        return category;
    }

    public String getOrderNum() {
        return orderNum;
    }
}
