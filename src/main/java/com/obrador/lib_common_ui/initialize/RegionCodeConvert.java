/*
 * Loads a province/city/district tree from the "area.json" asset when constructed and converts
 * between names and codes at each level. It can also turn a comma-separated string of codes into
 * joined region names. Each lookup scans the tree in order and returns the first match, or null
 * when nothing matches. Each instance reads and parses the asset once, in its constructor.
 */
package com.obrador.lib_common_ui.initialize;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obrador.lib_common_ui.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class RegionCodeConvert {
    /**
     * Top-level entries are provinces, their children are cities, and the cities' children are
     * districts.
     */
    private List<MyCityBean> options1Items = new ArrayList<>();
    private Context mContext;

    private List<String> list = new ArrayList<>();

    public RegionCodeConvert(Context cont) {
        // The application context is kept in the field, while the asset read below uses the
        // context that was passed in.
        mContext = cont.getApplicationContext();
        // region data is read from the area.json asset
        String JsonData = new GetJsonDataUtil().getJson(cont, "area.json");
        options1Items = parseData(JsonData);
    }

    /**
     * Parses each array element separately with Gson. Any exception is caught and printed, and the
     * entries parsed before it are still returned, so a bad or missing file leaves the tree short
     * or empty and the lookups then return null.
     */
    public ArrayList<MyCityBean> parseData(String result) {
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

    // province name to code
    public String toProvinceCode(String province){
        // Matches on the title field, while toProvince returns the payload name. The two fields
        // are read independently.
        for (MyCityBean bean:options1Items){
            if (bean.getTitle().equals(province)){
                return bean.getPayload().getCode();
            }
        }
        return null;
    }

    // province code to name
    public String toProvince(String code){
        for (MyCityBean bean:options1Items){
            if (bean.getPayload().getCode().equals(code)){
                return bean.getPayload().getName();
            }
        }
        return null;
    }

    // city name to code
    public String toCityCode(String city){
        // Searches the cities of every province in turn, so if two provinces have a city with the
        // same title, the first one's code is returned.
        for (MyCityBean myCityBean:options1Items){
            for (MyCityBean.ChildrenBean bean:myCityBean.getChildren()){
                if (bean.getTitle().equals(city)){
                    return bean.getPayload().getCode();
                }
            }
        }
        return null;
    }

    // city code to name
    public String toCity(String code){
        for (MyCityBean myCityBean:options1Items){
            for (MyCityBean.ChildrenBean bean:myCityBean.getChildren()) {
                if (bean.getPayload().getCode().equals(code))
                    return bean.getPayload().getName();
            }
        }
        return null;
    }

    // district name to code
    public String toDirect(String direct){
        // Searches all three levels in turn and returns the first district whose title matches.
        for (MyCityBean myCityBean:options1Items){
            for (MyCityBean.ChildrenBean childrenBean:myCityBean.getChildren()){
                for (MyCityBean.ChildrenBean bean:childrenBean.getChildren()){
                    if (bean.getTitle().equals(direct))
                        return bean.getPayload().getCode();
                }
            }
        }
        return null;
    }

    // district code to name
    public String toDirectname(String directcode){
        for (MyCityBean myCityBean:options1Items){
            for (MyCityBean.ChildrenBean childrenBean:myCityBean.getChildren()){
                for (MyCityBean.ChildrenBean bean:childrenBean.getChildren()){
                    if (bean.getPayload().getCode().equals(directcode))
                        return bean.getPayload().getName();
                }
            }
        }
        return null;
    }

    // "province,city,district" codes to the joined region names
    public String regionConvert(String regionCodes){
        // A null or empty input returns "" without any lookups.
        if(TextUtils.isEmpty(regionCodes)){
            return "";
        }
        // Only parts 0, 1 and 2 are used. Any further parts are matched but fill nothing.
        String [] parts = regionCodes.split(",");
        String province = "";
        String city = "";
        String direct = "";
        for (int i = 0 ;i < parts.length;i++){
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(parts[i]);
            // The first digit run in each part is taken as the code, e.g. "p110000" gives
            // "110000". A part with no digits is skipped and adds nothing.
            if (!m.find()) {
                continue;
            }
            if(i==0){
                // String concatenation turns a null lookup into the text "null", so a code that is
                // not found shows up as "null" in the result.
                province = ""+toProvince(m.group());
            }
            if (i==1){
                city = ""+toCity(m.group());
            }
            if(i==2){
                direct = ""+toDirectname(m.group());
            }
        }
        // Names are joined with no separator. For example, names "A", "B" and "C" give "ABC", and
        // a skipped part adds nothing.
        return province + city + direct;
    }

}
