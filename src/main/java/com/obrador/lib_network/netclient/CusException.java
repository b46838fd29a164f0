/*
 * Maps a request failure to a Chinese message for the user, testing exception types in a fixed
 * order and falling back to a generic network message. An ApiException supplies its own message,
 * and code "001009" also clears the stored token and user data and opens the login screen through
 * ARouter. HTTP errors are mapped by status range in a helper.
 */
package com.obrador.lib_network.netclient;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_network.SharedPreferencesUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

class CusException {
    /**
     * 处理异常
     */
    static String exceptionHandler(Throwable e, Context context) {
        String msg;
        // Every handled failure is logged with its class and message before mapping.
        Log.e("exceptionHandler", e.toString());
        if (e instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (e instanceof ApiException) {

            ApiException apiException = (ApiException) e;
            msg = apiException.getMessage();
            // Both keys are removed before navigating, so later requests no longer send the old
            // token.
            if ("001009".equals(apiException.getErrorCode())) {
                //未登录
                SharedPreferencesUtil.getInstance(context).removeSP("token");
                SharedPreferencesUtil.getInstance(context).removeSP("userBean");
                // FLAG_ACTIVITY_CLEAR_TOP removes screens above an existing login activity in the
                // task.
                ARouter.getInstance().build("/moduleApp/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            }

        } else if (e instanceof ConnectException) {
            msg = "无法连接服务器，请稍后再试";
        } else if (e instanceof HttpException) {
            msg = convertStatusCode((HttpException) e);
        } else if (e.toString().contains("com.google.gson.JsonSyntaxException")) {
            msg = "暂无数据";
        } else if (e instanceof ParseException || e instanceof JSONException) {
            msg = "数据解析错误";
        } else {
            msg = "网络异常，请稍后重试";
        }
        return msg;
    }

    //HTTP状态码转换为提示信息
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        // 504 is tested before the 5xx range so it gets its own timeout text; 503 falls to the
        // next branch.
        if (httpException.code() == 504) {
            msg = "网络请求超时，请稍后再试";
        } else if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = "服务器处理请求出错";
        } else if (httpException.code() == 404) {
            msg = "找不到服务器";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "服务器无法处理请求";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            // Codes outside 300 to 599 fall back to the HTTP status message.
            msg = httpException.message();
        }
        return msg;
    }
}
