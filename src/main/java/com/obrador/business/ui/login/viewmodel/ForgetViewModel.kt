/*
 * Runs a phone-based password reset in three calls: send a code, check it, then submit the new
 * password. All three share the phone field, which is set before calling; each runs in launchSub,
 * posts "000000" to a LiveData on success and otherwise throws an Exception with the server
 * message.
 */
package com.obrador.business.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class ForgetViewModel : BaseViewModel() {
    var phone = ""

    /**
     * Posted by verify once the entered code is accepted, not by getVerify.
     */
    var verVerifyCode = MutableLiveData<String>()
    fun getVerify() {
        launchSub {
            val response = getApiService().sendForgetPasswordCode(phone)
            if (response.code == "000000") {
                verifyResult.value = response.code
            } else {
                throw  Exception(response.msg)
            }
        }

    }

    /**
     * Posted by getVerify when the code has been sent.
     */
    var verifyResult = MutableLiveData<String>()

    fun verify(verifyCode: String) {
        launchSub {
            val response = getApiService().verifyPasswordCode(phone, verifyCode)
            if (response.code == "000000") {
                verVerifyCode.value = response.code
            } else {
                throw  Exception(response.msg)
            }
        }
    }

    var forgetResult = MutableLiveData<String>()
    fun forgetPassword(password: String, confirmPassword: String) {
        // The map is built before launching, so it holds phone as it is at call time; userType is
        // always "1".
        baseMap = mapOf(
            "confirmPassword" to confirmPassword,
            "password" to password,
            "phone" to phone,
            "userType" to "1"
        )
        launchSub {
            val response = getApiService().forgetPassword(MapToJsonUtils.tobjoJson(baseMap))
            if (response.code == "000000") {
                forgetResult.value = response.code
            } else {
                throw  Exception(response.msg)
            }
        }
    }


}
