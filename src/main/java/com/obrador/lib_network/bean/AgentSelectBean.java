package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole answer of the partner picker: the partners one can hand over to (older Java screens).
 */
public class AgentSelectBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String agentId;
        private String agentName;
        private String agentPhone;

        public String getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentPhone() {
            return agentPhone;
        }
    }
}
