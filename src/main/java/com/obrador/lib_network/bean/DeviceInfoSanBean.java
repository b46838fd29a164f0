package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A device found by its QR code (older Java screens).
 */
public class DeviceInfoSanBean implements Serializable {
    private String equipmentId;
    private String equipmentType;
    private String residenceTime;

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public String getResidenceTime() {
        return residenceTime;
    }
}
