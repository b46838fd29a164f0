/*
 * Converts amount strings between yuan and fen (hundredths) for display; every method returns ""
 * for null or empty input, and non-numeric text throws NumberFormatException from the parsers.
 */
package com.obrador.lib_common_ui.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MoneyConvertUtils {

    /**
     * double 元变分
     */
    public static String toFen(String ptice) {
        if (TextUtils.isEmpty(ptice)) return "";
        // Commas are stripped before parsing, so "1,234.5" becomes 123450; "#.#" keeps at most one
        // decimal, e.g. "0.125" gives 12.5.
        double a = Double.parseDouble(ptice.replace(",", "")) * 100;
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(a) + "";
    }

    /**
     * 数值由分变元
     */
    public static String toYuan(String price) {
        if (TextUtils.isEmpty(price)) return "";
        Double price1 = Double.parseDouble(price) / 100;
        DecimalFormat format = new DecimalFormat(",##0.00");
        // Truncates instead of rounding and groups thousands: "100000" gives 1,000.00, and "12.9"
        // gives 0.12 rather than 0.13.
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(price1);
    }


    public static String toString(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        // Divides by 100 and drops trailing zeros, so "1250" gives 12.5 and "100" gives 1.
        Double double_amount = Double.parseDouble(amount) / 100;
        DecimalFormat df2 = new DecimalFormat("###.##");
        return df2.format(double_amount);
    }

    public static String toInt(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        // One-character input is returned as is; text without a dot is also returned unchanged
        // ("0100" stays "0100"), otherwise the part before the last dot is parsed, so "007.5"
        // gives 7.
        if (amount.length() == 1) {
            return amount;
        }
        if (amount.contains(".")) {
            Double double_amount = Double.parseDouble(amount) / 100;
            DecimalFormat df2 = new DecimalFormat("###.##");
            amount = Integer.valueOf(amount.substring(0,amount.lastIndexOf("."))).intValue() + "";
        }
        return amount;
    }
    public static String toIntenger(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        if (amount.length() == 1) {
            return amount;
        }
        if (amount.contains(".")) {
            Double double_amount = Double.parseDouble(amount) / 100;
            DecimalFormat df2 = new DecimalFormat("###");
            // Same truncation as toInt: "99.9" gives 99.
            amount = Integer.valueOf(amount.substring(0, amount.lastIndexOf("."))).intValue() + "";
        }
        return amount;
    }
}
