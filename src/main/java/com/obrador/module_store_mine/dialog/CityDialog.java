/*
 * Builds a three-level province, city and district picker from the bundled area.json asset and
 * reports the chosen region codes. The constructor reads and parses the asset, puts a 全部 entry at
 * the head of every level, and flattens the tree into parallel name and code tables that share
 * indices. showPickerView passes only the name tables to the picker. On submit, the same indices
 * are used to look up codes, which are serialised with Gson into a JSON array and sent to the
 * submit listener. The cancel button acts as a reset and sends an empty array.
 */
package com.obrador.module_store_mine.dialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.obrador.lib_common_ui.initialize.MyCityBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class CityDialog {
    private OnsureClickListener surelistener;
    private OncancelClickListener listener;
    Context context;
    /**
     * Parallel tables filled once by initJsonData. A province index i selects the same entry in
     * options1Items, options1Itemsname, options2Items, options2ItemsCode and the outer level of
     * both level-three lists, so a name and a code at the same indices describe the same place.
     * Position 0 at every level is the 全部 placeholder.
     */
    private List<MyCityBean> options1Items = new ArrayList<>();
    private List<String> options1Itemsname = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsCode = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsCode = new ArrayList<>();
    private int selectCity1 = 0;
    private int selectCity2 = 0;
    private int selectCity3 = 0;
    /**
     * Reused buffer for the chosen codes. It is cleared on every submit or reset before being
     * serialised into cityCode.
     */
    private List<String> cityList = new ArrayList<>();
    String cityCode = "";


    public CityDialog(Context context) {
        this.context = context;
        // The asset is read and flattened synchronously here, so the tables are complete before
        // showPickerView can be called.
        initJsonData();
    }

    /**
     * Builds a new picker on each call and opens it at the given indices. These indices count the
     * 全部 entry as 0, so passing back the values the submit listener reported reopens the picker at
     * the last choice.
     */
    public void showPickerView(int select1, int select2, int select3) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectCity1 = options1;
                selectCity2 = options2;
                selectCity3 = options3;
                String opt1tx = "";
                if (options1Items.size() > 0)
                    opt1tx = options1Items.get(options1).getTitle();

                String opt2tx = "";
                String opt3tx = "";

                String opt1tx_code = "";
                String opt2tx_code = "";
                String opt3tx_code = "";

                // Codes are collected level by level. Each size check guards a get against an
                // empty level and leaves the code empty in that case.
                if (options1Items.size() > 0)
                    opt1tx_code = options1Items.get(options1).getPayload().getCode();

                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0)
                    opt2tx = options2Items.get(options1).get(options2);

                if (options2ItemsCode.size() > 0
                        && options2ItemsCode.get(options1).size() > 0)
                    opt2tx_code = options2ItemsCode.get(options1).get(options2);

                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0)
                    opt3tx = options3Items.get(options1).get(options2).get(options3);

                if (options2ItemsCode.size() > 0
                        && options3ItemsCode.get(options1).size() > 0
                        && options3ItemsCode.get(options1).get(options2).size() > 0)
                    opt3tx_code = options3ItemsCode.get(options1).get(options2).get(options3);


                // Empty or null codes are dropped, so a 全部 pick whose code is empty adds nothing.
                // For example, with province code A, city code B and a 全部 district, cityList
                // becomes [A, B] and cityCode becomes the JSON text ["A","B"].
                cityList.clear();
                if (!TextUtils.isEmpty(opt1tx_code)) {
                    cityList.add(opt1tx_code);
                }
                if (!TextUtils.isEmpty(opt2tx_code)) {
                    cityList.add(opt2tx_code);
                }
                if (!TextUtils.isEmpty(opt3tx_code)) {
                    cityList.add(opt3tx_code);
                }
                Gson gson = new Gson();
                cityCode = gson.toJson(cityList);


                // surelistener must be registered before the user submits. The raw indices are
                // returned alongside the JSON so the caller can reopen the picker at the same
                // place.
                surelistener.onClick(cityCode,options1,options2,options3);
            }
        })
                .setTitleText("城市选择")
                .setCancelText("重置")
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCity1 = 0;
                        selectCity2 = 0;
                        selectCity3 = 0;
                        cityList.clear();
                        Gson gson = new Gson();
                        cityCode = gson.toJson(cityList);
                        listener.onClick(cityCode);
                    }
                })
                .setSubmitText("筛选")
                .setCancelColor(Color.parseColor("#50b1fa"))
                .setSubmitColor(Color.parseColor("#50b1fa"))
                .setDividerColor(Color.parseColor("#50b1fa"))
                .setTextColorCenter(Color.parseColor("#232323"))
                .setContentTextSize(20)
                .setSelectOptions(select1, select2, select3)
                .build();

        // Only names go to the picker. Codes are looked up later from the parallel code lists at
        // the same indices.
        pvOptions.setPicker(options1Itemsname, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {
        ArrayList<MyCityBean> myCityBeans = parseData(getJson(context, "area.json"));
        // One placeholder province whose single city holds a single district, each titled 全部 and
        // given a fresh payload.
        MyCityBean myCityBeanTemp = new MyCityBean();
        myCityBeanTemp.setTitle("全部");
        MyCityBean.PayloadBean payloadBean = new MyCityBean.PayloadBean();
        myCityBeanTemp.setPayload(payloadBean);
        MyCityBean.ChildrenBean myCityChildBeanTemp = new MyCityBean.ChildrenBean();
        myCityChildBeanTemp.setTitle("全部");
        MyCityBean.ChildrenBean.PayloadBeanX payloadBeanX = new MyCityBean.ChildrenBean.PayloadBeanX();
        myCityChildBeanTemp.setPayload(payloadBeanX);
        MyCityBean.ChildrenBean childbeantemp = new MyCityBean.ChildrenBean();
        childbeantemp.setTitle("全部");
        MyCityBean.ChildrenBean.PayloadBeanX childsetpaylodbean = new MyCityBean.ChildrenBean.PayloadBeanX();
        childbeantemp.setPayload(childsetpaylodbean);
        myCityChildBeanTemp.setChildren(Arrays.asList(childbeantemp));
        myCityBeanTemp.setChildren(Arrays.asList(myCityChildBeanTemp));

        // The placeholder province is added only after this loop, so its fixed-size Arrays.asList
        // children are never passed to add, which would throw UnsupportedOperationException. The
        // same childbeantemp and myCityChildBeanTemp instances are inserted into every list.
        for (MyCityBean myCityBean : myCityBeans) {
            //二级市
            for (MyCityBean.ChildrenBean contyDate : myCityBean.getChildren()) {
                //三级区
                if (contyDate.getChildren() != null) {
                    // Inserting at index 0 makes 全部 the first district of each city and moves the
                    // real districts to index 1 and up.
                    contyDate.getChildren().add(0, childbeantemp);
                }
            }

            if (myCityBean.getChildren() != null)
                myCityBean.getChildren().add(0, myCityChildBeanTemp);
        }
        myCityBeans.add(0, myCityBeanTemp);
        options1Items = myCityBeans;

        // Each province adds exactly one entry to every table, in the same order, which keeps the
        // indices of names and codes aligned.
        for (MyCityBean myCityBean : options1Items
        ) {
            options1Itemsname.add(myCityBean.getTitle());
            ArrayList<String> CityList = new ArrayList<>();    //该省的城市列表（第二级）
            ArrayList<ArrayList<String>> CountryList = new ArrayList<>(); //该省的所有地区列表（第三级）

            ArrayList<String> CityList_code = new ArrayList<>();    //该省的城市编码列表（第二级）
            ArrayList<ArrayList<String>> CountryList_code = new ArrayList<>(); //该省的所有地区编码列表（第三级）
            for (MyCityBean.ChildrenBean contydate : myCityBean.getChildren()) {
                String TempCityName = contydate.getTitle();
                String TempCityCode = contydate.getPayload().getCode();
                CityList.add(TempCityName);//添加城市
                // A null code becomes an empty string so that each code list stays the same length
                // as its name list. The submit handler then skips the empty entry.
                if (TempCityCode != null) {
                    CityList_code.add(TempCityCode);
                } else {
                    CityList_code.add("");
                }

                ArrayList<String> Country_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> Country_AreaList_code = new ArrayList<>();//该城市的所有地区编码列表
                for (MyCityBean.ChildrenBean childBean : contydate.getChildren()) {
                    Country_AreaList.add(childBean.getTitle());
                    if (childBean.getPayload().getCode() != null) {
                        Country_AreaList_code.add(childBean.getPayload().getCode());
                    } else {
                        Country_AreaList_code.add("");
                    }

                }
                CountryList.add(Country_AreaList);
                CountryList_code.add(Country_AreaList_code);
            }

            options2Items.add(CityList);
            options3Items.add(CountryList);
            options2ItemsCode.add(CityList_code);
            options3ItemsCode.add(CountryList_code);
        }
    }

    /**
     * Parses the text as a JSON array and maps each element to a MyCityBean with Gson. Any failure
     * is printed, and the entries parsed before it are returned, so bad input gives an empty or
     * partial list instead of an exception.
     */
    public ArrayList<MyCityBean> parseData(String result) {//Gson 解析
        ArrayList<MyCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                MyCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), MyCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Reads the whole asset using the platform default charset and joins the lines without
     * newlines, which leaves the JSON content intact. On an IOException, the text read so far is
     * returned, which may be empty.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public void setOnCancelClickListener(OncancelClickListener listener) {
        this.listener = listener;
    }

    public void setOnsureClickListener(OnsureClickListener listener) {
        this.surelistener = listener;
    }

    public interface OncancelClickListener {
        void onClick(String cityCode);
    }

    public interface OnsureClickListener {
        void onClick(String cityCode, int select1, int select2, int select3);
    }
}
