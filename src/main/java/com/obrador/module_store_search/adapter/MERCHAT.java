package com.obrador.module_store_search.adapter;

/**
 * The two pages of a merchant's stores: the stores that share in the profit (0) and those that
 * don't (1); the key is the page's tab label.
 */
public enum MERCHAT {
    JOIN("参与分成", 0),
    UNJOIN("不参与分成", 1);

    private final String key;
    private final int value;

    MERCHAT(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
