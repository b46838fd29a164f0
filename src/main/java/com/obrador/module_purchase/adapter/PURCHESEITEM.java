package com.obrador.module_purchase.adapter;

/**
 * The tabs of the purchase order list: its title and the order status it lists (1 to be
 * shipped, 2 shipped, 4 cancelled).
 */
public enum PURCHESEITEM {
    PURCHESEWAIT("待发货", 1),
    PURCHESE("已发货", 2),
    PURCHESECANCEL("已取消", 4);

    private final String key;
    private final int value;

    PURCHESEITEM(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
