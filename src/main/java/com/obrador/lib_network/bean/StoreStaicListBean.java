package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A merchant's or store's takings row (older Java screens); amounts in fen.
 */
public class StoreStaicListBean implements Serializable {
    private String agentUserId;
    private String businessId;
    private String businessName;
    private String businessPhone;
    private String storeName;
    private String storeCode;
    private String payAmount;
    private String successOrderNum;
    private String refundAmount;
    private String agentProfitAmount;
    private boolean select;

    public String getAgentUserId() {
        return agentUserId;
    }

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getSuccessOrderNum() {
        return successOrderNum;
    }

    public void setSuccessOrderNum(String successOrderNum) {
        this.successOrderNum = successOrderNum;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getAgentProfitAmount() {
        return agentProfitAmount;
    }

    public void setAgentProfitAmount(String agentProfitAmount) {
        this.agentProfitAmount = agentProfitAmount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
