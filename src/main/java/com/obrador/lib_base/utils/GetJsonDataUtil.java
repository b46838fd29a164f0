package com.obrador.lib_base.utils;

/**
 * Reads a text file from the assets: the same class as lib_common_ui's GetJsonDataUtil.
 */
public class GetJsonDataUtil extends com.obrador.lib_common_ui.utils.GetJsonDataUtil {
}
