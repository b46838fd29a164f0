/*
 * Holds five task counts as Strings, each behind a getter that returns it and a setter that
 * replaces it, with no parsing or default values.
 */
package com.obrador.lib_network.bean;

public class MyTaskNumBean {

    /**
     * The counts are independent, and no total is kept. Summing them means parsing each one and
     * deciding how to treat a null, which means the setter never ran.
     */
    private String abnormalSlot;
    private String deviceLixian;
    private String equipmentDevice;
    private String fillTerminal;
    private String toBeDeploy;

    public String getAbnormalSlot() {
        return abnormalSlot;
    }

    public void setAbnormalSlot(String abnormalSlot) {
        this.abnormalSlot = abnormalSlot;
    }

    public String getDeviceLixian() {
        return deviceLixian;
    }

    public void setDeviceLixian(String deviceLixian) {
        this.deviceLixian = deviceLixian;
    }

    public String getEquipmentDevice() {
        return equipmentDevice;
    }

    public void setEquipmentDevice(String equipmentDevice) {
        this.equipmentDevice = equipmentDevice;
    }

    public String getFillTerminal() {
        return fillTerminal;
    }

    public void setFillTerminal(String fillTerminal) {
        this.fillTerminal = fillTerminal;
    }

    public String getToBeDeploy() {
        return toBeDeploy;
    }

    public void setToBeDeploy(String toBeDeploy) {
        this.toBeDeploy = toBeDeploy;
    }
}
