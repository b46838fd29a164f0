/*
 * Backs the merchant-info edit screen. It loads the merchant record for userId into businessBean
 * and the agent info into shareBean. It uploads captured photos and publishes each returned
 * address to the LiveData for that photo kind. It submits the edit built from map, reporting
 * success through updateCode. userId must be set before getData, and map must be filled before
 * editBusinessInfo.
 */
package com.obrador.business.ui.business

import android.Manifest
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.BusinessDetailBean
import com.obrador.lib_network.bean.VipMsgBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 *  开通商户-商户-商户信息编辑
 */
class BusinessDetailViewModel:BaseViewModel() {

    /**
     * Camera and storage permissions for taking the photos; nothing in this class requests them.
     */
    val permissionsGroup = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    var businessBean: MutableLiveData<BusinessDetailBean> = MutableLiveData()
    var  userId: String? =null  //商户ID,编辑商户信息必传
    /**
     * editBusinessInfo serializes this map to JSON as the whole request body, so it must be
     * assigned before that call.
     */
    var map: Map<String, String?> = ArrayMap()     //编辑商户信息的请求参数

    //拍照上传得到的文件
    var licenseFile: MutableLiveData<File?> = MutableLiveData() //营业执照
    var cardFontFile: MutableLiveData<File?> = MutableLiveData()  //法人身份证正面
    var cardReverseFile: MutableLiveData<File?> = MutableLiveData() //法人身份证反面

    //服务器返回的连接
    var licenseImg: MutableLiveData<String> = MutableLiveData() //营业执照
    var cardFontImg: MutableLiveData<String> = MutableLiveData() //法人身份证正面
    var cardReverseImg: MutableLiveData<String> = MutableLiveData()//法人身份证反面

    var upLicenseImg: String? = "" //营业执照
    var upCardFontImg: String? = ""  //法人身份证正面
    var upCardReverseImg: String? = "" //法人身份证反面

    //商户分享
    var businessReward: String? = "" //分享基本荣誉（运营中心开关）
    var shareSwitch: String? = "" //代理商设置基本荣誉开关
    var shareRewardReason: String? = "" //基本荣誉不能修改的原因
    var shareRewardBefore: String? = ""  //基本荣誉拼接前端字符串
    var updateCode = MutableLiveData<String>() //当前的更新的状态码
    var shareStatus = MutableLiveData(0)   //0：屏蔽，有视图不可见，   1  ：弃用   2:代理商设置，    3：是否开启各种状态
    var shareBean: MutableLiveData<VipMsgBean> = MutableLiveData()//Vip代理信息

    override fun getNewData() {
        launchUI {
            // Takes no parameter, so the agent info comes from whatever the service resolves for
            // the current session.
            shareBean.value = dataConvert(getApiService().getAgentByUserId())
        }
    }



    //获取商户信息
    fun getData() {
        launchUI {
            // When userId is null, let returns null and businessBean is set to null rather than
            // left unchanged.
            businessBean.value = userId?.let {
                dataConvert(
                    getApiService().getBusinessInfoByUserId(
                        it
                    )
                )
            }
        }
    }

    fun uploadPicture(
        type: String,
        imgFile: File?
    ) {
        launchSub {
            //为file建立RequestBody实例
            val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), imgFile!!)
            //MultipartBody.Part借助文件名完成最终的上传
            val part = MultipartBody.Part.createFormData("file", imgFile?.name, requestFile)
            val pictureUploadBean = getApiService().pictureUpload(part)
            //处理业务
            if (pictureUploadBean.code != "000000") {
                throw Exception(pictureUploadBean.msg)
            } else {
                // type picks the target LiveData, e.g. "cardFontImg" sets cardFontImg; an
                // unmatched type uploads the file but discards the returned address.
                when (type) {
                    "licenseImg" -> {
                        licenseImg.value = pictureUploadBean.data
                    }
                    "cardFontImg" -> {
                        cardFontImg.value = pictureUploadBean.data
                    }
                    "cardReverseImg" -> {
                        cardReverseImg.value = pictureUploadBean.data
                    }
                }
            }
        }
    }

    fun editBusinessInfo() {
        launchSub {
            var editBusinessInfo =
                getApiService().editBusinessInfo(MapToJsonUtils.toJson(map))
            // On success updateCode receives "000000", which observers can use to react to a
            // completed edit.
            if (editBusinessInfo.code != "000000") {
                throw Exception(editBusinessInfo.msg)
            } else {
                updateCode.value=editBusinessInfo.code
            }

        }
    }

}
