/*
 * Holds the filter choices for a store tab (agent, employee, dates, store, device, store state and
 * income source) and loads the full agent list. getNewData runs the base logic first, then starts
 * a coroutine that publishes the converted response on agentList; inList and searchList stay empty
 * until callers fill them.
 */
package com.obrador.business.ui.mainfragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.BusinessDetailBean

class StoreTabViewModel : BaseViewModel() {
    var businessId:String?=null //代理商id
    var businessName:String?=null //代理商姓名
    var employeeName:String?=null  //业务员姓名
    var employeeId:String?=null  //业务员id
    var startDate:String?=null  //开始日期
    var endDate:String?=null  //结束日期
    var storeId:String?=null  //店铺id
    var storeName:String?=null  //店铺名称
    var deviceId:String?=null  //终端or设备id
    var storeState:Int=0  //店铺状态index
    var type:String="1" //收益来源
    var sourceTypeList= mutableListOf<String>() //收益来源多选的id
    var agentList= MutableLiveData<List<BusinessDetailBean>>() //所有代理商列表
    /**
     * Each agent wrapped in AZItemEntity; nothing in this class fills this list.
     */
    val inList= mutableListOf<AZItemEntity<BusinessDetailBean>>()
    var searchList= mutableListOf<BusinessDetailBean>()//搜索的inList
    override fun getNewData() {
        super.getNewData()
        launchUI {
            // Assigning value rather than calling postValue is only allowed on the main thread.
            agentList.value= apiService.getAgentAllBusiness().dataConvert()
        }
    }
}
