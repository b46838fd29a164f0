/*
 * Shares one ApiUrl across the app, built on first access from NetWorkManager.INSTANCE and cached.
 */
@file:JvmName("NetWorkManagerKt")

package com.obrador.lib_network

import com.obrador.lib_network.http.ApiUrl

@get:JvmName("apiService")
val apiService: ApiUrl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetWorkManager.INSTANCE.getRetrofit()
}

/** The called form of apiService. */
fun getApiService(): ApiUrl = apiService
