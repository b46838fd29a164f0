// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): year/month/day/hour/minute/
// second wheels, each shown when its type flag is set. Confirm (returnData) hands the chosen date to
// the OnTimeSelectListener; fields without a wheel keep the value of the starting date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = {"", "", "", "", "", ""};
    private Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Called by TimePickerBuilder.build(); a null argument keeps the default. */
    public void configure(boolean[] type, String[] labels, Calendar date) {
        if (type != null) this.type = type;
        if (labels != null) this.labels = labels;
        if (date != null) this.date = (Calendar) date.clone();
    }

    @Override
    public void returnData() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int v = wheels[i].getValue();
            if (i == 2) v = Math.min(v, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(FIELDS[i], v);
        }
        if (listener != null) listener.onTimeSelect(c.getTime(), clickView);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        int[][] ranges = {{1900, 2100}, {0, 11}, {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            NumberPicker wheel = newWheel(row);
            int min = ranges[i][0], max = ranges[i][1];
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int shown = i == 1 ? v + 1 : v;
                texts[v - min] = (i == 0 ? String.valueOf(shown) : String.format("%02d", shown)) + (labels[i] == null ? "" : labels[i]);
            }
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setDisplayedValues(texts);
            wheel.setValue(date.get(FIELDS[i]));
            wheels[i] = wheel;
        }
    }
}
