package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A store with devices whose slots are abnormal, and those devices (older Java screens).
 */
public class AdnormalSlotBean implements Serializable {
    private String storeId;
    private String storeName;
    private String address;
    private String person;
    private String price;
    private List<DeviceVoListBean> deviceVoList;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<DeviceVoListBean> getDeviceVoList() {
        return deviceVoList;
    }

    public void setDeviceVoList(List<DeviceVoListBean> deviceVoList) {
        this.deviceVoList = deviceVoList;
    }

    public static class DeviceVoListBean implements Serializable {
        private String deviceId;
        private String abnormalSlot;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getAbnormalSlot() {
            return abnormalSlot;
        }

        public void setAbnormalSlot(String abnormalSlot) {
            this.abnormalSlot = abnormalSlot;
        }
    }
}
