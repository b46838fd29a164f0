/*
 * Keeps the edit-store form state. setStoreData fills the LiveData fields and the plain code
 * strings from the launching Intent's extras. submit sends map as JSON to editStore, and
 * uploadPicture posts storeImage as a multipart file. Each call throws with the server's message
 * on any code other than "000000", and only on success writes the code to storeEditCode or
 * storeImgCode.
 */
package com.obrador.business.ui.storeabout.viewmodel

import android.content.Intent
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditStoreViewModel : BaseViewModel() {
  /**
   * Request body for submit. It is serialized exactly as it stands when submit runs, so it has to
   * be filled before then.
   */
  var map: Map<String, String?> = ArrayMap()
  var storeName = MutableLiveData<String>()
  var storeArea = MutableLiveData<String>()
  var storeAddress = MutableLiveData<String>()
  var storeType = MutableLiveData<String>()
  /**
   * These codes are plain nullable strings, not LiveData. getStringExtra gives null for a missing
   * extra, so they can be null after setStoreData.
   */
  var storeTypeCode : String ?= ""
  var storePersonCode :String?  = ""
  var storeRegionCode: String ? =  ""
  var storePersonType= MutableLiveData<String>()
  var storePersonName= MutableLiveData<String>()
  var storePersonPhone = MutableLiveData<String>()
  var storeExpense = MutableLiveData<String>()
  var chain = MutableLiveData<Int>()
  var startDate = MutableLiveData<String>()
  var endDate = MutableLiveData<String>()
  var storeImg = MutableLiveData<String>()
  var storeImage : File? = null
  var storeImgCode = MutableLiveData<String>()
  var storeEditCode = MutableLiveData<String>()
  var storeId = MutableLiveData<String>()
  var op1 = 0
  var op2 = 0
  var personOp1 = 0
  var lat :String?= ""
  var lng :String? =""
  //获取从上个界面点击的item内容并填充
  fun setStoreData(intent: Intent) {
    storeName.value = intent.getStringExtra("storeName")
    lat = intent.getStringExtra("lat")
    lng = intent.getStringExtra("lng")
    storeArea.value = intent.getStringExtra("storeArea")
    storeAddress.value = intent.getStringExtra("storeAddress")
    storeType.value = intent.getStringExtra("storeType")
    storeTypeCode = intent.getStringExtra("storeTypeCode")
    storeRegionCode = intent.getStringExtra("storeRegionCode")
    storePersonCode = intent.getStringExtra("storePersonCode")
    storePersonName.value = intent.getStringExtra("storePersonName")
    storePersonType.value = intent.getStringExtra("storePersonType")
    storePersonPhone.value = intent.getStringExtra("storePersonPhone")
    storeExpense.value = intent.getStringExtra("storeExpense")
    // A missing "chain" extra becomes 0.
    chain.value = intent.getIntExtra("chain", 0)
    startDate.value = intent.getStringExtra("startDate")
    endDate.value = intent.getStringExtra("endDate")
    storeImg.value = intent.getStringExtra("storeImg")
    storeId.value = intent.getStringExtra("storeId")
  }
  //编辑店铺信息提交
  fun submit() {
    launchSub {
      val result = getApiService().editStore(MapToJsonUtils.toJson(map))
      // The throw skips the assignment below, so storeEditCode changes only when the code is
      // "000000".
      if (result.code != "000000") throw Exception(result.msg)
      storeEditCode.value = result.code
    }
  }
  //编辑店铺图片 图片上传
  fun uploadPicture() {
    launchSub {
      // storeImage has to be set beforehand, because !! throws when it is null.
      val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), storeImage!!)
      val body = MultipartBody.Part.createFormData("file", storeImage?.name, requestFile)

      val result1 = getApiService().pictureUpload(body)
      if (result1.code != "000000") throw Exception(result1.msg)
      // The server's data replaces the storeImg value taken from the Intent, so observers see the
      // uploaded image.
      storeImg.value  = result1.data
      storeImgCode.value = result1.code
    }
  }

}
