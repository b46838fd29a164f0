package com.obrador.module_chart.eventbean;

/**
 * The activity-order filter, posted on EventBus: the tab it is for ("进行中"/"已完成"), the order
 * number and the order and pay date ranges (refund dates are read but never set).
 */
public class DeviceScreenEvent {
    private String type;
    private String orderId;
    private String beginOrder;
    private String endOrder;
    private String payTime;
    private String payEndTime;
    private String refundTime;
    private String refundEndTime;

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getOrderId() { return orderId; }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public String getBeginOrder() { return beginOrder; }

    public void setBeginOrder(String beginOrder) { this.beginOrder = beginOrder; }

    public String getEndOrder() { return endOrder; }

    public void setEndOrder(String endOrder) { this.endOrder = endOrder; }

    public String getPayTime() { return payTime; }

    public void setPayTime(String payTime) { this.payTime = payTime; }

    public String getPayEndTime() { return payEndTime; }

    public void setPayEndTime(String payEndTime) { this.payEndTime = payEndTime; }

    public String getRefundTime() { return refundTime; }

    public String getRefundEndTime() { return refundEndTime; }
}
