/*
 * Lazily creates one shared instance that opens the private preferences file named by mTAG and
 * keeps a single editor for it; every put and remove writes through that editor and commits at
 * once.
 */
package com.obrador.lib_network;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 注意：添加和读取必须为同一类型
 */

public class SharedPreferencesUtil {

    private static SharedPreferencesUtil mSharedPreferencesUtil;

    private static SharedPreferences mPreferences;
    private static SharedPreferences.Editor mEditor;
    public static final String mTAG = "xccd";

    /**
     * The context is used only to open the file and is not stored.
     */
    private SharedPreferencesUtil(Context context) {
        mPreferences = context.getSharedPreferences(mTAG, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        // The first caller's context opens the file; contexts passed in later calls are ignored.
        if (mSharedPreferencesUtil == null) {
            mSharedPreferencesUtil = new SharedPreferencesUtil(context);
        }
        return mSharedPreferencesUtil;
    }

    /**
     * 存一个字符
     *
     * @param key   关键字
     * @param value 值
     */
    public void putSP(String key, String value) {
        mEditor.putString(key, value);
        // commit writes synchronously; its success flag is discarded.
        mEditor.commit();
    }

    /**
     * 存一个字
     *
     * @param key   关键字
     * @param value 值
     */
    public void putSP(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    /**
     * 取字符
     *
     * @param key 关键字
     * @return 字符
     */
    public String getSP(String key) {
        // A missing key gives an empty string, and a key stored as an int throws
        // ClassCastException here.
        return mPreferences.getString(key, "");
    }

    /**
     * 取字
     *
     * @param key      关键字
     * @param defValue 字
     */
    public int getSP(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }
    public void  removeSP(String key){
        mEditor.remove(key);
        mEditor.commit();
    }
}
