/*
 * Models one device application: who applied, when and why, plus three nested parts. These are the
 * target it is made for, the delivery address, and per-type device counts. The outer class,
 * TargetBean and AddressBean expose only getters. The detail rows also have setters, so they are
 * the one part that code can fill or change. Every nested type is Serializable, as Java
 * serialization of the outer object requires.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A device application, as the application lists show it (older Java screens).
 */
public class ApplyLunchListBean implements Serializable {
    private String applyId;
    private String userId;
    private String applyContactPhone;
    private String applyUserame;
    private String reason;
    private String applyDate;
    private String advanceUrl;
    /**
     * A nested object rather than flat fields, so getTarget().getName() throws
     * NullPointerException when target is null.
     */
    private TargetBean target;
    /**
     * Has AddressListBean's fields minus its id, but as a separate type, so moving between the two
     * means copying field by field.
     */
    private AddressBean address;
    /**
     * One row per device type with its count as text. For example, rows with "3" and "5" mean
     * eight devices only after each count is parsed.
     */
    private List<ApplyDeviceDetailsVoListBean> applyDeviceDetailsVoList;

    public String getApplyId() {
        return applyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getApplyContactPhone() {
        return applyContactPhone;
    }

    public String getApplyUserame() {
        return applyUserame;
    }

    public String getReason() {
        return reason;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getAdvanceUrl() {
        return advanceUrl;
    }

    public TargetBean getTarget() {
        return target;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<ApplyDeviceDetailsVoListBean> getApplyDeviceDetailsVoList() {
        return applyDeviceDetailsVoList;
    }

    public static class TargetBean implements Serializable {
        private String id;
        private String applyTargetType;
        private String concatPhone;
        private String name;

        public String getId() {
            return id;
        }

        public String getApplyTargetType() {
            return applyTargetType;
        }

        public String getConcatPhone() {
            return concatPhone;
        }

        public String getName() {
            return name;
        }
    }

    public static class AddressBean implements Serializable {
        private String name;
        private String phone;
        private String areas;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAreas() {
            return areas;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class ApplyDeviceDetailsVoListBean implements Serializable {
        private String deviceType;
        private String deviceCount;

        public String getDeviceType() {
            return deviceType;
        }

        /**
         * These setters make the detail rows the only mutable part of this class.
         */
        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(String deviceCount) {
            this.deviceCount = deviceCount;
        }
    }
}
