/*
 * Holds a partner's id, code, type, company, name, phone, area, reward and creation time, all as
 * strings behind getters with no setters. Nothing in the class changes them once they are filled.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A partner (agent) as its detail and edit screens show it (older Java screens).
 */
public class AgentInfoBean implements Serializable {
    private String agentId;
    private String agentCode;
    private String agentType;
    private String companyName;
    private String agentName;
    private String agentPhone;
    private String area;
    /**
     * The reward is a string, so the class offers no numeric form; callers parse it before any
     * arithmetic.
     */
    private String agentReward;
    private String creatTime;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentType() {
        return agentType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getArea() {
        return area;
    }

    public String getAgentReward() {
        return agentReward;
    }

    public String getCreatTime() {
        return creatTime;
    }
}
