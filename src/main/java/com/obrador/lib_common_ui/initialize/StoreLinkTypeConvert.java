/*
 * Loads the "STORE_PERSON_TYPE" dictionary JSON from shared preferences and flattens each dict
 * payload into a static list of code/name pairs. The static personName then maps a code to its
 * display name. The list is static and shared, so initNameJsonData, called on any instance, must
 * run before lookups return anything other than "".
 */
package com.obrador.lib_common_ui.initialize;

import android.content.Context;

import com.google.gson.Gson;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_network.bean.DicsBean;

import java.util.ArrayList;
import java.util.List;

public class StoreLinkTypeConvert {
private Context mContext;
/**
 * Static, so it is shared across instances and read by the static personName without an instance.
 */
private static List<DicsBean.DataBean.DictsBean.PayloadBean> names = new ArrayList<>();

    public StoreLinkTypeConvert(Context mContext) {
        this.mContext = mContext;
    }

    public static List<DicsBean.DataBean.DictsBean.PayloadBean> getNames() {
        return names;
    }

    public void setNames(List<DicsBean.DataBean.DictsBean.PayloadBean> names) {
        StoreLinkTypeConvert.names = names;
    }

    public void initNameJsonData() {
        // Clearing first keeps repeated loads from duplicating entries.
        names.clear();
        Gson gson = new Gson();
        // Requires a stored value under this key; with none, bean is null and getData throws.
        DicsBean bean = gson.fromJson(SharedPreferencesUtil.getInstance(mContext).getSP("STORE_PERSON_TYPE"), DicsBean.class);
        List<DicsBean.DataBean> beanList = bean.getData();
        for (DicsBean.DataBean dataBean : beanList) {
            List<DicsBean.DataBean.DictsBean> beanData = dataBean.getDicts();
            for (DicsBean.DataBean.DictsBean dictsBean : beanData) {
                DicsBean.DataBean.DictsBean.PayloadBean payloadBean = new DicsBean.DataBean.DictsBean.PayloadBean();
                payloadBean.setCode(dictsBean.getPayload().getCode());
                payloadBean.setName(dictsBean.getPayload().getName());
                names.add(payloadBean);
            }
        }
    }

    /**
     * 名字转换
     */
    public static String personName(String personCode) {
        // Matches by code, the reverse of the name-to-code lookup in SignTypeConvert. The first
        // match wins, and an unknown code or an empty list returns "".
        String personCodeName = "";
        for (DicsBean.DataBean.DictsBean.PayloadBean s : getNames()) {
            if (s.getCode().equals(personCode)) {
                personCodeName = s.getName();
                break;
            }
        }
        return personCodeName;
    }
}
