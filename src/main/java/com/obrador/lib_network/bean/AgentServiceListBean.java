/*
 * Carries one partner row for a list: identity, contact, reward, area, a payment total and two
 * device counts. All are strings behind getters, with no setters.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A partner row of the partner list (older Java screens); amounts in fen.
 */
public class AgentServiceListBean implements Serializable {
    private String agentId;
    private String userId;
    private String agentName;
    private String agentCode;
    private String agentPhone;
    private String agentReward;
    private String area;
    private String successRelPay;
    /**
     * Both device counts arrive as text, so sorting or summing them needs parsing first. Compared
     * as strings, "10" sorts before "9".
     */
    private String leaveDeviceCount;
    private String idleDeviceCount;

    public String getAgentId() {
        return agentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getAgentReward() {
        return agentReward;
    }

    public String getArea() {
        return area;
    }

    public String getSuccessRelPay() {
        return successRelPay;
    }

    public String getLeaveDeviceCount() {
        return leaveDeviceCount;
    }

    public String getIdleDeviceCount() {
        return idleDeviceCount;
    }
}
