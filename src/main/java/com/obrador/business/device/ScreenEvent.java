package com.obrador.business.device;

/**
 * The device list filter, posted on EventBus: the page it is for ("0" offline, "1" online), the
 * store name and the device id.
 */
public class ScreenEvent {
    private String type;
    private String storeName;
    private String diviceId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDiviceId() {
        return diviceId;
    }

    public void setDiviceId(String diviceId) {
        this.diviceId = diviceId;
    }
}
