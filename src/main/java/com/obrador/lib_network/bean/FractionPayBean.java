package com.obrador.lib_network.bean;

import java.util.List;

/**
 * The postage to pay for a points exchange. applyType 1 exchanges with the platform warehouse,
 * any other value with a partner; applyTypeName names the one exchanged with.
 */
public class FractionPayBean {
    private int applyType;
    private String applyTypeName;
    private String freeConditions;
    private double payMoney;
    private List<FractionDeviceBean> list;

    public int getApplyType() {
        return applyType;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public String getFreeConditions() {
        return freeConditions;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public List<FractionDeviceBean> getList() {
        return list;
    }
}
