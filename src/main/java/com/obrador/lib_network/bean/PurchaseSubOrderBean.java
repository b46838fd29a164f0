/*
 * The priced summary shown before ordering, with overall counts and amounts at the top and one
 * CommodityInfoVOSBean per good. Every number is a string, so totals must be parsed before any
 * sum, and a missing field reads as null.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A purchase priced before ordering: amounts and goods (older Java screens).
 */
public class PurchaseSubOrderBean implements Serializable {
    private String totalCount;
    private String totalPrice;
    /**
     * Kept alongside totalPrice, postage and discount but not computed from them here, so it is
     * shown exactly as the server sent it.
     */
    private String realPrice;
    private String postage;
    private String discount;
    private List<CommodityInfoVOSBean> commodityInfoVOS;

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getPostage() {
        return postage;
    }

    public String getDiscount() {
        return discount;
    }

    public List<CommodityInfoVOSBean> getCommodityInfoVOS() {
        return commodityInfoVOS;
    }

    /**
     * Serializable because the outer bean serializes its list of these along with itself.
     */
    public static class CommodityInfoVOSBean implements Serializable {
        private String name;
        private String num;
        private String totalPrice;
        private String image;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getImage() {
            return image;
        }
    }
}
