/*
 * Carries the same six merchant fields that BusinessInfoBean starts with, but as a separate type
 * with getters only.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A merchant found by phone or code (older Java screens).
 */
public class BusinessSearchBean implements Serializable {
    private String businessId;
    private String businessCode;
    private String businessName;
    private String businessPhone;
    private String licenseType;
    /**
     * A string like the other fields; parse it before comparing it as a number.
     */
    private String businessReward;

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getBusinessReward() {
        return businessReward;
    }
}
