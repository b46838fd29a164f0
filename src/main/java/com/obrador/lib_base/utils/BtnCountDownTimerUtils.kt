/*
 * Countdown that locks a button while it runs. Each tick greys the TextView, makes it unclickable
 * and shows the whole seconds left inside the confirm label. onFinish restores the plain label,
 * the dark text colour and clickability. The caller must call start() before any tick arrives.
 */
package com.obrador.lib_base.utils

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

/**
 * Describe :按钮倒计时显示工具类
 */

class BtnCountDownTimerUtils(mTextView: TextView, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval), LifecycleObserver {
    var mTextView: TextView? = mTextView

    override fun onTick(millisUntilFinished: Long) {
        mTextView?.isClickable = false //设置不可点击
        mTextView?.setTextColor(Color.parseColor("#999999"))
        // Integer division drops the fraction, e.g. 59 400 ms left shows 59; under one second left
        // gives 0, which restores the button early through onFinish.
        val l = millisUntilFinished / 1000
        if (l == 0L) {
            onFinish()
        } else {
            mTextView?.text = "确认申请($l" + "s)"//设置按钮文字
            val spannableString = SpannableString(mTextView?.text.toString())
            mTextView?.text = spannableString
        }
    }

    override fun onFinish() {//重新获得
        mTextView?.text = "确认申请"
        mTextView?.isClickable = true//设置可点击
        mTextView?.setTextColor(Color.parseColor("#333333"))
    }
}
