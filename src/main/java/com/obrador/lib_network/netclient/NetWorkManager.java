/*
 * Builds and caches the single Retrofit ApiUrl service used by the app. init stores a context from
 * which both interceptors read: the header interceptor reads saved preferences on each request and
 * the logging interceptor picks its level. getApiUrl creates the service on first call and returns
 * the same instance afterwards, so init should run before that first call.
 */
package com.obrador.lib_network.netclient;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.obrador.lib_network.ApiUrl;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.SharedPreferencesUtil;
import com.obrador.lib_network.convert.MyGsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetWorkManager {

    /**
     * Static and shared by every interceptor; set by init.
     */
    private static Context mContext;
    private static ApiUrl mApiUrl;

    public static void init(Context context) {
        mContext = context;
    }

    public static ApiUrl getApiUrl() {
        if (null == mApiUrl) {
            synchronized (NetWorkManager.class) {
                // Checked again inside the lock so two threads racing on the first call build only
                // one service.
                if (null == mApiUrl) {
                    mApiUrl = new NetWorkManager().getRetrofit();
                }
            }
        }
        return mApiUrl;
    }

    //初始化公共请求头
    private Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Values are read on every request, so a token cleared after logout takes effect
                // on the next call.
                String token = SharedPreferencesUtil.getInstance(mContext).getSP("token");
                String companyCode = SharedPreferencesUtil.getInstance(mContext).getSP("companyCode");
                String loginUserType = SharedPreferencesUtil.getInstance(mContext).getSP("loginUserType");
                String app_version = SharedPreferencesUtil.getInstance(mContext).getSP("app_version");
                // addHeader appends a Connection value, while header() replaces any same-named
                // header already on the request.
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("Connection", "keep-alive")//需要添加的头
                        .header("token", token)
                        .header("appType", "1")
                        .header("companyCode", companyCode)
                        .header("appVersion", app_version)
                        .header("loginUserType", loginUserType)
                        .build();
                return chain.proceed(request);
            }
        };
    }

    //日志拦截器
    private Interceptor getInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // A null context, or an app not built as debuggable, gives level NONE, so bodies are
        // logged only in debuggable builds.
        boolean debuggable = mContext != null
                && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    //创建Retrofit
    private ApiUrl getRetrofit() {
        // Builds the OkHttp client first, then Retrofit on top of it, then the ApiUrl proxy.
        return initRetrofit(initOkHttp()).create(ApiUrl.class);
    }

    private Retrofit initRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit
                .Builder()
                .client(okHttpClient)
                .baseUrl(Constans.INSTANCE.getBASE_URL())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create()) //解析数据
                .build();
    }


    //配置OkHttpClient
    private OkHttpClient initOkHttp() {
        return new OkHttpClient()
                .newBuilder()
                .addInterceptor(getHeaderInterceptor())
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getInterceptor())
                .retryOnConnectionFailure(true)
                .build();
    }

}
