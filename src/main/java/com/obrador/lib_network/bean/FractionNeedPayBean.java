package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * Whether a points exchange needs postage paid, and how much (older Java screens).
 */
public class FractionNeedPayBean implements Serializable {
    private boolean needPay;
    private String payOrderId;
    private String payMoney;
    private String payMoneyStr;

    public boolean isNeedPay() {
        return needPay;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayMoneyStr() {
        return payMoneyStr;
    }
}
