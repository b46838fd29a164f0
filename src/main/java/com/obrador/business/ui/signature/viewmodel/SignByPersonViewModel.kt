/*
 * Holds the manual-review screen's state: the chosen photo files, the request codes, and the
 * uploaded addresses as LiveData. uploadPicture uploads one ID photo and stores its address by
 * request code. uploadOtherPicture uploads the extra photos in slot order. getAuthStatus reads
 * those addresses together with signId, so the uploads have to finish before it is called.
 */
package com.obrador.business.ui.signature.viewmodel

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 人工审核：上传身份证正面、反面、手持照及其他照片，再把图片地址连同认证记录 id 提交审核
 */
class SignByPersonViewModel : BaseViewModel() {

    val permissionsGroup = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Only the three *_TAKE_PHOTO codes are matched in uploadPicture, and each one picks which
     * LiveData receives the address.
     */
    val CARFONT_TAKE_PHOTO = 16
    val CARFONT_CHOOSE_PHOTO = 17
    val REVERSE_TAKE_PHOTO = 18
    val REVERSE_CHOOSE_PHOTO = 19
    val HEAD_TAKE_PHOTO = 20
    val HEAD_CHOOSE_PHOTO = 21
    /**
     * The size of OTHER_TAKE_PHOTO is the cap that initOtherImg uses on the number of other-photo
     * slots.
     */
    val OTHER_TAKE_PHOTO: MutableList<Int> = mutableListOf()
    val OTHER_CHOOSE_PHOTO: MutableList<Int> = mutableListOf()

    var signId: Int? = null
    var carFontFile: File? = null
    var carReverseFile: File? = null
    var carHeadFile: File? = null

    /** 其他照片，最后一个 null 是添加位 */
    var otherFile: MutableList<File?> = mutableListOf()

    var carFontImg = MutableLiveData<String>()
    var carReverseImg = MutableLiveData<String>()
    var carHeadImg = MutableLiveData<String>()
    var otherImgNum = MutableLiveData<Int>()
    var subCode = MutableLiveData<String>()

    /** 已上传的其他照片地址 */
    private val otherImg: MutableList<String> = mutableListOf()

    /**
     * Sends the file as a multipart part named "file" with a generic binary type, and returns what
     * dataConvert takes out of the upload response.
     */
    private suspend fun upload(file: File): String {
        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        return dataConvert(getApiService().pictureUpload(part))
    }

    /**
     * 上传一张身份证照片，code 为该照片的拍照请求码
     */
    fun uploadPicture(code: Int, file: File?) {
        launchSub {
            // A null file throws inside the coroutine with the "upload complete ID photos"
            // message, so nothing is uploaded or stored.
            val url = upload(file ?: throw Exception("请上传完整身份证照片"))
            when (code) {
                CARFONT_TAKE_PHOTO -> carFontImg.value = url
                REVERSE_TAKE_PHOTO -> carReverseImg.value = url
                HEAD_TAKE_PHOTO -> carHeadImg.value = url
            }
        }
    }

    /**
     * 依次上传其他照片，每处理一个位置（添加位不上传）otherImgNum 加一
     */
    fun uploadOtherPicture() {
        // Cleared before launching, so a second run does not add its addresses after those of the
        // first.
        otherImg.clear()
        launchSub {
            var num = 0
            for (file in otherFile) {
                if (file != null) otherImg.add(upload(file))
                // Counts every slot, the null add slot included. For [a, b, null], otherImgNum
                // goes 1, 2, 3 and ends equal to otherFile.size.
                num++
                otherImgNum.value = num
            }
        }
    }

    /**
     * 选好一张其他照片：放进点击的位置，添加位被占用且未满 7 张时再加一个添加位
     */
    fun initOtherImg(file: File, position: Int) {
        otherFile[position] = file
        // With a cap of 3: [a, null] plus a pick at position 1 gives [a, b], and a new add slot
        // makes it [a, b, null]. Once three photos are filled, no slot is added.
        if (otherFile.last() != null && otherFile.size < OTHER_TAKE_PHOTO.size) {
            otherFile.add(null)
        }
    }

    /**
     * 提交人工审核：图片类型 1 正面、2 反面、3 手持、5 其他
     */
    fun getAuthStatus() {
        // Types 1 to 3 read the current LiveData values, so a photo not yet uploaded is sent with
        // a null url.
        val list = mutableListOf(
            img("1", carFontImg.value), img("2", carReverseImg.value), img("3", carHeadImg.value)
        )
        otherImg.forEach { list.add(img("5", it)) }
        launchSub {
            val response = getApiService().applyToBms(MapToJsonUtils.toListJson(mapOf("list" to list)))
            // Any code other than "000000" throws with the server's msg, so subCode is set only on
            // success.
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            subCode.value = response.code
        }
    }

    private fun img(type: String, url: String?) = mapOf("signId" to signId, "imgType" to type, "url" to url)
}
