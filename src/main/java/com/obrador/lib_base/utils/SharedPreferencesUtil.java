package com.obrador.lib_base.utils;

import android.content.Context;

/**
 * The app's preferences (token, phone, user, dictionaries): the same store as
 * com.obrador.lib_network.SharedPreferencesUtil, which the network layer reads the token from.
 */
public class SharedPreferencesUtil {

    public static com.obrador.lib_network.SharedPreferencesUtil getInstance(Context context) {
        return com.obrador.lib_network.SharedPreferencesUtil.getInstance(context);
    }
}
