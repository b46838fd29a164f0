package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (the SDK is not served, and the Alipay app is not here).
 * authV2 answers "not authorised" (resultStatus 6001, cancelled) unless a test's own call to
 * answerNext set the next answer, as the Alipay app would give it (result:
 * "success=true&result_code=200&auth_code=...&alipay_open_id=...").
 */
public class AuthTask {
    private static Map<String, String> next;

    public AuthTask(Activity activity) {}

    public static synchronized void answerNext(String resultStatus, String result) {
        next = new HashMap<>();
        next.put("resultStatus", resultStatus);
        next.put("result", result);
        next.put("memo", "");
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> answer = next;
        next = null;
        if (answer != null) return answer;
        Map<String, String> notAuthorised = new HashMap<>();
        notAuthorised.put("resultStatus", "6001");
        notAuthorised.put("result", "");
        notAuthorised.put("memo", "未安装支付宝，授权已取消");
        return notAuthorised;
    }
}
