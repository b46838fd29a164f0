package com.obrador.lib_base.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them ("yyyy-MM-dd").
 */
public class DateConvertUtils {

    private static final String DAY = "yyyy-MM-dd";

    /** The date n days from today (n < 0: in the past), e.g. getOldDate(-1) is yesterday. */
    public static String getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DAY, Locale.CHINA).format(calendar.getTime());
    }

    public static String getTodayDateTimes() {
        return getOldDate(0);
    }

    /** The date of a picked time, "yyyy-MM-dd". */
    public static String getTodayDateTime(Date date) {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(date);
    }

    /** The hour and minute of a picked time, "HH:mm". */
    public static String getHM(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /** Whole days from start to end (negative when end is earlier); 0 when either is unreadable. */
    public static long dateDiff(String start, String end, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date s = sdf.parse(start);
            Date e = sdf.parse(end);
            return (e.getTime() - s.getTime()) / (24L * 60 * 60 * 1000);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** True when the date is today or later. */
    public static boolean isDateOneBigger(String date) {
        return !TextUtils.isEmpty(date) && dateDiff(getTodayDateTimes(), date, DAY) >= 0
                && parses(date);
    }

    /**
     * True when the range is usable: a start no later than its end (or a range not filled in);
     * otherwise a toast says so.
     */
    public static boolean dateCompare(Context context, String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || !parses(start) || !parses(end)) {
            return true;
        }
        if (dateDiff(start, end, DAY) < 0) {
            ToastUtil.showShortToastCenter(context, "开始时间不能大于结束时间");
            return false;
        }
        return true;
    }

    private static boolean parses(String date) {
        try {
            new SimpleDateFormat(DAY, Locale.CHINA).parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
