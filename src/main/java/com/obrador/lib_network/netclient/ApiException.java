package com.obrador.lib_network.netclient;

import java.io.IOException;

/**
 * A result code other than success, thrown by the converter (so it is an IOException, which
 * Retrofit's Converter may throw) and reported to the observer's onError.
 */
public class ApiException extends IOException {
    private final String errorCode;

    public ApiException(String code, String msg) {
        super(msg);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
