/*
 * Shows a single-column picker over a list of strings and writes the first four characters of the
 * chosen entry back into a TextView. getInceteance returns one shared instance; it holds no
 * fields, so each initPicker call is independent.
 */
package com.obrador.business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * @ClassName HonKongPickerDialog
 * @Description 香港手机区号   选择弹框
 */
public class HonKongPickerDialog {

    private static class SingletonHolder {
        /**
         * Created on the first getInceteance call, when the JVM initializes this holder class.
         */
        private static HonKongPickerDialog instance = new HonKongPickerDialog();
    }

    public static HonKongPickerDialog getInceteance() {
        return SingletonHolder.instance;
    }



    public void initPicker(List<String> items, String title, TextView textView, Context context) {
        int  index = 0;
        for (int i = 0; i < items.size(); i++) {
            // The last item containing the current label wins. An empty label is contained in
            // every item, so the last entry is preselected; with no match the index stays 0.
            if (items.get(i).contains(textView.getText().toString())) {
                index = i;
            }

        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String content = items.get(options1);

                // options1 indexes items. Entries need at least four characters or substring
                // throws; for example, "ABCD rest" shows "ABCD".
                textView.setText(content.substring(0,4));

            }
        }).build();
        pickerView.setPicker(items);
        pickerView.setTitleText(title);
        pickerView.setSelectOptions(index);
        pickerView.show();
    }

}
