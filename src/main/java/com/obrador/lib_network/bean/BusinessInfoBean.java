/*
 * Holds a merchant's codes, contact, license type, reward share, remarks, a showBill flag and
 * three document fields. All are strings behind getters with no setters, so nothing in the class
 * changes them after they are filled.
 */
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
    /**
     * A flag kept as a string, so callers compare its text rather than test a boolean. It is null
     * when absent.
     */
    private String showBill;
    private String cardFront;
    private String cardReverse;
    private String businessLicense;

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

    public String getRemarks() {
        return remarks;
    }

    public String getShowBill() {
        return showBill;
    }

    public String getCardFront() {
        return cardFront;
    }

    public String getCardReverse() {
        return cardReverse;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }
}
