package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A merchant row of my merchants (older Java screens).
 */
public class BusinessListBean implements Serializable {
    private String businessId;
    private String businessCode;
    private String businessName;
    private String businessPhone;
    private String licenseType;
    private String businessReward;
    private String storeCount;
    private String shareStoreCount;
    private String showBill;
    private String statusCode;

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

    public String getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public String getShareStoreCount() {
        return shareStoreCount;
    }

    public void setShareStoreCount(String shareStoreCount) {
        this.shareStoreCount = shareStoreCount;
    }

    public String getShowBill() {
        return showBill;
    }

    public void setShowBill(String showBill) {
        this.showBill = showBill;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
