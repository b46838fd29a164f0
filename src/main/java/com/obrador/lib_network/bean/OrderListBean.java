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
    private String orderState;
    private String shareProfit;
    private String realMoney;
    private String createTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getContinueTimeStr() {
        return continueTimeStr;
    }

    public void setContinueTimeStr(String continueTimeStr) {
        this.continueTimeStr = continueTimeStr;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getShareProfit() {
        return shareProfit;
    }

    public void setShareProfit(String shareProfit) {
        this.shareProfit = shareProfit;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
