/*
 * Countdown for a verification-code button: each tick makes the TextView unclickable and shows the
 * whole seconds left as "Ns", and onFinish restores the request-code label and clickability.
 */
package com.obrador.lib_base.utils

import android.os.CountDownTimer
import android.text.SpannableString
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

/**
 * Describe :验证码倒计时工具类
 */

class CountDownTimerUtils(
    mTextView: TextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval), LifecycleObserver {
    var mTextView: TextView? = mTextView

    override fun onTick(millisUntilFinished: Long) {
        mTextView?.isClickable = false //设置不可点击
        // Integer division truncates, so 4 800 ms left shows "4s" and the last tick can show "0s".
        mTextView?.text = "${millisUntilFinished / 1000}" + "s"   //设置倒计时时间
        val spannableString = SpannableString(mTextView?.text.toString())
        //设置按钮文字
        mTextView?.text = spannableString
    }

    override fun onFinish() {//重新获得
        mTextView?.text  = "获取验证码"
        mTextView?.isClickable = true//设置可点击
    }

}
