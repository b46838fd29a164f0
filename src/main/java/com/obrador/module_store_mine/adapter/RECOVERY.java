package com.obrador.module_store_mine.adapter;

/**
 * The two pages of the store's pagers (deployed devices, orders, recovery): the first page (1)
 * and the second page (2).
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
