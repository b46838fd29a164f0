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
    // the payment answer the older Java screens read (WeChat order fields, Alipay order string)
    private String appId;
    private String partnerId;
    private String prepay_id;
    private String nonce_str;
    private String paySign;
    private String timeStamp;
    private String wx_package;
    private String alipay_trade_create_response;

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

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getWx_package() {
        return wx_package;
    }

    public String getAlipay_trade_create_response() {
        return alipay_trade_create_response;
    }
}
