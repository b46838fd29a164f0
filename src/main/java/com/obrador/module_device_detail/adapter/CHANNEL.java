package com.obrador.module_device_detail.adapter;

/**
 * The pages of the device screen: the device's orders (1) and the device itself (2).
 */
public enum CHANNEL {
    ORDER(1),
    DEVICE(2);

    private final int value;

    CHANNEL(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
