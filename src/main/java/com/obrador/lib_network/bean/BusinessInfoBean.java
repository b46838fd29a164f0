package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A merchant with its share and papers (older Java screens).
 */
public class BusinessInfoBean implements Serializable {
    private String businessId;
    private String businessCode;
    private String businessName;
    private String businessPhone;
    private String licenseType;
    private String businessReward;
    private String remarks;
    private String showBill;
    private String cardFront;
    private String cardReverse;
    private String businessLicense;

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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShowBill() {
        return showBill;
    }

    public void setShowBill(String showBill) {
        this.showBill = showBill;
    }

    public String getCardFront() {
        return cardFront;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public String getCardReverse() {
        return cardReverse;
    }

    public void setCardReverse(String cardReverse) {
        this.cardReverse = cardReverse;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }
}
