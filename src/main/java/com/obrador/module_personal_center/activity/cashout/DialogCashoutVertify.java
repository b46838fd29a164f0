/*
 * Dialog that asks for a verification code. It shows a phone number and an optional submit label
 * given by setPhone, passes taps on get-code to an OnVertifyListener, and on submit hands the
 * trimmed code to an OnConfirmListener and then dismisses. setPhone has to be called before the
 * dialog is first created, because its values are read only in onCreate.
 */
package com.obrador.module_personal_center.activity.cashout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.obrador.module_personal_center.R;

public class DialogCashoutVertify extends Dialog implements View.OnClickListener {
    private OnConfirmListener confirmListener;
    private EditText ed_vertify;
    private String getphone;
    private ImageView im_close;
    private String subText;
    private TextView tv_getVertify;
    private TextView tv_phone;
    private TextView tv_submit;
    private OnVertifyListener vertifyListener;

    public interface OnConfirmListener {
        void onConfirm(String str);
    }

    /**
     * The callback gets the get-code TextView itself, so the caller can change its text or state.
     */
    public interface OnVertifyListener {
        void onVertifyListener(TextView textView);
    }

    /**
     * The values are read only in onCreate, so calling this after the dialog has been created does
     * not change the views it already shows.
     */
    public void setPhone(String getphone, String subText) {
        this.getphone = getphone;
        this.subText = subText;
    }

    public void setvertifyListener(OnVertifyListener listener) {
        this.vertifyListener = listener;
    }

    public void setConfirm(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public DialogCashoutVertify(Context context) {
        super(context);
    }

    public DialogCashoutVertify(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cashout);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point size = new Point();
        d.getSize(size);
        // The dialog is 90% of the display width: for example, 1080 px gives 972 px, with the
        // fraction dropped by the int cast.
        lp.width = (int) (((double) size.x) * 0.9d);
        getWindow().setAttributes(lp);
        this.tv_phone = (TextView) findViewById(R.id.dialog_cashout_phone);
        this.tv_getVertify = (TextView) findViewById(R.id.dialog_cashout_getvertify);
        this.tv_submit = (TextView) findViewById(R.id.dialog_cashout_submit);
        this.im_close = (ImageView) findViewById(R.id.dialog_cashout_close);
        this.ed_vertify = (EditText) findViewById(R.id.dialog_cashout_vertify);
        // A null or empty value keeps the text the layout already has.
        if (!TextUtils.isEmpty(this.getphone)) {
            this.tv_phone.setText(this.getphone);
        }
        if (!TextUtils.isEmpty(this.subText)) {
            this.tv_submit.setText(this.subText);
        }
        this.tv_submit.setOnClickListener(this);
        this.im_close.setOnClickListener(this);
        this.tv_getVertify.setOnClickListener(this);
    }

    /**
     * Close dismisses the dialog. Get-code calls the listener, if one is set, and keeps the dialog
     * open. Submit calls the confirm listener, if one is set, and then always dismisses. Any other
     * id does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.dialog_cashout_close) {
            if (id != R.id.dialog_cashout_getvertify) {
                if (id == R.id.dialog_cashout_submit) {
                    OnConfirmListener onConfirmListener = this.confirmListener;
                    if (onConfirmListener != null) {
                        // The code is trimmed but not checked here, so an empty string can reach
                        // the listener.
                        onConfirmListener.onConfirm(this.ed_vertify.getText().toString().trim());
                    }
                    dismiss();
                    return;
                }
                return;
            } else if (this.vertifyListener != null) {
                this.vertifyListener.onVertifyListener(this.tv_getVertify);
                return;
            } else {
                return;
            }
        }

        dismiss();
    }
}
