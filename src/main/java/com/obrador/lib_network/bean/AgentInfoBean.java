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
    private String agentReward;
    private String creatTime;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAgentReward() {
        return agentReward;
    }

    public void setAgentReward(String agentReward) {
        this.agentReward = agentReward;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }
}
