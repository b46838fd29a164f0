/*
 * Builds the client for the ApiUrl interface: getRetrofit makes a new OkHttp client, wraps it in
 * Retrofit rooted at Constans.BASE_URL with coroutine call adapting and Gson conversion, and
 * returns a generated ApiUrl. The shared INSTANCE keeps the context set by initContext. The
 * logging setup reads that context once per build and the header interceptor reads it on every
 * request, so initContext should come before getRetrofit.
 */
package com.obrador.lib_network

import android.content.Context
import android.content.pm.ApplicationInfo

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.obrador.lib_network.http.ApiUrl
import com.obrador.lib_network.SharedPreferencesUtil

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetWorkManager {
    var context: Context? =null

    fun initContext(context: Context){
        this.context = context
    }

    /**
     * Each call builds a fresh client and reads BASE_URL at that moment, so changing that var only
     * affects clients built by later calls.
     */
    fun getRetrofit():ApiUrl{
        return initRetrofit(initOkHttp()).create(ApiUrl::class.java)
    }

    private fun initRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(Constans.BASE_URL)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    private fun initOkHttp(): OkHttpClient {
        // The header interceptor is added before the logging one, so logged requests already carry
        // the added headers.
        return OkHttpClient().newBuilder()
            .addInterceptor(getHeaderInterceptor())
            .readTimeout(Constans.DEFAULT_TIME, TimeUnit.MILLISECONDS)
            .connectTimeout(Constans.DEFAULT_TIME, TimeUnit.MILLISECONDS)
            .writeTimeout(Constans.DEFAULT_TIME, TimeUnit.MILLISECONDS)
            .addInterceptor(getInterceptor())
            .retryOnConnectionFailure(true)
            .build()
    }

    companion object{
        val INSTANCE: NetWorkManager by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
            NetWorkManager()
        }
    }

    // Adds the common headers and the stored login token to every request
    private fun getHeaderInterceptor(): Interceptor {
        return object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                // header() replaces any earlier value of that name while addHeader() appends one.
                // The token is looked up on each request, so a new login needs no rebuilt client.
                return chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("Connection", "keep-alive")
                        .header("Accept", "application/json;charset=UTF-8")
                        .header("Content-Type", "application/json")
                        .header("versionType", "2")
                        .header("appType", "2")
                        .header("token", SharedPreferencesUtil.getInstance(context).getSP("token")).build()
                )
            }
        }
    }

    private fun getInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs full request and response bodies only in debuggable builds; the token header's value is masked.
            val debuggable = ((context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // With no context the flags fall back to 0, so logging stays at NONE.
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            redactHeader("token")
        }
    }


}
