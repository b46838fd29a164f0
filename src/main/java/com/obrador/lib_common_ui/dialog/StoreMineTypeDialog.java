/*
 * Builds a two-level store-category picker from the dictionary JSON saved under "STORE_TYPE", with
 * a leading "全部" entry at both levels. The constructor parses that JSON once into parallel lists:
 * group names and codes, and for each group its child names and codes at the same index.
 * showPickerViewTwo shows these lists in two columns. On confirm it passes the listener the two
 * selected codes as a JSON array, the joined names and both indexes; the "重置" button calls the
 * cancel listener.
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

public class StoreMineTypeDialog {

    private Context context;
    private OnsureClickListener surelistener;
    private OncancelClickListener cancellistener;
    private List<String> optionsTypeItems;
    private List<String> optionsTypeItemsCode;
    private List<String> storetype = new ArrayList<>();
    private List<DicsBean.DataBean.DictsBean> optionsTypeItemsbean;
    private List<DicsBean.DataBean.DictsBean.ChildrenBean> childrenBeanList;
    private List<ArrayList<String>> options1TypeItems = new ArrayList<>();
    private List<ArrayList<String>> options1TypeItemsCode1 = new ArrayList<>();
    private List<ArrayList<String>> options1TypeItemsCode = new ArrayList<>();

    public StoreMineTypeDialog(Context context) {
        this.context = context;
        initTypeJsonData();
    }

    private void initTypeJsonData() {

        //初始化参数
        String stringJson = SharedPreferencesUtil.getInstance(context).getSP("STORE_TYPE");
        Gson gson = new Gson();
        DicsBean dicsBean = gson.fromJson(stringJson, DicsBean.class);
        optionsTypeItems = new ArrayList<>();
        optionsTypeItemsCode = new ArrayList<>();
        optionsTypeItemsbean = new ArrayList<>();
        childrenBeanList = new ArrayList<>();
        // bean and childrenBean are the synthetic "全部" entries for the group column and the child
        // column; both carry an empty code.
        DicsBean.DataBean.DictsBean bean = new DicsBean.DataBean.DictsBean();
        DicsBean.DataBean.DictsBean.PayloadBean payloadBean = new DicsBean.DataBean.DictsBean.PayloadBean();
        payloadBean.setCode("");
        payloadBean.setName("全部");
        DicsBean.DataBean.DictsBean.ChildrenBean.PayloadBeanX payloadBeanX = new DicsBean.DataBean.DictsBean.ChildrenBean.PayloadBeanX();
        payloadBeanX.setCode("");
        payloadBeanX.setName("全部");
        DicsBean.DataBean.DictsBean.ChildrenBean childrenBean = new DicsBean.DataBean.DictsBean.ChildrenBean();
        childrenBean.setPayload(payloadBeanX);
        childrenBean.setChildren(new DicsBean.DataBean.DictsBean.ChildrenBean().getChildren());
        bean.setPayload(payloadBean);
        // The synthetic group's children list is childrenBeanList, which starts empty, so after
        // the insert loop below it holds only the "全部" child.
        bean.setChildren(childrenBeanList);
        // When data is null, optionsTypeItemsbean stays empty, so every list stays empty and the
        // picker has no rows.
        if (dicsBean.getData() != null) {
            // The synthetic entry goes to index 0, ahead of every DataBean's dicts.
            optionsTypeItemsbean.add(0, bean);
            for (DicsBean.DataBean dbean : dicsBean.getData()) {
                if (dicsBean.getData() != null) {
                    optionsTypeItemsbean.addAll(dbean.getDicts());
                }
            }
        }

        int i = 0;
        for (DicsBean.DataBean.DictsBean bbean : optionsTypeItemsbean) {
            // Puts the one shared childrenBean at index 0 of every group's children, so each child
            // column starts with "全部". A group with children [A, B] becomes [全部, A, B], and index
            // 0 in the second column then means "全部". This changes the parsed beans' own lists.
            optionsTypeItemsbean.get(i).getChildren().add(0, childrenBean);
            i++;
        }
        for (DicsBean.DataBean.DictsBean bbean : optionsTypeItemsbean) {
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> codes = new ArrayList<>();
            optionsTypeItems.add(bbean.getPayload().getName());
            optionsTypeItemsCode.add(bbean.getPayload().getCode());
            for (DicsBean.DataBean.DictsBean.ChildrenBean cbean : bbean.getChildren()) {
                names.add(cbean.getPayload().getName());
                codes.add(cbean.getPayload().getCode());
            }
            // Each group's names and codes lists are appended once, so they stay aligned with the groups.
            options1TypeItems.add(names);
            options1TypeItemsCode1.add(codes);
        }
        // options1TypeItemsCode ends up holding the same per-group code lists as
        // options1TypeItemsCode1.
        options1TypeItemsCode.addAll(options1TypeItemsCode1);
    }

    /**
     * Returns a new list that keeps each element at its first occurrence, in order, comparing by
     * equals through contains: [a, b, a, c] gives [a, b, c]. Each contains scans the result, so
     * the cost grows with the square of the size.
     */
    public static ArrayList removeDuplicate(List list) {
        ArrayList tempList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            if (!tempList.contains(list.get(i))) {
                tempList.add(list.get(i));
            }
        }
        return tempList;
    }

    /**
     * num1 and num2 are the group and child indexes selected when the picker opens. With the
     * synthetic entries, (0, 0) is "全部" / "全部".
     */
    public void showPickerViewTwo(int num1, int num2) {
        OptionsPickerView pvOptionsTwo = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each value falls back to an empty string when its list is empty. After the
                // insert above, every group has at least the "全部" child.
                String tx = optionsTypeItems.size() > 0 ? optionsTypeItems.get(options1) : "";
                String tx1 = options1TypeItems.size() > 0 &&
                        options1TypeItems.get(options1).size() > 0 ?
                        options1TypeItems.get(options1).get(options2) : "";
                String codeTx = optionsTypeItemsCode.size() > 0 ? optionsTypeItemsCode.get(options1) : "";
                String codecode1 = options1TypeItemsCode.size() > 0
                        && options1TypeItemsCode.get(options1).size() > 0 ?
                        options1TypeItemsCode.get(options1).get(options2) : "";
                // storetype is reused across selections and cleared first, so the JSON holds
                // exactly two codes, group then child, as ["x","y"].
                storetype.clear();
                storetype.add(codeTx);
                storetype.add(codecode1);
                // Names are joined with no separator, so choosing both synthetic entries gives
                // "全部全部".
                String tx3 = tx + tx1;
                surelistener.onClick(new Gson().toJson(storetype), tx3, options1, options2);
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
