/*
 * A quantity stepper made of a minus button, an editable number field and a plus button, inflated
 * from R.layout.subadd. Button clicks parse the field, step the value within min and max, write it
 * back and notify the listener. A text watcher keeps the cursor at the end, strips one leading
 * zero and reports typed values. Only the two-argument constructor inflates and wires the
 * children; the one-argument one leaves them null.
 */
package com.obrador.lib_common_ui.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrador.lib_common_ui.R;

public class AddsubView extends LinearLayout {
    private TextView sub_btn;          //减少按钮
    private TextView add_btn;          //增加按钮
    private EditText num;
    /**
     * Mirrors the field's text and is refreshed by getValue and setValue.
     */
    private int value = 0;    //当前值
    /**
     * The limits are used only by the buttons; typed numbers are not clamped to them.
     */
    private int min = 0;
    private int max = 99999;
    private OnNumberChangeListener onNumberChangeListener;

    public AddsubView(Context context) {
        super(context);
    }

    public AddsubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.subadd, this);
        sub_btn = findViewById(R.id.sub);
        add_btn = findViewById(R.id.add);
        num = findViewById(R.id.num);
        // getValue keeps 0 when the inflated field is empty, so the field starts out showing "0".
        setValue(getValue());//初始化数量
        sub_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field becomes "0", so the parseInt in subNum or addNum has a number to
                // read.
                if (TextUtils.isEmpty(num.getText().toString())) {
                    num.setText("0");
                }
                subNum();
            }
        });

        add_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(num.getText().toString())) {
                    num.setText("0");
                }
                addNum();
            }
        });
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end after each edit, including the rewrite below.
                num.setSelection(num.getText().length());  // 焦点移动最后
                // The leading-zero strip is inside this check, so without a listener text like
                // "05" stays as typed.
                if (onNumberChangeListener != null) {
                    // An empty field is reported as "0", while the field itself stays empty.
                    if (TextUtils.isEmpty(s.toString())) {
                        onNumberChangeListener.onNumberChange("0");
                    } else {
                        // "05" is rewritten to "5", and that setText runs this watcher again,
                        // which then reports "5". A single "0" is reported as is, and "007" takes
                        // two passes.
                        if(s.toString().length()>=2&&s.toString().startsWith("0")){
                            num.setText(s.toString().substring(1));
                        }else {
                            onNumberChangeListener.onNumberChange(s.toString());
                        }
                    }

                }

            }
        });
    }


    /**
     * The listener hears the new value twice: once from the watcher when setValue changes the
     * text, and again here. At max the value stays put but is still reported.
     */
    private void addNum() {
        setValue(Integer.parseInt(num.getText().toString()));
        if (value < max) {
            ++value;
        }
        setValue(value);
        if (onNumberChangeListener != null) {
            onNumberChangeListener.onNumberChange(String.valueOf(value));
        }
    }

    private void subNum() {
        setValue(Integer.parseInt(num.getText().toString()));
        // At min the value is unchanged. For example, with min 0 and "0" shown, the field stays
        // "0".
        if (value > min) {
            --value;
        }
        setValue(value);
        if (onNumberChangeListener != null) {
            onNumberChangeListener.onNumberChange(String.valueOf(value));
        }
    }

    /**
     * Refreshes value from the field and falls back to the last value when the field is empty.
     */
    public int getValue() {
        String num = this.num.getText().toString();
        if (!TextUtils.isEmpty(num)) {
            value = Integer.valueOf(num);
        }
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        num.setText(String.valueOf(value));
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }


    public interface OnNumberChangeListener {
        void onNumberChange(String num);
    }

}
