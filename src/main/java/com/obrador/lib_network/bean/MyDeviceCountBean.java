package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * How many devices of a type I hold (older Java screens).
 */
public class MyDeviceCountBean implements Serializable {
    private String deviceType;
    private String deviceCount;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }
}
