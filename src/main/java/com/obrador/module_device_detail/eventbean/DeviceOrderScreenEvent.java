/*
 * A mutable holder for one device-order filter. Each field is a String that stays null until its
 * setter runs, and no value is parsed or checked here.
 */
package com.obrador.module_device_detail.eventbean;

/**
 * The device order filter, posted on EventBus by StoreOrderScreenActivity: order no., order
 * dates, state, refund state, refund dates and pay dates.
 */
public class DeviceOrderScreenEvent {
    private String orderId;
    /**
     * beginOrder and endOrder are kept as the text that was chosen; nothing here checks their
     * format or that begin comes before end.
     */
    private String beginOrder;
    private String endOrder;
    /**
     * state and isRefund are strings, not enums, so their codes are whatever the poster sets.
     */
    private String state;
    private String isRefund;
    private String refundTime;
    /**
     * Each range is a begin and end pair. Leaving one side null is not rejected here.
     */
    private String refundEndTime;
    private String payTime;
    private String payEndTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBeginOrder() {
        return beginOrder;
    }

    public void setBeginOrder(String beginOrder) {
        this.beginOrder = beginOrder;
    }

    public String getEndOrder() {
        return endOrder;
    }

    public void setEndOrder(String endOrder) {
        this.endOrder = endOrder;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundEndTime() {
        return refundEndTime;
    }

    public void setRefundEndTime(String refundEndTime) {
        this.refundEndTime = refundEndTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }
}
