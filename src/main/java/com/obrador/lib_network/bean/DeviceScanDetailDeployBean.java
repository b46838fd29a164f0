/*
 * Collects what a scan of one device yields. That is its id and type, the store and merchant with
 * address parts and contact, and its screen id, status, signal and install time. Two nested lists
 * follow, one of sub-devices and one of slots. Everything is read-only except each slot's
 * ischecked flag, the single value that callers can change.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A device found by scanning: its store, state, slots and sub-devices (older Java screens).
 */
public class DeviceScanDetailDeployBean implements Serializable {
    private String deviceId;
    private String deviceType;
    private String storeId;
    /**
     * A primitive boolean, so it reads false both when the data says false and when the value is
     * missing.
     */
    private boolean isMyEquipment;
    private String businessName;
    private String storeName;
    private String storeRegionStr;
    private String storeStreetScene;
    private String storeStreetNumber;
    private String storeStreetAddress;
    private String name;
    private String mobile;
    private String screenId;
    private String status;
    private String signal;
    private String installTime;
    /**
     * Null when absent. The getter hands out this list itself, so changes a caller makes to it
     * show in the bean.
     */
    private List<DeviceInforVosBean> deviceInforVos;
    /**
     * One entry per slot. The slot number is a string, so ordering by text puts "10" before "2".
     */
    private List<SlotInfoVosBean> slotInfoVos;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isIsMyEquipment() {
        return isMyEquipment;
    }

    public String getBusinessName() {
        return businessName;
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

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getScreenId() {
        return screenId;
    }

    public String getStatus() {
        return status;
    }

    public String getSignal() {
        return signal;
    }

    public String getInstallTime() {
        return installTime;
    }

    public List<DeviceInforVosBean> getDeviceInforVos() {
        return deviceInforVos;
    }

    public List<SlotInfoVosBean> getSlotInfoVos() {
        return slotInfoVos;
    }

    public static class DeviceInforVosBean implements Serializable {
        private String deviceId;
        private String deviceType;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }
    }

    public static class SlotInfoVosBean implements Serializable {
        private String slot;
        private String terminalId;
        /**
         * Slot and terminal states arrive as raw code strings, and this class gives no meaning to
         * them.
         */
        private String slotStatusCode;
        private String terminalStatusCode;
        /**
         * A primitive that starts false and is the only field here with a setter, so code can
         * toggle it per slot. For example, calling setIschecked(true) on two of five rows leaves
         * the other three reading false.
         */
        private boolean ischecked;

        public String getSlot() {
            return slot;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public String getSlotStatusCode() {
            return slotStatusCode;
        }

        public String getTerminalStatusCode() {
            return terminalStatusCode;
        }

        public boolean isIschecked() {
            return ischecked;
        }

        public void setIschecked(boolean ischecked) {
            this.ischecked = ischecked;
        }
    }
}
