/*
 * One read-only order row. Its amounts, shareProfit and realMoney, are strings, so showing them in
 * yuan needs parsing and dividing by 100; for example, "1250" gives 12.50.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * An order of an activity (older Java screens); amounts in fen.
 */
public class OrderListBean implements Serializable {
    private String orderId;
    private String deviceType;
    private String storeName;
    private String continueTimeStr;
    /**
     * Kept as the server's text rather than an enum, so an unfamiliar value passes through without
     * failing the parse.
     */
    private String orderState;
    private String orderPlace;
    private String shareProfit;
    private String realMoney;
    private String createTime;

    public String getOrderId() {
        return orderId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getContinueTimeStr() {
        return continueTimeStr;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderPlace() {
        return orderPlace;
    }

    public String getShareProfit() {
        return shareProfit;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public String getCreateTime() {
        return createTime;
    }
}
