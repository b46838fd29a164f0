// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, a map renderer; not served):
// makes camera moves.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    /** A move to a given camera position. */
    static final class ToPosition extends CameraUpdate {
        final CameraPosition position;

        ToPosition(CameraPosition position) {
            this.position = position;
        }
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new ToPosition(position);
    }
}
