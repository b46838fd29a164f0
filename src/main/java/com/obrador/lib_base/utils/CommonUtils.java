package com.obrador.lib_base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Small helpers of the screens: click throttle, code and name checks, copy, phone masking.
 */
public class CommonUtils {

    private static final long MIN_CLICK_DELAY = 1000;
    private static long lastClickTime = -MIN_CLICK_DELAY;

    /** True when the click is to be handled: at least a second after the last handled one. */
    public static boolean isNotFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /** A verification code is 4 to 6 characters; otherwise a toast says what is wrong. */
    public static boolean verifyCode(EditText editText) {
        String code = editText.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtil.showShortToastCenter(editText.getContext(), "请输入验证码");
            return false;
        }
        if (code.length() < 4 || code.length() > 6) {
            ToastUtil.showShortToastCenter(editText.getContext(), "请输入正确验证码");
            return false;
        }
        return true;
    }

    /** True when the text has only Chinese characters, digits, letters and _-()><*. */
    public static boolean stringFilter(TextView textView) {
        return textView.getText().toString().matches("[\\u4E00-\\u9FA5A-Za-z0-9_\\-()><*]*");
    }

    /** Copies the text to the clipboard and says so. */
    public static void copyMothod(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("content", content));
        ToastUtil.showLongToastCenter(context, "复制成功");
    }

    /** 13812345678 -> 138****5678; a number of 6 digits or fewer gives "". */
    public static String HideMobile(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() <= 6) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mobile.length(); i++) {
            sb.append(i >= 3 && i <= 6 ? '*' : mobile.charAt(i));
        }
        return sb.toString();
    }
}
