// Stand-in for the Tencent search SDK (com.tencent.lbssearch, an online geocoding service; not
// served): a place near a reverse-geocoded point.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

public class Poi {
    public String id;
    public String title;
    public String address;
    public String category;
    public LatLng latLng;
    public float _distance;

    /** The place as the service sends it: location as {lat, lng}. */
    public JSONObject toJson() {
        try {
            return new JSONObject().put("id", id).put("title", title).put("address", address)
                    .put("category", category).put("_distance", String.valueOf(_distance))
                    .put("location", new JSONObject().put("lat", latLng.latitude).put("lng", latLng.longitude));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
