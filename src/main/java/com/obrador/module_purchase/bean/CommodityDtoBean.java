package com.obrador.module_purchase.bean;

import java.io.Serializable;

/**
 * One line of a purchase: the goods id and the quantity picked, sent as commodityAttrDtos
 * ({id, num}) and passed on to the order screen.
 */
public class CommodityDtoBean implements Serializable {
    private String id;
    private String num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
