/*
 * Pairs the point balances with a list of device prices. Balances and prices are both strings, so
 * comparing a balance with a price needs both parsed first.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * My points and the devices they buy (older Java screens).
 */
public class FranctionIndexBean implements Serializable {
    private String integral;
    private String freezeIntegral;
    private List<ListBean> list;

    public String getIntegral() {
        return integral;
    }

    public String getFreezeIntegral() {
        return freezeIntegral;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable because the outer object holds a list of these and is itself serializable.
     */
    public static class ListBean implements Serializable {
        private String deviceType;
        private String orderPrice;

        public String getDeviceType() {
            return deviceType;
        }

        public String getOrderPrice() {
            return orderPrice;
        }
    }
}
