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

    public String getSuccessOrderNum() {
        return successOrderNum;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getAgentProfitAmount() {
        return agentProfitAmount;
    }
}
