/*
 * Turns area dictionaries stored as JSON in SharedPreferences into lookup lists and maps area
 * names to codes. There are two parallel sets: domestic data under "MSG_AREA" and foreign data
 * under "FOREIGN_MSG_AREA". Each init method parses one stored DataBean and fills its pair of
 * lists. The lists are static, so any instance's init fills them for all callers. Lookups search
 * whatever was loaded last and return "" until an init has run.
 */
package com.obrador.lib_common_ui.initialize;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_network.bean.DicsBean;

import java.util.ArrayList;
import java.util.List;

public class AreaCodeConvert {
    /**
     * Static lists shared by every instance and the static getters. names and codeList are filled
     * together, as are fornames and forcodeList.
     */
    private static List<DicsBean.DataBean.DictsBean.PayloadBean> names = new ArrayList<>();
    private static List<DicsBean.DataBean.DictsBean.PayloadBean> fornames = new ArrayList<>();
    private static List<String> codeList = new ArrayList<>();
    private static List<String> forcodeList = new ArrayList<>();
    private Context mContext;

    public static List<DicsBean.DataBean.DictsBean.PayloadBean> getFornames() {
        return fornames;
    }

    public static void setFornames(List<DicsBean.DataBean.DictsBean.PayloadBean> fornames) {
        AreaCodeConvert.fornames = fornames;
    }

    public static List<String> getForcodeList() {
        return forcodeList;
    }

    public static void setForcodeList(List<String> forcodeList) {
        AreaCodeConvert.forcodeList = forcodeList;
    }

    public AreaCodeConvert(Context context) {
        mContext = context;
    }


    public static List<DicsBean.DataBean.DictsBean.PayloadBean> getNames() {
        return names;
    }

    /**
     * Although this is an instance method, it replaces the static list seen by every caller.
     */
    public void setNames(List<DicsBean.DataBean.DictsBean.PayloadBean> names) {
        AreaCodeConvert.names = names;
    }

    public static List<String> getCodeList() {
        return codeList;
    }

    public static void setCodeList(List<String> codeList) {
        AreaCodeConvert.codeList = codeList;
    }

    /**
     * Clears both lists first, so a repeated call rebuilds the lists instead of appending
     * duplicates. Each dict adds a new PayloadBean holding only its code and name, plus a
     * "code-name" label: code "01" with name "East" gives "01-East".
     */
    public void initNameJsonData() {
        codeList.clear();
        names.clear();
        Gson gson = new Gson();
        DicsBean.DataBean dataBean = gson.fromJson(SharedPreferencesUtil.getInstance(mContext).getSP("MSG_AREA"), DicsBean.DataBean.class);
        for (DicsBean.DataBean.DictsBean dictsBean : dataBean.getDicts()) {
            DicsBean.DataBean.DictsBean.PayloadBean payloadBean = new DicsBean.DataBean.DictsBean.PayloadBean();
            payloadBean.setCode(dictsBean.getPayload().getCode());
            payloadBean.setName(dictsBean.getPayload().getName());
            names.add(payloadBean);
            codeList.add(dictsBean.getPayload().getCode() + "-" + dictsBean.getPayload().getName());
        }
    }

    /**
     * Same steps as initNameJsonData, applied to the foreign lists and the "FOREIGN_MSG_AREA" key.
     */
    public void initfroginJsonData() {
        forcodeList.clear();
        fornames.clear();
        Gson gson = new Gson();
        DicsBean.DataBean dataBean = gson.fromJson(SharedPreferencesUtil.getInstance(mContext).getSP("FOREIGN_MSG_AREA"), DicsBean.DataBean.class);
        for (DicsBean.DataBean.DictsBean dictsBean : dataBean.getDicts()) {
            DicsBean.DataBean.DictsBean.PayloadBean payloadBean = new DicsBean.DataBean.DictsBean.PayloadBean();
            payloadBean.setCode(dictsBean.getPayload().getCode());
            payloadBean.setName(dictsBean.getPayload().getName());
            fornames.add(payloadBean);
            forcodeList.add(dictsBean.getPayload().getCode() + "-" + dictsBean.getPayload().getName());
        }
    }

    /**
     * Linear search for an exact name match. Returns the first match's code, or "" when none
     * matches or nothing is loaded.
     */
    public String personName(String name) {
        for (DicsBean.DataBean.DictsBean.PayloadBean s : getNames()) {
            if (s.getName().equals(name)) {
                Log.e("s.getCode()", s.getCode());
                return s.getCode();
            }
        }
        return "";
    }

    /**
     * Same search as personName, run over the foreign list.
     */
    public String forpersonName(String name) {
        for (DicsBean.DataBean.DictsBean.PayloadBean s : getFornames()) {
            if (s.getName().equals(name)) {
                Log.e("s.getCode()", s.getCode());
                return s.getCode();
            }
        }
        return "";
    }
}
