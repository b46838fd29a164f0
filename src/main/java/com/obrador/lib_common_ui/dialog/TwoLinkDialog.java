/*
 * Builds a two-level options picker from a DicsBean dictionary and writes the chosen pair of
 * titles into a TextView. All state sits in one shared instance: setTypeBean stores the source,
 * initTypeJsonData flattens it into four index-aligned lists, and showPickerViewTwo reads those
 * lists both to fill the picker and to resolve the selection. The calls must run in that order,
 * because the picker reads whatever lists the last initTypeJsonData call left behind.
 */
package com.obrador.lib_common_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obrador.lib_network.bean.DicsBean;

import java.util.ArrayList;
import java.util.List;

public class TwoLinkDialog {
    private DicsBean typeBean;

    private List<String> optionsTypeItems;
    /**
     * Per first-level option, the child titles and child codes. Index i here matches index i in
     * optionsTypeItems and optionsTypeItemsCode.
     */
    private List<ArrayList<String>> options1TypeItems = new ArrayList<>();
    private List<ArrayList<String>> options1TypeItemsCode = new ArrayList<>();
    private List<String> optionsTypeItemsCode;

    /**
     * Lazy holder idiom: the instance is created on first access. Every caller gets the same
     * object and shares its lists.
     */
    public static TwoLinkDialog getInceteance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static TwoLinkDialog instance = new TwoLinkDialog();
    }

    /**
     * Replaces all four lists instead of appending, so calling it again does not duplicate
     * options. typeBean must be set first, or the loop dereferences null.
     */
    public TwoLinkDialog initTypeJsonData() {
        optionsTypeItems = new ArrayList<>();
        optionsTypeItemsCode = new ArrayList<>();
        options1TypeItems = new ArrayList<>();
        options1TypeItemsCode = new ArrayList<>();
        // Every dict of every DataBean becomes one first-level option. For example, two DataBeans
        // holding 2 and 1 dicts give 3 options, and each option gets its own child list, which may
        // be empty.
        for (DicsBean.DataBean dataBean : typeBean.getData()) {
            for (DicsBean.DataBean.DictsBean dictsBean : dataBean.getDicts()) {
                ArrayList<String> str = new ArrayList<>();
                ArrayList<String> code = new ArrayList<>();
                optionsTypeItems.add(dictsBean.getTitle());
                optionsTypeItemsCode.add(dictsBean.getPayload().getCode());
                for (DicsBean.DataBean.DictsBean.ChildrenBean bean : dictsBean.getChildren()) {
                    str.add(bean.getTitle());
                    code.add(bean.getPayload().getCode());
                }
                options1TypeItems.add(str);
                options1TypeItemsCode.add(code);
            }
        }
        return this;
    }

    public TwoLinkDialog setTypeBean(DicsBean bean) {
        this.typeBean = bean;
        return this;
    }

    public TwoLinkDialog showPickerViewTwo(TextView tv, Context context) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String tx = "";
                String txCode = "";
                String typeyTx = "";
                String typeyTxCode = "";

                // options1 and options2 are the picker's indexes into these same lists. Each size
                // check leaves the text empty when a list, or the chosen child list, has no
                // entries.
                if (optionsTypeItems.size() > 0) {
                    typeyTx = optionsTypeItems.get(options1);

                }
                if (optionsTypeItemsCode.size() > 0) {
                    typeyTxCode = optionsTypeItemsCode.get(options1);
                }
                if (options1TypeItems.size() > 0 && options1TypeItems.get(options1).size() > 0) {
                    tx = options1TypeItems.get(options1).get(options2);
                }
                if (options1TypeItemsCode.size() > 0 && options1TypeItemsCode.get(options1).size() > 0) {
                    txCode = options1TypeItemsCode.get(options1).get(options2);
                }


                // Only the two titles are shown, joined with no separator. The resolved codes are
                // not passed on.
                tv.setText(typeyTx + tx);
            }
        })
                .setTitleText("\u95e8\u5e97\u54c1\u7c7b")
                .setDividerColor(Color.parseColor("#363636"))
                .setTextColorCenter(Color.parseColor("#363636"))
                .setContentTextSize(20)
                .build();
        // The child list at index i is shown when first-level option i is selected.
        pvOptions.setPicker(optionsTypeItems, options1TypeItems);
        pvOptions.show();
        return this;
    }
}
