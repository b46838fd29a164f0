/*
 * Event object carrying a status code and a message; ApplyFragment uses only the message, as its
 * apply-time filter.
 */
package com.obrador.module_personal_center.eventbean;

public class ApplyEvent {

    int applystatus;
    String msg;

    public int getApplystatus() {
        return applystatus;
    }

    public void setApplystatus(int applystatus) {
        this.applystatus = applystatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
