/*
 * Builds a two-level store-category picker from the dictionary JSON saved under "STORE_TYPE",
 * without any synthetic "全部" entries. The constructor flattens every DataBean's dicts into group
 * names and codes, plus per-group child name and code lists at the same index. showPickerViewTwo
 * shows these lists in two columns. On confirm it passes the codes as a JSON array, a
 * "group-child" label and both indexes.
 */
package com.obrador.lib_common_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_network.bean.DicsBean;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeDialog {

    private Context context;
    private OnsureClickListener surelistener;
    private OncancelClickListener cancellistener;
    private List<String> optionsTypeItems;
    private List<String> optionsTypeItemsCode;
    private List<String> storetype = new ArrayList<>();
    private List<ArrayList<String>> options1TypeItems = new ArrayList<>();
    ArrayList<String> all = new ArrayList<>();
    private List<ArrayList<String>> options1TypeItemsCode = new ArrayList<>();

    public StoreTypeDialog(Context context) {
        this.context = context;
        initTypeJsonData();
    }

    /**
     * The stored JSON must parse to a DicsBean with a non-null data list, and each dict must have
     * a non-null children list, because both are iterated without checks.
     */
    private void initTypeJsonData() {
        String stringJson = SharedPreferencesUtil.getInstance(context).getSP("STORE_TYPE");
        Gson gson = new Gson();
        DicsBean dicsBean = gson.fromJson(stringJson, DicsBean.class);
        optionsTypeItems = new ArrayList<>();
        optionsTypeItemsCode = new ArrayList<>();
        for (DicsBean.DataBean d : dicsBean.getData()) {
            for (DicsBean.DataBean.DictsBean b : d.getDicts()) {
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> codes = new ArrayList<>();
                optionsTypeItems.add(b.getPayload().getName());
                optionsTypeItemsCode.add(b.getPayload().getCode());
                for (DicsBean.DataBean.DictsBean.ChildrenBean c : b.getChildren()) {
                    names.add(c.getPayload().getName());
                    codes.add(c.getPayload().getCode());
                }
                // names and codes are added once per dict, so options1TypeItems.get(i) always
                // lists the children of the group at optionsTypeItems.get(i).
                options1TypeItems.add(names);
                options1TypeItemsCode.add(codes);
            }
        }
    }


    /**
     * num1 selects the group and num2 the child shown when the picker opens; both must be in range
     * for the loaded lists.
     */
    public void showPickerViewTwo(int num1, int num2) {
        OptionsPickerView pvOptionsTwo = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx =  optionsTypeItems.size() > 0 ? optionsTypeItems.get(options1) : "";
                // A group with no children gives an empty child name and code. Selecting group "X"
                // with code "x" then yields the label "X-" and the JSON ["x",""].
                String tx1 = options1TypeItems.size() > 0 &&
                        options1TypeItems.get(options1).size() > 0 ?
                        options1TypeItems.get(options1).get(options2) : "";
                String codeTx = optionsTypeItemsCode.size() > 0 ? optionsTypeItemsCode.get(options1) : "";
                String codecode1 = options1TypeItemsCode.size() > 0
                        && options1TypeItemsCode.get(options1).size() > 0 ?
                        options1TypeItemsCode.get(options1).get(options2) : "";
                // storetype is shared across selections and cleared first, so the JSON holds
                // exactly the group code followed by the child code.
                storetype.clear();
                storetype.add(codeTx);
                storetype.add(codecode1);
                String tx3 = tx + "-" +tx1;
                surelistener.onClick(new Gson().toJson(storetype), tx3, options1, options2);
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs when the "重置" cancel button is pressed; the listener must be set
                // beforehand, because it is not null-checked.
                cancellistener.onClick();
            }
        }).setTitleText("门店品类").setCancelText("重置")
                .setCancelColor(Color.parseColor("#50b1fa"))
                .setSubmitColor(Color.parseColor("#50b1fa"))
                .setDividerColor(Color.parseColor("#50b1fa"))
                .setTextColorCenter(Color.parseColor("#232323"))
                .setContentTextSize(20)
                .setSelectOptions(num1, num2).build();

        pvOptionsTwo.setPicker(optionsTypeItems, options1TypeItems);
        pvOptionsTwo.show();
    }

    public void setOnCancelClickListener(OncancelClickListener cancellistener) {
        this.cancellistener = cancellistener;
    }

    public void setOnsureClickListener(OnsureClickListener surelistener) {
        this.surelistener = surelistener;
    }

    public interface OnsureClickListener {
        void onClick(String codes, String name, int options1, int options2);
    }

    public interface OncancelClickListener {
        void onClick();
    }
}
