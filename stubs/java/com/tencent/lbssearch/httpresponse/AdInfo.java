// Stand-in for the Tencent search SDK (com.tencent.lbssearch, an online geocoding service; not
// served): the region of a place.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class AdInfo {
    public String adcode;
    public String province;
    public String city;
    public String district;
    public LatLng latLng;
}
