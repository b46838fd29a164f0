package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A device of a handed-over batch (older Java screens).
 */
public class DeviceAllotDetailBean implements Serializable {
    private String equipmentId;
    private String equipmentType;

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getEquipmentType() {
        return equipmentType;
    }
}
