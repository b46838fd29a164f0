package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A store row of my stores (older Java screens); amounts in fen.
 */
public class StoreMineBean implements Serializable {
    private String storeId;
    private String storeName;
    private String storeState;
    private String userId;
    private String userName;
    private String deviceCount;
    private String offlineDeviceCount;
    private String terminalCount;
    private String createOrderCount;
    private String successOrderCount;
    private String sumRealPay;
    private boolean show;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreState() {
        return storeState;
    }

    public void setStoreState(String storeState) {
        this.storeState = storeState;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getOfflineDeviceCount() {
        return offlineDeviceCount;
    }

    public void setOfflineDeviceCount(String offlineDeviceCount) {
        this.offlineDeviceCount = offlineDeviceCount;
    }

    public String getTerminalCount() {
        return terminalCount;
    }

    public void setTerminalCount(String terminalCount) {
        this.terminalCount = terminalCount;
    }

    public String getCreateOrderCount() {
        return createOrderCount;
    }

    public void setCreateOrderCount(String createOrderCount) {
        this.createOrderCount = createOrderCount;
    }

    public String getSuccessOrderCount() {
        return successOrderCount;
    }

    public void setSuccessOrderCount(String successOrderCount) {
        this.successOrderCount = successOrderCount;
    }

    public String getSumRealPay() {
        return sumRealPay;
    }

    public void setSumRealPay(String sumRealPay) {
        this.sumRealPay = sumRealPay;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
