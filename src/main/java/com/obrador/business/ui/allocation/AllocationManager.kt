/*
 * Holds one shared, app-wide selection of devices together with the id of the user who will
 * receive them. Devices are kept unique by deviceId. Changes are made directly on the list inside
 * the LiveData.
 */
package com.obrador.business.ui.allocation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_network.bean.IdelDeviceBean

class AllocationManager {
    var subDeviceList: MutableLiveData<MutableList<IdelDeviceBean>>? = MutableLiveData<MutableList<IdelDeviceBean>>(mutableListOf())
    var receiveUser = ""

    /**
     * Returns true as soon as a listed device has the same deviceId. Returns false when the list
     * is empty or either nullable holder is null.
     */
    fun isRepeat(context: Context, device: IdelDeviceBean): Boolean {
        subDeviceList?.value?.let {
          it.forEach {
              if (it.deviceId == device.deviceId) return true
          }
        }
        return false
    }

    fun addDevice(device: IdelDeviceBean) {

        if (subDeviceList?.value?.size == 0) {
            subDeviceList?.value?.add(device)
            return
        }
        // The return leaves addDevice on the first match, so a device whose deviceId is already
        // listed is never added twice.
        subDeviceList?.value?.forEach {
            if (it.deviceId == device.deviceId) {
                return
            }
        }
        subDeviceList?.value?.add(device)
    }

    /**
     * The position must be in 0 until size, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeDevice(position: Int) {
        subDeviceList?.value?.removeAt(position)
    }

    fun clearDevice() {
        subDeviceList?.value?.clear()
    }

    companion object {
        /**
         * Java callers see the getter as instance(). Creation is lazy and synchronized, so exactly
         * one manager is built, on first access.
         */
        @get:JvmName("instance")
        val instance: AllocationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AllocationManager() }
        fun getInstance() = instance
    }
}
