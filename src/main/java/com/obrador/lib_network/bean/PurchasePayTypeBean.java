/*
 * A payment method with its own instalment options. Both levels carry a checked flag that the app
 * sets, so the user's selection is stored on the objects themselves.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A payment way of a purchase, with its instalment choices (older Java screens).
 */
public class PurchasePayTypeBean implements Serializable {
    private String paymentId;
    private String paymentName;
    /**
     * Primitive boolean, so it starts false in every new object.
     */
    private boolean checked;
    /**
     * Null when the answer gives no instalment choices for this payment method.
     */
    private List<AntcreditpayDetailListBean> antcreditpayDetailList;

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<AntcreditpayDetailListBean> getAntcreditpayDetailList() {
        return antcreditpayDetailList;
    }

    public static class AntcreditpayDetailListBean implements Serializable {
        private String details;
        private String remark;
        private String sxf;
        /**
         * A boxed Boolean, unlike the outer flag, so it is null until set or parsed, and unboxing
         * it needs a null check first.
         */
        private Boolean checked;

        public String getDetails() {
            return details;
        }

        public String getRemark() {
            return remark;
        }

        public String getSxf() {
            return sxf;
        }

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }
    }
}
