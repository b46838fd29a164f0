/*
 * Loads data for the main screen from the API service and keeps the selected tab. The four
 * dictionary lists are kept in plain fields, and the `dicts` of each list's first entry is also
 * saved as JSON in shared preferences under the same key that was requested. Password, profile and
 * version results go to LiveData fields for observers. Every request runs inside a launchUI or
 * launchSub block from BaseViewModel.
 */
package com.obrador.business.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_network.bean.DictsBean
import com.obrador.lib_network.bean.UserBean
import com.obrador.lib_network.bean.VersionBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class MainViewModel : BaseViewModel() {
    var fragment = 0 //当前选中的tab
    var storetype: List<DictsBean>? = mutableListOf() //店铺类型
    var storePersontype: List<DictsBean>? = mutableListOf() //店铺运营类型
    var deviceName: List<DictsBean>? = mutableListOf() //设备名称
    var shareReason: List<DictsBean>? = mutableListOf() //分享原因
    var passCode: MutableLiveData<String> =  MutableLiveData() //设置密码
    var userCode: MutableLiveData<String> =  MutableLiveData() //个人信息返回码
    /**
     * Starts at 1, while the other LiveData fields start with no value.
     */
    var userType: MutableLiveData<Int> =  MutableLiveData(1) //用户类型
    var userBean: MutableLiveData<UserBean> = MutableLiveData() //个人信息
    var versionBean: MutableLiveData<VersionBean> = MutableLiveData() //版本更新


    /**
     *  获取字典表参数
     */
    fun getStoreType(context:Context){
        launchUI{
            // The four requests run one after another inside a single block, so a later list is
            // fetched only after the earlier one returns.
            storetype= dataConvert(getApiService().dicts("STORE_TYPE"))
            storePersontype=dataConvert(getApiService().dicts("STORE_PERSON_TYPE"))
            deviceName=dataConvert(getApiService().dicts("DEVICE_NAME"))
            shareReason=dataConvert(getApiService().dicts("SHARE_REASON"))

            // Only element 0 is saved. A null list gives Gson a null, which it writes as "null".
            // An empty list makes get(0) throw before that key is written.
            SharedPreferencesUtil.getInstance(context).putSP("STORE_TYPE", Gson().toJson(storetype?.get(0)?.dicts))
            SharedPreferencesUtil.getInstance(context).putSP("STORE_PERSON_TYPE", Gson().toJson(storePersontype?.get(0)?.dicts))
            SharedPreferencesUtil.getInstance(context).putSP("DEVICE_NAME", Gson().toJson(deviceName?.get(0)?.dicts))
            SharedPreferencesUtil.getInstance(context).putSP("SHARE_REASON", Gson().toJson(shareReason?.get(0)?.dicts))


        }
    }
    /**
     *  设置密码
     */
    fun setPassword(phone:String,password:String,userType: String){
        launchSub{
            // The same password fills both password fields.
            val data = getApiService().setPassword(MapToJsonUtils.tobjoJson(mapOf("phone" to phone,"password" to password,"confirmPassword" to password,"userType" to userType)))
            // Any code other than "000000" becomes an exception carrying msg, so passCode only
            // ever receives "000000".
            if (data.code != "000000") {
                throw Exception(data.msg)
            } else {
                passCode.value = data.code
            }
        }
    }
    /**
     *  获取个人信息
     */
    fun getMyData(){
        launchUI{
            val data = getApiService().getUserInfo()
            // On success only userBean changes. On any other code only userCode is set, and
            // userBean keeps its earlier value.
            if (data.code == "000000") {
                userBean.value= data.data
            } else {
                userCode.value= data.code
            }
        }
    }
    /**
     *  获取版本更新
     */
    fun getVersionData(){
        launchUI {
            // The request body is getBaseMap() turned into JSON, and the converted reply replaces
            // versionBean.
            versionBean.value = dataConvert(getApiService().getNewVersion(MapToJsonUtils.tobjoJson(getBaseMap())))

        }
    }
}
