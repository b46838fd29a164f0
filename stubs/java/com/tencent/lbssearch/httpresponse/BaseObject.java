// Stand-in for the Tencent search SDK (com.tencent.lbssearch, an online geocoding service; not
// served): base of every search answer.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message;
}
