/*
 * A device row with a local select flag, which is the only field with a setter. The other fields
 * are read-only text, and select starts false in each new object.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A device not yet deployed (older Java screens).
 */
public class UnDeployDeviceListBean implements Serializable {
    private String deviceId;
    private String deviceType;
    private String residenceTime;
    private boolean select;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getResidenceTime() {
        return residenceTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
