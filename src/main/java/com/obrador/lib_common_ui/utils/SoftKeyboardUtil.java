package com.obrador.lib_common_ui.utils;

/**
 * The soft keyboard: the same as com.obrador.lib_base.utils.SoftKeyboardUtil.
 */
public class SoftKeyboardUtil extends com.obrador.lib_base.utils.SoftKeyboardUtil {
}
