// Stand-in for the Tencent search SDK (com.tencent.lbssearch, an online geocoding service; not
// served). A plain stand-in: no geocoding service is reachable here, so every query answers
// onFailure on the main looper, as the real SDK does when the service cannot be reached.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;

public class TencentSearch {
    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<? extends BaseObject> listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailure(-1, "geocoding service not available", null));
    }
}
