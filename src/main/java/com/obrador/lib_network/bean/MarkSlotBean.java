/*
 * Carries four Strings about one slot of a terminal (slot, terminalId, electricQuantity and
 * statusCode), each stored and returned unchanged by plain accessors.
 */
package com.obrador.lib_network.bean;

public class MarkSlotBean {

    private String electricQuantity;
    private String slot;
    /**
     * No set of status codes is enforced, so any text, or null, can be stored.
     */
    private String statusCode;
    private String terminalId;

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

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
