/*
 * Holds three values as strings with plain accessors; no amount is computed from another here, so
 * any link between realMoney, serviceMoney and serviceValue comes from whoever sets them.
 */
package com.obrador.lib_network.bean;

public class CashOutServiceBean {

    /**
     * realMoney : 4545
     * serviceMoney : 452.45
     * serviceValue : 0.1
     */

    private String realMoney;
    private String serviceMoney;
    private String serviceValue;

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getServiceValue() {
        return serviceValue;
    }

    public void setServiceValue(String serviceValue) {
        this.serviceValue = serviceValue;
    }
}
