/*
 * A flat row of the exchange application list with only getters. Every value is kept as the
 * server's text, and a missing field reads as null.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A points exchange application row (older Java screens).
 */
public class FractionListBean implements Serializable {
    private String id;
    private String applyType;
    /**
     * Held as a string, so comparing or sorting by it is textual, not chronological.
     */
    private String applyDate;
    private String remarks;
    private String storageName;
    private String userName;
    private String phone;

    public String getId() {
        return id;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStorageName() {
        return storageName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }
}
