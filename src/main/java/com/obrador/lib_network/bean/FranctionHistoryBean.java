/*
 * One read-only history row whose four values are kept as server text. Callers format or parse
 * them and must handle null for any field the answer omits.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A points record (older Java screens).
 */
public class FranctionHistoryBean implements Serializable {
    private String statusName;
    private String scoreNo;
    private String sourceName;
    private String createDate;

    public String getStatusName() {
        return statusName;
    }

    public String getScoreNo() {
        return scoreNo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getCreateDate() {
        return createDate;
    }
}
