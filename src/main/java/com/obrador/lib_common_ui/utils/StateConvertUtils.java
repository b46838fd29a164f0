package com.obrador.lib_common_ui.utils;

/**
 * State codes to their texts.
 */
public class StateConvertUtils {

    /** A store's state: 1 not signed, 2 waiting for deployment, 3 deployed; otherwise "". */
    public static String storeState(String state) {
        if ("1".equals(state)) return "未签约";
        if ("2".equals(state)) return "待部署";
        if ("3".equals(state)) return "已部署";
        return "";
    }
}
