/*
 * Models a response envelope of code, msg, et, st and taking strings wrapping a list of DataBean
 * rows, one per deviceType in the sample; all values are text, and nothing is parsed or checked.
 */
package com.obrador.lib_network.bean;

import java.util.List;

/**
 * 我的资产-设备资产详情
 */
public class AssetsDetailBean {

    /**
     * code : 0
     * et : 1553304811450
     * data : [{"deviceType":"0","hasDeploy":"1001","gainNumber":"10003","toDeploy":"5001","hasAllot":"3001"},{"deviceType":"1","hasDeploy":"1002","gainNumber":"10003","toDeploy":"5002","hasAllot":"3002"},{"deviceType":"2","hasDeploy":"1003","gainNumber":"10003","toDeploy":"5003","hasAllot":"3003"},{"deviceType":"3","hasDeploy":"1004","gainNumber":"10003","toDeploy":"5004","hasAllot":"3004"},{"deviceType":"4","hasDeploy":"1005","gainNumber":"10003","toDeploy":"5005","hasAllot":"3005"}]
     * msg : 成功
     * st : 1553304811450
     * taking : 0
     */

    private String code;
    /**
     * et and st carry the same value in the sample, but the class treats them as two unrelated
     * strings.
     */
    private String et;
    private String msg;
    private String st;
    /**
     * taking is a String here, unlike the int field of the same name in DeviceSlotsBean, so an
     * unset value is null rather than 0.
     */
    private String taking;
    private List<DataBean> data;

    /**
     * code is held as text, for example "0" in the sample; parse it before any numeric check.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getTaking() {
        return taking;
    }

    public void setTaking(String taking) {
        this.taking = taking;
    }

    /**
     * Returns the stored list itself, or null when no rows were set; an empty list and null need
     * separate checks.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each row pairs a deviceType with four count strings; gainNumber is the same in every sample
     * row while the others vary, and no sum between them is computed here.
     */
    public static class DataBean {
        /**
         * deviceType : 0
         * hasDeploy : 1001
         * gainNumber : 10003
         * toDeploy : 5001
         * hasAllot : 3001
         */

        private String deviceType;
        private String hasDeploy;
        private String gainNumber;
        private String toDeploy;
        private String hasAllot;

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getHasDeploy() {
            return hasDeploy;
        }

        public void setHasDeploy(String hasDeploy) {
            this.hasDeploy = hasDeploy;
        }

        public String getGainNumber() {
            return gainNumber;
        }

        public void setGainNumber(String gainNumber) {
            this.gainNumber = gainNumber;
        }

        public String getToDeploy() {
            return toDeploy;
        }

        public void setToDeploy(String toDeploy) {
            this.toDeploy = toDeploy;
        }

        public String getHasAllot() {
            return hasAllot;
        }

        public void setHasAllot(String hasAllot) {
            this.hasAllot = hasAllot;
        }
    }
}
