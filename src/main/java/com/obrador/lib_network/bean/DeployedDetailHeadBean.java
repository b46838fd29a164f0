/*
 * Holds ten summary figures as strings with plain accessors, matching the JSON sample above;
 * nothing is parsed or derived.
 */
package com.obrador.lib_network.bean;

/**
 * {"yesterdayRelPay":57160.9,"yesterdayRefund":4,"sumRelPay":690905.15000000014,"successOrder":559,"todayRelPay":47849.6,"lastMonthSuccessOrder":"0","sumRefund":143,"lastMonthRelPay":"0","todaySuccessOrder":453,"yesterdaySuccessOrder":411}
 */
public class DeployedDetailHeadBean {

    /**
     * yesterdayRelPay : 57160.9
     * yesterdayRefund : 4
     * sumRelPay : 690905.15000000014
     * successOrder : 559
     * todayRelPay : 47849.6
     * lastMonthSuccessOrder : 0
     * sumRefund : 143
     * lastMonthRelPay : 0
     * todaySuccessOrder : 453
     * yesterdaySuccessOrder : 411
     */

    private String yesterdayRelPay;
    private String yesterdayRefund;
    /**
     * sumRelPay keeps the text as received, so a long value like "690905.15000000014" is not
     * rounded; parse it with BigDecimal to keep every digit.
     */
    private String sumRelPay;
    private String successOrder;
    private String todayRelPay;
    /**
     * The sample gives lastMonthSuccessOrder and lastMonthRelPay as quoted "0" while the other
     * figures are bare numbers; here they are typed String like the rest.
     */
    private String lastMonthSuccessOrder;
    /**
     * sumRefund is a count in the sample ("143") but is typed String, so numeric comparison needs
     * parsing.
     */
    private String sumRefund;
    private String lastMonthRelPay;
    private String todaySuccessOrder;
    private String yesterdaySuccessOrder;

    public String getLastMonthSuccessOrder() {
        return lastMonthSuccessOrder;
    }

    public void setLastMonthSuccessOrder(String lastMonthSuccessOrder) {
        this.lastMonthSuccessOrder = lastMonthSuccessOrder;
    }

    public String getLastMonthRelPay() {
        return lastMonthRelPay;
    }

    public void setLastMonthRelPay(String lastMonthRelPay) {
        this.lastMonthRelPay = lastMonthRelPay;
    }

    /**
     * successOrder and todaySuccessOrder are separate inputs; no check keeps today's figure within
     * the total.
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

    public String getSumRelPay() {
        return sumRelPay;
    }

    public void setSumRelPay(String sumRelPay) {
        this.sumRelPay = sumRelPay;
    }

    /**
     * Returns text such as "47849.6"; an empty or null value must be handled before parsing.
     */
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
     * Like every setter here, a null argument clears the stored value.
     */
    public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
        this.yesterdaySuccessOrder = yesterdaySuccessOrder;
    }

}
