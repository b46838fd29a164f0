/*
 * Pairs one store's details with the devices there that need topping up, giving each device's type
 * and a number. Every field is a string behind a getter with no setter. The nested type implements
 * Serializable so the whole list can be serialized with its store.
 */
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

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public String getPerson() {
        return person;
    }

    public String getPrice() {
        return price;
    }

    public List<DeviceVoListBean> getDeviceVoList() {
        return deviceVoList;
    }

    public static class DeviceVoListBean implements Serializable {
        private String deviceId;
        private String deviceType;
        /**
         * Kept as text, so a caller that needs a count must parse it. Integer.parseInt throws on
         * null or on non-digit text.
         */
        private String number;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getNumber() {
            return number;
        }
    }
}
