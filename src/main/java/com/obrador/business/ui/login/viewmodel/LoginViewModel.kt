/*
 * Backs the login screen: posts credentials, requests SMS login codes and loads the foreign
 * message area dictionary. Each call runs in launchSub and reports through a LiveData or a field.
 */
package com.obrador.business.ui.login.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_network.bean.DictsBean
import com.obrador.lib_network.bean.UserBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class LoginViewModel : BaseViewModel() {

    var personOp1 = 0 //国家码初始化位置
    var areaHonKong: MutableList<String>? = mutableListOf()
    var areaHonKongCode: MutableList<String>? = mutableListOf()
    var areaType: MutableList<DictsBean>? = mutableListOf()
    var loginType = MutableLiveData("1") //1密码登录 2验证码登录
    var loginBean = MutableLiveData<UserBean>()
    var sendCode = MutableLiveData<String>()


    /**
     * One endpoint serves both login modes; whichever of password or code the caller omits is sent
     * as an empty string.
     */
    fun loginNet(account: String, password: String? = "", code: String? = "") {
        baseMap = mapOf(
            "account" to account,
            "password" to password,
            "code" to code,
            "userType" to "1",
            "source" to "1"
        )
        launchSub {
            val response = getApiService().postLoginByPass(MapToJsonUtils.tobjoJson(baseMap))
            loginBean.value = dataConvert(response)

        }
    }


    fun loginMsgCode(account: String) {
        launchSub {
            val response = getApiService().loginMsgCode(account)
            // Only "000000" counts as sent; any other code is thrown as an Exception with the
            // server message.
            if (response.code == "000000") {
                sendCode.value = response.code
            } else throw Exception(response.msg)

        }
    }

    fun getAreaType(context: Context) {
        launchSub {
            val response = getApiService().dicts("FOREIGN_MSG_AREA")
            areaType = dataConvert(response).toMutableList()
            var sharedPreferencesUtil = SharedPreferencesUtil.getInstance(context)
            // Caches only the first entry's dicts as JSON, under the same key as the dictionary
            // type; an empty result makes get(0) throw before anything is saved.
            sharedPreferencesUtil.putSP("FOREIGN_MSG_AREA", Gson().toJson(areaType?.get(0)?.dicts))
        }
    }

}
