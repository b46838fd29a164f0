/*
 * Shows a one-level option picker listing the given agents as name plus masked phone, and reports
 * the user's choice as a list index. Each initPicker call rebuilds the label list from mlist,
 * builds a picker with the library builder, preselects the given row and shows it. The sure and
 * cancel callbacks are called without a null check, so both listeners need to be set before the
 * user taps a picker button.
 */
package com.obrador.module_purchase.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_network.bean.StoreAgentChildBean;

import java.util.ArrayList;
import java.util.List;

public class AgentPickerDialog {
    private Context context;
    List<StoreAgentChildBean> mlist;
    /**
     * Labels are added in mlist order, so a picker position is also an index into mlist.
     */
    List<String> namelist = new ArrayList<>();
    private OncancelClickListener cancellistener;
    private OnsureClickListener surelistener;
    private TimePickerView pvCustomTime;

    public AgentPickerDialog(Context context, List<StoreAgentChildBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void initPicker(int option) {
        // Cleared first so that calling initPicker again on the same instance does not append a
        // second copy of every agent.
        namelist.clear();
        for (StoreAgentChildBean temp : mlist) {
            namelist.add(temp.getAgentName() + "-" + CommonUtils.HideMobile(temp.getAgentPhone()));
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                surelistener.onClick(options1);
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancellistener.onClick();
            }
        })
                .setCancelColor(Color.parseColor("#50b1fa"))
                .setSubmitColor(Color.parseColor("#50b1fa"))
                .setDividerColor(Color.parseColor("#50b1fa"))
                .setTextColorCenter(Color.parseColor("#232323"))

                .build();


        pvOptions.setPicker(namelist);//一级选择器
        // The row shown preselected, for example the index the caller got from an earlier
        // selection.
        pvOptions.setSelectOptions(option);
        pvOptions.show();
    }

    public void setOnCancelClickListener(OncancelClickListener cancellistener) {
        this.cancellistener = cancellistener;
    }


    public void setOnsureClickListener(OnsureClickListener surelistener) {
        this.surelistener = surelistener;
    }


    public interface OncancelClickListener {
        void onClick();
    }

    public interface OnsureClickListener {
        void onClick(int i);
    }
}
