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
    private String leaveDeviceCount;
    private String idleDeviceCount;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getAgentReward() {
        return agentReward;
    }

    public void setAgentReward(String agentReward) {
        this.agentReward = agentReward;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSuccessRelPay() {
        return successRelPay;
    }

    public void setSuccessRelPay(String successRelPay) {
        this.successRelPay = successRelPay;
    }

    public String getLeaveDeviceCount() {
        return leaveDeviceCount;
    }

    public void setLeaveDeviceCount(String leaveDeviceCount) {
        this.leaveDeviceCount = leaveDeviceCount;
    }

    public String getIdleDeviceCount() {
        return idleDeviceCount;
    }

    public void setIdleDeviceCount(String idleDeviceCount) {
        this.idleDeviceCount = idleDeviceCount;
    }
}
