package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A face check flow and the page that runs it (older Java screens).
 */
public class SignFaceBean implements Serializable {
    private String flowId;
    private String authUrl;

    public String getFlowId() {
        return flowId;
    }

    public String getAuthUrl() {
        return authUrl;
    }
}
