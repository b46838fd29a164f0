// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served): request options
// (the app passes none).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
