// Stand-in for the Tencent search SDK (com.tencent.lbssearch, not served): a reverse-geocoding answer.
package com.tencent.lbssearch.object.result;

import com.google.gson.Gson;
import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static class ReverseAddressResult {
        public String address;
        public AdInfo ad_info;
        public AddressComponent address_component;
        public List<Poi> pois;
    }

    public static class AddressComponent {
        public String street;
    }
}
