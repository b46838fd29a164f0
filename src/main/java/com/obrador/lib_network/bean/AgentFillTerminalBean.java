package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A store whose devices need power banks topped up, and those devices (older Java screens).
 */
public class AgentFillTerminalBean implements Serializable {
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
        private String deviceType;
        private String number;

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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
