package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A device waiting to be deployed at a store (older Java screens).
 */
public class DeviceWaitDetail implements Serializable {
    private String deviceId;
    private String deviceType;
    private String deviceTypeStr;
    private String deviceGetTime;
    private String retentionTime;
    private String storeName;
    private String storeRegionStr;
    private String storeStreetScene;
    private String storeStreetNumber;
    private String storeStreetAddress;
    private String businessName;
    private String businessPhone;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceTypeStr() {
        return deviceTypeStr;
    }

    public void setDeviceTypeStr(String deviceTypeStr) {
        this.deviceTypeStr = deviceTypeStr;
    }

    public String getDeviceGetTime() {
        return deviceGetTime;
    }

    public void setDeviceGetTime(String deviceGetTime) {
        this.deviceGetTime = deviceGetTime;
    }

    public String getRetentionTime() {
        return retentionTime;
    }

    public void setRetentionTime(String retentionTime) {
        this.retentionTime = retentionTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreRegionStr() {
        return storeRegionStr;
    }

    public void setStoreRegionStr(String storeRegionStr) {
        this.storeRegionStr = storeRegionStr;
    }

    public String getStoreStreetScene() {
        return storeStreetScene;
    }

    public void setStoreStreetScene(String storeStreetScene) {
        this.storeStreetScene = storeStreetScene;
    }

    public String getStoreStreetNumber() {
        return storeStreetNumber;
    }

    public void setStoreStreetNumber(String storeStreetNumber) {
        this.storeStreetNumber = storeStreetNumber;
    }

    public String getStoreStreetAddress() {
        return storeStreetAddress;
    }

    public void setStoreStreetAddress(String storeStreetAddress) {
        this.storeStreetAddress = storeStreetAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }
}
