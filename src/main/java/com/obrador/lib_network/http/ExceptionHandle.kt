/*
 * Turns an exception into a ResponseThrowable that carries an ERROR code and message.
 * handleException checks the exception type in order: JSON parse failures, socket timeouts, failed
 * connections and Retrofit HTTP errors each map to one fixed ERROR entry. Anything else becomes
 * RESULT_ERROR, keeping the exception's own message when it has one.
 */
package com.obrador.lib_network.http

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    /**
     * 统一处理异常
     */
     fun handleException(e: Exception): ResponseThrowable {
        return when (e) {
            is JsonParseException, // gson
            is JSONException,// org.json
            is ParseException, //android.net
            is MalformedJsonException -> {// malformed json exception
                // All four parse-related types, from Gson, org.json and android.net, collapse into
                // one PARSE_ERROR, so which parser failed is lost.
                ResponseThrowable(ERROR.PARSE_ERROR)
            }
            is SocketTimeoutException -> {
                ResponseThrowable(ERROR.SOCKATE_ERROR)
            }
            is ConnectException -> {
                ResponseThrowable(ERROR.NULL_ERROR)
            }
            is HttpException -> {
                // The HTTP status is not inspected here; every HttpException gets the same
                // HTTP_ERROR message.
                ResponseThrowable(ERROR.HTTP_ERROR)
            }
            else -> {
                val msg = e.message
                // A null or empty message falls back to the enum's empty RESULT_ERROR text;
                // otherwise the original message is shown and e is kept as the cause.
                if (msg.isNullOrEmpty()) {
                    ResponseThrowable(ERROR.RESULT_ERROR)
                } else {
                    ResponseThrowable(ERROR.RESULT_ERROR.key, msg, e)
                }
            }
        }
    }

    /**
     * 转换错误码
     * @param httpException http 异常
     * @return 对错误码做处理
     */
    private fun convertStatusCode(httpException: HttpException): String {
        return when {
            httpException.code() == 504 -> {
                "网络请求超时，请稍后再试"
            }
            httpException.code() in 500..599 -> {
                "服务器处理请求出错"
            }
            httpException.code() == 404 -> {
                "找不到服务器"
            }
            httpException.code() in 400..499 -> {
                "服务器无法处理请求"
            }
            httpException.code() in 300..399 -> {
                "请求被重定向到其他页面"
            }
            else -> {
                httpException.message()
            }
        }
    }
}
