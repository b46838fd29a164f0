/*
 * Carries a flat record of text fields for one device together with a list of nested records
 * holding the same text fields, plus a boolean selection flag that the nested type lacks. The
 * classes hold values only: every getter returns the field as stored and every setter overwrites
 * it with no checks, conversion or derived values, so calls may come in any order. Fields read
 * back null, and the flag false, until a setter runs.
 */
package com.obrador.lib_network.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance reports null from every String
 * and list getter until it is filled.
 */
public class RecoverListBean {
    /**
     * deployDate and deployDateStr are set independently; writing one never changes the other, so
     * a caller that updates one must keep the pair in step itself.
     */
    private String deployDate;
    private String deployDateStr;
    private String deviceId;
    private String deviceType;
    private String relation;
    private String state;
    /**
     * Every count and amount here is a String, so arithmetic needs parsing first, and
     * Integer.parseInt or new BigDecimal throw on null or non-numeric text; string order also
     * differs from numeric order, for example "9" sorts after "10".
     */
    private String successOrder;
    private String sumRefund;
    private String sumRelPay;
    private String todayRelPay;
    private String todaySuccessOrder;
    private String yesterdayRefund;
    private String yesterdayRelPay;
    private String yesterdaySuccessOrder;
    /**
     * Stays null if never set, and the getter passes that null through, so callers iterating it
     * need a null check.
     */
    private List<InstalledDeviceListVosBean> installedDeviceListVos;
     /**
      * A primitive, so it defaults to false rather than null; its accessors are named isSelect and
      * setSelect, which under JavaBean naming form a property called select, not isSelect.
      */
     private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDeployDate() {
        return deployDate;
    }

    public void setDeployDate(String deployDate) {
        this.deployDate = deployDate;
    }

    public String getDeployDateStr() {
        return deployDateStr;
    }

    public void setDeployDateStr(String deployDateStr) {
        this.deployDateStr = deployDateStr;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSuccessOrder() {
        return successOrder;
    }

    public void setSuccessOrder(String successOrder) {
        this.successOrder = successOrder;
    }

    public String getSumRefund() {
        return sumRefund;
    }

    public void setSumRefund(String sumRefund) {
        this.sumRefund = sumRefund;
    }

    public String getSumRelPay() {
        return sumRelPay;
    }

    public void setSumRelPay(String sumRelPay) {
        this.sumRelPay = sumRelPay;
    }

    public String getTodayRelPay() {
        return todayRelPay;
    }

    public void setTodayRelPay(String todayRelPay) {
        this.todayRelPay = todayRelPay;
    }

    public String getTodaySuccessOrder() {
        return todaySuccessOrder;
    }

    public void setTodaySuccessOrder(String todaySuccessOrder) {
        this.todaySuccessOrder = todaySuccessOrder;
    }

    public String getYesterdayRefund() {
        return yesterdayRefund;
    }

    public void setYesterdayRefund(String yesterdayRefund) {
        this.yesterdayRefund = yesterdayRefund;
    }

    public String getYesterdayRelPay() {
        return yesterdayRelPay;
    }

    public void setYesterdayRelPay(String yesterdayRelPay) {
        this.yesterdayRelPay = yesterdayRelPay;
    }

    public String getYesterdaySuccessOrder() {
        return yesterdaySuccessOrder;
    }

    public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
        this.yesterdaySuccessOrder = yesterdaySuccessOrder;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * result changes this bean's contents.
     */
    public List<InstalledDeviceListVosBean> getInstalledDeviceListVos() {
        return installedDeviceListVos;
    }

    /**
     * Stores the given reference as is; later changes the caller makes to that list are seen
     * through this bean, and passing null clears it.
     */
    public void setInstalledDeviceListVos(List<InstalledDeviceListVosBean> installedDeviceListVos) {
        this.installedDeviceListVos = installedDeviceListVos;
    }

    /**
     * Static, so it holds no reference to an enclosing RecoverListBean and can be created on its
     * own; it repeats the outer class's String fields exactly but has neither the nested list nor
     * the selection flag, so nesting stops at one level.
     */
    public static class InstalledDeviceListVosBean {
        private String deployDate;
        private String deployDateStr;
        private String deviceId;
        private String deviceType;
        private String relation;
        private String state;
        private String successOrder;
        private String sumRefund;
        private String sumRelPay;
        private String todayRelPay;
        private String todaySuccessOrder;
        private String yesterdayRefund;
        private String yesterdayRelPay;
        /**
         * As in the outer class, these values are plain text with no parsing or validation, and
         * none is derived from another.
         */
        private String yesterdaySuccessOrder;

        public String getDeployDate() {
            return deployDate;
        }

        public void setDeployDate(String deployDate) {
            this.deployDate = deployDate;
        }

        public String getDeployDateStr() {
            return deployDateStr;
        }

        public void setDeployDateStr(String deployDateStr) {
            this.deployDateStr = deployDateStr;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSuccessOrder() {
            return successOrder;
        }

        public void setSuccessOrder(String successOrder) {
            this.successOrder = successOrder;
        }

        public String getSumRefund() {
            return sumRefund;
        }

        public void setSumRefund(String sumRefund) {
            this.sumRefund = sumRefund;
        }

        public String getSumRelPay() {
            return sumRelPay;
        }

        public void setSumRelPay(String sumRelPay) {
            this.sumRelPay = sumRelPay;
        }

        public String getTodayRelPay() {
            return todayRelPay;
        }

        public void setTodayRelPay(String todayRelPay) {
            this.todayRelPay = todayRelPay;
        }

        public String getTodaySuccessOrder() {
            return todaySuccessOrder;
        }

        public void setTodaySuccessOrder(String todaySuccessOrder) {
            this.todaySuccessOrder = todaySuccessOrder;
        }

        public String getYesterdayRefund() {
            return yesterdayRefund;
        }

        public void setYesterdayRefund(String yesterdayRefund) {
            this.yesterdayRefund = yesterdayRefund;
        }

        public String getYesterdayRelPay() {
            return yesterdayRelPay;
        }

        public void setYesterdayRelPay(String yesterdayRelPay) {
            this.yesterdayRelPay = yesterdayRelPay;
        }

        public String getYesterdaySuccessOrder() {
            return yesterdaySuccessOrder;
        }

        public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
            this.yesterdaySuccessOrder = yesterdaySuccessOrder;
        }
    }
}
