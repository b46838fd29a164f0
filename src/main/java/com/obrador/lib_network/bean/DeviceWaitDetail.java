/*
 * Describes one device not yet deployed: when it was obtained and how long it has been kept. It
 * also gives the store with its address parts and the merchant with phone. The class is flat, with
 * no nested types, and all twelve fields are strings behind getters with no setters.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A device waiting to be deployed at a store (older Java screens).
 */
public class DeviceWaitDetail implements Serializable {
    private String deviceId;
    private String deviceType;
    /**
     * A second text form of the type, set apart from deviceType. The class does not tie the two
     * together, so they can disagree.
     */
    private String deviceTypeStr;
    private String deviceGetTime;
    /**
     * Text with no unit fixed here; parse it before comparing durations.
     */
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

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeStr() {
        return deviceTypeStr;
    }

    public String getDeviceGetTime() {
        return deviceGetTime;
    }

    public String getRetentionTime() {
        return retentionTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreRegionStr() {
        return storeRegionStr;
    }

    public String getStoreStreetScene() {
        return storeStreetScene;
    }

    public String getStoreStreetNumber() {
        return storeStreetNumber;
    }

    public String getStoreStreetAddress() {
        return storeStreetAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }
}
