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
    private String businessReward;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getBusinessReward() {
        return businessReward;
    }

    public void setBusinessReward(String businessReward) {
        this.businessReward = businessReward;
    }
}
