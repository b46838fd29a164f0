package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served, and the Alipay app is not here).
 * payV2 answers "not paid" (resultStatus 6001, cancelled) unless a test's own call to answerNext
 * set the next answer, as the Alipay app would give it.
 */
public class PayTask {
    private static Map<String, String> next;

    public PayTask(Activity activity) {}

    public static synchronized void answerNext(String resultStatus, String result) {
        next = new HashMap<>();
        next.put("resultStatus", resultStatus);
        next.put("result", result);
        next.put("memo", "");
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = next;
        next = null;
        if (answer != null) return answer;
        Map<String, String> notPaid = new HashMap<>();
        notPaid.put("resultStatus", "6001");
        notPaid.put("result", "");
        notPaid.put("memo", "未安装支付宝，支付已取消");
        return notPaid;
    }
}
