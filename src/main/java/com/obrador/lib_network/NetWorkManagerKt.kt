@file:JvmName("NetWorkManagerKt")

package com.obrador.lib_network

import com.obrador.lib_network.http.ApiUrl

/**
 * Built on first access and shared afterwards; later changes to Constans.BASE_URL don't reach it.
 */
val apiService: ApiUrl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetWorkManager.INSTANCE.getRetrofit()
}
