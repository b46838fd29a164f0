package com.obrador.module_personal_center.adapter;

/**
 * The four tabs of the points-exchange list: the tab title and the page number FractionFragment
 * maps to its flow status (1 pending approval, 2 approved and waiting for shipping, 3 shipped,
 * 4 refused).
 */
public enum FRACTIONITEM {
    NOTAPPROVAL("待审批", 1),
    WAITAPPROVAL("待发货", 2),
    ALREDYPPROVAL("已发货", 3),
    REFUSEAPPROVAL("已拒绝", 4);

    private final String key;
    private final int value;

    FRACTIONITEM(String key, int value) {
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
