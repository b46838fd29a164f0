package com.obrador.lib_network.utils;

/**
 * The name the Kotlin app calls for turning a parameter map into a JSON request body
 * (toJson, tobjoJson, toListJson); the methods are the older version's, inherited unchanged.
 */
public class MapToJsonUtils extends com.obrador.lib_common_ui.utils.MapToJsonUtils {
}
