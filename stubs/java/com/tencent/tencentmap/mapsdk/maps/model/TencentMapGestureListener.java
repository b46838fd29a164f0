// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, a map renderer; not served):
// touch gestures on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TencentMapGestureListener {
    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float velocityX, float velocityY);

    boolean onScroll(float distanceX, float distanceY);

    boolean onLongPress(float x, float y);

    boolean onDoubleTap(float x, float y);

    void onMapStable();
}
