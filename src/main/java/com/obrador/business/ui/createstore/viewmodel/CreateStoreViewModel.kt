/*
 * Holds the create-store form state and runs two requests inside launchSub: submit sends map as
 * JSON to postAddStore, and uploadPicture sends storeImage as a multipart part named file. Only
 * the response code "000000" counts as success and publishes the returned value to createStoreId
 * or storeImg. Any other code throws an Exception carrying the server message.
 */
package com.obrador.business.ui.createstore.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class CreateStoreViewModel: BaseViewModel() {
    var storeImage: File? = null
    var map: Map<String,String?> = ArrayMap<String,String>()
    var createStoreId = MutableLiveData<String>()
    var storeImg = MutableLiveData<String>()
    var op1: Int = 0
    var op2: Int = 0

    //经纬度
    var lat: String = ""
    var lng: String = ""

    //店铺类型编码
    var storeTypeCode: String = ""

    fun submit() {
        launchSub {
            var result = getApiService().postAddStore(MapToJsonUtils.toJson(map))
            if (result.code == "000000") {
                createStoreId.value = result.data
            } else {
                throw Exception(result.msg)
            }
        }
    }

    fun uploadPicture() {
        launchSub {
            // storeImage must be set before this is called, otherwise the !! throws inside
            // launchSub.
            var builder = RequestBody.create("application/octet-stream".toMediaTypeOrNull(),storeImage!!)
            var file = MultipartBody.Part.createFormData("file",storeImage?.name,builder)
            var it = getApiService().pictureUpload(file)
            if (it.code == "000000") {
                storeImg.value = it.data
            } else {
                throw Exception(it.msg)
            }
        }
    }


}
