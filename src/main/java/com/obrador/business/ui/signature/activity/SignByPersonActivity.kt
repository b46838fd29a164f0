/*
 * Collects three ID card photos and any number of extra photos for a personal signing, uploads
 * them one after another, then opens the success screen. Each photo tap starts a camera or gallery
 * request with a per-slot request code. onActivityResult maps that code back to its slot,
 * compresses the image and stores the file in the view model. Submit uploads the front image, and
 * each upload's LiveData result starts the next one: reverse, head, the extra images, then an auth
 * status request whose subCode result ends the flow. otherPosition must be set before an
 * extra-photo request, because result handling reads it to find the slot.
 */
package com.obrador.business.ui.signature.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.ui.signature.SignUploadImgAdapter
import com.obrador.business.ui.signature.viewmodel.SignByPersonViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.dialog.LoadingDialog
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.CompressImgUtils
import com.obrador.lib_base.utils.RecyclerSpacesUtil
import com.obrador.lib_base.utils.TakePhotoUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.utils.UrlToFilePath
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_imageloader.app.ImageLoaderManager
import java.io.File
import java.util.concurrent.ExecutorService

/**
 * 个人签约：上传身份证照片及其他照片后提交
 */
class SignByPersonActivity : BaseActivity<SignByPersonViewModel>(), View.OnClickListener,
    OnItemClickListener, OnItemChildClickListener {
    /**
     * Wraps mViewModel.otherFile directly, so edits to that list appear only after
     * notifyDataSetChanged.
     */
    var signUploadImgAdapter: SignUploadImgAdapter? = null
    var loading: LoadingDialog? = null
    /**
     * Refers to the TakePhotoUtils object itself; after a camera result, its mfile is read as the
     * captured photo.
     */
    var takePhotoUtils=TakePhotoUtils
    var executorService: ExecutorService? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_sign_person
    }

    override fun initView() {
        //将第一个添加元素定为32
        mViewModel.OTHER_TAKE_PHOTO.add(32)
        //将剩下6个数加入
        for (i in 33..38) {
            mViewModel.OTHER_TAKE_PHOTO.add(i)
        }
        /**
         * 同上
         */
        mViewModel.OTHER_CHOOSE_PHOTO.add(48)
        // Choose codes run from 48 to 54, so extra slot i uses take code 32+i and choose code
        // 48+i; for example, slot 2 uses 34 and 50.
        for (i in 49..54) {
            mViewModel.OTHER_CHOOSE_PHOTO.add(i)
        }
        // The extra-image list starts with one null entry; it counts toward the size checks in
        // initData and is never removed by the delete handler.
        mViewModel.otherFile.add(null)
        loading = LoadingDialog(this)
        signUploadImgAdapter=SignUploadImgAdapter(mViewModel.otherFile)
       findViewById<RecyclerView>(R.id.recycler).layoutManager=GridLayoutManager(this,2)
        findViewById<RecyclerView>(R.id.recycler).addItemDecoration(RecyclerSpacesUtil(10))
        findViewById<RecyclerView>(R.id.recycler).adapter=signUploadImgAdapter
        // The extra arrives as a String and is stored as an Int; a missing extra leaves signId
        // null.
        mViewModel.signId=intent.getStringExtra("signId")?.toInt()
    }

    override fun initData() {
        // Upload chain: a finished front upload starts the reverse upload, which in turn starts
        // the head upload below.
        mViewModel.carFontImg.observe(this) {
            mViewModel.uploadPicture(
                mViewModel.REVERSE_TAKE_PHOTO,
                mViewModel.carReverseFile
            )
        }
        mViewModel.carReverseImg.observe(this) {
            mViewModel.uploadPicture(mViewModel.HEAD_TAKE_PHOTO, mViewModel.carHeadFile)
        }
        // When otherFile holds only its starting entry (size 1), there is nothing extra to upload,
        // so auth status is requested at once; otherwise the extra uploads start.
        mViewModel.carHeadImg.observe(this) {
            if (mViewModel.otherFile.size > 1) {
                mViewModel.uploadOtherPicture()
            } else if (mViewModel.otherFile.size == 1) {
                mViewModel.getAuthStatus()
            }

        }
        // Compared against the full otherFile size, including the starting entry; with three
        // entries, auth status is requested when the count reaches 3.
        mViewModel.otherImgNum.observe(this) {
            if (it == mViewModel.otherFile.size) {
                mViewModel.getAuthStatus()
            }
        }
        // Any subCode value counts as success: the dialog closes, the success screen opens and
        // this screen finishes.
        mViewModel.subCode.observe(this) {
            loading?.dismiss()
            val intent =Intent(this,SignSuccessActivity::class.java)
            startActivity(intent)
            finish()
        }
        // On error the dialog only closes, so the user can press submit again and restart the
        // chain from the front image.
        mViewModel.error.observe(this) {
            loading?.dismiss()
        }
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<ImageView>(R.id.sign_font).setOnClickListener(this)
        findViewById<ImageView>(R.id.sign_reverse).setOnClickListener(this)
        findViewById<ImageView>(R.id.sign_s).setOnClickListener(this)
        findViewById<Button>(R.id.submit).setOnClickListener(this)
        signUploadImgAdapter?.setOnItemClickListener(this)
        signUploadImgAdapter?.addChildClickViewIds(R.id.delete)
        signUploadImgAdapter?.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the denied case is handled, with a toast; the when below launches the picker
        // without waiting for the permission result.
        CheckPermissionUtils.getPermission(this, mViewModel.permissionsGroup)
        CheckPermissionUtils.setOnCheckResultListener { granted ->
            if (!granted) {
                ToastUtil.showLongToastCenter(this@SignByPersonActivity, "请打开权限继续使用")
            }
        }
        when (v?.id) {
            R.id.sign_font -> takePhotoUtils.uploadPhoto(
                this,
                mViewModel.CARFONT_TAKE_PHOTO,
                mViewModel.CARFONT_CHOOSE_PHOTO
            )
            R.id.sign_reverse -> takePhotoUtils.uploadPhoto(
                this,
                mViewModel.REVERSE_TAKE_PHOTO,
                mViewModel.REVERSE_CHOOSE_PHOTO
            )
            R.id.sign_s -> takePhotoUtils.uploadPhoto(
                this,
                mViewModel.HEAD_TAKE_PHOTO,
                mViewModel.HEAD_CHOOSE_PHOTO
            )
            R.id.submit -> {
                // isImgEmpty returns true only when all three ID files are set, so the chain
                // starts only with complete ID photos.
                if (isImgEmpty()) {
                    loading?.show()
                    mViewModel.uploadPicture(
                        mViewModel.CARFONT_TAKE_PHOTO,
                        mViewModel.carFontFile
                    )
                }
            }
        }
    }


    /**
     * Returns false and shows a toast if any of the front, reverse or head files is still null.
     */
    private fun isImgEmpty(): Boolean {
        return if (mViewModel.carFontFile == null || mViewModel.carReverseFile == null || mViewModel.carHeadFile == null) {
            ToastUtil.showShortToastCenter(this, "请上传完整身份证照片")
            false
        } else
            true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Camera results carry no data, so the file comes from takePhotoUtils.mfile. For extra
            // photos, only the take code of the current otherPosition is matched, so any other
            // code is handled as a gallery pick.
            if (requestCode == mViewModel.CARFONT_TAKE_PHOTO || requestCode == mViewModel.REVERSE_TAKE_PHOTO || requestCode == mViewModel.HEAD_TAKE_PHOTO || requestCode == mViewModel.OTHER_TAKE_PHOTO[otherPosition]) {
                takePhotoUtils.mfile?.let {
                        compressImg(requestCode, it)
                }
            } else {
                // A gallery result's content URI is converted to a file path.
                val file = File(UrlToFilePath.getPath(this, data?.data))
                compressImg(requestCode, file)
            }
        }
    }

    private fun compressImg(type: Int, file: File) {
        // Logs the incoming request code next to the current slot's take code.
        Log.e("type",(type).toString()+"+++"+mViewModel.OTHER_TAKE_PHOTO[otherPosition].toString())
      // Compression runs with two callbacks: success stores the result by request code, failure
      // shows the error message.
      CompressImgUtils(this, file, object : CompressImgUtils.SuccessRequest {
            override fun onSuccessRequest(file: File) {
                // The take and choose codes for the same ID side both fill the same ImageView and
                // the same view-model file, so a later pick replaces an earlier one.
                if (type == mViewModel.CARFONT_TAKE_PHOTO) {
                    ImageLoaderManager.getInstance()
                        .displayImageForView(findViewById<ImageView>(R.id.sign_font), file.path)
                    mViewModel.carFontFile = file
                } else if (type == mViewModel.CARFONT_CHOOSE_PHOTO) {
                    ImageLoaderManager.getInstance()
                        .displayImageForView(findViewById<ImageView>(R.id.sign_font), file.path)
                    mViewModel.carFontFile = file
                } else if (type == mViewModel.REVERSE_TAKE_PHOTO) {
                    ImageLoaderManager.getInstance()
                        .displayImageForView(findViewById<ImageView>(R.id.sign_reverse), file.path)
                    mViewModel.carReverseFile = file
                } else if (type == mViewModel.REVERSE_CHOOSE_PHOTO) {
                    ImageLoaderManager.getInstance()
                        .displayImageForView(findViewById<ImageView>(R.id.sign_reverse), file.path)
                    mViewModel.carReverseFile = file
                } else if (type == mViewModel.HEAD_TAKE_PHOTO) {
                    ImageLoaderManager.getInstance()
                        .displayImageForView(findViewById<ImageView>(R.id.sign_s), file.path)
                    mViewModel.carHeadFile = file
                } else if (type == mViewModel.HEAD_CHOOSE_PHOTO) {
                    ImageLoaderManager.getInstance()
                        .displayImageForView(findViewById<ImageView>(R.id.sign_s), file.path)
                    mViewModel.carHeadFile = file
                } else if (type==mViewModel.OTHER_TAKE_PHOTO[otherPosition]) {
                    mViewModel.initOtherImg(file, otherPosition)
                    signUploadImgAdapter?.notifyDataSetChanged()
                }
                else if (type==mViewModel.OTHER_CHOOSE_PHOTO[otherPosition]){
                    mViewModel.initOtherImg(file, otherPosition)
                    signUploadImgAdapter?.notifyDataSetChanged()
                }
            }
        }, object : CompressImgUtils.ErrorRequest {
            override fun onErrorRequest(throwable: Throwable) {
                ToastUtil.showLongToastCenter(this@SignByPersonActivity, throwable.message)
            }
        })
    }

    /**
     * The extra-image slot last tapped in the grid; set in onItemClick and read back when the
     * result arrives.
     */
    var otherPosition = 0
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        CheckPermissionUtils.getPermission(this, mViewModel.permissionsGroup)
        CheckPermissionUtils.setOnCheckResultListener { granted ->
            if (!granted) {
                ToastUtil.showLongToastCenter(this@SignByPersonActivity, "请打开权限继续使用")
            }
        }
        // Set before the picker starts, because onActivityResult and compressImg use it to match
        // the request code and choose the slot.
        otherPosition = position
        takePhotoUtils.uploadPhoto(
            this,
            mViewModel.OTHER_TAKE_PHOTO[position],
            mViewModel.OTHER_CHOOSE_PHOTO[position]
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only acts if an executor was assigned; shutdownNow stops its queued and running tasks.
        executorService?.apply {
            shutdownNow()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only non-null entries are removed, so the null entry stays in place; the grid is
        // refreshed in either case.
        if (mViewModel.otherFile[position] != null) {
            mViewModel.otherFile.removeAt(position)
        }
        signUploadImgAdapter?.notifyDataSetChanged()
    }

}
