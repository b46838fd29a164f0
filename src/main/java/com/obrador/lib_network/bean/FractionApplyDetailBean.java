/*
 * Carries one exchange application's detail as nested objects. The application fields sit at the
 * top level, a single AddressBean holds the delivery address, and there is one ListBean per device
 * type with its count. Every number arrives as a string, including postage, discount and the
 * device counts, so any arithmetic needs parsing plus a null and non-numeric check first.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A points exchange application with its devices and address (older Java screens).
 */
public class FractionApplyDetailBean implements Serializable {
    private String scoreNo;
    private String applyUserInfo;
    private String applyType;
    private String storageName;
    private String userName;
    private String applyDate;
    private String remarks;
    private String postage;
    private String discount;
    /**
     * May be null when the answer has no address object, so read its fields only after a null
     * check.
     */
    private AddressBean address;
    /**
     * Null rather than empty when the answer lacks the list, so code that iterates it needs a
     * guard.
     */
    private List<ListBean> list;

    public String getScoreNo() {
        return scoreNo;
    }

    public String getApplyUserInfo() {
        return applyUserInfo;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getStorageName() {
        return storageName;
    }

    public String getUserName() {
        return userName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPostage() {
        return postage;
    }

    public String getDiscount() {
        return discount;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Nested types must be Serializable too. Serializing the outer object writes them as well and
     * would otherwise throw NotSerializableException.
     */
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

    public static class ListBean implements Serializable {
        private String deviceType;
        private String deviceCount;

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceCount() {
            return deviceCount;
        }
    }
}
