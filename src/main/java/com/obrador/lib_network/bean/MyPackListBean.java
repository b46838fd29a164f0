/*
 * A device row whose fields all have setters, so it can be built by hand as well as parsed. The
 * checked field holds the row's selection and starts false.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A device in my pack (older Java screens).
 */
public class MyPackListBean implements Serializable {
    private String equipmentId;
    private String equipmentType;
    private String residenceTime;
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    /**
     * Selection lives on the item itself. A list keeps the choice as long as it keeps these
     * objects, and a new list of objects clears it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
