/*
 * One store with its address parts, contact and price, plus a nested list of its devices. Field
 * names are matched to the answer's keys as written, so lower-case storeid and storename sit
 * beside camel-case storeStreetScene, and renaming a field changes which key the parser fills.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A store with its devices left idle or without takings (older Java screens).
 */
public class TaskLeavaListBean implements Serializable {
    private String storeid;
    private String storename;
    private String storeStreetScene;
    private String storeStreetNumber;
    private String storeStreetAddress;
    private String storePersonName;
    private String storephone;
    /**
     * The price and its type arrive as two strings that are not combined here, so reading the
     * price correctly depends on storePriceType.
     */
    private String storeprice;
    private String storePriceType;
    /**
     * Null when the answer omits it. DeviceListBean must stay Serializable because it is written
     * together with the store.
     */
    private List<DeviceListBean> deviceList;

    public String getStoreid() {
        return storeid;
    }

    public String getStorename() {
        return storename;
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

    public String getStorePersonName() {
        return storePersonName;
    }

    public String getStorephone() {
        return storephone;
    }

    public String getStoreprice() {
        return storeprice;
    }

    public String getStorePriceType() {
        return storePriceType;
    }

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    public static class DeviceListBean implements Serializable {
        private String equipmentId;
        private String equipmentType;
        private String residenceTime;

        public String getEquipmentId() {
            return equipmentId;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public String getResidenceTime() {
            return residenceTime;
        }
    }
}
