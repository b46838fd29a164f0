package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A purchase priced before ordering: amounts and goods (older Java screens).
 */
public class PurchaseSubOrderBean implements Serializable {
    private String totalCount;
    private String totalPrice;
    private String realPrice;
    private String postage;
    private String discount;
    private List<CommodityInfoVOSBean> commodityInfoVOS;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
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

    public List<CommodityInfoVOSBean> getCommodityInfoVOS() {
        return commodityInfoVOS;
    }

    public void setCommodityInfoVOS(List<CommodityInfoVOSBean> commodityInfoVOS) {
        this.commodityInfoVOS = commodityInfoVOS;
    }

    public static class CommodityInfoVOSBean implements Serializable {
        private String name;
        private String num;
        private String totalPrice;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
