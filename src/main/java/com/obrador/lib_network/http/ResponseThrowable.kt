/*
 * An exception holding a string code and errMsg, built from raw values, an ERROR entry or a server
 * BaseResponse; the first and last constructors pass their optional cause to Exception.
 */
package com.obrador.lib_network.http

class ResponseThrowable : Exception {
    var code: String

    var errMsg: String

    constructor(code: String, errMsg: String, e: Exception? = null) : super(e) {
        this.code = code
        this.errMsg = errMsg
    }
    /**
     * No cause is set on this path.
     */
    constructor(error: ERROR) {
        this.code = error.key
        this.errMsg = error.value
    }

    constructor(base: BaseResponse<*>, e:Throwable? = null) : super(e) {
        this.code = base.code
        this.errMsg = base.msg
    }

}
