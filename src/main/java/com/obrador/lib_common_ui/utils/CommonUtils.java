/*
 * Stateless static helpers for a UI layer. They copy text to the clipboard with a toast, strip
 * unwanted characters from input, hide the soft keyboard, mask phone and bank numbers, and turn
 * the gap between two date strings into a bucketed day count.
 */
package com.obrador.lib_common_ui.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    public static void copyMothod(Context context, String content){
        // The clip is labelled "deviceId" whatever content is copied.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //复制，
        cmb.setPrimaryClip(ClipData.newPlainText("deviceId", content));

        ToastUtil.showLongToastCenter(context,"复制成功");
    }
    /**
     * Keeps only CJK ideographs in U+4E00–U+9FA5, word characters [A-Za-z0-9_] and the listed
     * punctuation, dropping everything else, spaces included. For example, "a b?c!" becomes
     * "abc!". A blank string is returned unchanged, and null throws.
     */
    public static String filter(String str) {
        if (str.trim().isEmpty()) {
            return str;
        }
            String pattern = "[\u4E00-\u9FA5]|[\\w]|[,.，。@#￥*！：!~$]";
            Pattern pat = Pattern.compile(pattern);
            Matcher ma = pat.matcher(str);
            StringBuffer sb = new StringBuffer();
            while (ma.find()) {
                sb.append(ma.group());
            }
            return sb.toString();

    }
    public static  void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it works whichever view holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 隐藏手机号
     */
    public static String HideMobile(String mobilePhoneNum)
    {
        StringBuilder sb = new StringBuilder();
        // Null, empty or up-to-6-character input yields "", not the original.
        if (TextUtils.isEmpty(mobilePhoneNum) || mobilePhoneNum.length() <= 6)
            return sb.toString();

        for (int i = 0; i < mobilePhoneNum.length(); i++)
        {
            char c = mobilePhoneNum.charAt(i);
            // Masks indices 3 to 6. For example, "13812345678" becomes "138****5678".
            if (i >= 3 && i <= 6)
            {
                sb.append('*');
            } else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 隐藏银行卡号
     */
    public static String HideBank(String bankNum)
    {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(bankNum) || bankNum.length() <= 6)
            return sb.toString();

        for (int i = 0; i < bankNum.length(); i++)
        {
            char c = bankNum.charAt(i);
            // Masks every index up to length-4, leaving the last three characters. For example, a
            // 16-digit number shows 13 stars then its final 3 digits.
            if (i <= bankNum.length()-4)
            {
                sb.append('*');
            } else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    /**
     * 比较当前时间与日期的差值
     */
    public static long dateDiff(String currentDate, String otherDate, String timeFormat){
        long day=0;
        // Parses both strings with timeFormat and divides the millisecond gap by a day, truncating
        // toward zero. A gap of 3.5 days gives 3, 20 hours either way gives 0, and minus 30 hours
        // gives -1.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        try {
            Date otherDay = sdf.parse(otherDate);
            Date beginDate = sdf.parse(currentDate);
            long diff = otherDay.getTime() - beginDate.getTime();
            day=diff/(24 * 60 * 60 * 1000);
            // hour, min and sec are used only in the printed message.
            long hour=(diff/(60 * 60 * 1000)-day*24);
            long min=((diff/(60 * 1000))-day*24*60-hour*60);
            long sec=(diff/1000-day*24*60*60-hour*60*60-min*60);
            System.out.println("时间相差："+day+"天"+hour+"小时"+min+"分钟"+sec+"秒。");
        } catch (ParseException e) {
            e.printStackTrace();
            // 0 is returned only on a parse failure, since a zero-day gap returns 1 below.
            return 0;
        }
        // Any gap under one whole day in either direction returns 1, and any negative whole-day
        // gap returns -1.
        if (day>=1){
            return day;
        }else if (day==0){
            return 1;
        }else {
            return -1;
        }

    }

}
