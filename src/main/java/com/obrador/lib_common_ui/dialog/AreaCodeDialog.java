/*
 * Shows a single-column picker over a list of strings and writes the part of the chosen entry
 * before its first "-" into a TextView. One shared instance, created lazily by the holder class,
 * serves all callers through getInceteance.
 */
package com.obrador.lib_common_ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;
import java.util.StringTokenizer;

public class AreaCodeDialog {

    public static AreaCodeDialog getInceteance(){
        return SingletonHolder.instance;
    }

    public void initPicker(List<String> mlist, String title, TextView textView, Context context){
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For an entry "86-China" the TextView gets "86". An empty entry, or one made only
                // of "-", makes nextToken throw NoSuchElementException.
                textView.setText(new StringTokenizer(mlist.get(options1),"-").nextToken());
            }
        }).build();
        pickerView.setPicker(mlist);
        pickerView.setTitleText(title);
        pickerView.setSelectOptions(0);
        pickerView.show();
    }

    private static class SingletonHolder{
        private static AreaCodeDialog instance = new AreaCodeDialog();
    }
}
