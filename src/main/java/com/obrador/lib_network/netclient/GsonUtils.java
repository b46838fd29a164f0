package com.obrador.lib_network.netclient;

import com.google.gson.Gson;

/**
 * Gson helpers of the converter.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** The JSON text the converter parses into the requested type: the body as it came. */
    public static String GsonToString(String json) {
        return json;
    }
}
