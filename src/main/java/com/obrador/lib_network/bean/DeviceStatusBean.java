/*
 * Pairs one store with its devices and how long each has stayed. The store is given by id, name,
 * three street address parts and a contact person and phone. No level has setters, so values only
 * come from outside the class.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A store with its offline or online devices (older Java device list).
 */
public class DeviceStatusBean implements Serializable {
    private String storeid;
    private String storename;
    private String storeStreetScene;
    private String storeStreetNumber;
    private String storeStreetAddress;
    private String storePersonName;
    private String storephone;
    /**
     * Null when absent. The getter returns this list itself, not a copy.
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

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    public static class DeviceListBean implements Serializable {
        private String equipmentId;
        private String equipmentType;
        /**
         * Kept as text, and this class fixes no unit or format for it.
         */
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
