/*
 * Holds one reward record tied to an order as Strings that plain accessors store and return
 * unchanged: ids, device type, type, pay and reward times, percentages and money amounts.
 */
package com.obrador.lib_network.bean;

public class MyBillDetailBean {

    private String deviceType;
    private String orderId;
    /**
     * The money and percent fields are not derived from each other. With orderRewardMoney "10.00"
     * and rewardPercent "30", userRewardMoney still holds only what its setter was given, not
     * "3.00".
     */
    private String orderRewardMoney;
    private String orderRewardPercent;
    private String payTime;
    private String rewardPercent;
    /**
     * rewardTime and payTime are separate unparsed strings, and nothing requires one to come
     * before the other.
     */
    private String rewardTime;
    private String shareProfitId;
    private String type;
    private String userId;
    private String userRewardMoney;

    /**
     * These accessors are declared ahead of the others, and member order has no effect on
     * behaviour.
     */
    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderRewardMoney() {
        return orderRewardMoney;
    }

    public void setOrderRewardMoney(String orderRewardMoney) {
        this.orderRewardMoney = orderRewardMoney;
    }

    public String getOrderRewardPercent() {
        return orderRewardPercent;
    }

    public void setOrderRewardPercent(String orderRewardPercent) {
        this.orderRewardPercent = orderRewardPercent;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRewardPercent() {
        return rewardPercent;
    }

    public void setRewardPercent(String rewardPercent) {
        this.rewardPercent = rewardPercent;
    }

    public String getShareProfitId() {
        return shareProfitId;
    }

    public void setShareProfitId(String shareProfitId) {
        this.shareProfitId = shareProfitId;
    }

    /**
     * type is free text, and no allowed values are checked when it is set.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserRewardMoney() {
        return userRewardMoney;
    }

    public void setUserRewardMoney(String userRewardMoney) {
        this.userRewardMoney = userRewardMoney;
    }
}
