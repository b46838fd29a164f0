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
    private TargetBean target;
    private AddressBean address;
    private List<ApplyDeviceDetailsVoListBean> applyDeviceDetailsVoList;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApplyContactPhone() {
        return applyContactPhone;
    }

    public void setApplyContactPhone(String applyContactPhone) {
        this.applyContactPhone = applyContactPhone;
    }

    public String getApplyUserame() {
        return applyUserame;
    }

    public void setApplyUserame(String applyUserame) {
        this.applyUserame = applyUserame;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getAdvanceUrl() {
        return advanceUrl;
    }

    public void setAdvanceUrl(String advanceUrl) {
        this.advanceUrl = advanceUrl;
    }

    public TargetBean getTarget() {
        return target;
    }

    public void setTarget(TargetBean target) {
        this.target = target;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<ApplyDeviceDetailsVoListBean> getApplyDeviceDetailsVoList() {
        return applyDeviceDetailsVoList;
    }

    public void setApplyDeviceDetailsVoList(List<ApplyDeviceDetailsVoListBean> applyDeviceDetailsVoList) {
        this.applyDeviceDetailsVoList = applyDeviceDetailsVoList;
    }

    public static class TargetBean implements Serializable {
        private String id;
        private String applyTargetType;
        private String concatPhone;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApplyTargetType() {
            return applyTargetType;
        }

        public void setApplyTargetType(String applyTargetType) {
            this.applyTargetType = applyTargetType;
        }

        public String getConcatPhone() {
            return concatPhone;
        }

        public void setConcatPhone(String concatPhone) {
            this.concatPhone = concatPhone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAreas() {
            return areas;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class ApplyDeviceDetailsVoListBean implements Serializable {
        private String deviceType;
        private String deviceCount;

        public String getDeviceType() {
            return deviceType;
        }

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
