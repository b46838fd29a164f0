/*
 * Lets the user edit an existing store's details, check the required fields and send the changes
 * through EditStoreViewModel, uploading a newly picked picture first when there is one. initView
 * fills the view model from the launching intent and binds it to the layout. The pickers and
 * dialogs write their choices into views or view-model fields, and submit() reads them back into
 * one map. A new image goes from camera or gallery, through a square crop into the cache
 * directory, then through compression, before it becomes storeImage. Location results reach the
 * form through LocationManager LiveData, but only after the user has opened the location picker.
 */
package com.obrador.business.ui.storeabout.activity

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.soundcloud.android.crop.Crop
import com.dorvavel.lib_map.NewResetLocationActivity
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityEditStoreBinding
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.StorePersonTypeDialog
import com.obrador.business.dialog.StoreTypeDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.manager.LocationManager
import com.obrador.business.ui.storeabout.viewmodel.EditStoreViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.dialog.NewRegionCodeConvert
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.CompressImgUtils
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.TakePhotoUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.utils.UrlToFilePath
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_imageloader.app.ImageLoaderManager

import java.io.File

/**
 * Also acts as the sure and cancel listener for both selection dialogs and as a TextWatcher on the
 * store-name field, so the onClick overloads below receive the dialog results.
 */
