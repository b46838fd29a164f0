/*
 * Reply envelope with a status code, a message and optional typed data; it is covariant in T.
 */
package com.obrador.lib_network.http

data class BaseResponse<out T> (
    val code: String,
    val stX: String?= null,
    val etX: String?= null,
    val msg: String,
    val taking: Int =0,
    val data: T? = null
)
