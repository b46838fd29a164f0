/*
 * Counts down on a TextView, such as a verification-code button. Each tick disables clicks and
 * shows the whole seconds left. On finish it restores the label "获取验证码" and makes the view
 * clickable again. The caller must still call start().
 */
package com.obrador.lib_common_ui.utils;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView=textView;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        //正常情况下不可点击
        mTextView.setClickable(false);
        // Integer division truncates, so 59,400 ms left shows "59s".
        mTextView.setText(millisUntilFinished / 1000+"s");
        //设置倒计时时间
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        /**重新获取验证码*/
        mTextView.setClickable(true);
    }
}
