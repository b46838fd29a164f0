/*
 * Holds one activity record as strings, together with a list of per-device entries, and supports
 * Java serialization, including the nested device type; getters and setters only store and return
 * values without parsing or checking them.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

public class ActiveMineBean implements Serializable {
    /**
     * agentDeviceType : 2
     * agentReward : 200
     * activityCondition : 1
     * activityDeviceNum : 2
     * activityDevices : [{"deviceType":"2","activityCondition":"1","deviceId":"111","orderNum":"0","hasMeetConditions":"0"},{"deviceType":"2","activityCondition":"0","deviceId":"222","orderNum":"1","hasMeetConditions":"1"}]
     */

    private static final long serialVersionUID = 6307924297576844497L;
    /**
     * Numeric-looking values are kept as text: activityCondition "1" from the sample stays the
     * string "1", and callers compare or parse it themselves.
     */
    private String activityCondition;
    private String activityDeviceNum;
    private String agentDeviceType;
    private String agentReward;
    /**
     * deviceScopeType is absent from the sample above, so it stays null until set.
     */
    private String deviceScopeType;
    /**
     * ActivityDevicesBean implements Serializable, so Java serialization of this bean also
     * covers the list's elements.
     */
    private List<ActivityDevicesBean> activityDevices;

    public String getActivityCondition() {
        return activityCondition;
    }

    public void setActivityCondition(String activityCondition) {
        this.activityCondition = activityCondition;
    }

    public String getActivityDeviceNum() {
        return activityDeviceNum;
    }

    public void setActivityDeviceNum(String activityDeviceNum) {
        this.activityDeviceNum = activityDeviceNum;
    }

    public String getAgentDeviceType() {
        return agentDeviceType;
    }

    public void setAgentDeviceType(String agentDeviceType) {
        this.agentDeviceType = agentDeviceType;
    }

    public String getAgentReward() {
        return agentReward;
    }

    public void setAgentReward(String agentReward) {
        this.agentReward = agentReward;
    }

    public String getDeviceScopeType() {
        return deviceScopeType;
    }

    public void setDeviceScopeType(String deviceScopeType) {
        this.deviceScopeType = deviceScopeType;
    }

    /**
     * Returns the stored list itself, or null if none was set; edits to it change this bean.
     */
    public List<ActivityDevicesBean> getActivityDevices() {
        return activityDevices;
    }

    /**
     * Keeps the caller's list by reference without copying it.
     */
    public void setActivityDevices(List<ActivityDevicesBean> activityDevices) {
        this.activityDevices = activityDevices;
    }

    /**
     * Declares no serialVersionUID, so the JVM derives one from the class shape; adding or
     * renaming fields changes it and stops previously serialized data from being read back.
     */
    public static class ActivityDevicesBean implements Serializable {
        /**
         * deviceType : 2
         * activityCondition : 1
         * deviceId : 111
         * orderNum : 0
         * hasMeetConditions : 0
         */

        private String deviceType;
        /**
         * The sample shows "0" and "1", but any string, or null, is accepted.
         */
        private String hasMeetConditions;
        private String activityCondition;
        private String deviceId;
        /**
         * If entries are sorted by this string, "10" comes before "9"; parse it to get numeric
         * order.
         */
        private String orderNum;

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getHasMeetConditions() {
            return hasMeetConditions;
        }

        public void setHasMeetConditions(String hasMeetConditions) {
            this.hasMeetConditions = hasMeetConditions;
        }

        public String getActivityCondition() {
            return activityCondition;
        }

        public void setActivityCondition(String activityCondition) {
            this.activityCondition = activityCondition;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }
    }
}
