/*
 * Shows a one-column wheel picker over a list of strings and writes the chosen string into a given
 * TextView. One shared instance is reached through getInceteance. Each initPicker call builds and
 * shows a new picker, so nothing carries over between calls.
 */
package com.obrador.business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.List;

public class SinglePickerDialog {

    /**
     * Returns the one instance, created when SingletonHolder is first loaded; class initialization
     * makes that creation happen once, even across threads.
     */
    public static SinglePickerDialog getInceteance() {

        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static SinglePickerDialog instance = new SinglePickerDialog();
    }

    private TimePickerView pvCustomTime;

    public void initPicker(final List<String> mlist, String title, final TextView textView, Context context) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(mlist.get(options1));
            }
        }).build();

        pvOptions.setPicker(mlist);
        pvOptions.setTitleText(title);
        // The wheel always opens on the first string, whatever the TextView currently shows.
        pvOptions.setSelectOptions(0);
        pvOptions.show();
    }

}
