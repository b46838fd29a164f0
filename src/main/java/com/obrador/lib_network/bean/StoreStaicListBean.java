/*
 * A takings row keyed by business and store, with amounts as fen strings and a local select flag,
 * which is the only field with a setter. Amounts need parsing before display or sums; for example,
 * payAmount "12000" shows as 120.00.
 */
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
    /**
     * Starts false and marks the row's selection on this object only, so a freshly parsed list
     * clears every choice.
     */
    private boolean select;

    public String getAgentUserId() {
        return agentUserId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getSuccessOrderNum() {
        return successOrderNum;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getAgentProfitAmount() {
        return agentProfitAmount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
