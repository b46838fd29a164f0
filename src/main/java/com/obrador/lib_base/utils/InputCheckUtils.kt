/*
 * Validates EditText input before it is submitted. Each check returns true when the text passes;
 * otherwise it shows a centred short toast through ToastUtil, using the held context, and returns
 * false. Codes and phone numbers are checked only by length, while money text is parsed as a
 * Double.
 */
package com.obrador.lib_base.utils

import android.content.Context
import android.widget.EditText

/**
 * Describe :输入判断工具类
 */

class InputCheckUtils(var context: Context) {


    /**
     * 长度限制
     */
    fun lengthCheck(inputEdit: EditText, alert: String, length: Int): Boolean {
        // Empty text shows the caller's alert, and text exactly at the limit passes, e.g. a limit
        // of 20 accepts 20 characters and rejects 21.
        return if (inputEdit.text == null || inputEdit.text.isEmpty()) {
            ToastUtil.showShortToastCenter(context, alert)
            false
        } else if (inputEdit.text.length > length) {
            ToastUtil.showShortToastCenter(context, "文本长度超出限制")
            false
        } else {
            true
        }
    }


    /**
     *验证码判断
     */
    fun verifyCheck(phoneEdit: EditText): Boolean {
        return if (phoneEdit.text == null || phoneEdit.text.isEmpty()) {
            ToastUtil.showShortToastCenter(context, "请输入验证码")
            false
        } else if (phoneEdit.text.length < 4 || phoneEdit.text.length > 6) {
            ToastUtil.showShortToastCenter(context, "请输入正确验证码")
            false
        } else {
            true
        }
    }

    /**
     * 手机号判断
     */
    fun phoneCheck(phoneEdit: EditText): Boolean {
        return if (phoneEdit.text == null || phoneEdit.text.isEmpty()) {
            ToastUtil.showShortToastCenter(context, "请输入正确手机号码")
            false
        } else if (phoneEdit.text.length < 6 || phoneEdit.text.length > 11) {
            ToastUtil.showShortToastCenter(context, "请输入正确手机号码")
            false
        } else {
            true
        }
    }

    /**
     * 金额判断
     */
    fun moneyCheck(moneyEdit: EditText, maxPrice: Double, alert: String): Boolean {
        // Any text Kotlin parses as a Double up to maxPrice passes, e.g. "12.5", "-3" or "1e3".
        // Empty or unparsable text, or an amount over maxPrice, shows the alert.
        return if (moneyEdit.text == null || moneyEdit.text.isEmpty()) {
            ToastUtil.showShortToastCenter(context, alert)
            false
        } else {
            //判断parseDouble
            try {
                // Equality passes, e.g. a maxPrice of 100.0 accepts "100"; text that fails to
                // parse lands in the catch below.
                val inLimit = moneyEdit.text.toString().toDouble() <= maxPrice
                if (!inLimit) ToastUtil.showShortToastCenter(context, alert)
                inLimit
            } catch (e: Exception) {
                ToastUtil.showShortToastCenter(context, alert)
                false
            }
        }
    }
}
