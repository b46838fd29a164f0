/*
 * The read-only answer after placing an order. All four values are plain text, and any value the
 * answer omits reads as null, so a caller checks before passing them on.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A placed purchase order, to be paid (older Java screens).
 */
public class PurchaseAddOrderBean implements Serializable {
    private String orderNo;
    private String totalPrice;
    private String subject;
    private String body;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }
}
