// Stand-in for the Tencent search SDK (com.tencent.lbssearch, an online geocoding and place search
// service; not served). No such service is reachable here: it answers from a small file of places,
// stubs/map/places.json (title, address, category, lat, lng, province, city, district, adcode).
// geo2address gives the region of the nearest place and the places within the radius, nearest
// first; search gives the places of the region's city whose title or address holds the keyword
// (every city when autoExtend and none match). Answers come on the main looper; without the file,
// every query fails as when the service cannot be reached.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class TencentSearch {
    private static final String PLACES = "stubs/map/places.json";
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void geo2address(Geo2AddressParam param, HttpResponseListener listener) {
        List<JsonObject> places = places();
        if (places == null) { fail(listener); return; }
        double radius = param.poiOptions == null ? 1000 : param.poiOptions.radius;
        int size = param.poiOptions == null ? 10 : param.poiOptions.pageSize;
        places.sort((a, b) -> Double.compare(distance(param.location, a), distance(param.location, b)));
        Geo2AddressResultObject o = new Geo2AddressResultObject();
        o.result = new Geo2AddressResultObject.ReverseAddressResult();
        o.result.pois = new ArrayList<>();
        if (!places.isEmpty()) {
            JsonObject near = places.get(0);
            o.result.ad_info = adInfo(near);
            o.result.ad_info.latLng = param.location;
            o.result.address = str(near, "address");
            o.result.address_component = new Geo2AddressResultObject.AddressComponent();
            o.result.address_component.street = str(near, "address");
        }
        for (JsonObject p : places) {
            double d = distance(param.location, p);
            if (!param.poi || d > radius || o.result.pois.size() >= size) break;
            Poi poi = new Poi();
            poi.id = str(p, "id");
            poi.title = str(p, "title");
            poi.address = str(p, "address");
            poi.category = str(p, "category");
            poi.latLng = latLng(p);
            poi._distance = (float) d;
            o.result.pois.add(poi);
        }
        main.post(() -> listener.onSuccess(0, o));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void search(SearchParam param, HttpResponseListener listener) {
        List<JsonObject> places = places();
        if (places == null) { fail(listener); return; }
        SearchResultObject o = new SearchResultObject();
        String city = param.region == null ? "" : param.region.city;
        find(o, places, param.keyword, city);
        if (o.data.isEmpty() && param.region != null && param.region.autoExtend) find(o, places, param.keyword, "");
        main.post(() -> listener.onSuccess(0, o));
    }

    private static void find(SearchResultObject o, List<JsonObject> places, String keyword, String city) {
        if (keyword == null || keyword.isEmpty()) return;
        for (JsonObject p : places) {
            if (city != null && !city.isEmpty() && !city.equals(str(p, "city"))) continue;
            if (!str(p, "title").contains(keyword) && !str(p, "address").contains(keyword)) continue;
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.id = str(p, "id");
            d.title = str(p, "title");
            d.address = str(p, "address");
            d.category = str(p, "category");
            d.latLng = latLng(p);
            d.ad_info = adInfo(p);
            d.ad_info.latLng = d.latLng;
            o.data.add(d);
        }
    }

    @SuppressWarnings("rawtypes")
    private void fail(HttpResponseListener listener) {
        main.post(() -> listener.onFailure(-1, "网络异常，请稍后重试", null));
    }

    /** The places of the data file, or null when it cannot be read. */
    static List<JsonObject> places() {
        File f = new File(PLACES);
        try {
            JsonArray a = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : a) list.add(e.getAsJsonObject());
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    private static AdInfo adInfo(JsonObject p) {
        AdInfo a = new AdInfo();
        a.adcode = str(p, "adcode");
        a.province = str(p, "province");
        a.city = str(p, "city");
        a.district = str(p, "district");
        return a;
    }

    private static LatLng latLng(JsonObject p) {
        return new LatLng(p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
    }

    private static String str(JsonObject p, String key) {
        return p.has(key) ? p.get(key).getAsString() : "";
    }

    /** Metres between a point and a place (haversine). */
    static double distance(LatLng a, JsonObject p) {
        double la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(p.get("lat").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(p.get("lng").getAsDouble() - a.longitude);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
