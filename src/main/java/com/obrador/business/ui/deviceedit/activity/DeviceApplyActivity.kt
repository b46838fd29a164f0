/*
 * Lets the user take a photo or pick an image, compresses it, previews it in store_img and stores
 * the compressed file in the view model's advanceUrl. onActivityResult matches the request codes
 * defined on the view model. A camera result reads the file that TakePhotoUtils keeps in mfile,
 * while a gallery result turns the returned Uri into a file path. The isFinish flag in the
 * companion is shared by every instance and is read on back press.
 */
package com.obrador.business.ui.deviceedit.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView

import com.obrador.business.R
import com.obrador.business.ui.deviceedit.viewmodel.DeviceEditActivityViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CompressImgUtils
import com.obrador.lib_base.utils.TakePhotoUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.utils.UrlToFilePath
import com.obrador.lib_imageloader.app.ImageLoaderManager

import java.io.File

class DeviceApplyActivity : BaseActivity<DeviceEditActivityViewModel>() {

    /**
     * Companion members belong to the class, not to one screen, so a value set in isFinish stays
     * until it is changed again.
     */
    companion object {
        val takePhoto = TakePhotoUtils
        var isFinish: Boolean = false
    }

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_apply
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                mViewModel.REQUEST_CODE_TAKEPHOTO -> {
                    // The camera writes to the file held by TakePhotoUtils, so the compressed
                    // image is read from mfile rather than from the result intent.
                    compressImg(takePhoto.mfile)
                }
                mViewModel.REQUEST_CODE_CHOOSE -> {
                    // A gallery pick returns a Uri in the intent, which UrlToFilePath converts to
                    // a filesystem path before compression.
                    compressImg(File(UrlToFilePath.getPath(this, data?.data)))
                }
            }
        }
    }

    /**
     * 压缩图片
     * */
    private fun compressImg(file: File?) {
        CompressImgUtils(this@DeviceApplyActivity,
            file, object : CompressImgUtils.SuccessRequest {
                // The preview and advanceUrl both use the compressed file, not the original.
                override fun onSuccessRequest(file: File) {
                    ImageLoaderManager.getInstance()
                        .displayImageForView(findViewById<ImageView>(R.id.store_img), file.path)
                    mViewModel.advanceUrl.value = file
                }
            }, object : CompressImgUtils.ErrorRequest {
                // On a compression failure, the error's message is shown as a long toast and
                // advanceUrl stays unchanged.
                override fun onErrorRequest(e: Throwable?) {
                    ToastUtil.showLongToastCenter(
                        this@DeviceApplyActivity,
                        e?.message
                    )
                }
            }
        )

    }

    override fun onBackPressed() {
        // Apart from the default back handling, finish is called only when the shared isFinish
        // flag is true.
        super.onBackPressed()
        if (isFinish) {
            finish()
        }
    }
}
