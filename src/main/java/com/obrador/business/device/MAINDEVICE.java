package com.obrador.business.device;

/**
 * The two pages of the device list: offline devices (1) and online devices (2).
 */
public enum MAINDEVICE {
    OFFLINEDEVICE(1),
    ONLINEDEVICE(2);

    private final int value;

    MAINDEVICE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
