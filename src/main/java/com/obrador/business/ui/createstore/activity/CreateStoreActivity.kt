/*
 * Collects a new store's details (name, phone, category, business hours, location and a cropped,
 * compressed storefront photo) and submits them through the view model. Location comes either from
 * the location manager's LiveData (lat, then lng, then a looked-up address) or from the map picker
 * opened from the title bar. Submitting and choosing a photo both go through the instalment
 * dialog: clickTag records which was tapped, and when its isWay value turns true the matching step
 * runs. Confirming creation uploads the photo first; the storeImg observer then builds the request
 * map with the returned URL and calls submit, and the createStoreId observer opens the price
 * editor.
 */
package com.obrador.business.ui.createstore.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.dorvavel.lib_map.NewResetLocationActivity
import com.soundcloud.android.crop.Crop
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.dialog.StoreTypeDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.manager.TencentLocationManager
import com.obrador.business.ui.createstore.viewmodel.CreateStoreViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.dialog.NewRegionCodeConvert
import com.obrador.lib_base.utils.CompressImgUtils
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.TakePhotoUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.utils.UrlToFilePath
import com.obrador.lib_imageloader.app.ImageLoaderManager
import kotlinx.android.synthetic.main.activity_create_store.*
import java.io.File

class CreateStoreActivity : BaseActivity<CreateStoreViewModel>(), View.OnClickListener, CommonDialog.DialogClickListener, StoreTypeDialog.OnsureClickListener, StoreTypeDialog.OncancelClickListener {

