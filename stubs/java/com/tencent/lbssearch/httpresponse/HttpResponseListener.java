// Stand-in for the Tencent search SDK (com.tencent.lbssearch, not served): answer callbacks.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
