/*
 * Holds one store search result as a data class, so equality, hashing and copy cover all
 * twenty-one store properties together.
 */
package com.obrador.lib_network.bean

/**
 * No property is nullable, and none carries a serialized-name annotation.
 */
data class StoreSearchBean (
    val createTime:String,
    val isRelieve:Int,
    val shareStatus:String,
    val signingTime:String,
    val state:Int,
    val storeAddress:String,
    val storeArea:String,
    val storeChain:Int,
    val storeCode:String,
    val storeExpense:String,
    val storeId:Long,
    val storeImage:String,
    val storeLevel:String,
    val storeName:String,
    val storePerson:String,
    val storePersonName:String,
    val storePhone:String,
    val storeRegionCode:String,
    val storeReward:String,
    val storeType:String,
    val storeTypeCode:String,
)
