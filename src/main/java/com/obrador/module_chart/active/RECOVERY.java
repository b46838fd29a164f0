package com.obrador.module_chart.active;

/**
 * The two pages of a device's activity orders: orders in progress (1) and completed ones (2).
 */
public enum RECOVERY {
    SCAN(1),
    BATCH(2);

    private final int value;

    RECOVERY(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
