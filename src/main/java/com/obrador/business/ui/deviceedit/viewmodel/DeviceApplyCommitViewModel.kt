/*
 * Holds values carried in from the previous page plus a chosen picture, uploads that picture, then
 * posts a device application built from those values. setAdvanceUrl must come before
 * uploadPicture, and submitOrder reads the upload's returned link from advanceUrlImg, so the
 * application carries that link only once the upload has finished.
 */
package com.obrador.business.ui.deviceedit.viewmodel

import android.Manifest
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.DeviceApplyBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DeviceApplyCommitViewModel : BaseViewModel() {
    /**
     * 权限组
     */
    val permissionsGroup = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    var FRACTION_ADDRESS = 1
    /**
     * 上页值
     */
    var applyType = ""
    var addressId = ""
    var storageId = ""
    var receiveUser = ""
    var areaCode = ""

    var submitCode: MutableLiveData<String> = MutableLiveData()

    /**
     * 设备列表
     */
    var deviceList: List<DeviceApplyBean> = mutableListOf()
    var adapterList: MutableList<DeviceApplyBean> = mutableListOf()

    /**
     * 图片及上传后的连接
     */
    private var advanceUrl: File? = null
    var advanceUrlImg: MutableLiveData<String> = MutableLiveData()

    var subMap:Map<String,Any?> = ArrayMap()

    fun getAdvanceUrl(): File? {
        return advanceUrl
    }

    fun setAdvanceUrl(advanceUrl: File?) {
        this.advanceUrl = advanceUrl
    }

    //图片上传
    fun uploadPicture() {
        launchUI {
            // The non-null assertion requires setAdvanceUrl to have been called with a file; its
            // bytes are sent with a generic binary media type under the form field "file".
            val requestBody: RequestBody = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), getAdvanceUrl()!!)
            val fileBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", getAdvanceUrl()?.name, requestBody)

            // The link that dataConvert extracts from the upload response is stored here, and
            // submitOrder later sends it as advanceUrl.
            advanceUrlImg.value = dataConvert(getApiService().pictureUpload(fileBody))
        }
    }



    fun submitOrder() {
        // The map is rebuilt on every call; applyWay is fixed to "1", and deviceDetail carries
        // adapterList, not deviceList.
        subMap = mapOf(
            "addressId" to addressId,
            "advanceUrl" to advanceUrlImg.value,
            "applyType" to applyType,
            "applyWay" to "1",
            "storageId" to storageId,
            "receiveUser" to receiveUser,
            "deviceDetail" to adapterList
        )
        launchSub {
            val body = MapToJsonUtils.tobjoJson(subMap)
            val submitApplyDevice = getApiService().deviceApply(body)
            // Any code other than "000000" is thrown as an exception carrying the server message,
            // so submitCode is set only on that success code.
            if (submitApplyDevice.code != "000000") throw Exception(submitApplyDevice.msg)
            submitCode.value = submitApplyDevice.code
        }
    }

}
