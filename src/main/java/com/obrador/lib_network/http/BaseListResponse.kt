/*
 * One page of a paged list; the counts default to zero and list defaults to null, so it can be
 * built with no arguments.
 */
package com.obrador.lib_network.http

data class BaseListResponse<T> (
    val limit:Int = 0,
    val pageIndex:Int = 0,
    val pageSize:Int = 0,
    val resultNumber:Int = 0,
    val total:Int = 0,
    val totalPages:Int = 0,
    val list: MutableList<T>? = null
)
