/*
 * Wraps the device types that an application can pick from, one row per type.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The stock a device application can draw from (older Java screens).
 */
public class ApplyDeviceBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String deviceType;

        public String getDeviceType() {
            return deviceType;
        }

        /**
         * The only setter in the file, so code can change a row's type after the row exists.
         */
        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
    }
}
