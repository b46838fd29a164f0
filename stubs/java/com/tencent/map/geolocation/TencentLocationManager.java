// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served). A plain stand-in
// for the positioning service: a single fresh location is the newest fix the system's
// android.location.LocationManager already holds (GPS, network or passive provider), delivered on
// the given looper. With no fix it delivers nothing and answers ERROR_NO_FIX. The fix's city is
// that of the nearest place in stubs/map/places.json (the search stand-in's data), "" without it.
package com.tencent.map.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    public static final int ERROR_NO_FIX = 1;
    private final Context context;
    private Handler handler;
    private Runnable delivery;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TencentLocationManager getInstance(Context context) {
        return new TencentLocationManager(context);
    }

    /** Returns 0 when a fix will be delivered to the listener, ERROR_NO_FIX otherwise. */
    @SuppressLint("MissingPermission")
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        LocationManager system = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (system != null) {
            for (String provider : system.getProviders(false)) {
                Location l;
                try {
                    l = system.getLastKnownLocation(provider);
                } catch (SecurityException e) {
                    continue;
                }
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        }
        if (best == null) return ERROR_NO_FIX;
        final Location fix = best;
        TencentLocation location = new TencentLocation() {
            public String getProvider() { return fix.getProvider(); }
            public double getLatitude() { return fix.getLatitude(); }
            public double getLongitude() { return fix.getLongitude(); }
            public String getCity() { return cityNear(fix.getLatitude(), fix.getLongitude()); }
        };
        handler = new Handler(looper);
        delivery = () -> listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
        handler.post(delivery);
        return 0;
    }

    /** Drops a fix not yet delivered. */
    public void removeUpdates(TencentLocationListener listener) {
        if (handler != null) handler.removeCallbacks(delivery);
    }

    private static String cityNear(double lat, double lng) {
        try {
            String json = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/map/places.json")), "UTF-8");
            String city = "";
            double best = Double.MAX_VALUE;
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
                com.google.gson.JsonObject p = e.getAsJsonObject();
                double d = Math.hypot(p.get("lat").getAsDouble() - lat, p.get("lng").getAsDouble() - lng);
                if (d < best) { best = d; city = p.get("city").getAsString(); }
            }
            return city;
        } catch (Exception e) {
            return "";
        }
    }
}
