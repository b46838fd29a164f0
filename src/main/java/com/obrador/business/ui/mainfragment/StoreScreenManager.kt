/*
 * A process-wide holder for the current screen (filter) state, shared through LiveData so that any
 * lifecycle owner observing it is told of changes. screenType holds a type string. screenStore and
 * screenStaff hold filter maps, chosen by state 0 or 1. The setters assign LiveData.value, which
 * must be done on the main thread.
 */
package com.obrador.business.ui.mainfragment

import androidx.lifecycle.MutableLiveData

class StoreScreenManager private constructor() {
    var screenType: MutableLiveData<String> = MutableLiveData()
    var screenStore: MutableLiveData<Map<String, String?>> = MutableLiveData()
    var screenStaff: MutableLiveData<Map<String, String?>> = MutableLiveData()

    companion object {
        // The single instance is created on first access under a lock, and Java callers see the
        // getter as instance().
        @get:JvmName("instance") val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            StoreScreenManager()
        }
        fun getInstance() = instance
    }

    fun setScreenType(type: String) {
        screenType.value = type
    }

    /**
     * The result always holds the same nine keys, and a key missing from map is stored as null.
     * Any state other than 0 or 1, including null, changes nothing.
     */
    fun setScreenMap(state: Int?, map: Map<String, String?>) {
        when (state) {
            0 -> {
                screenStore.value = mapOf(
                    "businessId" to map["businessId"],
                    "storeId" to map["storeId"],
                    "storeName" to map["storeName"],
                    "businessName" to map["businessName"],
                    "employeeName" to map["employeeName"],
                    "employeeId" to map["employeeId"],
                    "deviceId" to map["deviceId"],
                    "startDate" to map["startDate"],
                    "endDate" to map["endDate"],

                    )
            }
            1 -> {
                screenStaff.value = mapOf(
                    "businessId" to map["businessId"],
                    "storeId" to map["storeId"],
                    "storeName" to map["storeName"],
                    "businessName" to map["businessName"],
                    "employeeName" to map["employeeName"],
                    "employeeId" to map["employeeId"],
                    "deviceId" to map["deviceId"],
                    "startDate" to map["startDate"],
                    "endDate" to map["endDate"],
                )
            }
        }
    }

    /**
     * Observers receive an empty map, not null, so reading any key from it returns null.
     */
    fun clearScreenMap(state: Int?) {
        when (state) {
            0 -> {
                screenStore.value = emptyMap()
            }
            1 -> {
                screenStaff.value = emptyMap()
            }
        }
    }

    /**
     * 清除screen
     */
    fun clearAllMap() {
        // Each of these three assignments notifies observers separately, so StoreFragment
        // refreshes twice: once for the empty store map and once for the type reset to "1".
        screenStore.value = emptyMap()
        screenStaff.value = emptyMap()
        screenType.value = "1"
    }



}
