package com.obrador.lib_network.bean;

/**
 * The signed-in user, as login and getUserInfo answer it. userType 3 is a staff member (home tab
 * only); agentLevel 1 is a first-level agent. The flags are 1 for yes: hasPwd (a password is set),
 * isOut, isOpenInstalment, isOpenAvailApply (fund applications), batchUpdatePrice. token is only
 * in the login answer.
 */
public class UserBean {
    private long userId;
    private String name;
    private String phone;
    private int userType;
    private int agentType;
    private int agentLevel;
    private int hasPwd;
    private int isOut;
    private int isOpenInstalment;
    private int isOpenAvailApply;
    private int batchUpdatePrice;
    private String token;
    private AgentInfoBean agentInfo;

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getUserType() {
        return userType;
    }

    public int getAgentType() {
        return agentType;
    }

    public int getAgentLevel() {
        return agentLevel;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public int getIsOut() {
        return isOut;
    }

    public int getIsOpenInstalment() {
        return isOpenInstalment;
    }

    public int getIsOpenAvailApply() {
        return isOpenAvailApply;
    }

    public int getBatchUpdatePrice() {
        return batchUpdatePrice;
    }

    public String getToken() {
        return token;
    }

    /** The older Java screens' name for hasPwd: whether a password is set. */
    public boolean isPassword() {
        return hasPwd == 1;
    }

    public void setPassword(boolean password) {
        hasPwd = password ? 1 : 0;
    }

    /** A staff member (userType 3), as the older Java screens ask it. */
    public boolean isStaffLogin() {
        return userType == 3;
    }

    public AgentInfoBean getAgentInfo() {
        return agentInfo;
    }

    /** The agent the user belongs to, as the older Java screens read it. */
    public static class AgentInfoBean {
        private String agentId;
        private String userId;
        private String parentName;
        private String agentReward;

        public String getAgentId() {
            return agentId;
        }

        public String getUserId() {
            return userId;
        }

        public String getParentName() {
            return parentName;
        }

        public String getAgentReward() {
            return agentReward;
        }
    }
}
