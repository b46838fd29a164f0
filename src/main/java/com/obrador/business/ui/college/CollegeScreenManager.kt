/*
 * Keeps one filter bean per tab id in a single shared instance and publishes read-only snapshots
 * of it through screenMap. initializeMap seeds each listed tab with an empty bean. setScreenMap
 * and clearScreenMap replace one entry under a lock and then post a copy.
 */
package com.obrador.business.ui.college

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_network.bean.CollegeScreenBean
import com.obrador.lib_network.bean.CollegeTabBean

import kotlin.LazyThreadSafetyMode

class CollegeScreenManager private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy creates the instance on first access, even when several threads race,
         * and getInstance returns that same object.
         */
        @get:JvmName("instance") val instance: CollegeScreenManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CollegeScreenManager()
        }

        fun getInstance() = instance
    }

    val screenMap = MutableLiveData<Map<Int, CollegeScreenBean>>()
    private val dataMap: MutableMap<Int, CollegeScreenBean> = ArrayMap<Int, CollegeScreenBean>()
    fun initializeMap(list: List<CollegeTabBean>) {
        // All seeded tabs share this one empty bean until setScreenMap swaps in another for a tab.
        val bean = CollegeScreenBean("", "", "")
        for (tab in list) {
            dataMap[tab.id] = bean
        }
    }

    fun setScreenMap(state: Int, bean: CollegeScreenBean) {
        synchronized(dataMap) {
            dataMap[state] = bean
            // postValue sends a copy of dataMap, not the live map. It may be called off the main thread.
            screenMap.postValue(dataMap.toMap())
        }
    }

    fun clearScreenMap(state: Int) {
        setScreenMap(state, CollegeScreenBean("", "", ""))
    }

    fun clearAllMap() {

    }
}
