package com.obrador.module_chart.chart;

/**
 * The trend chart tabs: all devices (1), charging lines (2) and power banks (3), with their titles.
 */
public enum CHARTITEM {
    ALL(1, "全部"),
    CHARGLINE(2, "充电线"),
    POWERBANK(3, "充电宝");

    private final int value;
    private final String key;

    CHARTITEM(int value, String key) {
        this.value = value;
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
