/*
 * Converts between the AMap SDK's location and place types: a PoiItem to an AMapLocation, and an
 * AMapLocation or a reverse-geocode result to a PoiItem. Each method copies region codes and names
 * field by field and returns null for null input. A catch-all wraps the copying, so any exception,
 * such as one from a missing coordinate point, prints its stack trace and also yields null. The
 * two PoiItem builders pick a title by falling back through coarser fields until one is non-empty,
 * ending with a fixed placeholder.
 */
package com.obrador.business.weight;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

public class DataConversionUtils {


    public static AMapLocation changeToAMapLocation(PoiItem poiItem) {
        AMapLocation aMapLocation = null;
        try {
            if (poiItem != null) {
                // "lbs" is passed as the location's provider name.
                aMapLocation = new AMapLocation("lbs");
                aMapLocation.setAdCode(poiItem.getAdCode());
                // The parts are joined with no separator, so province "P", city "C", district "D"
                // and snippet "S" give the address "PCDS". A null part appears as the text "null".
                aMapLocation.setAddress(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                aMapLocation.setCity(poiItem.getCityName());
                aMapLocation.setCityCode(poiItem.getCityCode());
                aMapLocation.setDistrict(poiItem.getAdName());
                aMapLocation.setLatitude(poiItem.getLatLonPoint().getLatitude());
                aMapLocation.setLongitude(poiItem.getLatLonPoint().getLongitude());
                aMapLocation.setPoiName(poiItem.getTitle());
                aMapLocation.setProvince(poiItem.getProvinceName());
                // The POI's business area is stored as the street, and
                // changeToPoiItem(AMapLocation) maps the street back to the business area.
                aMapLocation.setStreet(poiItem.getBusinessArea());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return aMapLocation;
    }

    public static PoiItem changeToPoiItem(AMapLocation aMapLocation) {
        PoiItem poiItem = null;
        try {
            if (aMapLocation != null) {
                // The title falls back from description to POI name to street and then to the
                // placeholder. TextUtils.isEmpty treats both null and "" as missing.
                String poiName = aMapLocation.getDescription();
                if (TextUtils.isEmpty(poiName)) {
                    poiName = aMapLocation.getPoiName();
                }

                if (TextUtils.isEmpty(poiName)) {
                    poiName = aMapLocation.getStreet();
                }

                if (TextUtils.isEmpty(poiName)) {
                    poiName = "[位置]";
                }
                LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The building id serves as the PoiItem id, and the full address becomes its
                // snippet.
                poiItem = new PoiItem(aMapLocation.getBuildingId(), latLonPoint, poiName, aMapLocation.getAddress());
                poiItem.setAdCode(aMapLocation.getAdCode());
                poiItem.setAdName(aMapLocation.getDistrict());
                poiItem.setBusinessArea(aMapLocation.getStreet());
                poiItem.setCityCode(aMapLocation.getCityCode());
                poiItem.setCityName(aMapLocation.getCity());
                poiItem.setProvinceName(aMapLocation.getProvince());
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return poiItem;
    }

    public static PoiItem changeToPoiItem(RegeocodeResult regeocodeResult) {
        PoiItem poiItem = null;
        try {
            if (regeocodeResult != null) {
                // The title falls back from building to neighborhood to township and then to the
                // placeholder.
                String poiName = regeocodeResult.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(poiName)) {
                    poiName = regeocodeResult.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(poiName)) {
                    poiName = regeocodeResult.getRegeocodeAddress().getTownship();
                }
                if (TextUtils.isEmpty(poiName)) {
                    poiName = "[位置]";
                }

                // The id is always the raw building value, even when the title fell back to
                // another field. The coordinates come from the query point, not from the result
                // address.
                poiItem = new PoiItem(regeocodeResult.getRegeocodeAddress().getBuilding(), regeocodeResult.getRegeocodeQuery().getPoint(), poiName, regeocodeResult.getRegeocodeAddress().getFormatAddress());
                poiItem.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                poiItem.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                // Only the first business area is used. With no business areas the field is left
                // unset.
                if (regeocodeResult.getRegeocodeAddress().getBusinessAreas() != null && !regeocodeResult.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    poiItem.setBusinessArea(regeocodeResult.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                }
                poiItem.setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                poiItem.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                poiItem.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return poiItem;
    }


}
