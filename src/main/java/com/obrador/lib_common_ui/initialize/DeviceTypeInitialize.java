/*
 * Builds device-type lookup tables from the "DEVICE_NAME" dictionary JSON in SharedPreferences. It
 * also saves a code/name list back under "deviceConvertBeanList" so name lookups still work after
 * a restart. The constructor must run first, since it sets the static context that every read and
 * write needs. initInitializeData fills instance maps, a static config map keyed by payload code,
 * and the static code/name list. The static helpers then answer name/code lookups and feature
 * flags by testing configCode/configValue pairs. The config map is held only in memory, so the
 * flag checks return false until initInitializeData has run in the process.
 */
package com.obrador.lib_common_ui.initialize;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_network.bean.DicsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceTypeInitialize {

    /**
     * Instance maps: dataMap is keyed by DataBean code, while dictsMap and payloadMap are keyed by
     * dict key. They are filled by initInitializeData and never cleared, so a later entry with the
     * same key overwrites an earlier one.
     */
    private Map<String, DicsBean.DataBean> dataMap = new HashMap<>();
    private Map<String, DicsBean.DataBean.DictsBean> dictsMap = new HashMap<>();
    private Map<String, DicsBean.DataBean.DictsBean.PayloadBean> payloadMap = new HashMap<>();
    /**
     * Payload code mapped to its list of config entries. Static so that isLine and the other flag
     * checks can read it without an instance.
     */
    private static Map<String, List<DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean>> dicDeviceVoMap = new HashMap<>();
    private static List<DeviceConvertBean> deviceConvertBeanList = new ArrayList<>();
    /**
     * Stored as the application context by the constructor. Null until the first instance is
     * created.
     */
    private static Context context;

    public Map<String, DicsBean.DataBean> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, DicsBean.DataBean> dataMap) {
        this.dataMap = dataMap;
    }

    public Map<String, DicsBean.DataBean.DictsBean> getDictsMap() {
        return dictsMap;
    }

    private void setDictsMap(Map<String, DicsBean.DataBean.DictsBean> dictsMap) {
        this.dictsMap = dictsMap;
    }

    public Map<String, DicsBean.DataBean.DictsBean.PayloadBean> getPayloadMap() {
        return payloadMap;
    }

    private void setPayloadMap(Map<String, DicsBean.DataBean.DictsBean.PayloadBean> payloadMap) {
        this.payloadMap = payloadMap;
    }

    public Map<String, List<DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean>> getDicDeviceVoMap() {
        return dicDeviceVoMap;
    }

    private void setDicDeviceVoMap(Map<String, List<DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean>> dicDeviceVoMap) {
        DeviceTypeInitialize.dicDeviceVoMap = dicDeviceVoMap;
    }


    /**
     * The field starts as an empty list, so the SharedPreferences fallback runs when it is null or
     * empty. That fallback needs a constructor call first to set context.
     */
    public static List<DeviceConvertBean> getDeviceConvertBeanList() {
        // When the cached list is null or empty, the stored JSON is parsed and returned. The
        // parsed list is not stored back into the field, so each call parses again while the field
        // stays empty. If parsing yields null, the empty field itself is returned.
        List<DeviceConvertBean> list = deviceConvertBeanList;
        if ((list == null || list.isEmpty()) && context != null) {
            String deviceConvertBean = SharedPreferencesUtil.getInstance(context.getApplicationContext())
                    .getSP("deviceConvertBeanList");
            Gson gson = new Gson();
            list = gson.fromJson(deviceConvertBean, new TypeToken<List<DeviceConvertBean>>() {
            }.getType());
            if (list == null) {
                list = deviceConvertBeanList;
            }
        }
        return list;
    }

    /**
     * Writes the list as JSON first, then replaces the in-memory field. Needs context to be set.
     */
    private void setDeviceConvertBeanList(List<DeviceConvertBean> deviceConvertBeanList) {
        SharedPreferencesUtil.getInstance(context.getApplicationContext())
                .putSP("deviceConvertBeanList", new Gson().toJson(deviceConvertBeanList));
        DeviceTypeInitialize.deviceConvertBeanList = deviceConvertBeanList;
    }


    /**
     * Keeps only the application context, and it replaces whatever context an earlier instance
     * set.
     */
    public DeviceTypeInitialize(Context context) {
        DeviceTypeInitialize.context = context.getApplicationContext();
    }


    /**
     * Clears only the code/name list. If nothing is stored under "DEVICE_NAME", it returns at once
     * and leaves that list empty in memory, while the stored copy stays as it was.
     */
    public void initInitializeData() {
        deviceConvertBeanList.clear();
        Gson gson = new Gson();
        DicsBean basicDataBean = gson.fromJson(SharedPreferencesUtil.getInstance(context.getApplicationContext()).
                getSP("DEVICE_NAME"), DicsBean.class);
        if (basicDataBean == null) {
            return;
        }
        for (DicsBean.DataBean dataBean : basicDataBean.getData()) {
            dataMap.put(dataBean.getCode(), dataBean);
            // dataMap.get returns the bean put on the line above, so this loops over that
            // DataBean's dicts.
            for (DicsBean.DataBean.DictsBean dictsBean : dataMap.get(dataBean.getCode()).getDicts()) {
                dictsMap.put(dictsBean.getKey(), dictsBean);
                payloadMap.put(dictsBean.getKey(), dictsMap.get(dictsBean.getKey()).getPayload());
                // The config list is keyed by payload code, not dict key, and it is the key the
                // flag helpers take as level.
                dicDeviceVoMap.put(payloadMap.get(dictsBean.getKey()).getCode(), payloadMap.get(dictsBean.getKey()).getDicDeviceVo());
                DeviceConvertBean deviceConvertBean = new DeviceConvertBean();
                deviceConvertBean.setCode(dictsMap.get(dictsBean.getKey()).getPayload().getCode());
                deviceConvertBean.setName(dictsMap.get(dictsBean.getKey()).getPayload().getName());
                deviceConvertBeanList.add(deviceConvertBean);
                // Saves the list built so far on every dict, so once the loop ends the stored JSON
                // matches the full list.
                setDeviceConvertBeanList(deviceConvertBeanList);
                setDictsMap(dictsMap);
                setPayloadMap(payloadMap);
                setDicDeviceVoMap(dicDeviceVoMap);
            }
        }
    }

    /**
     * Returns the name of the first entry whose code matches. When none matches, it returns the
     * fixed fallback string.
     */
    public static String deviceName(String code) {
        for (DeviceConvertBean deviceConvertBean : getDeviceConvertBeanList()) {
            if (deviceConvertBean.getCode().equals(code)) {
                return deviceConvertBean.getName();
            }
        }
        return "未知设备";
    }

    /**
     * Returns the code of the first entry whose name matches, or the same fixed fallback string
     * used by deviceName.
     */
    public static String deviceCode(String Name) {
        for (DeviceConvertBean deviceConvertBean : getDeviceConvertBeanList()) {
            if (deviceConvertBean.getName().equals(Name)) {
                return deviceConvertBean.getCode();
            }
        }
        return "未知设备";
    }

    /**
     * True only if the level's config list contains an entry with "003" set to "0" and also an
     * entry with "005" set to "1". For example, [{003,0},{005,1}] gives true and [{003,1},{005,1}]
     * gives false. An unknown level gives false.
     */
    public static boolean isLine(String level) {
        if (dicDeviceVoMap.get(level) != null) {
            for (DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean dicDeviceVoBean : dicDeviceVoMap.get(level)) {
                if ("003".equals(dicDeviceVoBean.getConfigCode()) && "0".equals(dicDeviceVoBean.getConfigValue())) {
                    for (DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean dicDeviceVoBeania : dicDeviceVoMap.get(level)) {
                        if ("005".equals(dicDeviceVoBeania.getConfigCode()) && "1".equals(dicDeviceVoBeania.getConfigValue())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests the same "003"/"005" condition as isLine, and also logs the size of the list.
     */
    public static boolean isdevice(String level) {
        if (dicDeviceVoMap.get(level) != null) {
            Log.e("size", "" + dicDeviceVoMap.get(level).size());
            for (DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean dicDeviceVoBean : dicDeviceVoMap.get(level)) {
                if ("003".equals(dicDeviceVoBean.getConfigCode()) && "0".equals(dicDeviceVoBean.getConfigValue())) {
                    for (DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean dicDeviceVoBeania : dicDeviceVoMap.get(level)) {
                        if ("005".equals(dicDeviceVoBeania.getConfigCode()) && "1".equals(dicDeviceVoBeania.getConfigValue())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any config entry for the level has "007" set to "1".
     */
    public static boolean isLineAndAdapter(String level) {
        if (dicDeviceVoMap.get(level) != null) {
            for (DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean dicDeviceVoBean : dicDeviceVoMap.get(level)) {
                if ("007".equals(dicDeviceVoBean.getConfigCode()) && "1".equals(dicDeviceVoBean.getConfigValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any config entry for the level has "006" set to "1".
     */
    public static boolean isLw(String level) {
        if (dicDeviceVoMap.get(level) != null) {
            for (DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean dicDeviceVoBean : dicDeviceVoMap.get(level)) {
                if ("006".equals(dicDeviceVoBean.getConfigCode()) && "1".equals(dicDeviceVoBean.getConfigValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any config entry for the level has "004" set to "1".
     */
    public static boolean isLwAndScreen(String level) {
        if (dicDeviceVoMap.get(level) != null) {
            for (DicsBean.DataBean.DictsBean.PayloadBean.DicDeviceVoBean dicDeviceVoBean : dicDeviceVoMap.get(level)) {
                if ("004".equals(dicDeviceVoBean.getConfigCode()) && "1".equals(dicDeviceVoBean.getConfigValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends, in list order, the name of each device type whose code fails isLine. dataList is
     * changed in place and not cleared first, so repeated calls add the names again.
     */
    public static void getstorageList(List<String> dataList, String str) {
        for (DeviceConvertBean deviceConvertBean : getDeviceConvertBeanList()) {
            if (!isLine(deviceConvertBean.getCode())) {
                dataList.add(deviceConvertBean.getName());
                str += deviceConvertBean.getCode() + ",";
            }
        }
    }

    /**
     * Adds the names that getstorageList leaves out: the device types for which isLine is true.
     */
    public static void getlineList(List<String> dataList, String str) {
        for (DeviceConvertBean deviceConvertBean : getDeviceConvertBeanList()) {
            if (isLine(deviceConvertBean.getCode())) {
                dataList.add(deviceConvertBean.getName());
                str += deviceConvertBean.getCode() + ",";
            }
        }
    }

}
