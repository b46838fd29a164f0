/*
 * Totals at the top, count and lineCount, then one ListBean per sub-partner with its own count.
 * All counts are strings and any may be null, so parse them and check for null before use.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sub-partners with their device counts (older Java screens).
 */
public class TaskAgentListBean implements Serializable {
    private String count;
    private String lineCount;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public String getLineCount() {
        return lineCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable because the outer bean's list of these is written with it. This row reuses the
     * name count for its own per-partner value.
     */
    public static class ListBean implements Serializable {
        private String agentId;
        private String userId;
        private String name;
        private String phone;
        private String count;

        public String getAgentId() {
            return agentId;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCount() {
            return count;
        }
    }
}
