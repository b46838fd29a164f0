/*
 * Counts down on a TextView used as a confirm button. Each tick greys it out, makes it unclickable
 * and shows the whole seconds left, and finishing restores the plain label, dark colour and
 * clickability.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver

class BtnCountDownTimerUtils  (mTextView: TextView, millisInFuture: Long, countDownInterval: Long):CountDownTimer(millisInFuture,countDownInterval), LifecycleObserver {
    var mTextView: TextView? = mTextView

    override fun onTick(millisUntilFinished: Long) {
        mTextView?.isClickable = false//设置不可点击
        mTextView?.setTextColor(Color.parseColor("#999999") )//设置倒计时时间的颜色
        // Integer division drops the fraction, e.g. 4500 ms gives 4 and 999 ms gives 0.
        val currentSecond: Long = millisUntilFinished / 1000//剩余秒数
        // A remainder under one second restores the button at once through onFinish instead of
        // showing 0s.
        if (currentSecond.toString() == "0") {
            //设置按钮为可用状态
            onFinish()
        } else {
            mTextView?.text = "确认通过(" + currentSecond.toString() + "s)"

            mTextView?.setText(SpannableString(mTextView?.text.toString()))//获取按钮的文字
        }
    }

    override fun onFinish() {
        mTextView?.text = "确认通过"
        mTextView?.isClickable = true
        mTextView?.setTextColor(Color.parseColor("#333333") )
    }

}
