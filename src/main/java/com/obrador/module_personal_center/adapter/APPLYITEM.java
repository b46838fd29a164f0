package com.obrador.module_personal_center.adapter;

/**
 * The four tabs of the device-claim list: the tab title and the page number ApplyFragment maps
 * to its flow/allot status (1 pending approval, 2 approved and waiting for devices, 3 devices
 * allotted, 4 refused).
 */
public enum APPLYITEM {
    NOTAPPROVAL("待审批", 1),
    WAITAPPROVAL("待分配", 2),
    ALREDYPPROVAL("已分配", 3),
    REFUSEAPPROVAL("已拒绝", 4);

    private final String key;
    private final int value;

    APPLYITEM(String key, int value) {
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
