// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): configures a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final TimePickerView view;
    private boolean[] type;
    private String[] labels;
    private Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        view = new TimePickerView(context, listener);
    }

    /** The caller's own title bar (with its own confirm/cancel buttons) replaces the default one. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        view.layoutRes = res;
        view.customListener = listener;
        return this;
    }

    public TimePickerBuilder setOnCancelClickListener(View.OnClickListener listener) {
        view.cancelListener = listener;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        view.setTitleText(text);
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        view.contentTextSize = size;
        return this;
    }

    /** Which wheels to show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Wheel spacing of the library's own wheel; NumberPicker keeps its spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** Label offsets of the library's own wheel; NumberPicker draws no separate labels. */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        return this;
    }

    /** Only the centre row carries its label in the library; here every row does. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        view.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerView build() {
        view.configure(type, labels, date);
        return view;
    }
}
