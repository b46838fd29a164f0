// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): up to three option wheels,
// linked (the second wheel lists the children of the first wheel's item, and so on) or independent
// (setNPicker). Confirm hands the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;
    private List<? extends T> nItems2, nItems3;
    private boolean linked = true;
    private int option1, option2, option3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    /** Independent wheels: each list is shown as it is, whatever is chosen on the others. */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        refresh();
    }

    @Override
    public void returnData() {
        if (wheel1 != null) {
            option1 = wheel1.getValue();
            option2 = wheel2.getVisibility() == android.view.View.VISIBLE ? wheel2.getValue() : 0;
            option3 = wheel3.getVisibility() == android.view.View.VISIBLE ? wheel3.getValue() : 0;
        }
        if (listener != null) listener.onOptionsSelect(option1, option2, option3, clickView);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel1 = newWheel(row);
        wheel2 = newWheel(row);
        wheel3 = newWheel(row);
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> {
            option1 = newVal;
            if (linked) { option2 = 0; option3 = 0; }
            refresh();
        });
        wheel2.setOnValueChangedListener((p, oldVal, newVal) -> {
            option2 = newVal;
            if (linked) option3 = 0;
            refresh();
        });
        wheel3.setOnValueChangedListener((p, oldVal, newVal) -> option3 = newVal);
        refresh();
    }

    private void refresh() {
        if (wheel1 == null) return;
        fill(wheel1, texts(items1), option1);
        List<?> second = linked ? child(items2, option1) : nItems2;
        List<?> third = linked ? child(child(items3, option1), option2) : nItems3;
        show(wheel2, second, option2);
        show(wheel3, third, option3);
    }

    private static void show(NumberPicker wheel, List<?> items, int index) {
        boolean shown = items != null;
        wheel.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
        if (shown) fill(wheel, texts(items), index);
    }

    private static List<?> child(List<?> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size()) return null;
        return (List<?>) lists.get(index);
    }

    private static String[] texts(List<?> items) {
        if (items == null) return new String[0];
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) out[i] = String.valueOf(items.get(i));
        return out;
    }
}
