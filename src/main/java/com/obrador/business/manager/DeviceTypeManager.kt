/*
 * Loads a device dictionary from shared preferences under "DEVICE_NAME" and answers yes-or-no
 * questions about a device code. Each check looks for entries whose itemValue equals the code. It
 * returns true as soon as one of their dicDeviceVo configs has the wanted configCode with
 * configValue "1". An unknown code, a missing config or any other value gives false.
 */
package com.obrador.business.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_network.bean.Dict
import com.obrador.lib_network.bean.Payload

class DeviceTypeManager(context: Context) {
    private val mContext: Context = context
    private var dictResult: List<Dict> = mutableListOf()
    private var optionsTypeChildItems: MutableList<Payload>? = mutableListOf()

    init {
        (optionsTypeChildItems as ArrayList<Payload>).clear()
        val gson = Gson()
        //设备名称
        val json = SharedPreferencesUtil.getInstance(mContext).getSP("DEVICE_NAME")
        // If fromJson yields null, the elvis operator falls back to an empty list, so every check
        // simply returns false.
        dictResult = gson.fromJson<List<Dict>>(json, object : TypeToken<List<Dict>>() {}.type) ?: mutableListOf()
        // Holds the same payloads as dictResult in the same order, so is801Child sees the same
        // devices as the other checks.
        dictResult.forEach { optionsTypeChildItems?.add(it.payload) }
    }

    /**
     * 判断设备是否需要发送验证码
     * @param deviceCode 设备编码
     */
    fun isSendVerify(deviceCode: String): Boolean {
        // Every entry is scanned, so several entries sharing one itemValue are all checked, and
        // the first matching config wins.
        dictResult.forEach {
            if (it.payload.itemValue == deviceCode) {//如何是需要发送验证码的设备
                it.payload.dicDeviceVo.forEach { vo ->
                    if (vo.configCode == "009" && vo.configValue == "1") {
                        return true
                    }
                }
            }
        }
        return false
    }



    /**
     * Uses the same lookup as isSendVerify, but tests config "010".
     */
    fun is801Main(deviceCode: String):Boolean{
        dictResult.forEach {
            if (it.payload.itemValue == deviceCode) {
                //判断是否是801主设备
                it.payload.dicDeviceVo.forEach { vo ->
                    if (vo.configCode == "010" && vo.configValue == "1") {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Looks in optionsTypeChildItems, the payloads of dictResult, and requires config "011" to
     * equal "1".
     */
    fun is801Child(deviceCode: String): Boolean {
        optionsTypeChildItems?.forEach {
            if (it.itemValue == deviceCode) {
                it.dicDeviceVo.forEach { vo ->
                    if (vo.configCode == "011" && vo.configValue == "1") {
                        return true
                    }
                }
            }
        }

        return false
    }
}
