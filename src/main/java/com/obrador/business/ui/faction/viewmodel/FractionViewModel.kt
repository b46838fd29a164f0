/*
 * View model for the points screen. It loads the user's points summary and one page of convertible
 * devices, and it can cancel an application. getNewData makes two calls in turn inside one
 * coroutine: myIntegral, then selectConvertibleDevList with the current page and type "2". getMsg
 * asks the server to price postage for deviceList under applyType. cancelOrder behaves like the
 * one in FractionPayViewModel.
 */
package com.obrador.business.ui.faction.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.FractionBean
import com.obrador.lib_network.bean.FractionDeviceBean
import com.obrador.lib_network.bean.FractionPostageBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils

class FractionViewModel : BaseViewModel() {
    //设备列表
    var fractionList=MutableLiveData<BaseResponse<BaseListResponse<FractionDeviceBean>>>()
    /**
     * Devices sent for postage by getMsg; this class only reads the list and never fills it.
     */
    var deviceList: MutableList<FractionDeviceBean> = ArrayList()
    var fractionStatic=MutableLiveData<FractionBean>()

    override fun getNewData(){
        super.getNewData()
        // The page is taken from pageBean when the method is called, so change pageBean before
        // calling to load another page.
        baseMap= mapOf("page" to pageBean,"types" to "2")
        launchUI {
            fractionStatic.value=dataConvert(getApiService().myIntegral())
            val json=MapToJsonUtils.tobjoJson(baseMap)
            // The list response is stored raw, without dataConvert, so observers get the response
            // code and message along with the data.
            fractionList.value= getApiService().selectConvertibleDevList(json)

        }

    }

    //类型
    var applyType:Int?=1
    /**
     * 删除订单
     * **/
    var deleteCode=MutableLiveData<String>()
    fun cancelOrder(){
        launchSub {
            val code= getApiService().delApplyDevice()
            // Any code other than "000000" throws with the server message, and deleteCode stays
            // unchanged.
            if (code.code=="000000"){
                deleteCode.value=code.code
            }else{
                throw Exception(code.msg)
            }

        }

    }
    var msgMap:Map<String,Any?> = ArrayMap()
    var fractionPostageBean=MutableLiveData<FractionPostageBean>()
    fun getMsg(){
        // The map is rebuilt on each call so the request carries the current deviceList and
        // applyType; area is always sent as an empty string.
        msgMap=mapOf("list" to deviceList,"applyType" to applyType ,"area" to "")
        launchUI {
            fractionPostageBean.value=dataConvert(getApiService().calculatePostage(MapToJsonUtils.tobjoJson(msgMap)))

        }

    }



}
