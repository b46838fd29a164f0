package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A merchant's store takings over a period (older Java screens); amounts in fen.
 */
public class StoreStaicBean implements Serializable {
    private String payAmount;
    private String successOrderNum;
    private String refundAmount;
    private String agentProfitAmount;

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
}
