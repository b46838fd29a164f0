/*
 * Builds a shared lookup table from a dictionary stored as JSON in shared preferences under
 * "ORGAN_REG_TYPE". initNameJsonData parses it with Gson into DicsBean and flattens every dict
 * payload into code/name pairs, plus a parallel list holding only the names. personName then maps
 * a display name back to its code. Both lists are static, so every instance and the static getters
 * share them. initNameJsonData must run first, or the lookups see empty lists.
 */
package com.obrador.lib_common_ui.initialize;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_network.bean.DicsBean;

import java.util.ArrayList;
import java.util.List;

public class SignTypeConvert {
private Context mContext;
/**
 * Static, so one instance's initNameJsonData or setNames call changes what every other caller
 * sees.
 */
private static List<DicsBean.DataBean.DictsBean.PayloadBean> names = new ArrayList<>();

    public SignTypeConvert(Context mContext) {
        this.mContext = mContext;
    }

    public static List<DicsBean.DataBean.DictsBean.PayloadBean> getNames() {
        return names;
    }

    public void setNames(List<DicsBean.DataBean.DictsBean.PayloadBean> names) {
        SignTypeConvert.names = names;
    }

    /**
     * Holds only the names, in the same order as names, so index i in both lists refers to the
     * same entry.
     */
    private static List<String> codeName = new ArrayList<>();

    public static List<String> getCodeList() {
        return codeName;
    }

    public static void setCodeList(List<String> codeList) {
        SignTypeConvert.codeName = codeList;
    }

    public void initNameJsonData() {
        // Clearing both lists first keeps repeated calls from piling up duplicate entries.
        codeName.clear();
        names.clear();
        Gson gson = new Gson();
        // Needs a value stored under this key; when Gson gets nothing to parse, bean is null and
        // the next line throws.
        DicsBean bean = gson.fromJson(SharedPreferencesUtil.getInstance(mContext).getSP("ORGAN_REG_TYPE"), DicsBean.class);
        List<DicsBean.DataBean> beanList = bean.getData();
        for (DicsBean.DataBean dataBean : beanList) {
            List<DicsBean.DataBean.DictsBean> beanData = dataBean.getDicts();
            for (DicsBean.DataBean.DictsBean dictsBean : beanData) {
                // Each payload is copied into a fresh PayloadBean, so the list holds just code and
                // name rather than the parsed objects.
                DicsBean.DataBean.DictsBean.PayloadBean payloadBean = new DicsBean.DataBean.DictsBean.PayloadBean();
                payloadBean.setCode(dictsBean.getPayload().getCode());
                payloadBean.setName(dictsBean.getPayload().getName());
                names.add(payloadBean);
                codeName.add(dictsBean.getPayload().getName());
            }
        }
    }

    /**
     * 名字转换
     */
    public String personName(String name) {
        // A linear scan where the first matching name wins. For example, with entries (A1, "Shop")
        // and (B2, "Shop"), "Shop" returns "A1". An unknown name returns "".
        String code = "";
        for (DicsBean.DataBean.DictsBean.PayloadBean s : getNames()) {
            if (s.getName().equals(name)) {
                code = s.getCode();
                Log.e("s.getCode()", code);
                break;
            }
        }
        return code;
    }

}
