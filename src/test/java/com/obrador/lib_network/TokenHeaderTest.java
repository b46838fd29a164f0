package com.obrador.lib_network;

import static org.junit.Assert.assertEquals;

import com.obrador.business.AppTestSupport;
import com.obrador.lib_network.bean.UserBean;
import com.obrador.lib_network.http.BaseResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every request carries the stored token, read anew for each request. */
@RunWith(RobolectricTestRunner.class)
public class TokenHeaderTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BaseResponse<UserBean> userInfo() throws InterruptedException {
        return (BaseResponse<UserBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> NetWorkManagerKt.getApiService().getUserInfo((Continuation) c));
    }

    @Test
    public void eachRequestSendsTheStoredToken() throws Exception {
        AppTestSupport.start();
        AppTestSupport.loginAs("13800000001");
        BaseResponse<UserBean> r = userInfo();
        assertEquals(Constans.REQUEST_SUCCESS, r.getCode());
        assertEquals(10001L, r.getData().getUserId());

        AppTestSupport.loginAs("13800000002");
        assertEquals(10002L, userInfo().getData().getUserId());

        SharedPreferencesUtil.getInstance(AppTestSupport.app()).removeSP("token");
        assertEquals(Constans.REQUEST_INVALID, userInfo().getCode());
    }
}
