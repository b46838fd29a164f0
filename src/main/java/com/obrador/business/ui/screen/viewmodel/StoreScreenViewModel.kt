/*
 * Fetches an agent's store list filtered by user, scope, pricing and package criteria, deploys a
 * device list to a store, and batch-changes store prices, exposing results through LiveData.
 * Callers set the public filter fields before calling getNewData, which packs them into baseMap,
 * sends it as JSON and posts the converted list to agentList. deploy and changeStorePriceBatch
 * each send a JSON body and post the response code only when it equals "000000"; any other code
 * throws with the server's message.
 */
package com.obrador.business.ui.screen.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.DeviceDistributionBean
import com.obrador.lib_network.bean.LinePackage
import com.obrador.lib_network.bean.StoreScreenBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class StoreScreenViewModel : BaseViewModel() {
    //用户id
    var userId : String?=null
    //是否为商家
    var isSignBusiness : String?=null
    //查询范围
    var queryScope : String?=null
    //经营方式
    var storePriceType:String = ""
    //上铺价格
    var storePrice:String?=null
    //最高金额
    var storeMaxPrice:String?=null
    //免费时长
    var freeTime:String?=null
    //场主套餐
    var sublinePackages :List<LinePackage> = ArrayList()
    //门店列表
    var agentList = MutableLiveData<List<StoreScreenBean>>(ArrayList())


    var searchList : MutableList<StoreScreenBean> = ArrayList()
    //门店列表
    val inList : MutableList<AZItemEntity<StoreScreenBean>> = ArrayList()

    var map : Map<String,Any> = ArrayMap()
    //部署接口返回的结果码
    var deployCode = MutableLiveData<String>()

    /**
     * Fill this before calling deploy, because deploy reads it when it builds its request.
     */
    var deviceList : MutableList<DeviceDistributionBean> = ArrayList()

    override fun getNewData() {
        super.getNewData()
        // baseMap is rebuilt on every call, so the latest filter values are sent, including nulls.
        baseMap  = mapOf(
            "userId" to userId,
            "type" to isSignBusiness,
            "queryScope" to queryScope,
            "storePriceType" to storePriceType,
            "storePrice" to storePrice,
            "storeMaxPrice" to storeMaxPrice,
            "freeTime" to freeTime,
            "linePackages" to  sublinePackages,
        )
        launchUI {
            agentList.value =
                dataConvert(getApiService().selectAgentAllStoreInfo(MapToJsonUtils.tobjoJson(baseMap)))
        }
    }
    //部署
    fun deploy(storeId : String){
        // The map field is replaced on each call, pairing storeId with the current deviceList.
        map = mapOf(
          "storeId" to storeId,
            "devList" to deviceList,
        )
          launchUI {
              val response = getApiService().saveDeployInfo(MapToJsonUtils.tobjoJson(map))
              //非成功码时抛出接口返回的信息
              if (response.code != "000000") {
                  throw Exception(response.msg)
              }
              deployCode.value = response.code
          }


    }

    //批量修改最低点位
    var changeCode = MutableLiveData<String>()
    fun changeStorePriceBatch(changeMap : Map<String,Any?>){
        launchSub {
            val response = getApiService().changeStorePriceBatch(MapToJsonUtils.tobjoJson(changeMap))
            //非成功码时抛出接口返回的信息
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            // This runs only after the success check, so observers receive only "000000".
            changeCode.value = response.code
        }
    }
}
