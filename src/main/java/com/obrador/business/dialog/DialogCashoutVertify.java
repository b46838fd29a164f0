/*
 * Dialog that shows a phone number and lets the user request and submit a verification code. The
 * caller sets the phone and button text with setPhone, registers listeners, then shows the dialog.
 * onCreate sizes the window to 90% of the screen width, fills the views and routes three clicks
 * through onClick. Getting a code hands the get-code TextView to OnVertifyListener, submitting
 * passes the trimmed input to OnConfirmListener, and both submit and close dismiss the dialog.
 */
package com.obrador.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrador.business.R;

/**
 * @ClassName DialogCashoutVertify
 * @Description 提现验证码弹框
 */
public class DialogCashoutVertify extends Dialog implements View.OnClickListener {

    private ImageView im_close;
    private TextView tv_phone;
    private TextView tv_getVertify;
    private TextView tv_submit;
    private EditText ed_vertify;
    private String phone, subText;

    //通过 set方法将手机号和button的文字传进来
    public void setPhone(String phone, String subText) {
        // Both values are read only in onCreate, which runs on the first show, so call this before
        // showing; later calls do not change views already filled.
        this.phone = phone;
        this.subText = subText;
    }


    //定义获取验证码的接口，让外面activity实现
    private OnVertifyListener vertifyListener;

    public void setvertifyListener(OnVertifyListener listener) {
        this.vertifyListener = listener;
    }

    private OnConfirmListener confirmListener;

    public void setConfirm(OnConfirmListener listener) {
        this.confirmListener = listener;
    }


    public DialogCashoutVertify(Context context) {
        super(context);
    }

    public DialogCashoutVertify(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cashout);
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        Point size = new Point();
        d.getSize(size);
        // For example, a display 1080 pixels wide gives a 972-pixel dialog; the int cast drops any
        // fraction.
        p.width = (int) (size.x * 0.9);  //宽度设置为屏幕的0.9
        getWindow().setAttributes(p);     //设置生效
        tv_phone = findViewById(R.id.dialog_cashout_phone);
        tv_getVertify = findViewById(R.id.dialog_cashout_getvertify);
        tv_submit = findViewById(R.id.dialog_cashout_submit);
        im_close = findViewById(R.id.dialog_cashout_close);
        ed_vertify = findViewById(R.id.dialog_cashout_vertify);
        // A null or empty phone leaves the layout's own text in place, and the same holds for
        // subText on the submit button.
        if (!TextUtils.isEmpty(phone)){
            tv_phone.setText(phone);
        }
        if (!TextUtils.isEmpty(subText)){
            tv_submit.setText(subText);
        }
        tv_submit.setOnClickListener(this);
        im_close.setOnClickListener(this);
        tv_getVertify.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_cashout_getvertify) {
            //获取验证码
            if (vertifyListener != null) {
                // Passes the get-code view itself, so the listener can change its text or state
                // directly.
                vertifyListener.onVertifyListener(tv_getVertify);
            }
        } else if (id == R.id.dialog_cashout_submit) {
            //提交验证码
            if (confirmListener != null) {
                // Surrounding spaces are dropped; an empty field yields an empty string, not null.
                confirmListener.onConfirm(ed_vertify.getText().toString().trim());
            }
            // Dismisses even when no confirm listener is set.
            this.dismiss();
        } else if (id == R.id.dialog_cashout_close) {
            this.dismiss();
        }
    }

    //获取验证码的接口
    public interface OnVertifyListener {
        void onVertifyListener(TextView getVertify);
    }

    //确认提交到接口
    public interface OnConfirmListener {
        void onConfirm(String vertifyContent);
    }


}
