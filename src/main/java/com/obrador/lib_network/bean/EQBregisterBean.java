/*
 * Holds one signer record as read back from the server. The class has only getters, so its fields
 * are set only through reflection or deserialization, and any field the answer omits stays null.
 * Person and company data share this one type, so callers should not assume both groups are
 * filled.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A signer's registration for e-signing (a person or a company) and its state (older Java screens).
 */
public class EQBregisterBean implements Serializable {
    private String id;
    private String accountId;
    private String type;
    /**
     * Kept as text rather than a boolean, so callers compare string values instead of testing a
     * flag, and it is null when absent.
     */
    private String certified;
    private String phone;
    private String companyName;
    private String orgCodeType;
    private String orgCode;
    private String userName;
    private String idNo;
    private String remarks;
    /**
     * The contract has two separate addresses here, and either one may be null on its own.
     */
    private String contractUrl;
    private String contractPdfUrl;

    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getType() {
        return type;
    }

    public String getCertified() {
        return certified;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOrgCodeType() {
        return orgCodeType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getContractPdfUrl() {
        return contractPdfUrl;
    }
}
