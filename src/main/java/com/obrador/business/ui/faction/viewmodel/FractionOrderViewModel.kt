/*
 * Holds the inputs for a fraction order and sends them to the backend: the caller fills the plain
 * fields, getStoreHouse loads storage options, getMsg posts the device list, area code and apply
 * type to get postage, and submitOrder posts the whole order. Each result is published through a
 * LiveData set inside the blocks passed to launchUI or launchSub. getMsg and submitOrder read the
 * fields at call time, so those fields must be set before calling them.
 */
package com.obrador.business.ui.faction.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.FractionDeviceBean
import com.obrador.lib_network.bean.FractionPostageBean
import com.obrador.lib_network.bean.StoreHouseBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class FractionOrderViewModel : BaseViewModel() {
    var integral = MutableLiveData<String>() //租金积分
    var applyType = MutableLiveData<Int>()
    var needPay = 0 //是否需要邮费  0需要1不需要

    var FRACTION_ADDRESS = 1 //上门自提
    var FRACTION_AGENT = 2 //物流配送

    var addressId = "" //自提必传
    var storageId = "" //自提必传
    var receiveUser = ""  //接收人姓名
    var areaCode = "" //地区编码
    var discountMoney = ""  //优惠金额
    var payMoney = ""  //实付积分
    var freeConditions = "" //优惠码
    var integrals = ""
    /**
     * The same list goes out under the key "list" in getMsg and under "deviceDetail" in
     * submitOrder.
     */
    var deviceList:MutableList<FractionDeviceBean> = arrayListOf() //物流配送 需要参数

    var houseList = MutableLiveData<List<StoreHouseBean>>() //可用仓库列表
    var houseLists: MutableList<String> = arrayListOf() //转借仓库的列表集合

    var fractionPostageBean = MutableLiveData<FractionPostageBean>() //邮费
    var msgMap:Map<String, Any?> = ArrayMap<String, Any?>()

    /**
     * 获取转借仓库
     */
    fun getStoreHouse(){
        launchUI {
            houseList.value = dataConvert(getApiService().selectConvertStorageList())
        }
    }

    /**
     * 计算邮费
     */
    fun getMsg(){
        // msgMap is rebuilt on every call, so a postage request always uses the current
        // deviceList, areaCode and applyType.
        msgMap = mapOf(
            "list" to deviceList, "area" to areaCode,
            "applyType" to applyType.value
        )
        launchUI {
            fractionPostageBean.value = dataConvert(getApiService().calculatePostage(MapToJsonUtils.tobjoJson(msgMap)))
        }
    }

    var subOrderCode = MutableLiveData<String>() //返回的子单号

    /**
     * 提交订单
     */
    fun submitOrder(){

        // If applyType was never set, applyType.value.toString() sends the string "null", while
        // integral.value is passed as null itself.
        setBaseMap(mapOf(
            "applyType" to applyType.value.toString()
            ,"integral" to integral.value
            ,"storageId" to storageId //仓库ID
            , "deviceDetail" to deviceList
            , "addressId" to addressId
            ,"receiveUser" to receiveUser
            , "discountMoney" to discountMoney
            , "payMoney" to payMoney
            , "freeConditions" to freeConditions
            ,"applyWay" to "2"//固定传2
        ))
        launchSub {
            val response = getApiService().fractionApply(MapToJsonUtils.tobjoJson(getBaseMap()))
            // 非成功码时抛出接口返回的错误信息
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            // Reached only when the response code equals "000000".
            subOrderCode.value = response.data
        }

    }


}
