/*
 * Drives a phone-number change through four server calls: sending a code to the old number,
 * checking it, sending a code to the new number and checking that one. Each method fills the
 * shared baseMap with the phone number, the code where needed, userType "1" and the current user's
 * userId. It then turns the map into JSON and runs the request inside launchSub. A "000000" reply
 * is written into one of four LiveData fields for the screen to observe; any other reply becomes
 * an exception carrying the server message.
 */
package com.obrador.business.ui.changephone

import androidx.lifecycle.MutableLiveData
import com.obrador.business.manager.UserManager
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.apiService
import com.obrador.lib_network.utils.MapToJsonUtils

class ChangePhoneViewModel:BaseViewModel() {
    /**
     * The verify calls fill oldPhoneCode and newPhoneCode, while the send calls fill oldCode and
     * newCode; each field only ever receives "000000".
     */
    var oldPhoneCode=MutableLiveData<String>()
    var oldCode=MutableLiveData<String>()

    var newPhoneCode=MutableLiveData<String>()
    var newCode=MutableLiveData<String>()


    //发送验证信息原手机号
    fun sendVerifyOldPhone(oldPhone: String) {
        // The userId entry is null when UserManager holds no user, and that null is kept in the
        // map.
        baseMap = mapOf(
            "oldPhone" to oldPhone,
            "userType" to "1",
            "userId" to UserManager.getInstance().getUser()?.userId
        )
        launchSub({
            apiService.sendMsgToOldPhone(MapToJsonUtils.tobjoJson(baseMap)).let {
                if (it.code == "000000"){
                    oldCode.value=it.code
                }else{
                    // Throwing passes the server message to launchSub instead of updating the
                    // LiveData, so observers get no value on failure.
                    throw Exception(it.msg)
                }
            }
        })
    }

    //发送验证信息新手机号
    fun sendVerifyNewPhone(newPhone: String) {
        baseMap = mapOf(
            "newPhone" to newPhone,
            "userType" to "1",
            "userId" to UserManager.getInstance().getUser()?.userId
        )
        launchSub({
            apiService.sendMsgToNewPhone(MapToJsonUtils.tobjoJson(baseMap)).let {
                if (it.code == "000000"){
                    newCode.value=it.code
                }else{
                    throw Exception(it.msg)
                }
            }
        })
    }

    //验证原手机号
    fun verifyOldPhone(oldPhone: String, code: String) {
        baseMap = mapOf(
            "oldPhone" to oldPhone,
            "code" to code,
            "userType" to "1",
            "userId" to UserManager.getInstance().getUser()?.userId
        )
        launchSub({
            apiService.verifyOldPhone(MapToJsonUtils.tobjoJson(baseMap)).let {
                if (it.code == "000000"){
                    oldPhoneCode.value=it.code
                }else{
                    throw Exception(it.msg)
                }
            }
        })
    }

    //验证新手机号
    fun verifyNewPhone(newPhone: String, code: String) {
        baseMap = mapOf(
            "newPhone" to newPhone,
            "code" to code,
            "userType" to "1",
            "userId" to UserManager.getInstance().getUser()?.userId
        )
        launchSub({
            apiService.verifyNewPhone(MapToJsonUtils.tobjoJson(baseMap)).let {
                if (it.code == "000000"){
                    newPhoneCode.value=it.code
                }else{
                    throw Exception(it.msg)
                }
            }
        })
    }
}
