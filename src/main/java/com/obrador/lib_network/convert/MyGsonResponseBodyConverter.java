/*
 * Turns a Retrofit response body into the requested type, but first checks the envelope's business
 * code. The body is read once as a string, parsed into BaseResponse to read code and message, and
 * only when the code is "002000" is the same text parsed again into the target type. Any other
 * code becomes an ApiException, so callers see failed responses on the error path rather than as
 * data.
 */
package com.obrador.lib_network.convert;

import com.google.gson.Gson;
import com.obrador.lib_network.netclient.ApiException;
import com.obrador.lib_network.netclient.BaseResponse;
import com.obrador.lib_network.netclient.GsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;
    private final Type type;

    MyGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    /**
     * @描述 解析数据，返回码不是 002000 时抛出 ApiException
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        gson.newJsonReader(value.charStream());
        //  在转bean前，判断返回码是否成功
        String string = value.string();
        BaseResponse myBaseResponse = GsonUtils.GsonToBean(string, BaseResponse.class);
        // A missing code is null, fails this equality check and is treated as a failure.
        if (!"002000".equals(myBaseResponse.getCode())) {
            //该异常会调用Observer的onError方法
            throw new ApiException(myBaseResponse.getCode(), myBaseResponse.getMsg());
        }
        // The second parse uses the Gson and Type passed in, so field naming follows that Gson
        // instance.
        return gson.fromJson(GsonUtils.GsonToString(string), type);
    }
}
