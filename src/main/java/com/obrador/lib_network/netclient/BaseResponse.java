package com.obrador.lib_network.netclient;

/**
 * The server's envelope: a result code ("002000" is success for these calls), a message and the
 * data.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
