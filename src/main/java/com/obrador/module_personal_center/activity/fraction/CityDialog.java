/*
 * Reads a three-level province, city and area tree from the "area.json" asset when constructed and
 * flattens it into parallel name and code lists indexed by province, then city, then area.
 * showPickerView gives the picker only the names; on confirm the chosen indices look up the
 * matching codes, and the non-empty ones are sent as a JSON array together with the indices and
 * names to the confirm listener. The reset button clears the choice and sends an empty JSON array
 * to the cancel listener. Both listeners are called without a null check, so they must be set
 * before the user presses either button.
 */
package com.obrador.module_personal_center.activity.fraction;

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
import java.util.List;

import org.json.JSONArray;

public class CityDialog {
    /**
     * Province entries as parsed; names and codes are taken from these by index.
     */
    private List<MyCityBean> options1Items = new ArrayList<>();
    private List<String> options1Itemsname = new ArrayList<>();
    /**
     * options2Items.get(p).get(c) is the city name whose code is options2ItemsCode.get(p).get(c);
     * the three-level lists pair up the same way.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsCode = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsCode = new ArrayList<>();
    Context context;
    /**
     * Indices of the last confirmed choice, set back to 0 on reset.
     */
    private int selectCity1 = 0;
    private int selectCity2 = 0;
    private int selectCity3 = 0;
    private List<String> cityList = new ArrayList<>();
    /**
     * JSON text of the last sent code list, e.g. ["A","B","C"], or "[]" after a reset.
     */
    String cityCode = "";
    private OncancelClickListener listener;
    private OnsureClickListener surelistener;
    public CityDialog(Context context) {
        this.context = context;
        initJsonData();
    }
    /**
     * The three arguments preselect the starting row of each column.
     */
    public void showPickerView(int option1, int option2, int option3) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                 selectCity1 = options1;
                 selectCity2 = options2;
                 selectCity3 = options3;


                // The size checks give "" instead of an index error when the asset was missing or
                // could not be parsed.
                String s1 = options1Items.size()>0?options1Items.get(options1).getTitle():"";
                String c1 = options1Items.size()>0?options1Items.get(options1).getPayload().getCode():"";

                String s2 = options2Items.size()>0&&options2Items.get(options1).size()>0?options2Items.get(options1).get(options2):"";
                String c2 = options2ItemsCode.size()>0&&options2ItemsCode.get(options1).size()>0?options2ItemsCode.get(options1).get(options2):"";

                // A city with no areas yields an empty third-level list, so s3 and c3 fall back to
                // "".
                String s3 = (options2Items.size()>0&&
                        options3Items.get(options1).size() > 0 &&
                        options3Items.get(options1).get(options2).size() > 0) ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                String c3 = (options2ItemsCode.size()>0&&
                        options3ItemsCode.get(options1).size() > 0 &&
                        options3ItemsCode.get(options1).get(options2).size() > 0) ?
                        options3ItemsCode.get(options1).get(options2).get(options3) : "";

                // Empty codes are skipped, so the array can hold fewer than three entries: codes
                // "A", "" and "C" give ["A","C"].
                cityList.clear();
                if (!TextUtils.isEmpty(c1)) {
                    cityList.add(c1);
                }
                if (!TextUtils.isEmpty(c2)) {
                    cityList.add(c2);
                }
                if (!TextUtils.isEmpty(c3)) {
                    cityList.add(c3);
                }
                cityCode = new Gson().toJson(cityList);
                surelistener.onClick(cityCode,options1,options2,options3,s1,s2,s3);

            }
        })
                .setTitleText("城市选择")
                .setCancelText("重置")
                .setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reset clears the stored choice, and the listener receives "[]".
                        selectCity1 = 0;
                        selectCity2 = 0;
                        selectCity3 = 0;
                        cityList.clear();
                        cityCode = new Gson().toJson(cityList);
                        listener.onClick(cityCode);

                    }
                })
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#50b1fa"))
                .setSubmitColor(Color.parseColor("#50b1fa"))
                .setDividerColor(Color.parseColor("#50b1fa"))
                .setTextColorCenter(Color.parseColor("#232323"))
                .setContentTextSize(20)
                .setSelectOptions(option1,option2,option3)
                .build();

        // The picker gets names only; codes stay aligned by index and are looked up in the select
        // callback.
        pvOptions.setPicker(options1Itemsname, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Each province adds exactly one entry to each of the four nested lists, and each city one to
     * its province's lists, which keeps name and code indices aligned at every level.
     */
    private void initJsonData() {//解析数据

        String JsonData = getJson(context, "area.json");//获取assets目录下的json文件数据
        options1Items = parseData(JsonData);//用Gson 转成实体


        for (MyCityBean provinceBean : options1Items) {
            options1Itemsname.add(provinceBean.getTitle());

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<String> CityCodeList = new ArrayList<>();//该省的城市code（第二级）
            ArrayList<ArrayList<String>> Province_CodeList = new ArrayList<>();//该省的所有地区code（第三极）

            for (MyCityBean.ChildrenBean cityBean : provinceBean.getChildren()) {
                String CityName = cityBean.getTitle();
                String CityCode = cityBean.getPayload().getCode();
                CityList.add(CityName);//添加城市
                // A null code is stored as "" so the code list stays the same length as the name
                // list; the confirm handler later drops these empty codes.
                if (CityCode != null){
                    CityCodeList.add(CityCode);//添加城市code
                }else {
                    CityCodeList.add("");//添加城市code
                }


                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> City_CodeList = new ArrayList<>();//该城市的所有地区code列表

                for (MyCityBean.ChildrenBean areaBean: cityBean.getChildren()) {
                    String AreaName = areaBean.getTitle();
                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                    if (areaBean.getPayload().getCode() != null){
                        City_CodeList.add(areaBean.getPayload().getCode());//添加该城市所有地区code数据
                    }else {
                        City_CodeList.add("");//添加该城市所有地区code数据
                    }

                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                Province_CodeList.add(City_CodeList);//添加该省所有地区code数据
            }

            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
            options2ItemsCode.add(CityCodeList);
            options3ItemsCode.add(Province_CodeList);
        }
    }

    /**
     * Parses one array element at a time; if any step throws, the entries parsed so far are
     * returned, and an empty list is returned when the text is not a JSON array.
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
     * Lines are joined without their line breaks, which is enough for JSON; on an IOException
     * whatever was read so far, possibly "", is returned.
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
    public void setOnsureClickListener(OnsureClickListener surelistener){
        this.surelistener=surelistener;
    }

    /**
     * Receives the JSON code array after a reset, which is always "[]".
     */
    public interface OncancelClickListener {
        void onClick(String city);
    }
    /**
     * Receives the JSON code array, the three chosen indices and the three names, where any of the
     * names may be "".
     */
    public interface OnsureClickListener {
        void onClick(String city, int option1,int option2,int option3,String s1, String s2, String s3);
    }
}
