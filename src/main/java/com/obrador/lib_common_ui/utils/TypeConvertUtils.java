package com.obrador.lib_common_ui.utils;

/**
 * Type codes to their texts.
 */
public class TypeConvertUtils {

    /** A partner's or merchant's subject: 1 a person, 2 a company; otherwise "". */
    public static String agentType(String type) {
        if ("1".equals(type)) return "个人";
        if ("2".equals(type)) return "企业";
        return "";
    }

    /** A device's state: 1 online, anything else offline. */
    public static String deviceType(String state) {
        return "1".equals(state) ? "在线" : "离线";
    }

    /** The unit a price is charged by (after "元/"): 1 an hour, 2 half an hour; otherwise "". */
    public static String moneyType(String priceType) {
        if ("1".equals(priceType)) return "小时";
        if ("2".equals(priceType)) return "30分钟";
        return "";
    }
}
