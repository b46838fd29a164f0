package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A device picked for handing over (older Java screens).
 */
public class DeviceAllotBean implements Serializable {
    private String equipmentId;
    private String equipmentType;

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }
}
