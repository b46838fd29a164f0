package com.obrador.module_chart.active;

/**
 * The two tabs of the activity list: running activities (1) and ended ones (2).
 */
public enum ACTIVE {
    SCAN(1),
    BATCH(2);

    private final int value;

    ACTIVE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
