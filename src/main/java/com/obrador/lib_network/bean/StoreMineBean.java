/*
 * A store row holding counts and takings from the server plus one local flag, show, which is the
 * only field with a setter. The counts and sumRealPay are strings, so sumRealPay "35000" shows as
 * 350.00 after parsing and dividing by 100.
 */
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
    /**
     * A count separate from deviceCount; neither value is derived from the other here, so each is
     * shown as sent.
     */
    private String offlineDeviceCount;
    private String terminalCount;
    private String createOrderCount;
    private String successOrderCount;
    private String sumRealPay;
    /**
     * Starts false and changes only through setShow or a value present in the parsed answer.
     */
    private boolean show;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreState() {
        return storeState;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public String getOfflineDeviceCount() {
        return offlineDeviceCount;
    }

    public String getTerminalCount() {
        return terminalCount;
    }

    public String getCreateOrderCount() {
        return createOrderCount;
    }

    public String getSuccessOrderCount() {
        return successOrderCount;
    }

    public String getSumRealPay() {
        return sumRealPay;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
