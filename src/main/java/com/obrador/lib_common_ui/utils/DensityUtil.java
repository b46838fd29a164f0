package com.obrador.lib_common_ui.utils;

/**
 * dp and px: the same as com.obrador.lib_base.utils.DensityUtil.
 */
public class DensityUtil extends com.obrador.lib_base.utils.DensityUtil {
}
