/*
 * Holds eight String figures: earn and order counts for the day, the month and overall, plus
 * online and offline counts. Each sits in its own private field and is reached only through a
 * getter that returns it unchanged and a setter that overwrites it.
 */
package com.obrador.lib_network.bean;

public class MainDataBean {
    /**
     * Every figure stays null until its setter runs, and nothing here parses or cross-checks them,
     * so any arithmetic needs a parse and a null check by the caller.
     */
    private String dayEarn;
    private String dayOderNum;
    private String monthEarn;
    private String monthOderNum;
    private String offLineCount;
    private String onLineCount;
    private String totalEarn;
    private String totalOrderNum;

    public String getDayEarn() {
        return dayEarn;
    }

    public void setDayEarn(String dayEarn) {
        this.dayEarn = dayEarn;
    }

    public String getDayOderNum() {
        return dayOderNum;
    }

    public void setDayOderNum(String dayOderNum) {
        this.dayOderNum = dayOderNum;
    }

    public String getMonthEarn() {
        return monthEarn;
    }

    public void setMonthEarn(String monthEarn) {
        this.monthEarn = monthEarn;
    }

    public String getMonthOderNum() {
        return monthOderNum;
    }

    public void setMonthOderNum(String monthOderNum) {
        this.monthOderNum = monthOderNum;
    }

    public String getOffLineCount() {
        return offLineCount;
    }

    public void setOffLineCount(String offLineCount) {
        this.offLineCount = offLineCount;
    }

    public String getOnLineCount() {
        return onLineCount;
    }

    public void setOnLineCount(String onLineCount) {
        this.onLineCount = onLineCount;
    }

    public String getTotalEarn() {
        return totalEarn;
    }

    public void setTotalEarn(String totalEarn) {
        this.totalEarn = totalEarn;
    }

    public String getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(String totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }
}
