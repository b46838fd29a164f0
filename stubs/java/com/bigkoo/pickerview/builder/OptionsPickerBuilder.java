// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): configures an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final OptionsPickerView<Object> view;
    private int option1, option2, option3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        view = new OptionsPickerView<>(context, listener);
    }

    public OptionsPickerBuilder setOnCancelClickListener(View.OnClickListener listener) {
        view.cancelListener = listener;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        view.setTitleText(text);
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        view.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        view.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        view.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        view.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        view.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        view.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        view.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        return setSelectOptions(option1, 0, 0);
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        return setSelectOptions(option1, option2, 0);
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        return this;
    }

    public OptionsPickerView<Object> build() {
        view.setSelectOptions(option1, option2, option3);
        return view;
    }
}
