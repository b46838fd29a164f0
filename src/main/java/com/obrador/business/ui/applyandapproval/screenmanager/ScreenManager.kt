/*
 * Keeps the list filters for the apply-and-approval screens in one shared object, so every screen
 * that reads the instance sees the same filters. Each of the five LiveData fields belongs to one
 * list state. setScreenMap writes a normalized copy of the caller's map into the field chosen by
 * state, and the clear methods reset fields to an empty map. Each write notifies that field's
 * active observers.
 */
package com.obrador.business.ui.applyandapproval.screenmanager

import androidx.lifecycle.MutableLiveData
import kotlin.LazyThreadSafetyMode
import kotlin.collections.mapOf

//过滤条件是存在共享类里的好处就不要说了
class ScreenManager private constructor(){

    /**
     * Holds no value until setScreenMap or a clear method runs, and LiveData does not call
     * observers before a value is set.
     */
    var screenMapNot=MutableLiveData<Map<String,String?>>()

    var screenMapWait=MutableLiveData<Map<String,String?>>()

    var screenMapComplete=MutableLiveData<Map<String,String?>>()

    var screenMapRefuse=MutableLiveData<Map<String,String?>>()


    var screenFundApply=MutableLiveData<Map<String,String?>>()

    //state 0 代办（未处理） 1待处理 2已完成 3审核中（已拒绝） 4资金申请
    fun setScreenMap(state: Int,map:Map<String,String?>) {

        // Only the twelve fixed keys are copied, whatever the input holds. For setScreenMap(1,
        // mapOf("name" to "a", "x" to "b")), screenMapWait gets twelve entries: name maps to a,
        // the other eleven map to null, and x is dropped. A state outside 0 to 4 matches no branch
        // and changes nothing.
        when (state) {
            // Assigning value calls LiveData.setValue, which must run on the main thread.
            0 -> screenMapNot.value = mapOf(
                "applyType" to map["applyType"],
                "applyUserId" to map["applyUserId"],
                "name" to map["name"],
                "applyUserName" to map["applyUserName"],
                "applyUserMobile" to map["applyUserMobile"],
                "orderId" to map["orderId"],
                "shopName" to map["shopName"],
                "storeId" to map["storeId"],
                "applyTimeStart" to map["applyTimeStart"],
                "applyTimeEnd" to map["applyTimeEnd"],
                "refundStartTime" to map["refundStartTime"],
                "refundEndTime" to map["refundEndTime"]
            )

            1 -> screenMapWait.value = mapOf(
                "applyType" to map["applyType"],
                "applyUserId" to map["applyUserId"],
                "name" to map["name"],
                "applyUserName" to map["applyUserName"],
                "applyUserMobile" to map["applyUserMobile"],
                "orderId" to map["orderId"],
                "shopName" to map["shopName"],
                "storeId" to map["storeId"],
                "applyTimeStart" to map["applyTimeStart"],
                "applyTimeEnd" to map["applyTimeEnd"],
                "refundStartTime" to map["refundStartTime"],
                "refundEndTime" to map["refundEndTime"]
            )

            2 -> screenMapComplete.value = mapOf(
                "applyType" to map["applyType"],
                "applyUserId" to map["applyUserId"],
                "name" to map["name"],
                "applyUserName" to map["applyUserName"],
                "applyUserMobile" to map["applyUserMobile"],
                "orderId" to map["orderId"],
                "shopName" to map["shopName"],
                "storeId" to map["storeId"],
                "applyTimeStart" to map["applyTimeStart"],
                "applyTimeEnd" to map["applyTimeEnd"],
                "refundStartTime" to map["refundStartTime"],
                "refundEndTime" to map["refundEndTime"]
            )

            3 -> screenMapRefuse.value = mapOf(
                "applyType" to map["applyType"],
                "applyUserId" to map["applyUserId"],
                "name" to map["name"],
                "applyUserName" to map["applyUserName"],
                "applyUserMobile" to map["applyUserMobile"],
                "orderId" to map["orderId"],
                "shopName" to map["shopName"],
                "storeId" to map["storeId"],
                "applyTimeStart" to map["applyTimeStart"],
                "applyTimeEnd" to map["applyTimeEnd"],
                "refundStartTime" to map["refundStartTime"],
                "refundEndTime" to map["refundEndTime"]
            )

            // The fund-apply list uses the same twelve keys as the four status lists.
            4->screenFundApply.value = mapOf(
                "applyType" to map["applyType"],
                "applyUserId" to map["applyUserId"],
                "name" to map["name"],
                "applyUserName" to map["applyUserName"],
                "applyUserMobile" to map["applyUserMobile"],
                "orderId" to map["orderId"],
                "shopName" to map["shopName"],
                "storeId" to map["storeId"],
                "applyTimeStart" to map["applyTimeStart"],
                "applyTimeEnd" to map["applyTimeEnd"],
                "refundStartTime" to map["refundStartTime"],
                "refundEndTime" to map["refundEndTime"]
            )



        }
    }

    /**
     * Resets only the field for this state, to a truly empty map, which is not the same as a set
     * map whose twelve keys all hold null. An unknown state is ignored.
     */
    fun clearScreenMap(state:Int){
        when (state) {
            0 -> screenMapNot.value = mapOf()


            1 -> screenMapWait.value = mapOf()


            2 -> screenMapComplete.value = mapOf()

            3 -> screenMapRefuse.value = mapOf()

            4->screenFundApply.value = mapOf()
        }
    }

    /**
     * Empties all five filters in field order and notifies each field's observers in turn.
     */
    fun clearAllMap(){
        screenMapNot.value=mapOf()

        screenMapWait.value=mapOf()

        screenMapComplete.value= mapOf()

        screenMapRefuse.value= mapOf()

        screenFundApply.value= mapOf()
    }

    companion object {
        /**
         * Names the getter instance on the JVM. Otherwise its default name getInstance would clash
         * with the getInstance function declared below.
         */
        @get:JvmName("instance")
        val instance : ScreenManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            // Built on first access under a lock, so concurrent first calls share one object, and
            // the private constructor prevents any other instance.
            ScreenManager()
        }

        /**
         * Returns the same lazily created object as instance.
         */
        fun getInstance() = instance

    }

}
