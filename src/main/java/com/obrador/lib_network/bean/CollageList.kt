/*
 * One page of Hot items with paging counts, read from JSON keys that match the property names.
 */
package com.obrador.lib_network.bean

data class CollageList(
    val limit: Int,
    val list: List<Hot>,
    val pageIndex: Int,
    val pageSize: Int,
    val resultNumber: Int,
    val total: Int,
    val totalPages: Int
)
