/*
 * Process-wide holder for one device allocation session. setNeedDisList stores the merged per-type
 * quantities that must be allocated. addDevice and removeDevice edit the chosen devices and
 * recount them per type name through initDeviceNum. isEquals compares the required counts with the
 * chosen counts. All three lists are shared state until clearDevice empties them.
 */
package com.obrador.business.ui.applyandapproval

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.obrador.business.manager.DeviceTypeManager
import com.obrador.lib_network.bean.ApplyDetailList
import com.obrador.lib_network.bean.DeviceDistributionBean

/**
 * Describe: 设备分配管理类
 */
class DeviceDisManager private constructor() {
    companion object {
        @get:JvmName("instance")
        val instance: DeviceDisManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceDisManager()
        }

        fun getInstance() = instance
    }

    /**
     * Posts a duplicate-device message from addDevice; setting value directly means addDevice must
     * run on the main thread.
     */
    val deviceDisManagerMsg = MutableLiveData<String>()
    @get:JvmName("deviceList")
    val deviceList = ArrayList<DeviceDistributionBean>()

    private val needDisList = ArrayList<ApplyDetailList>()

    /**
     * Keeps only entries whose deviceType passes isSendVerify, then merges entries of the same
     * deviceType. Because a HashMap holds them, the output order follows the map, not the input.
     */
    fun setNeedDisList(context: Context, applyDetailList: List<ApplyDetailList>) {
        needDisList.clear()
        val list = ArrayList<ApplyDetailList>()

        for (bean in applyDetailList) {
            if (DeviceTypeManager(context).isSendVerify(bean.deviceType)) {
                list.add(bean)
            }
        }

        // merge entries of the same device type, summing their device counts
        val maps = HashMap<String, ApplyDetailList>()
        for (bean in list) {
            if (maps.containsKey(bean.deviceType)) {
                val id = bean.applyId

                // Sums the running total with the new entry's count, for example 2 and 3 give 5.
                // If either count is null, the result is null.
                val num = maps[bean.deviceType]?.deviceNum?.let { sum -> bean.deviceNum?.plus(sum) }
                val type = bean.deviceType
                val name = bean.deviceTypeName
                val applicantName = bean.name
                val deviceNumForAllocate = bean.id

                // The merged entry takes its id, names and commodityNum from the later entry, with
                // empty strings in two text fields.
                val list = ApplyDetailList(
                    id,
                    "",
                    num,
                    bean.commodityNum,
                    type,
                    name,
                    applicantName,
                    deviceNumForAllocate,
                    ""
                )
                maps[bean.deviceType] = list
            } else {
                maps[bean.deviceType] = bean
            }
        }

        for (key in maps.keys) {
            val cur = maps[key]
            if (cur != null) {
                needDisList.add(cur)
            }
        }
    }

    fun needDisList(): MutableList<ApplyDetailList> = needDisList


    private val deviceNumList = ArrayList<ApplyDetailList>()

    //判断设备种类需要数量和分配数量是否一致
    fun isEquals(): Boolean {
        var matches = true
        for (bean in needDisList) {
            for (subBean in deviceNumList) {
                if (bean.deviceTypeName == subBean.deviceTypeName && bean.deviceNum != subBean.deviceNum) {
                    matches = false
                    break
                }
            }
            if (deviceNumList.none { it.deviceTypeName == bean.deviceTypeName }) {
                matches = false
            }
        }
        return matches
    }


    //统计设备种类数量
    fun initDeviceNum(): MutableList<ApplyDetailList> {
        val maps = HashMap<String, Int>()
        deviceNumList.clear()
        for (bean in deviceList) {
            if (maps.containsKey(bean.deviceTypeName)) {
                maps[bean.deviceTypeName] = maps[bean.deviceTypeName]!!.plus(1)
            } else {
                maps[bean.deviceTypeName] = 1
            }

        }
        for (key in maps.keys) {
            val bean = ApplyDetailList(0, "", maps[key], 0, "", key, "", 0, "")
            deviceNumList.add(bean)
        }
        return deviceNumList
    }


    fun getDeviceList(): List<DeviceDistributionBean> = deviceList
    /**
     * Rejects a device whose deviceId is already in the list and posts a message instead, then
     * recounts either way.
     */
    fun addDevice(deviceDistributionBean: DeviceDistributionBean) {

        if (deviceList.size == 0) {
            deviceList.add(deviceDistributionBean)
        } else {
            var isNew = true
            val tempList = ArrayList<DeviceDistributionBean>()
            tempList.addAll(deviceList)
            for (bean in tempList) {
                if (bean.deviceId == deviceDistributionBean.deviceId) {
                    isNew = false
                    deviceDisManagerMsg.value = "已有" + deviceDistributionBean.deviceId + "设备，请勿重复添加"
                }
            }
            if (isNew) {
                deviceList.add(deviceDistributionBean)
            }
        }

        initDeviceNum()
    }

    /**
     * Appends without duplicate checks and without recounting, so call initDeviceNum before
     * isEquals.
     */
    fun addAllDevice(deviceList: List<DeviceDistributionBean>) {
        this.deviceList.addAll(deviceList)

    }

    fun removeDevice(position: Int) {
        // Throws IndexOutOfBoundsException for a position outside deviceList.
        deviceList.removeAt(position)
        initDeviceNum()
    }

    fun clearDevice() {
        deviceList.clear()
        deviceNumList.clear()
        needDisList.clear()
    }
}
