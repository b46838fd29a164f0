/*
 * A read-only sub-partner row. The agentId and userId fields are separate ids kept as text, and
 * deviceNum is a count stored as a string that needs parsing before any arithmetic.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A sub-partner (older Java screens).
 */
public class StoreAgentChildBean implements Serializable {
    private String agentId;
    private String userId;
    private String agentName;
    private String agentPhone;
    private String deviceNum;

    public String getAgentId() {
        return agentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getDeviceNum() {
        return deviceNum;
    }
}
