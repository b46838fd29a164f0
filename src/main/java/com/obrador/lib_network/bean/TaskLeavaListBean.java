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
    private String storeprice;
    private String storePriceType;
    private List<DeviceListBean> deviceList;

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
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

    public String getStorePersonName() {
        return storePersonName;
    }

    public void setStorePersonName(String storePersonName) {
        this.storePersonName = storePersonName;
    }

    public String getStorephone() {
        return storephone;
    }

    public void setStorephone(String storephone) {
        this.storephone = storephone;
    }

    public String getStoreprice() {
        return storeprice;
    }

    public void setStoreprice(String storeprice) {
        this.storeprice = storeprice;
    }

    public String getStorePriceType() {
        return storePriceType;
    }

    public void setStorePriceType(String storePriceType) {
        this.storePriceType = storePriceType;
    }

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public static class DeviceListBean implements Serializable {
        private String equipmentId;
        private String equipmentType;
        private String residenceTime;

        public String getEquipmentId() {
            return equipmentId;
        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public String getResidenceTime() {
            return residenceTime;
        }

        public void setResidenceTime(String residenceTime) {
            this.residenceTime = residenceTime;
        }
    }
}
