package com.obrador.module_personal_center.activity.devicemanager;

import java.io.Serializable;

/**
 * One device type and how many of it are asked for; travels inside a SerializableMap and is
 * sent to the server as part of the request's JSON.
 */
public class DeviceApplyBean implements Serializable {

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
