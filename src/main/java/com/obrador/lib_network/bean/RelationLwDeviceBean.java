/*
 * Wraps the whole answer, with the device list under data. Each DataBean has setters and a select
 * flag, so rows can be built or changed locally and marked as chosen.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole answer of the devices deployed at a store (older Java screens).
 */
public class RelationLwDeviceBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String deviceId;
        private String deviceType;
        /**
         * Starts false in every newly parsed or built row and holds the selection only on this
         * object, so a new list clears it.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
