/*
 * Models a response envelope (code, et, msg, st, taking) wrapping a list of DataBean rows, one per
 * slot in the sample, each with electricQuantity, a slot number, two status codes and a terminal
 * id; values are stored without parsing or checks.
 */
package com.obrador.lib_network.bean;

import java.util.List;

/**
 * 设备动态
 */
public class DeviceSlotsBean {

    /**
     * code : 0
     * et : 1553305094943
     * data : [{"electricQuantity":"74","slot":"1","slotStatusCode":"2","terminalStatusCode":"1","terminalId":"5050077"},{"electricQuantity":"74","slot":"2","slotStatusCode":"2","terminalStatusCode":"1","terminalId":"5050077"},{"electricQuantity":"74","slot":"3","slotStatusCode":"2","terminalStatusCode":"1","terminalId":"5050077"},{"electricQuantity":"74","slot":"4","slotStatusCode":"2","terminalStatusCode":"1","terminalId":"5050077"}]
     * msg : 成功
     * st : 1553305094943
     * taking : 0
     */

    private String code;
    private String et;
    private String msg;
    private String st;
    /**
     * taking is an int here, unlike the String fields, so it reads 0 rather than null when never
     * set.
     */
    private int taking;
    /**
     * Null until set; the sample has four rows sharing one terminalId, with slots "1" to "4".
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public int getTaking() {
        return taking;
    }

    public void setTaking(int taking) {
        this.taking = taking;
    }

    /**
     * Returns the stored list itself; callers should check for null and for empty separately.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row per slot; rows are not grouped or deduplicated by terminalId or slot here.
     */
    public static class DataBean {
        /**
         * electricQuantity : 74
         * slot : 1
         * slotStatusCode : 2
         * terminalStatusCode : 1
         * terminalId : 5050077
         */

        private String electricQuantity;
        /**
         * slot is text, so sorting rows by it as strings puts "10" before "2"; parse it to get
         * numeric order.
         */
        private String slot;
        /**
         * The status codes are opaque strings here; nothing maps them to meanings.
         */
        private String slotStatusCode;
        private String terminalStatusCode;
        private String terminalId;

        /**
         * Returns the stored text, for example "74" from the sample, unparsed.
         */
        public String getElectricQuantity() {
            return electricQuantity;
        }

        public void setElectricQuantity(String electricQuantity) {
            this.electricQuantity = electricQuantity;
        }

        public String getSlot() {
            return slot;
        }

        public void setSlot(String slot) {
            this.slot = slot;
        }

        public String getSlotStatusCode() {
            return slotStatusCode;
        }

        public void setSlotStatusCode(String slotStatusCode) {
            this.slotStatusCode = slotStatusCode;
        }

        public String getTerminalStatusCode() {
            return terminalStatusCode;
        }

        public void setTerminalStatusCode(String terminalStatusCode) {
            this.terminalStatusCode = terminalStatusCode;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }
    }
}
