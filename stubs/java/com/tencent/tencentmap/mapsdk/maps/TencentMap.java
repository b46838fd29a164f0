// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, a map renderer; not served). A
// plain stand-in: nothing is drawn; the map is "loaded" at once, and a camera move sets the
// camera and tells the camera listener that the move began and finished, on the main looper.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();
    private OnCameraChangeListener cameraListener;
    private CameraPosition camera;
    private boolean myLocationEnabled;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        main.post(callback::onMapLoaded);
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        gestureListeners.add(listener);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        if (!(update instanceof CameraUpdateFactory.ToPosition)) return;
        final CameraPosition to = ((CameraUpdateFactory.ToPosition) update).position;
        camera = to;
        main.post(() -> {
            if (cameraListener == null) return;
            cameraListener.onCameraChange(to);
            cameraListener.onCameraChangeFinished(to);
        });
    }
}
