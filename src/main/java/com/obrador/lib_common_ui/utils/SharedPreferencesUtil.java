package com.obrador.lib_common_ui.utils;

/**
 * The app's preferences (token, user, dictionaries): the same store as
 * com.obrador.lib_base.utils.SharedPreferencesUtil and the network layer's, which reads the token
 * header from it.
 */
public class SharedPreferencesUtil extends com.obrador.lib_base.utils.SharedPreferencesUtil {
}