    //图片上传请求code
    private val REQUEST_CODE_TAKEPHOTO = 3
    private val REQUEST_CODE_CHOOSE = 2
    /**
     * Request code for the map picker; its result carries lat, lng, province_name, city_name,
     * ad_name and address extras, read in onActivityResult.
     */
    private val REQUEST_CODE_ADDRESS = 4
    //打开相机类
    private val takePhoto = TakePhotoUtils
    //区域转换
    private var regionCodeConvert: NewRegionCodeConvert? = null
    //门店图片
    private var files: File? = null
    /**
     * Rebuilt each time the category field is tapped, with this activity set as both its confirm
     * and cancel listener.
     */
    private var storeTypeDialog: StoreTypeDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_create_store
    }

    override fun initView() {
        // The manager is initialised here, before createObserver reads its strLat, strLng and
        // address values.
        TencentLocationManager.init(this)
        TencentLocationManager.mapInitialize()
        //初始化区域
        regionCodeConvert = NewRegionCodeConvert(this)
    }

    override fun initData() {
        instalmentDialog?.showInputInstalmentDialog(store_name)
        instalmentDialog?.showInputInstalmentDialog(store_detailArea)
        instalmentDialog?.showInputInstalmentDialog(store_phone)
    }

    override fun onClick() {
    }

    override fun createObserver() {
        super.createObserver()
        // storeImg fires once uploadPicture returns a URL, so the map reads the fields at that
        // moment. The area text is turned into a region code rather than sent as shown.
        mViewModel.storeImg.observe(this, Observer { imgUrl ->
            mViewModel.map = mapOf(
                    "area" to regionCodeConvert?.getRegionCode(store_area.text.toString()),
                    "storeLatitude" to mViewModel.lat,
                    "storeLongitude" to mViewModel.lng,
                    "storeName" to store_name.text.toString().trim(),
                    "storeAddress" to store_detailArea.text.toString(),
                    "storePhone" to store_phone.text.toString().trim(),
                    "storeTypeCode" to mViewModel.storeTypeCode,
                    "startDate" to store_start_date.text.toString(),
                    "endDate" to store_end_date.text.toString(),
                    "storeImg" to imgUrl)
            // In this class submit is called only here, so a store is created only after a photo
            // upload has produced a URL.
            mViewModel.submit()
        })
        // Opens the price editor with from set to "new" and finishes, so Back does not return to
        // this form.
        mViewModel.createStoreId.observe(this, Observer { storeId ->
            val intent = Intent(this, PriceEditActivity::class.java)
            intent.putExtra("storeId", storeId)
            intent.putExtra("from", "new")
            startActivity(intent)
            finish()
        })
        TencentLocationManager.strLat?.observe(this, Observer {
            mViewModel.lat = it.toString()
        })
        TencentLocationManager.strLng?.observe(this, Observer {
            mViewModel.lng = it.toString()
            // Once lng is known, an address lookup is started; its result reaches the address
            // observer below.
            TencentLocationManager.pointAddress()
        })
        TencentLocationManager.address?.observe(this, Observer {
            // The area text comes from the manager's area value at the time the address arrives,
            // and the detail field is overwritten with the new address.
            store_area.text = TencentLocationManager.area?.value.toString()
            store_detailArea.setText(it)
        })
    }

    override fun initListener() {
        back(titleView)
        create_store_search.setOnClickListener(this)
        submit.setOnClickListener(this)
        store_type.setOnClickListener(this)
        store_start_date.setOnClickListener(this)
        store_end_date.setOnClickListener(this)
        // The title bar's right text opens the map picker for REQUEST_CODE_ADDRESS through the
        // instalment dialog.
        titleView.getRightText().setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                instalmentDialog?.showIntentInstalmentDialog(this@CreateStoreActivity, NewResetLocationActivity::class,null,REQUEST_CODE_ADDRESS)
            }
        })
        // Runs the action stored in clickTag only when isWay becomes true: 1 leads to
        // confirmation, 2 to the photo picker.
        instalmentDialog?.isWay?.observe(this, Observer {
            if (it) {
                when (clickTag) {
                    1 -> {
                        gotoNext()
                    }
                    2 -> {
                        takePhoto.uploadPhoto(this, REQUEST_CODE_TAKEPHOTO, REQUEST_CODE_CHOOSE)
                    }
                }
            }
        })
        // Set after the earlier listener on submit, so this one replaces it, because a view keeps
        // only its last click listener.
        submit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                clickTag = 1
                instalmentDialog?.showWayInstalmentDialog()
            }
        })
        store_img.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                clickTag = 2
                instalmentDialog?.showWayInstalmentDialog()
            }
        })
    }
    /**
     * 0 until a tap: 1 means submit was tapped, 2 means the photo was tapped.
     */
    private var clickTag = 0
    /**
     * Created when the field is initialised, with this activity passed in before onCreate has run.
     */
    private var instalmentDialog :InstalmentDialog? = InstalmentDialog(this, true)

    /**
     * Returns true only when every check passes. Fields are checked in order and the first empty
     * one shows its toast and stops the check, so the user sees one message at a time. The phone
     * is only checked for emptiness.
     */
    private fun isTextEmpty() :Boolean{
        if(store_name.text.isNullOrEmpty()){
            ToastUtil.showLongToastCenter(this, "请输入门店名称")
            return false
        }
        if(store_phone.text.isNullOrEmpty()){
            ToastUtil.showLongToastCenter(this, "请输入正确的门店联系电话")
            return false
        }
        if(store_type.text.isNullOrEmpty()){
            ToastUtil.showLongToastCenter(this, "请选择门店品类")
            return false
        }
        if(store_start_date.text.isNullOrEmpty()||store_end_date.text.isNullOrEmpty()){
            ToastUtil.showLongToastCenter(this, "请选择营业时间")
            return false
        }
        // storeImage is set only by a successful compressImg, so a photo that was picked but not
        // cropped and compressed still fails here.
        if(mViewModel.storeImage == null){
            ToastUtil.showLongToastCenter(this, "请上传门头照片")
            return false
        }
        return true
    }
    private fun gotoNext(){
        if(isTextEmpty()) {
            // Confirming this dialog calls onDialogClick, which begins the upload.
            CommonDialog(this, "创建门店", "您确认创建门店信息吗?", "确认", "取消", this).show()
        }
    }
    override fun onClick(view: View?) {
        // Every click routed here first clears focus, hides the keyboard and calls the instalment
        // dialog's click hook, then branches on the view id.
        store_name.clearFocus()
        SoftKeyboardUtil.hideSoftKeyboard(this)
        instalmentDialog?.showClickInstalmentDialog()
        when (view?.id) {
            R.id.store_start_date -> {
                TimePickerDialog.getInceteance().initTimePicker(this, store_start_date, "start")
            }
            R.id.store_end_date -> {
                TimePickerDialog.getInceteance().initTimePicker(this, store_end_date, "end")

            }
            R.id.store_type -> {
                storeTypeDialog = StoreTypeDialog(this)
                // op1 and op2 hold the last chosen positions, so the dialog reopens at the
                // previous choice.
                storeTypeDialog!!.showStoreType(mViewModel.op1, mViewModel.op2)
                storeTypeDialog?.setOnsureClickListener(this)
                storeTypeDialog?.setOnCancelClickListener(this)
            }
            R.id.create_store_search -> {
                startActivity(Intent(this, StoreSearchActivity::class.java))
            }
            R.id.store_img -> {
                takePhoto.uploadPhoto(this, REQUEST_CODE_TAKEPHOTO, REQUEST_CODE_CHOOSE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isWay is reset on every result so the pending action does not run again when its
        // observer next fires.
        instalmentDialog?.isWay?.value = false
        if (resultCode == Activity.RESULT_OK ) {
            //拍照
            if (requestCode == REQUEST_CODE_TAKEPHOTO) {
                // isTextEmpty checks the compressed image, so the photo counts as given only once
                // it has been cropped and compressed.
                files = takePhoto.mfile
                if (files != null) {
                    // Camera and gallery both crop to the same cropped.jpg in the cache directory,
                    // so each crop replaces the last one. asSquare makes the crop 1:1, and the
                    // result comes back as Crop.REQUEST_CROP.
                    val destination = Uri.fromFile(File(cacheDir, "cropped.jpg"))
                    Crop.of(
                        UrlToFilePath.getImageContentUri(
                            this,
                            files!!
                        ), destination
                    ).asSquare().start(this)
                }
            }
            //相册
            else if (requestCode == REQUEST_CODE_CHOOSE) {
                // The gallery URI is resolved to a file path and then turned back into a content
                // URI for the crop screen.
                files = File(UrlToFilePath.getPath(this, data?.data))
                val destination = Uri.fromFile(File(cacheDir, "cropped.jpg"))
                Crop.of(
                    UrlToFilePath.getImageContentUri(
                        this,
                        files!!
                    ), destination
                ).asSquare().start(this)
            }
            else if(requestCode == REQUEST_CODE_ADDRESS){
                // A missing extra defaults to 0.0. If data is null, toString on the null result
                // gives the text "null".
                mViewModel.lat = data?.getDoubleExtra("lat",0.0).toString()
                mViewModel.lng = data?.getDoubleExtra("lng",0.0).toString()
                // Shown as province-city-district, for example "A-B-C". A missing name becomes
                // "null" in the text, because toString on a null String returns "null".
                store_area.text = "${data?.getStringExtra("province_name").toString()}-${data?.getStringExtra("city_name").toString()}-${data?.getStringExtra("ad_name").toString()}"
                //判断地址是否为空
                if(data?.getStringExtra("province_name").toString().isNullOrEmpty() || data?.getStringExtra("province_name").toString() == "null"){
                    store_area.text = ""
                }
                // An empty address clears the detail field and shows the hint asking for a
                // detailed address.
                if(data?.getStringExtra("address").toString().isNullOrEmpty()){
                    store_detailArea.setText("")
                    store_detailArea.hint = "请输入详细地址"
                }else{
                    store_detailArea.setText(data?.getStringExtra("address").toString())
                }
            }
            else if (requestCode == Crop.REQUEST_CROP) {
                // With no data or no crop output, the user is asked to upload again and storeImage
                // is left as it was.
                val output = data?.let { Crop.getOutput(it) }
                if (output != null) {
                    val filePath = UrlToFilePath.getRealFilePath(this, output)
                    val file = File(filePath)
                    compressImg(file)
                } else {
                    ToastUtil.showShortToastCenter(this, "图片拍摄有误请重新上传")
                }
            }
        }
    }

    /**
     * 压缩图片
     */
    private fun compressImg(file: File){
        // On success the compressed file is shown in the preview and stored as storeImage. On
        // error the exception message is shown and storeImage keeps its previous value.
        CompressImgUtils(this, file, object :CompressImgUtils.SuccessRequest{
            override fun onSuccessRequest(file: File) {
                ImageLoaderManager.getInstance().displayImageForView(store_img, file.path)
                mViewModel.storeImage = file
            }
        }, object: CompressImgUtils.ErrorRequest{
            override fun onErrorRequest(ex: Throwable) {
                ToastUtil.showLongToastCenter(this@CreateStoreActivity, ex.message)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are released when the activity is destroyed.
        TencentLocationManager.destroyLocation()
    }

    //确认创建门店，先上传门头照片
    override fun onDialogClick() {
        // Only the upload starts here; submission continues in the storeImg observer.
        mViewModel.uploadPicture()
    }

    /**
     * Category callback: shows the chosen text, stores the type code sent in the map, and saves
     * both wheel positions for the next time the dialog opens.
     */
    override fun onClick(strTypeCode: String, tx: String, one: Int, two: Int) {
        store_type.text = tx
        strTypeCode?.let {
            mViewModel.storeTypeCode = strTypeCode
        }
        mViewModel.op1 = one
        mViewModel.op2 = two
    }
}
