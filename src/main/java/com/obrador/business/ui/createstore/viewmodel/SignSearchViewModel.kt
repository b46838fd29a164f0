/*
 * Looks up a business by phone, creates a business, and binds it to a store (or changes that
 * binding), publishing each result through LiveData. getData fills signBusinessId and the reward,
 * license and cash fields from the lookup. subData and addBusiness then send those fields,
 * together with values the caller sets, as JSON. So getData must finish before subData, or
 * businessId goes out as null. getNewData separately loads agent data into shareBean.
 */
package com.obrador.business.ui.createstore.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.bean.SignBusinessBean
import com.obrador.lib_network.bean.VipMsgBean
import com.obrador.lib_network.utils.MapToJsonUtils

class SignSearchViewModel : BaseViewModel() {
    var signBusinessBean = MutableLiveData<SignBusinessBean>()
    var signBusinessId = MutableLiveData<Long>()
    var addBusinessId = MutableLiveData<String>()
    var resultCode = MutableLiveData<String>()
    var changeCode = MutableLiveData<String>()
    var businessName: String? = null
    var businessPhone: String? = null
    var businessReward: String? = null
    var licenseType: String? = null
    var cashSwitch: String? = null
    var showBill: String? = null // 是否显示账单
    var showReward: String? = null // 是否显示分润
    var from: String? = null
    /**
     * addBusiness replaces this with a new map on each call, so the initial empty ArrayMap is only
     * a placeholder before then.
     */
    var map: Map<String, Any?> = ArrayMap()
    var shareStatus = MutableLiveData<Int>(0)
    //分享佣金奖励使能
    var shareSwitch: String? = null
    var shareRewardBefore: String? = null
    //分享奖励原因
    var shareRewardReason: String? = null
    //绑定方式
    var way:String? = null
    //门店ID
    var storeId:String = ""

    var shareBean = MutableLiveData<VipMsgBean>()

    /**
     * Loads the agent record for the current user into shareBean.
     */
    override fun getNewData() {
        launchUI {
            shareBean.value = dataConvert(apiService.getAgentByUserId())
        }

    }

    /**
     * The lookup overwrites businessReward, licenseType and cashSwitch. Callers that set these
     * before getData completes lose their values.
     */
    fun getData(phone: String) {
        launchUI {
            signBusinessBean.value = dataConvert(apiService.getBusiness(phone))
            // Reads back the value just assigned, so a null lookup result leaves signBusinessId
            // and the copied fields null.
            signBusinessId.value = signBusinessBean.value?.businessId
            businessReward = signBusinessBean.value?.businessReward
            licenseType = signBusinessBean.value?.licenseType
            cashSwitch = signBusinessBean.value?.cashSwitch
        }
    }

    /**
     * Sends the ten caller-set fields as they stand, with no clearing of share-reward fields as
     * subData does.
     */
    fun addBusiness() {
        map = mapOf(
            "businessPhone" to businessPhone,
            "showReward" to showReward,
            "businessName" to businessName,
            "licenseType" to licenseType,
            "cashSwitch" to cashSwitch,
            "showBill" to showBill,
            "businessReward" to businessReward,
            "shareRewardBefore" to shareRewardBefore,
            "shareRewardReason" to shareRewardReason,
            "shareSwitch" to shareSwitch,
        )
        launchSub {
            // Holds the converted response of the create call, which is a String here.
            addBusinessId.value = dataConvert(apiService.addBusiness(MapToJsonUtils.tobjoJson(map)))
        }
    }

    /**
     * A way of "1" binds the store and reports through resultCode. Any other value, null included,
     * changes the binding and reports through changeCode.
     */
    fun subData(isadd:String) {
        if(way == "1") {
            // The clearing is done on the ViewModel's own fields, so the reward-before and reason
            // stay null for later calls until reassigned.
            if(shareSwitch == "0") {
                shareRewardBefore = null
                shareRewardReason = null
            }
            // When signBusinessId has no value, businessId is sent as a missing value.
            setBaseMap(
                mapOf(
                    "storeId" to storeId,
                    "showReward" to showReward,
                    "businessId" to signBusinessId.value?.toString(),
                    "businessReward" to businessReward,
                    "licenseType" to licenseType,
                    "cashSwitch" to cashSwitch,
                    "showBill" to showBill,
                    "shareSwitch" to shareSwitch,
                    "shareRewardReason" to shareRewardReason,
                    "shareRewardBefore" to shareRewardBefore
                )
            )
            launchSub {
                val businessRsp =
                    apiService.bindingStore(MapToJsonUtils.tobjoJson(getBaseMap()))
                // Any code other than "000000" throws with the server message. So resultCode is
                // only ever set to "000000", and observers fire only on success.
                if (businessRsp.code != "000000") throw Exception(businessRsp.msg)
                resultCode.value = businessRsp.code
            }
        }else{
            if(shareSwitch == "0") {
                shareRewardBefore = null
                shareRewardReason = null
            }
            setBaseMap(
                mapOf(
                    "storeId" to storeId,
                    "showReward" to showReward,
                    "businessId" to signBusinessId.value?.toString(),
                    "businessReward" to businessReward,
                    "licenseType" to licenseType,
                    "cashSwitch" to cashSwitch,
                    "showBill" to showBill,
                    "shareSwitch" to shareSwitch,
                    "shareRewardReason" to shareRewardReason,
                    "shareRewardBefore" to shareRewardBefore
                )
            )
            launchSub {
                val businessRsp =
                    apiService.changeBindingStore(MapToJsonUtils.tobjoJson(getBaseMap()))
                // Same success check as the bind path. changeCode is therefore set only on
                // "000000".
                if (businessRsp.code != "000000") throw Exception(businessRsp.msg)
                changeCode.value = businessRsp.code
            }
        }
    }
}
