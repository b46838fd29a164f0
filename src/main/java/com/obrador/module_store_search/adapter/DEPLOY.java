package com.obrador.module_store_search.adapter;

/**
 * The two pages of device deployment: by scan or typed code (1) and in batches (2).
 */
public enum DEPLOY {
    SCAN(1),
    BATCH(2);

    private final int value;

    DEPLOY(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
