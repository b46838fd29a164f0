/*
 * Keeps the store-home filters and fetches one page of store data built from them. getNewData
 * fixes the page size, builds baseMap from the current fields and calls netJob, which turns
 * baseMap into JSON and sets the whole response on storeList. Set the fields before calling
 * getNewData, because calling netJob on its own sends whatever baseMap was built last.
 */
package com.obrador.business.ui.mainfragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.StoreHomeBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.utils.MapToJsonUtils
import kotlinx.coroutines.Job

class StoreViewModel : BaseViewModel(){
    var businessId:String?=null //代理商id
    var businessName:String?=null //代理商姓名
    var employeeName:String?=null  //业务员姓名
    var employeeId:String?=null  //业务员id
    var startDate:String?=null  //开始日期
    var endDate:String?=null  //结束日期
    var storeId:String?=null  //店铺id
    var storeName:String?=null  //店铺名称
    var deviceId:String?=null  //终端or设备id
    var type:String="1" //收益来源
    var sourceTypeList= mutableListOf<String>() //收益来源多选的id
    var storeList= MutableLiveData<BaseResponse<BaseListResponse<StoreHomeBean>>>()
    override fun getNewData() {
        // Each request asks for 20 items, replacing any page size already held in pageBean.
        pageBean.per_page = 20
            baseMap= mapOf(
                "storeId" to storeId,
                "businessId" to businessId,
                "deviceId" to deviceId,
                "employeeId" to employeeId,
                "type" to type,
                "page" to pageBean
        )
        // Fields that are still null go into the map as null entries, and tobjoJson decides how
        // they are written.
        baseMap= mapOf("startDate" to startDate,
                "endDate" to endDate,
                "storeId" to storeId,
                "employeeId" to employeeId,
                "businessId" to businessId,
                "deviceId" to deviceId,
                "type" to type,
                "page" to pageBean)
        netJob()
    }

    /**
     * Returns the Job so callers can cancel or wait on the request. Observers of storeList get the
     * full BaseResponse wrapper, not only the list.
     */
    fun netJob(): Job = launchUI {
        storeList.value= apiService.myStoreHome(MapToJsonUtils.tobjoJson(baseMap))
        }
}
