package com.obrador.lib_common_ui.utils;

/**
 * Runtime permissions: the same as com.obrador.lib_base.utils.CheckPermissionUtils.
 */
public class CheckPermissionUtils extends com.obrador.lib_base.utils.CheckPermissionUtils {
}
