/*
 * The buttons and the text field all meet in num: the buttons read it with getValue and write it
 * with setValue, and the TextWatcher reports every text change. A button press, a setValue call
 * and typing therefore all notify the listener. min and max bound only the buttons; typed text and
 * setValue are not held to them.
 */
package com.obrador.lib_base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrador.lib_base.R;

/**
 * A number stepper: "-" and "+" around an editable number (0..99999 by the buttons). Each change
 * is reported to the OnNumberChangeListener.
 */
public class AddsubView extends LinearLayout {

    public interface OnNumberChangeListener {
        void onNumberChange(String num);
    }

    private final EditText num;
    private int min = 0;
    private int max = 99999;
    private OnNumberChangeListener onNumberChangeListener;

    public AddsubView(Context context) {
        this(context, null);
    }

    public AddsubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.subadd, this);
        TextView sub = findViewById(R.id.sub);
        TextView add = findViewById(R.id.add);
        num = findViewById(R.id.num);
        // This runs before the watcher is added, so this first 0 is reported to no one.
        setValue(0);
        // Each button steps only while inside the range, so at min the minus does nothing and the
        // plus stops at max.
        sub.setOnClickListener(v -> { if (getValue() > min) setValue(getValue() - 1); });
        add.setOnClickListener(v -> { if (getValue() < max) setValue(getValue() + 1); });
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor is kept at the end after each change, so typed digits are appended.
                num.setSelection(s.length());
                if (onNumberChangeListener != null) {
                    // The listener gets the parsed value, not the raw text: an empty field or
                    // "abc" is reported as "0", and "007" as "7".
                    onNumberChangeListener.onNumberChange(String.valueOf(getValue()));
                }
            }
        });
    }

    /** The shown number; an empty field counts as 0. */
    public int getValue() {
        String text = num.getText().toString();
        try {
            return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setValue(int value) {
        num.setText(String.valueOf(value));
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }
}
