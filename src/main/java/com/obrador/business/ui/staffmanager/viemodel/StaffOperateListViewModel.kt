/*
 * Loads paged operation records for a staff member, of one of three kinds: devices, stores or
 * merchants. Callers set type and the query fields for that kind, then call getNewData. It picks a
 * request by type, rebuilds the shared base map from the page bean and those fields, and
 * serialises the map to JSON. The response is then posted to the LiveData for that kind. A type
 * other than "1", "2" or "3", including null or empty, sends no request.
 */
package com.obrador.business.ui.staffmanager.viemodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.OperateBusinessBean
import com.obrador.lib_network.bean.OperateDeviceBean
import com.obrador.lib_network.bean.OperateStoreBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class StaffOperateListViewModel: BaseViewModel() {
    // "1": 设备，"2": 门店，"3": 商户
    var type:String? = ""
    /**
     * Each of these three LiveData fields gets only the response of its own request, so observers
     * must watch the one that matches type.
     */
    var deviceList :MutableLiveData<BaseResponse<BaseListResponse<OperateDeviceBean>>> = MutableLiveData()
    var businessList :MutableLiveData<BaseResponse<BaseListResponse<OperateBusinessBean>>> = MutableLiveData()
    var storeList :MutableLiveData<BaseResponse<BaseListResponse<OperateStoreBean>>> = MutableLiveData()
   ///商户查询参数
   var businessStaffName:String? = ""
    var businessStaffId:String?  = ""
    var businessOperaType:String? = ""
    var businessId:String?  = ""
    var businessName:String?  = ""
    var businessStartTime :String? = ""
    var businessEndTime:String?  = ""

    ///门店查询参数
    var storeNameChanged:String? = ""
    var storeId:String?  = ""
    var storeOperatoreType:String?   = ""
    var storeOperateType:String?  = ""
    var storeOperator:String?  = ""
    var storeOperatorName:String?= ""
    var storeStartTime:String?  =""
    var storeEndTime:String?  = ""
    ///设备查询参数
    var deviceId:String?  = ""
    /**
     * This is sent as a list under operateTypeList, while the other device filters are single
     * strings.
     */
    var operateTypeList:List<String>? = mutableListOf()
    var deviceOperateUserType:String?  = ""
    var deviceOperateUserId:String?  = ""
    var deviceOperateUserName:String?  = ""
    var deviceOperateStartTime:String?  = ""
    var deviceOperateEndTime:String? = ""
    /**
     * The base call runs first, then one branch replaces baseMap through setBaseMap and launches
     * its request.
     */
    override fun getNewData() {
        super.getNewData()
        when(type){
            "1"->getDeviceData()
            "2"->getStoreData()
            "3"->getBusinessData()
        }
    }

    /**
     * Device filters go out under operate* keys, and page and per_page are read from the page bean
     * each time this runs.
     */
    private fun getDeviceData(){
        setBaseMap(mapOf(
            "page" to getPageBean().page,
            "per_page" to getPageBean().per_page,
            "operateTypeList" to operateTypeList,
            "deviceId" to deviceId,
            "operateUserType" to deviceOperateUserType,
            "operateUserId" to deviceOperateUserId,
            "operateStartTime" to deviceOperateStartTime,
            "operateEndTime" to deviceOperateEndTime
        ))
        launchUI {
            // The base map is turned into JSON by MapToJsonUtils before the API call, and the
            // result replaces deviceList's current value.
            deviceList.value = getApiService().getDevLogsDeviceListAgent(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
    private fun getStoreData(){
        // The store request sends its page size under pageSize rather than per_page. It sends
        // storeOperateType and storeOperatoreType under two separate keys.
        setBaseMap(mapOf(
            "page" to getPageBean().page,
            "pageSize" to getPageBean().per_page,
            "storeId" to storeId,
            "operateType" to storeOperateType,
            "operatoreType" to storeOperatoreType,
            "operator" to  storeOperator,
            "startTime" to  storeStartTime,
            "endTime" to  storeEndTime
        ))
        launchUI {
            storeList.value = getApiService().findStoreOperatingRecord(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
    private fun getBusinessData(){
        // Merchant filters send businessStaffId as staffId and businessOperaType as operaType.
        setBaseMap(mapOf(
            "page" to getPageBean().page,
            "per_page" to getPageBean().per_page,
            "operaType" to businessOperaType,
            "businessId" to businessId,
            "staffId" to businessStaffId,
            "startTime" to businessStartTime,
            "endTime" to  businessEndTime
        ))
        launchUI {
            businessList.value = getApiService().getStoreBusinessHis(MapToJsonUtils.tobjoJson(baseMap))
        }
    }
}
