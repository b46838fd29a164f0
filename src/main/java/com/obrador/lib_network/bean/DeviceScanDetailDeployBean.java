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
    private List<DeviceInforVosBean> deviceInforVos;
    private List<SlotInfoVosBean> slotInfoVos;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public boolean isIsMyEquipment() {
        return isMyEquipment;
    }

    public void setIsMyEquipment(boolean isMyEquipment) {
        this.isMyEquipment = isMyEquipment;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public List<DeviceInforVosBean> getDeviceInforVos() {
        return deviceInforVos;
    }

    public void setDeviceInforVos(List<DeviceInforVosBean> deviceInforVos) {
        this.deviceInforVos = deviceInforVos;
    }

    public List<SlotInfoVosBean> getSlotInfoVos() {
        return slotInfoVos;
    }

    public void setSlotInfoVos(List<SlotInfoVosBean> slotInfoVos) {
        this.slotInfoVos = slotInfoVos;
    }

    public static class DeviceInforVosBean implements Serializable {
        private String deviceId;
        private String deviceType;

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
    }

    public static class SlotInfoVosBean implements Serializable {
        private String slot;
        private String terminalId;
        private String slotStatusCode;
        private String terminalStatusCode;
        private boolean ischecked;

        public String getSlot() {
            return slot;
        }

        public void setSlot(String slot) {
            this.slot = slot;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public String getSlotStatusCode() {
            return slotStatusCode;
        }

        public void setSlotStatusCode(String slotStatusCode) {
            this.slotStatusCode = slotStatusCode;
        }

        public String getTerminalStatusCode() {
            return terminalStatusCode;
        }

        public void setTerminalStatusCode(String terminalStatusCode) {
            this.terminalStatusCode = terminalStatusCode;
        }

        public boolean isIschecked() {
            return ischecked;
        }

        public void setIschecked(boolean ischecked) {
            this.ischecked = ischecked;
        }
    }
}
