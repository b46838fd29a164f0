/*
 * Formats fen amounts as yuan strings and converts yuan to fen; null or empty input yields "".
 */
package com.obrador.lib_common_ui.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class MoneyUtils {
    /**
     * 数值由分片元
     */
    public static String toYuan(String price) {
        if (TextUtils.isEmpty(price)) return "";
        Double double_price = Double.parseDouble(price) / 100;
        DecimalFormat df = new DecimalFormat("###0.00");
        // Always two decimals and no grouping: "5" gives 0.05 and "123456" gives 1234.56.
        return df.format(double_price);
    }

    /**
     * double 元变分
     */
    public static String toFen(String ptice) {
        if (TextUtils.isEmpty(ptice)) return "";
        double a = Double.parseDouble(ptice.replace(",", "")) * 100;
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(a) + "";
    }

    public static String toInt(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        Double double_amount = Double.parseDouble(amount) / 100;
        // Amounts under one yuan keep two decimals ("50" gives 0.50); larger ones round to whole
        // yuan half-even, so "150" gives 2 and "250" also gives 2.
        if (double_amount < 1) {
            DecimalFormat df2 = new DecimalFormat("###0.00");
            return df2.format(double_amount);
        } else {
            DecimalFormat df2 = new DecimalFormat("###0");
            return df2.format(double_amount);
        }
    }
}
