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

    public String getDeviceCount() {
        return deviceCount;
    }
}
