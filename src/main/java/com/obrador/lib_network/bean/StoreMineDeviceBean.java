/*
 * Wraps the whole answer with the devices under data. Each DataBean is read-only and carries
 * per-device order and terminal counts as strings.
 */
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

    public static class DataBean implements Serializable {
        private String deviceId;
        private String deviceType;
        /**
         * Created and successful order counts arrive separately. A success rate needs both parsed
         * and a zero check on createOrderCount; for example, 8 of 10 gives 80%.
         */
        private String createOrderCount;
        private String successOrderCount;
        private String terminalCount;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getCreateOrderCount() {
            return createOrderCount;
        }

        public String getSuccessOrderCount() {
            return successOrderCount;
        }

        public String getTerminalCount() {
            return terminalCount;
        }
    }
}
