package com.obrador.business.ui.deviceassemble

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_network.bean.DeviceSubInfo

class AssembleManager {

    var subDeviceList: MutableLiveData<MutableList<DeviceSubInfo>>? = MutableLiveData(ArrayList())

    var deleteDeviceList:MutableList<DeviceSubInfo>? = arrayListOf()

    var maxAssembleDevice: Int = 0

    var receiveUser: String = ""

    fun isRepeat(context: Context, device: DeviceSubInfo): Boolean {
        val devices = subDeviceList?.value
        if (devices != null) {
            for (info in devices) {
                if (info.subDeviceId == device.subDeviceId) {
                    return true
                }
            }
        }
        return false
    }

    fun getMaxAssembleDevice(max: Int) {
        maxAssembleDevice = max
    }

    /**
     * With the default maxAssembleDevice of 0, the empty list already meets the limit, so nothing
     * is added until getMaxAssembleDevice sets a positive value. The list is edited in place, so
     * LiveData observers are not notified.
     */
    fun addDevice(device: DeviceSubInfo) {
        // Ignore the device once the assembly limit is reached
        if (maxAssembleDevice == subDeviceList?.value?.size) {
            return
        }
        if (subDeviceList?.value?.size == 0) {
            subDeviceList?.value?.add(device)
            return
        }
        // A device whose subDeviceId is already listed is skipped, and the first copy stays.
        subDeviceList?.value?.let {
            for (info in it) {
                if (info.subDeviceId == device.subDeviceId) {
                    return
                }
            }
        }
        subDeviceList?.value?.add(device)
    }

    /**
     * Each subDeviceId is recorded at most once.
     */
    fun deleteDevice(device: DeviceSubInfo) {
        deleteDeviceList?.let {
            for (info in it) {
                if (info.subDeviceId == device.subDeviceId) {
                    return
                }
            }
        }
        deleteDeviceList?.add(device)
    }

    fun clearDeleteDevice() {
        deleteDeviceList?.clear()
    }

    fun removeDevice(position: Int) {
        // Throws IndexOutOfBoundsException when position is outside the list.
        subDeviceList?.value?.removeAt(position)
    }

    fun clearDevice() {
        subDeviceList?.value?.clear()
    }

    companion object {
        /**
         * One shared instance is created on first access, under a lock.
         */
        private val instanceLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AssembleManager() }

        val instance by instanceLazy
    }
}
