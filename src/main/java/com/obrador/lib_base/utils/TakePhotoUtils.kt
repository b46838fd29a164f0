/*
 * Lets an Activity get an image from either the camera or the gallery. uploadPhoto shows a
 * two-item bottom dialog: position 0 calls takePhoto and position 1 calls choosePhoto. Both start
 * an activity for result with the caller's request code, so the Activity's onActivityResult
 * receives the outcome. takePhoto stores the target file and Uri in the shared mfile and mUri, so
 * the result handler can read the captured image from there.
 */
package com.obrador.lib_base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.obrador.business.dialog.BottomListDialog

import java.io.File

/**
 * Describe :拍照工具类
 */

object TakePhotoUtils {
    var mUri: Uri? = null
    private var cameraSavePath: File? = null
    var mfile: File? = null
    fun uploadPhoto(context: Activity,requestCodeTakePhoto:Int,requestCodeChoose:Int) {

        val listData: ArrayList<String> = ArrayList()
        listData.add("拍照")
        listData.add("相册")
        val bottomListDialog = BottomListDialog(context, listData)

        bottomListDialog.showBottomDialog()

        bottomListDialog.setOnItemClickListener(object :
            BottomListDialog.OnItemClickListener {
            override fun onClick(position: Int) {
                when (position) {
                    0 -> {
                        takePhoto(context,requestCodeTakePhoto)
                    }
                    1 -> {
                        choosePhoto(context,requestCodeChoose)
                    }
                }
            }
        })
    }
    /**
     * 相机拍照
     */
    fun takePhoto(context: Activity,requestCode: Int) {
        // The !! throws if external files storage is unavailable; the directory is specific to the
        // app.
        val savePath = context.getExternalFilesDir("jpg")!!.absolutePath  // 可以公有,不需要申请权限
        // The file name is fixed, so each capture overwrites the previous photo.
        cameraSavePath = File(savePath + File.separator + "storePhoto.jpg")
                mfile=cameraSavePath
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        captureIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        //拍照此处授权用 FileProvider 处理
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 通过 FileProvider 创建一个 content 类型的 Uri
            FileProvider.getUriForFile(context, AppUtils.getApplicationId(context).toString()+ ".fileprovider",cameraSavePath!!)
        } else {
            Uri.fromFile(cameraSavePath)
        }
        mUri = uri
        // With EXTRA_OUTPUT set, the camera writes the full image to this Uri instead of returning
        // it in the result.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        context.startActivityForResult(captureIntent, requestCode)
    }
    /**
     * 从相册选择
     */
    fun  choosePhoto(context: Activity, requestCode: Int){
        val intent = Intent(Intent.ACTION_PICK, null)
        // The Uri of the image the user picks comes back as the result Intent's data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

        context.startActivityForResult(intent, requestCode)
    }
}
