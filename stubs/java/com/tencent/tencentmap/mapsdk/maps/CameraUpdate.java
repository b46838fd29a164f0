// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, a map renderer; not served): a
// camera move, kept and handed back by the app.
package com.tencent.tencentmap.mapsdk.maps;

public class CameraUpdate {
}
