package com.obrador.lib_base.utils;

/**
 * Chinese to pinyin (lib_common_ui's PinyinUtils), plus the A-Z check of the letter index.
 */
public class PinyinUtils extends com.obrador.lib_common_ui.utils.PinyinUtils {

    /** True when the text is one letter A to Z. */
    public static boolean isAZ(String str) {
        return str != null && str.matches("[A-Z]");
    }
}
