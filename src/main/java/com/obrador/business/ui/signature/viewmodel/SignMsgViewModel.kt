/*
 * Drives the signing screen's server calls: fetching authentication status, starting face
 * verification, deleting by contract, and checking a face flow. Each call runs in a launchSub
 * block and posts its result into one of the LiveData fields for observers. facePerson reads
 * authBean, so it relies on getAuthStatus having completed first, and checkFacePerson sends
 * flowId, which the caller must set. del and checkFacePerson post only on code "000000" and
 * otherwise throw the server message inside launchSub.
 */
package com.obrador.business.ui.signature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.AuthenticationBean
import com.obrador.lib_network.bean.FaceBean
import com.obrador.lib_network.getApiService

class SignMsgViewModel : BaseViewModel() {
    /**
     * Sent unchanged by checkFacePerson, so it must hold the face flow's id before that call.
     */
    var flowId: String = ""
    var faceRecognition: Int = 0
    var manuallyReview: Int = 0
    var authBean: MutableLiveData<AuthenticationBean> = MutableLiveData()
    var faceBean: MutableLiveData<FaceBean> = MutableLiveData()
    var deleteCode: MutableLiveData<String> = MutableLiveData()
    var checkFacePersonCode: MutableLiveData<String> = MutableLiveData()

    fun getAuthStatus(contractId: String) {
        launchSub { authBean.value = dataConvert(getApiService().getAuthentication(contractId)) }
    }

    fun facePerson() {
        // Reads name and ID number from authBean; if getAuthStatus has not delivered yet, both go
        // out empty.
        launchSub { faceBean.value = dataConvert(getApiService().authenticationFacePerson(authBean.value?.userName ?: "", authBean.value?.idNo ?: "", "xc://xc/startapp")) }
    }

    var eqbSignKey: Int = 3

    fun del(contractId: String) {
        launchSub {
            getApiService().eqbDel(contractId).let {
                // Only the success code reaches deleteCode, so observers never see any other value
                // there.
                if (it.code == "000000") {
                    deleteCode.value = it.code
                } else
                    run { throw Exception(it.msg) }
            }
        }
    }

    fun checkFacePerson() {
        launchSub {
            getApiService().checkFacePerson(flowId).let {
                if (it.code == "000000")
                    run { checkFacePersonCode.value = it.code }
                else
                    run { throw Exception(it.msg) }
            }
        }
    }
}
