/*
 * Wraps a one-column options picker titled "排序" over a fixed list of sort names. The caller sets
 * both listeners and then calls showPickerViewTwo. Confirming reports the chosen index, and the
 * "重置" cancel button reports a reset. Neither callback checks its listener for null, so both must
 * be set before the user can tap.
 */
package com.obrador.lib_common_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class SortDialog {

    private Context context;
    private OnsureClickListener surelistener;
    private OncancelClickListener cancellistener;
    /**
     * Taken as given in the constructor and shown on every showPickerViewTwo call, so changes the
     * caller makes to this list appear the next time the picker opens.
     */
    private List<String> optionsTypeItems;

    public SortDialog(Context context, List<String> optionsTypeItems) {
        this.context = context;
        this.optionsTypeItems = optionsTypeItems;
    }


    /**
     * num is the index highlighted when the picker opens: 2 starts on the third name. It must be a
     * valid index into optionsTypeItems.
     */
    public void showPickerViewTwo(int num) {
        OptionsPickerView pvOptionsTwo = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first-column index is passed on; the list has one level, so options2
                // and options3 are ignored.
                surelistener.onClick(options1);
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancellistener.onClick();
            }
        }).setTitleText("排序").setCancelText("重置")
                .setCancelColor(Color.parseColor("#50b1fa"))
                .setSubmitColor(Color.parseColor("#50b1fa"))
                .setDividerColor(Color.parseColor("#50b1fa"))
                .setTextColorCenter(Color.parseColor("#232323"))
                .setContentTextSize(20)
                .setSelectOptions(num).build();

        pvOptionsTwo.setPicker(optionsTypeItems);
        pvOptionsTwo.show();
    }

    public void setOnCancelClickListener(OncancelClickListener cancellistener) {
        this.cancellistener = cancellistener;
    }

    public void setOnsureClickListener(OnsureClickListener surelistener) {
        this.surelistener = surelistener;
    }

    public interface OnsureClickListener {
        void onClick(int num);
    }

    public interface OncancelClickListener {
        void onClick();
    }
}
