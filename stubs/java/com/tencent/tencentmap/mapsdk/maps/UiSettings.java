// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, a map renderer; not served): the
// map's controls.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
