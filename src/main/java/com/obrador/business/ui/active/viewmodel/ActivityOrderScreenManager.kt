/*
 * Holds one shared set of activity-order search filters for each order status. setScreenMap writes
 * into the private dataMap under a lock and posts a snapshot to screenMap, so observers get every
 * change. clearScreenMap resets one status to blank filters by the same path. initializeMap fills
 * statuses "1" and "2" without posting.
 */
package com.obrador.business.ui.active.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName

class ActivityOrderScreenManager private constructor() {
    companion object {
        /**
         * Created once on first access; Java callers see the getter as instance(), and getInstance
         * returns the same object.
         */
        @get:JvmName("instance")
        val instance: ActivityOrderScreenManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ActivityOrderScreenManager() }

        fun getInstance() = instance
    }

    val screenMap = MutableLiveData<Map<String, ActiveOrderScreenBean>>()
    private val dataMap: MutableMap<String, ActiveOrderScreenBean> = ArrayMap()




    //活动订单状态 1、2
    fun initializeMap() {
        // Both keys share this one instance; it holds only read-only vals.
        val bean = ActiveOrderScreenBean("", "", "", "", "")
        dataMap["1"] = bean
        dataMap["2"] = bean
    }


    fun setScreenMap(state: String, bean: ActiveOrderScreenBean) {
        // Holding the lock keeps the write and its snapshot together.
        synchronized(dataMap) {
            dataMap[state] = bean
            // Posts a copy of dataMap, not the live map. It may be called off the main thread.
            screenMap.postValue(dataMap.toMap())
        }
    }


    fun clearScreenMap(state: String) {
        // Blank strings, not nulls, so the request fields stay present.
        val bean: ActiveOrderScreenBean = ActiveOrderScreenBean("", "", "", "", "")
        setScreenMap(state, bean)
    }

    fun clearAllMap() {

    }

    /**
     * The SerializedName values match the property names, so Gson uses the same keys.
     */
    data class ActiveOrderScreenBean(
        @SerializedName("orderId")
        val orderId: String,//订单编号
        @SerializedName("createTimeStart")
        val createTimeStart: String,//下单时间搜索开始时间
        @SerializedName("createTimeEnd")
        val createTimeEnd: String,//下单时间搜索结束时间
        @SerializedName("payTimeStart")
        val payTimeStart: String,//支付时间搜索开始时间
        @SerializedName("payTimeEnd")
        val payTimeEnd: String//支付时间搜索结束时间
    )
}