class EditStoreActivity : BaseBindingActivity<EditStoreViewModel, ActivityEditStoreBinding>(), StoreTypeDialog.OnsureClickListener,
    StoreTypeDialog.OncancelClickListener, StorePersonTypeDialog.OnsureClickListener, StorePersonTypeDialog.OncancelClickListener,
    TextWatcher {
    /**
     * Maps the area text shown in update_area to the region code sent as "area"; it is created in
     * initView, before any submit can run.
     */
    private var regionCodeConvert: NewRegionCodeConvert? = null
    /**
     * Created anew on each tap of store_type and reopened at the last choice, using the op1 and
     * op2 indexes the sure callback stores.
     */
    private lateinit var storeTypeDialog: StoreTypeDialog
    private lateinit var storePersonTypeDialog: StorePersonTypeDialog

    /**
     * Identifies the location-picker result in onActivityResult, apart from the photo codes held
     * by the view model and Crop.REQUEST_CROP.
     */
    internal val REQUEST_CODE_ADDRESS = 4

    //标记 请求经纬度是否是重新选择我的地址
    var isRegion = false
    override fun getLayoutId(): Int =  R.layout.activity_edit_store

    /**
     * setStoreData runs before the binding gets the view model, so the bound views show the
     * existing store values from the intent.
     */
    override fun initView() {
        val locationManager = LocationManager.getInstance()
        locationManager.init(this)
        locationManager.mapInitialize()
        regionCodeConvert = NewRegionCodeConvert(this)
        mViewModel.setStoreData(intent)
        mBinding.viewmodel = mViewModel
        mBinding.activity = this
        mBinding.convert = Convert
    }

    /**
     * Holds the two fixed options for the chain picker, filled in initData.
     */
    private val sourceTypeList: MutableList<String> = mutableListOf()
    override fun initData() {
        sourceTypeList.add("是")
        sourceTypeList.add("否")
        // A stored expense of "0.00" is shown as an empty field and kept as "". Because submit
        // reads the EditText text, an untouched field then sends "".
        if (mViewModel.storeExpense.value == "0.00") {
            findViewById<EditText>(R.id.store_expense).setText("")
            mViewModel.storeExpense.value = ""
        }else{
            findViewById<EditText>(R.id.store_expense).setText(mViewModel.storeExpense.value)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The LocationManager LiveData is shared, so its coordinates are copied only after the
        // user opens the location picker (isRegion). Values seen before that are ignored.
        LocationManager.getInstance().strLat?.observe(this, Observer {
            if (isRegion) {
            mViewModel.lat = it.toString()
            }
        })
        LocationManager.getInstance().strLng?.observe(this, Observer {
            // Once both coordinates are known, pointAddress is asked for this point. The address
            // observer registered in onActivityResult then fills the address fields.
            if (isRegion) {
                mViewModel.lng = it.toString()
                LocationManager.getInstance().pointAddress()
            }
        })
        // Any emission means the edit was saved: the loading dialog from submit() is closed and
        // RESULT_OK is returned to the caller.
        mViewModel.storeEditCode.observe(this, Observer {
            loadingDialog?.dismiss()
            ToastUtil.showShortToastCenter(this, "修改门店信息成功")
            setResult(RESULT_OK)
            finish()
        })
        // Fires once the picked image has been uploaded: rebuilds the submit map from the current
        // fields and sends it. Values are read as they are, so a null stays null here, as in the
        // no-image path in submit().
        mViewModel.storeImgCode.observe(this, Observer {
            mViewModel.map = (
                mapOf(
                    "area" to regionCodeConvert?.getRegionCode(findViewById<TextView>(R.id.update_area).text.toString()),
                    "storeLatitude" to mViewModel.lat,
                    "storeLongitude" to mViewModel.lng,
                    "storeTypeCode" to mViewModel.storeTypeCode,
                    "storeAddress" to mViewModel.storeAddress.value,
                    "startDate" to mViewModel.startDate.value,
                    "endDate" to mViewModel.endDate.value,
                    "storeExpense" to findViewById<EditText>(R.id.store_expense).text.toString(),
                    "storeName" to mViewModel.storeName.value?.trim(),
                    "storePersonCode" to mViewModel.storePersonCode,
                    "storePersonName" to findViewById<EditText>(R.id.store_personName).text.toString(),
                    "storePhone" to mViewModel.storePersonPhone.value,
                    "storePersonType" to mViewModel.storePersonCode,
                    "storeId" to mViewModel.storeId.value,
                    "chain" to Convert.convertChain(findViewById<TextView>(R.id.store_chain).text.toString()),
                    "storeImg" to mViewModel.storeImg.value

                )
            )
            // This submit belongs to the view model and only sends the map, so validation is not
            // run again here.
            mViewModel.submit()
        })
    }

    fun setStartDate() {
        SoftKeyboardUtil.hideSoftKeyboard(this)
        // The picker writes the chosen time into the given TextView, which isTextEmpty later
        // checks.
        TimePickerDialog.getInceteance().initTimePicker(this, findViewById(R.id.store_start_date), "start")
    }

    fun setEndDate() {
        SoftKeyboardUtil.hideSoftKeyboard(this)
        TimePickerDialog.getInceteance().initTimePicker(this, findViewById(R.id.store_end_date), "end")
    }

    /**
     * Validates first. Without a new image the map is built and sent at once. With one, the image
     * is uploaded, and the storeImgCode observer builds and sends the map. On the no-image path
     * all spaces are removed from the store name, whereas the observer only trims its ends.
     */
    fun submit() {
        loadingDialog?.show()
        if (isTextEmpty()) {
            if (mViewModel.storeImage == null) {
                mViewModel.map = (
                    mapOf(

                        "area" to regionCodeConvert?.getRegionCode(findViewById<TextView>(R.id.update_area).text.toString()),
                        "storeLatitude" to mViewModel.lat,
                        "storeLongitude" to mViewModel.lng,
                        "storeTypeCode" to mViewModel.storeTypeCode,
                        "storeAddress" to mViewModel.storeAddress.value,
                        "startDate" to mViewModel.startDate.value,
                        "endDate" to mViewModel.endDate.value,
                        "storeExpense" to findViewById<EditText>(R.id.store_expense).text.toString(),
                        "storeName" to mViewModel.storeName.value?.replace(" ", ""),
                        "storePersonCode" to mViewModel.storePersonCode,
                        "storePersonName" to findViewById<EditText>(R.id.store_personName).text.toString(),
                        "storePhone" to mViewModel.storePersonPhone.value,
                        "storePersonType" to mViewModel.storePersonCode,
                        "storeId" to mViewModel.storeId.value,
                        "chain" to Convert.convertChain(findViewById<TextView>(R.id.store_chain).text.toString()),
                        "storeImg" to mViewModel.storeImg.value

                    )
                )
                mViewModel.submit()
            } else {
                // The loading dialog stays visible. It is closed by the storeEditCode observer
                // after the save succeeds.
                mViewModel.uploadPicture()
            }
        } else {
            // Validation failed and isTextEmpty has already shown the reason, so only the loading
            // dialog is closed.
            loadingDialog?.dismiss()
        }
    }

    fun setChain() {
        SoftKeyboardUtil.hideSoftKeyboard(this)
        // The picked option is written into store_chain and turned into the "chain" value by
        // Convert.convertChain at submit.
        SinglePickerDialog.getInceteance().initPicker(sourceTypeList, "请选择", findViewById(R.id.store_chain), this)
    }

    override fun initListener() {

        back(findViewById(R.id.titleView))
        findViewById<TitleView>(R.id.titleView).rightText.setOnClickListener {
            // Location is opened only from the permission result listener, and isRegion is set
            // there so that the coordinate observers start copying values.
            CheckPermissionUtils.getPermission(this, mViewModel.permissionsGroups)
            CheckPermissionUtils.setOnCheckResultListener {

                isRegion = true

                val intent = Intent(this, NewResetLocationActivity::class.java)

                startActivityForResult(intent, REQUEST_CODE_ADDRESS)

            }
        }
        //选择门店品类
        findViewById<TextView>(R.id.store_type).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            storeTypeDialog = StoreTypeDialog(this)
            storeTypeDialog.showStoreType(mViewModel.op1, mViewModel.op2)
            storeTypeDialog.setOnsureClickListener(this)
            storeTypeDialog.setOnCancelClickListener(this)
        }
        //选择联系人类型
        findViewById<TextView>(R.id.update_store_person_type).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            storePersonTypeDialog = StorePersonTypeDialog(this)
            storePersonTypeDialog.showStoreType(mViewModel.personOp1)
            storePersonTypeDialog.setOnsureClickListener(this)
            storePersonTypeDialog.setOnCancelClickListener(this)
        }
        findViewById<ImageView>(R.id.update_store_img).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // Camera and gallery results come back to onActivityResult under the two request codes
            // from the view model.
            takePhoto.uploadPhoto(this, mViewModel.REQUEST_CODE_TAKEPHOTO, mViewModel.REQUEST_CODE_CHOOSE)

        }
        findViewById<EditText>(R.id.store_name).addTextChangedListener(this)
    }

    private val takePhoto = TakePhotoUtils
    /**
     * Results that are not RESULT_OK are ignored, so a cancelled camera, gallery, crop or location
     * screen leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == mViewModel.REQUEST_CODE_TAKEPHOTO) {
                // The camera result is read from the file TakePhotoUtils kept, not from the
                // intent.
                mViewModel.storeImage = takePhoto.mfile
                if (null != mViewModel.storeImage) {
                    // Every crop writes to the same cache file, so each new crop overwrites the
                    // previous one.
                    val destination = Uri.fromFile(File(this.cacheDir, "cropped.jpg"))
                    Crop.of(UrlToFilePath.getImageContentUri(this, mViewModel.storeImage!!), destination).asSquare()
                        .start(this)
                }
            } else if (requestCode == mViewModel.REQUEST_CODE_CHOOSE) {
                // The gallery result is turned into a file path from the returned content URI and
                // then cropped the same way as a photo.
                mViewModel.storeImage = File(UrlToFilePath.getPath(this, data?.data))
                if (null != mViewModel.storeImage && null != mViewModel.storeImage) {
                    val destination = Uri.fromFile(File(this.cacheDir, "cropped.jpg"))
                    Crop.of(UrlToFilePath.getImageContentUri(this, mViewModel.storeImage!!), destination).asSquare()
                        .start(this)
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                // With no output URI the user is asked to upload again, and storeImage keeps the
                // uncropped file it was given above.
                val uri = data?.let { Crop.getOutput(data) }
                if (null != uri) {
                    compressImg(File(UrlToFilePath.getRealFilePath(this, uri)))
                } else {
                    ToastUtil.showShortToastCenter(this, "图片拍摄有误请重新上传")
                }

            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // Missing extras fall back to 0.0, and a null intent passes null to both setters.
                LocationManager.getInstance().setStrLat(data?.getDoubleExtra("lat", 0.0))
                LocationManager.getInstance().setStrLng(data?.getDoubleExtra("lng", 0.0))
                // The address observer is registered here, and each emission fills the address
                // field and the view model's area and address.
                LocationManager.getInstance().address?.observe(this, Observer {
                    findViewById<EditText>(R.id.update_address).setText(it)
                    mViewModel.storeArea.value = LocationManager.getInstance().area?.value.toString()
                    mViewModel.storeAddress.value = it
                })


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location work that initView started.
        LocationManager.getInstance().destroyLocation()
    }

    /**
     * Returns true only when the name, phone, category and both business times are filled.
     * Otherwise it shows a toast for the first missing field in that order and returns false.
     */
    private fun isTextEmpty(): Boolean {
        if (findViewById<EditText>(R.id.store_name).text.isNullOrEmpty()) {
            ToastUtil.showLongToastCenter(this, "请输入门店名称")
            return false
        }

        if (findViewById<EditText>(R.id.store_phone).text.isNullOrEmpty()) {
            ToastUtil.showLongToastCenter(this, "请输入正确的门店联系电话")
            return false
        }

        if (findViewById<TextView>(R.id.store_type).text.isNullOrEmpty()) {
            ToastUtil.showLongToastCenter(this, "请选择门店品类")
            return false
        }
        if (findViewById<TextView>(R.id.store_start_date).text.isNullOrEmpty() ||
            findViewById<TextView>(R.id.store_end_date).text.isNullOrEmpty()
        ) {
            ToastUtil.showLongToastCenter(this, "请选择营业时间")
            return false
        }

        return true
    }

    /**
     * On success the compressed file replaces storeImage and is shown as the preview, so submit
     * uploads the compressed image. On error only the message is shown.
     */
    private fun compressImg(file: File) {
        CompressImgUtils(this@EditStoreActivity, file,
            CompressImgUtils.SuccessRequest {
                ImageLoaderManager.getInstance().displayImageForView(findViewById(R.id.update_store_img), it.path)
                mViewModel.storeImage = it
            },
            CompressImgUtils.ErrorRequest {
                ToastUtil.showLongToastCenter(this, it.message)
            })
    }

    /**
     * Result from StoreTypeDialog. It shows the category text and stores the code and both
     * indexes, so the next dialog opens at this choice.
     */
    override fun onClick(strTypeCode: String, tx: String, one: Int, two: Int) {
        findViewById<TextView>(R.id.store_type).setText(tx)
        strTypeCode?.let { mViewModel.storeTypeCode = it }
        mViewModel.op1 = one
        mViewModel.op2 = two
    }

    /**
     * Result from StorePersonTypeDialog. A null code leaves the previous storePersonCode in place.
     */
    override fun onClick(strTypeCode: String?, tx: String?, one: Int) {
        findViewById<TextView>(R.id.update_store_person_type).setText(tx)
        strTypeCode?.let { mViewModel.storePersonCode = it }
        mViewModel.personOp1 = one
    }

    /**
     * The watcher is attached to store_name, but none of its callbacks act on the text.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The no-argument onClick changes nothing on the form when called.
     */
    override fun onClick() {
    }
}
