/*
 * Represents one deployed-device row whose order and payment figures are strings, plus three
 * fields absent from the samples (isSelect, state, deployDateStr) and an optional list of
 * InstalledDeviceListVosBean entries that repeat the same figures per device. Accessors only store
 * and return values. Nothing is parsed, summed or cross-checked between the outer row and its
 * nested entries, so keeping them consistent is up to the code that fills them.
 */
package com.obrador.lib_network.bean;

import java.util.List;

public class DeploedDetailListBean {


    /**
     * yesterdayRelPay : 78
     * yesterdayRefund : 0
     * successOrder : 1
     * todayRelPay : 0
     * deployDate : 2020-07-08 16:54:16
     * sumRelPay : 78
     * todaySuccessOrder : 0
     * installedDeviceListVos : [{"yesterdayRelPay":78,"yesterdayRefund":0,"successOrder":1,"todayRelPay":0,"deployDate":"2020-07-08 16:54:16","sumRelPay":78,"todaySuccessOrder":0,"deviceId":"2463333120","deviceType":"3","yesterdaySuccessOrder":1,"sumRefund":1,"relation":"PARTNER_R"}]
     * deviceType : 2
     * yesterdaySuccessOrder : 1
     * sumRefund : 1
     * deviceId : 2463333120
     */

    private String yesterdayRelPay;
    /**
     * Figures are kept as text; the nested sample shows them as bare numbers such as 78, but here
     * they are declared String.
     */
    private String yesterdayRefund;
    private String successOrder;
    private String todayRelPay;
    /**
     * deployDate holds the date-time text exactly as received; no parsing or time zone handling
     * happens here.
     */
    private String deployDate;
    private String sumRelPay;
    private String todaySuccessOrder;
    private String deviceType;
    private String yesterdaySuccessOrder;
    private String sumRefund;
    private String deviceId;
    /**
     * relation is absent from the outer sample but present in the nested one; on a row it stays
     * null unless set.
     */
    private String relation;


    /**
     * Neither sample includes it; it is filled only through setState and is null until then.
     */
    private String state;   //设备状态
    private String deployDateStr;   //设备安放时间

    public String getDeployDateStr() {
        return deployDateStr;
    }

    public void setDeployDateStr(String deployDateStr) {
        this.deployDateStr = deployDateStr;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Defaults to false; it is not in the samples, so only setSelect changes it.
     */
    private boolean isSelect;



    /**
     * Null until set; the nested InstalledDeviceListVosBean type has no isSelect and no list of
     * its own, so the structure is at most one level deep.
     */
    private List<InstalledDeviceListVosBean> installedDeviceListVos;

    /**
     * Named isSelect and setSelect, which bean-style tools read as a boolean property called
     * select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changes the flag on this row only; nested entries have no such flag and are not touched.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDeployDate() {
        return deployDate;
    }

    public void setDeployDate(String deployDate) {
        this.deployDate = deployDate;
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

    /**
     * Counts are strings, so totals need parsing first: "1" + "1" concatenates to "11".
     */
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

    /**
     * sumRelPay is returned as given; no check ties it to todayRelPay or yesterdayRelPay.
     */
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
     * Returns the stored list itself; callers that modify it change this row's data.
     */
    public List<InstalledDeviceListVosBean> getInstalledDeviceListVos() {
        return installedDeviceListVos;
    }

    /**
     * Stores the caller's list by reference, without copying or a null check.
     */
    public void setInstalledDeviceListVos(List<InstalledDeviceListVosBean> installedDeviceListVos) {
        this.installedDeviceListVos = installedDeviceListVos;
    }

    /**
     * Repeats the outer row's fields except isSelect and the nested list.
     */
    public static class InstalledDeviceListVosBean {
        /**
         * yesterdayRelPay : 78
         * yesterdayRefund : 0
         * successOrder : 1
         * todayRelPay : 0
         * deployDate : 2020-07-08 16:54:16
         * sumRelPay : 78
         * todaySuccessOrder : 0
         * deviceId : 2463333120
         * deviceType : 3
         * yesterdaySuccessOrder : 1
         * sumRefund : 1
         * relation : PARTNER_R
         */

        private String yesterdayRelPay;
        private String yesterdayRefund;
        private String successOrder;
        private String todayRelPay;
        private String deployDate;
        private String sumRelPay;
        private String todaySuccessOrder;
        private String deviceId;
        private String deviceType;
        private String yesterdaySuccessOrder;
        private String sumRefund;
        private String relation;

        /**
         * Placed before its field's declaration, which Java allows; it returns null until
         * setDeployDateStr is called.
         */
        public String getDeployDateStr() {
            return deployDateStr;
        }

        public void setDeployDateStr(String deployDateStr) {
            this.deployDateStr = deployDateStr;
        }

        private String deployDateStr;
        /**
         * Not in the sample; like the outer state, it stays null unless set.
         */
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Text only; string order matches time order only when every value uses the same fixed
         * layout, so parse before comparing dates.
         */
        public String getDeployDate() {
            return deployDate;
        }

        public void setDeployDate(String deployDate) {
            this.deployDate = deployDate;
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

        public String getSuccessOrder() {
            return successOrder;
        }

        public void setSuccessOrder(String successOrder) {
            this.successOrder = successOrder;
        }

        /**
         * sumRefund is independent of yesterdayRefund here; no total is checked.
         */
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

        /**
         * Like the other setters, it accepts any string, including null.
         */
        public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
            this.yesterdaySuccessOrder = yesterdaySuccessOrder;
        }
    }
}
