/*
 * Holds one merchant row: codes, contact, license type and reward. It adds two store counts, a
 * showBill flag and a status code. Every value is a string behind a getter, and no setter exists.
 */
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
    /**
     * Both counts are text. Summing or ordering them needs parsing, since "12" sorts before "9" as
     * a string.
     */
    private String storeCount;
    private String shareStoreCount;
    private String showBill;
    /**
     * A raw code string; this class gives no meaning to its values.
     */
    private String statusCode;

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

    public String getStoreCount() {
        return storeCount;
    }

    public String getShareStoreCount() {
        return shareStoreCount;
    }

    public String getShowBill() {
        return showBill;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
