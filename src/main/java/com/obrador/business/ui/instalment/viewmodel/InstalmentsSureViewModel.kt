/*
 * Runs an instalment confirmation flow keyed by instalmentId: getNewData loads the bill, getVerify
 * requests a verification code, and getConfirm submits the entered code. Results reach the screen
 * through LiveData. On success, the matching code LiveData receives the fixed success code.
 * Otherwise the response message is thrown as an Exception inside launchUI.
 */
package com.obrador.business.ui.instalment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.bean.InstalmentSureBean

class InstalmentsSureViewModel : BaseViewModel() {
    /**
     * Stays null until the screen sets it, and the bill query and confirm requests pass it
     * unchanged.
     */
    var instalmentId:Long ?= null
    var instalmentsSureBean = MutableLiveData<InstalmentSureBean>()
    var verifyCode = MutableLiveData<String>()
    var confirmCode = MutableLiveData<String>()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            instalmentsSureBean.value =
                dataConvert(getApiService().queryInstalmentBill(instalmentId))
        }
    }

    /**
     * 确认验证码
     */
    fun getConfirm(code:String) {
        launchUI {
            var bean = getApiService().financeInstalmentConfirm(instalmentId,code)
            if (bean.code == "000000") {
                confirmCode.value ="000000"
            } else {
                throw Exception(bean.msg)
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getVerify() {
        launchUI {
            var bean = getApiService().financeInstalmentCode()
            if (bean.code == "000000") {
                verifyCode.value ="000000"
            } else {
                throw Exception(bean.msg)
            }
        }
    }
}
