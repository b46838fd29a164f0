/*
 * A mutable holder for one store-screen filter. type tells which page the event is for, and the
 * page decides how to read the other fields. Each field is a String, null until set, with no
 * parsing or checks, so the same holder serves pages that fill different subsets.
 */
package com.obrador.module_store_mine.eventbean;

/**
 * A filter chosen on a store screen's filter page, posted on EventBus: the page it is for (type),
 * the device types or order no. (diviceId), the order-count range or dates, the order state,
 * refund and pay filters, and the store's name and type.
 */
public class DeviceScreenEvent {
    private String type;
    /**
     * This one field carries either device types or an order number, depending on type, so its
     * meaning follows type and not its name.
     */
    private String diviceId;
    /**
     * This pair holds either an order-count range or dates, again depending on type. It is stored
     * as text, and nothing here checks that begin is below end.
     */
    private String beginOrder;
    private String endOrder;
    /**
     * state and isRefund are plain strings, so their codes are whatever the filter page sets.
     */
    private String state;
    private String isRefund;
    /**
     * refundTime and refundEndTime, like payTime and payEndTime, form a begin and end pair. Either
     * side may stay null.
     */
    private String refundTime;
    private String refundEndTime;
    private String payTime;
    private String payEndTime;
    private String storeName;
    private String storeType;
    /**
     * isActivity is stored and returned unchanged, like every other field. Nothing here gives it a
     * meaning.
     */
    private String isActivity;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDiviceId() {
        return diviceId;
    }

    public void setDiviceId(String diviceId) {
        this.diviceId = diviceId;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }
}
