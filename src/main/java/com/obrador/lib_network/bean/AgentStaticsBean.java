/*
 * Carries thirteen figures, each as a String, with one plain getter and setter per field; nothing
 * here parses, totals or checks them, so consumers must convert the text before any arithmetic.
 */
package com.obrador.lib_network.bean;

public class AgentStaticsBean {

    /**
     * partnerIncome : 158935.34
     * deployDeviceCount : 45346
     * offlineDeviceCount : 234
     * refundOrderCount : 569
     * signStoreCount : 745
     * successOrderCount : 234
     * toDayAddDeviceCount : 176
     * toDayAddStoreCount : 576
     * toDayRefundOrderCount : 567
     * toDaySuccessOrderCount : 176
     * unusedDeviceCount : 756
     * yesRefundOrderCount : 457
     * yesSuccessOrderCount : 756
     */

    private String partnerIncome;
    /**
     * Counts are held as text, so "45346" from the sample must be parsed; Integer.parseInt gives
     * 45346, and it throws on empty or null text.
     */
    private String deployDeviceCount;
    private String offlineDeviceCount;
    private String refundOrderCount;
    private String signStoreCount;
    private String successOrderCount;
    /**
     * The toDay and yes prefixed fields are separate values; none of them is derived from the
     * totals in this class.
     */
    private String toDayAddDeviceCount;
    private String toDayAddStoreCount;
    private String toDayRefundOrderCount;
    private String toDaySuccessOrderCount;
    private String unusedDeviceCount;
    private String yesRefundOrderCount;
    private String yesSuccessOrderCount;

    /**
     * Returned as given, so "158935.34" keeps its two decimals; new BigDecimal on it keeps them
     * exactly, while a float conversion keeps only about seven significant digits.
     */
    public String getPartnerIncome() {
        return partnerIncome;
    }

    /**
     * No validation: null or non-numeric text is stored unchanged.
     */
    public void setPartnerIncome(String partnerIncome) {
        this.partnerIncome = partnerIncome;
    }

    public String getDeployDeviceCount() {
        return deployDeviceCount;
    }

    public void setDeployDeviceCount(String deployDeviceCount) {
        this.deployDeviceCount = deployDeviceCount;
    }

    public String getOfflineDeviceCount() {
        return offlineDeviceCount;
    }

    public void setOfflineDeviceCount(String offlineDeviceCount) {
        this.offlineDeviceCount = offlineDeviceCount;
    }

    public String getRefundOrderCount() {
        return refundOrderCount;
    }

    public void setRefundOrderCount(String refundOrderCount) {
        this.refundOrderCount = refundOrderCount;
    }

    public String getSignStoreCount() {
        return signStoreCount;
    }

    public void setSignStoreCount(String signStoreCount) {
        this.signStoreCount = signStoreCount;
    }

    public String getSuccessOrderCount() {
        return successOrderCount;
    }

    public void setSuccessOrderCount(String successOrderCount) {
        this.successOrderCount = successOrderCount;
    }

    public String getToDayAddDeviceCount() {
        return toDayAddDeviceCount;
    }

    public void setToDayAddDeviceCount(String toDayAddDeviceCount) {
        this.toDayAddDeviceCount = toDayAddDeviceCount;
    }

    public String getToDayAddStoreCount() {
        return toDayAddStoreCount;
    }

    public void setToDayAddStoreCount(String toDayAddStoreCount) {
        this.toDayAddStoreCount = toDayAddStoreCount;
    }

    public String getToDayRefundOrderCount() {
        return toDayRefundOrderCount;
    }

    public void setToDayRefundOrderCount(String toDayRefundOrderCount) {
        this.toDayRefundOrderCount = toDayRefundOrderCount;
    }

    public String getToDaySuccessOrderCount() {
        return toDaySuccessOrderCount;
    }

    public void setToDaySuccessOrderCount(String toDaySuccessOrderCount) {
        this.toDaySuccessOrderCount = toDaySuccessOrderCount;
    }

    /**
     * No relation between unusedDeviceCount, deployDeviceCount and offlineDeviceCount is enforced
     * here.
     */
    public String getUnusedDeviceCount() {
        return unusedDeviceCount;
    }

    public void setUnusedDeviceCount(String unusedDeviceCount) {
        this.unusedDeviceCount = unusedDeviceCount;
    }

    public String getYesRefundOrderCount() {
        return yesRefundOrderCount;
    }

    public void setYesRefundOrderCount(String yesRefundOrderCount) {
        this.yesRefundOrderCount = yesRefundOrderCount;
    }

    public String getYesSuccessOrderCount() {
        return yesSuccessOrderCount;
    }

    /**
     * Like every setter here, it overwrites the previous value, so a later update that passes null
     * clears the field.
     */
    public void setYesSuccessOrderCount(String yesSuccessOrderCount) {
        this.yesSuccessOrderCount = yesSuccessOrderCount;
    }
}
