// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served): one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    /** The city of the fix. */
    String getCity();
}
