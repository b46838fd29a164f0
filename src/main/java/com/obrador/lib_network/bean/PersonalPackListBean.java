/*
 * Describes one device entry as Strings behind plain accessors: the device id and type, its store
 * and business names, contact phone, region code, residence time and three status strings.
 */
package com.obrador.lib_network.bean;

public class PersonalPackListBean {

    private String businessName;
    private String concatPhone;
    /**
     * No equals or hashCode is defined, so two beans with the same deviceId are still distinct
     * objects to sets and maps.
     */
    private String deviceId;
    /**
     * deviceState, status and storageState are three separate strings, and setting one never
     * updates the others.
     */
    private String deviceState;
    private String deviceType;
    private String regionCode;
    /**
     * residenceTime is kept as raw text, so any duration math needs parsing first.
     */
    private String residenceTime;
    private String status;
    private String storageState;
    private String storeName;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getConcatPhone() {
        return concatPhone;
    }

    public void setConcatPhone(String concatPhone) {
        this.concatPhone = concatPhone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getResidenceTime() {
        return residenceTime;
    }

    public void setResidenceTime(String residenceTime) {
        this.residenceTime = residenceTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStorageState() {
        return storageState;
    }

    public void setStorageState(String storageState) {
        this.storageState = storageState;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
