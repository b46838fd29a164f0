/*
 * Holds two counts and a signature state as Strings, with accessors that store and return them
 * unchanged; the signature accessors coming first has no effect.
 */
package com.obrador.lib_network.bean;

public class PersonnalApplyBean {

    private String applyCount;
    private String auditCount;
    private String signatureSate;

    public String getSignatureSate() {
        return signatureSate;
    }

    public void setSignatureSate(String signatureSate) {
        this.signatureSate = signatureSate;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }
}
