/*
 * Holds four settings as strings with plain getters and setters; nothing here parses or applies
 * them, so any calculation using them is done by callers.
 */
package com.obrador.lib_network.bean;

public class FractionCutBean {
    private String conditionNum;//积分兑换比例
    private String condition;//美团截流线
    private String postage;//邮费
    private String discount;//满减

    /**
     * Returns the text as set, or null; parse it before using it as a number.
     */
    public String getConditionNum() {
        return conditionNum;
    }

    public void setConditionNum(String conditionNum) {
        this.conditionNum = conditionNum;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
