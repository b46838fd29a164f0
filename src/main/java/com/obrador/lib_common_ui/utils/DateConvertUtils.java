package com.obrador.lib_common_ui.utils;

/**
 * Date texts: the same as com.obrador.lib_base.utils.DateConvertUtils.
 */
public class DateConvertUtils extends com.obrador.lib_base.utils.DateConvertUtils {
}
