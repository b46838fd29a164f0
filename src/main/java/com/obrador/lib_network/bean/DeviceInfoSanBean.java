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

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getResidenceTime() {
        return residenceTime;
    }

    public void setResidenceTime(String residenceTime) {
        this.residenceTime = residenceTime;
    }
}
