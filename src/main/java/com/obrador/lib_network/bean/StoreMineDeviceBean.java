package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole answer of a store's devices (older Java screens).
 */
public class StoreMineDeviceBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String deviceId;
        private String deviceType;
        private String createOrderCount;
        private String successOrderCount;
        private String terminalCount;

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

        public String getCreateOrderCount() {
            return createOrderCount;
        }

        public void setCreateOrderCount(String createOrderCount) {
            this.createOrderCount = createOrderCount;
        }

        public String getSuccessOrderCount() {
            return successOrderCount;
        }

        public void setSuccessOrderCount(String successOrderCount) {
            this.successOrderCount = successOrderCount;
        }

        public String getTerminalCount() {
            return terminalCount;
        }

        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }
    }
}
