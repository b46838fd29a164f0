/*
 * Holds a set of summary counts and amounts as text, each with a plain getter and setter and
 * nothing derived or checked between them. Fields read back null until set, and no method relies
 * on another having been called first.
 */
package com.obrador.lib_network.bean;

public class StoreMineHeadBean {
    /**
     * Every value is a String, so totals such as deviceCount must be parsed before arithmetic, and
     * Integer.parseInt throws on null or on text like "1.5"; string comparison also misorders
     * numbers, since "9" sorts after "10".
     */
    private String deviceCount;
    /**
     * idleDeviceCount and offlineDeviceCount are stored apart from deviceCount; the class never
     * sums or compares them, so any relation among the three holds only if the values set already
     * satisfy it.
     */
    private String idleDeviceCount;
    private String offlineDeviceCount;
    private String orderCount;
    private String storeCount;
    private String successCount;
    /**
     * Today and yesterday figures are separate fields; none is computed from another, and setting
     * a today value does not shift the old one into the yesterday field.
     */
    private String todayAddDevice;
    private String todayAddStore;
    private String todayRefund;
    private String todayRelPay;
    private String todaySuccessOrder;
    private String yesterdayRefund;
    private String yesterdayRelPay;
    private String yesterdaySuccessOrder;
    /**
     * overTimeOrderCount and lastMonthOverTimeOrderCount are independent of orderCount and of each
     * other; the class does no arithmetic across them.
     */
    private String overTimeOrderCount;
    private String lastMonthOverTimeOrderCount;

    public String getLastMonthOverTimeOrderCount() {
        return lastMonthOverTimeOrderCount;
    }

    public void setLastMonthOverTimeOrderCount(String lastMonthOverTimeOrderCount) {
        this.lastMonthOverTimeOrderCount = lastMonthOverTimeOrderCount;
    }

    public String getOverTimeOrderCount() {
        return overTimeOrderCount;
    }

    public void setOverTimeOrderCount(String overTimeOrderCount) {
        this.overTimeOrderCount = overTimeOrderCount;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getIdleDeviceCount() {
        return idleDeviceCount;
    }

    public void setIdleDeviceCount(String idleDeviceCount) {
        this.idleDeviceCount = idleDeviceCount;
    }

    public String getOfflineDeviceCount() {
        return offlineDeviceCount;
    }

    public void setOfflineDeviceCount(String offlineDeviceCount) {
        this.offlineDeviceCount = offlineDeviceCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(String successCount) {
        this.successCount = successCount;
    }

    public String getTodayAddDevice() {
        return todayAddDevice;
    }

    public void setTodayAddDevice(String todayAddDevice) {
        this.todayAddDevice = todayAddDevice;
    }

    public String getTodayAddStore() {
        return todayAddStore;
    }

    public void setTodayAddStore(String todayAddStore) {
        this.todayAddStore = todayAddStore;
    }

    public String getTodayRefund() {
        return todayRefund;
    }

    public void setTodayRefund(String todayRefund) {
        this.todayRefund = todayRefund;
    }

    public String getTodayRelPay() {
        return todayRelPay;
    }

    public void setTodayRelPay(String todayRelPay) {
        this.todayRelPay = todayRelPay;
    }

    public String getTodaySuccessOrder() {
        return todaySuccessOrder;
    }

    public void setTodaySuccessOrder(String todaySuccessOrder) {
        this.todaySuccessOrder = todaySuccessOrder;
    }

    public String getYesterdayRefund() {
        return yesterdayRefund;
    }

    public void setYesterdayRefund(String yesterdayRefund) {
        this.yesterdayRefund = yesterdayRefund;
    }

    public String getYesterdayRelPay() {
        return yesterdayRelPay;
    }

    public void setYesterdayRelPay(String yesterdayRelPay) {
        this.yesterdayRelPay = yesterdayRelPay;
    }

    public String getYesterdaySuccessOrder() {
        return yesterdaySuccessOrder;
    }

    public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
        this.yesterdaySuccessOrder = yesterdaySuccessOrder;
    }
}
