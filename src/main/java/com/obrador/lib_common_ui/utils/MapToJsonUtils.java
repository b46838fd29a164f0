/*
 * Serialises a map with Gson and wraps the JSON text in an OkHttp request body typed
 * application/json; the list variant sends only one entry's value.
 */
package com.obrador.lib_common_ui.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MapToJsonUtils {
    public static RequestBody toJson(Map<String, String> map) {
        String strJson = new Gson().toJson(map);
        return RequestBody.create(MediaType.parse("application/json"), strJson);
    }
    public static RequestBody tobjoJson(Map<String, Object> map) {
        String strJson = new Gson().toJson(map);
        return RequestBody.create(MediaType.parse("application/json"), strJson);
    }
    public static RequestBody toListJson(Map<String, Object> map) {
        // Only the value under "list" is serialised, so {"list":[1,2]} yields the body [1,2].
        String strJson = new Gson().toJson(map.get("list"));
        return RequestBody.create(MediaType.parse("application/json"), strJson);
    }
}
