/*
 * Shows an input dialog sized to 90% of the screen width, with a live character counter and
 * confirm and cancel buttons. onCreate wires both buttons to onClick and the text field to the
 * TextWatcher methods. A caller registers an OnConfirmListener through setConfirm before the user
 * confirms. Confirm hands the trimmed text to that listener; cancel only dismisses.
 */
package com.obrador.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrador.business.R;

public class EditDialog extends Dialog implements View.OnClickListener, TextWatcher {
    private OnConfirmListener confirmListener;
    private String message;
    private TextView confirm_btn, cancle_btn,dialog_length;
    private EditText dialog_message;

    //监听--回调
    public void setConfirm(OnConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }

    public EditDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * c is passed to Dialog as its theme resource.
     */
    public EditDialog(@NonNull Context context, int c) {
        super(context, c);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refuse);

        //dialog宽
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        //获得屏幕尺寸
        Point screenSize = new Point();
        display.getSize(screenSize);
        //先设置了dialog显示的尺寸大小（宽度为 屏幕宽度*90%, 高度大小自适应）
        wlp.width = (int) ((screenSize.x) * 0.9);
        getWindow().setAttributes(wlp);

        dialog_length = findViewById(R.id.dialog_length);
        dialog_message = findViewById(R.id.dialog_message);
        confirm_btn = findViewById(R.id.confirm_btn);
        cancle_btn = findViewById(R.id.cancle_btn);
        confirm_btn.setOnClickListener(this);
        cancle_btn.setOnClickListener(this);

        dialog_message.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm_btn) {//确定
            if (confirmListener != null) {
                confirmListener.onConfirm(dialog_message.getText().toString().trim());
                // The listener is called first, even for blank input. A value that trims to empty,
                // such as three spaces, leaves the dialog open.
                if (!TextUtils.isEmpty(dialog_message.getText().toString().trim())){
                    dismiss();
                }
            }
        } else if (id == R.id.cancle_btn) {//取消
            dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts every character, including spaces that are trimmed on confirm, so 12 typed
        // characters show "12/50".
        dialog_length.setText(editable.length() + "/50");
    }

    public interface OnConfirmListener { void onConfirm(String content); }
}
