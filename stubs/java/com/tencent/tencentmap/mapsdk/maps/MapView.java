// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, a map renderer that needs native
// code and a map service; not served). A plain stand-in: a blank view holding a TencentMap; touches
// are passed to the map's gesture listeners (down, up); the lifecycle calls do nothing.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8F0E0);
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        for (TencentMapGestureListener l : map.gestureListeners) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) l.onDown(e.getX(), e.getY());
            if (e.getAction() == MotionEvent.ACTION_UP) l.onUp(e.getX(), e.getY());
        }
        return true;
    }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onRestart() {}

    public void onDestroy() {}
}
