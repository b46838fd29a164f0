/*
 * Pairs each failure kind with a code string (key) and a user-facing message (value);
 * ResponseThrowable copies them into code and errMsg, and RESULT_ERROR carries an empty message.
 */
package com.obrador.lib_network.http

enum class ERROR (val key: String, val value: String){
    /**
     * 登录错误
     */
    LOGIN_ERROR("001009", "登录过期，请重新登录"),


    /**
     * 解析错误
     */
    PARSE_ERROR( "000000", "接收数据与预期不符"),

    /**
     * 链接超时
     */
    SOCKATE_ERROR("000001", "链接超时，请稍后再试"),

    /**
     * 连接错误
     */
    NULL_ERROR("000002", "无法连接服务器，请稍后再试"),
    /**
     * http错误
     */
    HTTP_ERROR( "000003", "服务器处理请求出错"),

    /**
     * result错误
     */
    RESULT_ERROR( "999999", "")
}
