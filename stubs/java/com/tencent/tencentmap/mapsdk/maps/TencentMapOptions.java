// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, a map renderer; not served): map
// options (the key is kept, nothing checks it here).
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapOptions {
    private String mapKey;

    public TencentMapOptions setMapKey(String mapKey) {
        this.mapKey = mapKey;
        return this;
    }
}
