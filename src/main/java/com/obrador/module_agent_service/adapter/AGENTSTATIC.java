package com.obrador.module_agent_service.adapter;

/**
 * The two pages of a partner's operations statistics: power devices (1) and charging lines (2).
 */
public enum AGENTSTATIC {
    SCAN(1),
    BATCH(2);

    private final int value;

    AGENTSTATIC(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
