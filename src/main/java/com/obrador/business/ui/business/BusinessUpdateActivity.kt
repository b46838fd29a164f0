/*
 * Lets the user edit an existing merchant's details and submit them. initData starts a load chain:
 * the shareBean observer stores the global share status and only then requests the merchant
 * record, so the businessBean observer can use that status to choose which reward rows to show.
 * Picker choices are written into TextViews whose labels are turned back into codes by Convert on
 * save. Image picks go through onActivityResult, then compressImg, then uploadPicture, and the
 * upload result replaces the stored image value. Saving checks the percentage fields, builds the
 * request map and calls editBusinessInfo; updateCode then ends the screen with RESULT_OK.
 */
package com.obrador.business.ui.business

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityBusinessUpdateBinding
import com.obrador.business.dialog.ShareReasonDialog
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.CompressImgUtils
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.TakePhotoUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.utils.UrlToFilePath
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.obrador.lib_network.bean.BusinessDetailBean
import com.obrador.lib_network.bean.VipMsgBean
import java.io.File
import java.util.ArrayList

/**
 * The activity is itself the click listener, the ShareReasonDialog confirm and cancel listener and
 * the TextWatcher, so every view and dialog below is handed `this`.
 */
class BusinessUpdateActivity : BaseBindingActivity<BusinessDetailViewModel, ActivityBusinessUpdateBinding>(), View.OnClickListener, ShareReasonDialog.OnsureClickListener, ShareReasonDialog.OncancelClickListener,
    TextWatcher {

    override fun initView() {

        // The layout's shared next button is relabelled here as the save action for this screen.
        findViewById<Button>(R.id.next).text = "保存信息"

        // getStringExtra returns null when the caller passed no userId, and that null is stored
        // unchanged.
        mViewModel.userId = intent.getStringExtra("userId")

        mBinding.viewmodel = mViewModel

        // Exposes the Convert object to the layout's binding expressions as well as the view
        // model.
        mBinding.convert = Convert
    }

    override fun initData() {
        // Only the first request happens here; the merchant detail is requested later, from the
        // shareBean observer.
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<LinearLayout>(R.id.update_businesstype_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.update_share_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.update_share_reason_ll).setOnClickListener(this)
        findViewById<ImageView>(R.id.update_license).setOnClickListener(this)
        findViewById<ImageView>(R.id.update_card_font).setOnClickListener(this)
        findViewById<ImageView>(R.id.update_card_reverse).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.update_detail_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.update_cash_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.update_share_reward).setOnClickListener(this)
        findViewById<Button>(R.id.next).setOnClickListener(this)
        // Whatever text the share picker leaves in update_share reaches afterTextChanged, which
        // switches the reward rows without reloading.
        findViewById<TextView>(R.id.update_share).addTextChangedListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        // shareStatus must be set before getData runs, because the businessBean observer reads
        // shareStatus.value when it chooses which rows to show.
        mViewModel.shareBean.observe(this@BusinessUpdateActivity, object : Observer<VipMsgBean> {
            override fun onChanged(t: VipMsgBean) {
                mViewModel.shareStatus.value = t.shareEnable
                mViewModel.getData()
            }
        })

        // These three observers take upload results, so a newly uploaded picture replaces the
        // value first seeded from the loaded record; the map uses whichever value was set last.
        mViewModel.licenseImg.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                mViewModel.upLicenseImg = t
            }
        })
        mViewModel.cardFontImg.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                mViewModel.upCardFontImg = t
            }
        })
        mViewModel.cardReverseImg.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                mViewModel.upCardReverseImg = t
            }
        })

        mViewModel.businessBean.observe(this,object :Observer<BusinessDetailBean>{
            override fun onChanged(t: BusinessDetailBean?) {
                // Seeding from the loaded record means a save without new pictures sends the
                // existing images back. The !! throws if a null record is posted.
                mViewModel.upLicenseImg = t!!.businessLicense
                mViewModel.upCardFontImg = t.cardFront
                mViewModel.upCardReverseImg = t.cardReverse
                // A licenseType of 1 hides the license image row.
                if (t.licenseType == 1){
                    findViewById<LinearLayout>(R.id.license).visibility = View.GONE
                }
                // There are two levels of switch. With shareStatus 0, sharing is off everywhere
                // and only the single reward row shows. Otherwise the share rows show, unless this
                // merchant's shareSwitch is 0. For example, status 1 with shareSwitch 0 shows the
                // share selector plus the single reward row.
                if (mViewModel.shareStatus.value == 0){
                    //未启用分摊
                    findViewById<LinearLayout>(R.id.update_reward_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.update_share_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.update_share_reason_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.update_reward_before_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.update_reward_after_ll).visibility = View.GONE
                }else{
                    //已启用分摊
                    findViewById<LinearLayout>(R.id.update_share_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.update_share_reason_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.update_reward_before_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.update_reward_after_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.update_reward_ll).visibility = View.GONE

                    // This merchant does not share, so the screen falls back to the single reward
                    // row but keeps the share selector visible so sharing can be turned on.
                    if (t.shareSwitch == 0){
                        findViewById<LinearLayout>(R.id.update_share_reason_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.update_reward_before_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.update_reward_after_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.update_reward_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.update_share_ll).visibility = View.VISIBLE
                    }
                }
            }
        })

        // Any emitted value counts as success; its contents are never read.
        mViewModel.updateCode.observe(this,object :Observer<String>{
            override fun onChanged(t: String?) {
                ToastUtil.showShortToastCenter(this@BusinessUpdateActivity,"商户修改成功")
                setResult(Activity.RESULT_OK)
                this@BusinessUpdateActivity.finish()
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_business_update

    /**
     * A new dialog is created on each tap of the reason row.
     */
    private var shareDialog: ShareReasonDialog? = null

    override fun onClick(v: View?) {

        // The keyboard is hidden before any picker or dialog opens, so it does not cover it.
        SoftKeyboardUtil.hideSoftKeyboard(this)

        when(v?.id){
            R.id.update_cash_ll->{
                val list = ArrayList<String>()
                list.add("显示")
                list.add("关闭")
                // The target view's text is what changeBusiness later passes to Convert. The cash
                // and bill-detail pickers both go through Convert.businessDetail.
                SinglePickerDialog.getInceteance().initPicker(list,"商户提现",
                    findViewById(R.id.update_cash),this)
            }
            R.id.update_detail_ll->{
                val list = ArrayList<String>()
                list.add("显示")
                list.add("关闭")
                SinglePickerDialog.getInceteance().initPicker(list,"账单明细",
                    findViewById(R.id.update_detail),this)
            }
            // Here the tapped view is also the target. Its options say 隐藏 instead of 关闭, and it is
            // converted by businessRewardDetail.
            R.id.update_share_reward->{
                val list = ArrayList<String>()
                list.add("显示")
                list.add("隐藏")
                SinglePickerDialog.getInceteance().initPicker(list,"商户分成比例",
                    findViewById(R.id.update_share_reward),this)
            }
            R.id.update_businesstype_ll->{
                val list = ArrayList<String>()
                list.add("个人")
                list.add("企业")
                SinglePickerDialog.getInceteance().initPicker(list,"商户主体类型",
                    findViewById(R.id.update_businesstype),this)
            }
            R.id.update_share_ll->{
                val list = ArrayList<String>()
                list.add("分摊")
                list.add("不分摊")
                SinglePickerDialog.getInceteance().initPicker(list,"分摊功能",
                    findViewById(R.id.update_share),this)
            }
            R.id.update_share_reason_ll->{
                // Passing op1 reopens the dialog on the last confirmed index; cancel resets it to
                // 0.
                shareDialog = ShareReasonDialog(this)
                shareDialog?.showStoreType(op1)
                shareDialog?.setOnsureClickListener(this)
                shareDialog?.setOnCancelClickListener(this)
            }
            R.id.next->{
                // shareSwitch is taken from the share label at the moment of saving, so a change
                // in the picker that has not been saved yet still decides which branch of
                // changeBusiness runs.
                mViewModel.shareSwitch = Convert.shareReward(findViewById<TextView>(R.id.update_share).text.toString())
                changeBusiness()
            }
            R.id.update_license->{
                // uploadPhoto gets two request codes. onActivityResult reads a returned URI for
                // the 1–3 codes and the camera file for all others, so 17–19 are handled as camera
                // results.
                takePhoto.uploadPhoto(this@BusinessUpdateActivity,UPDATE_TAKE_LICENSE,UPDATE_LICENSE)
            }
            R.id.update_card_font->{
                takePhoto.uploadPhoto(this@BusinessUpdateActivity,UPDATE_TAKE_CARD_FONT,UPDATE_CARD_FONT)
            }
            R.id.update_card_reverse->{
                takePhoto.uploadPhoto(this@BusinessUpdateActivity,UPDATE_TAKE_CARD_REVERSE,UPDATE_CARD_REVERSE)
            }
        }
    }

    /**
     * Validates the reward percentages, copies them into the view model, builds the request map
     * and submits it. An early return skips the submission entirely.
     */
    private fun changeBusiness(){
        // For the single-reward branch, an empty field passes and is sent as an empty string. A
        // value over 100, such as "120", shows a toast and stops the save. Non-numeric text makes
        // toInt() throw.
        if (mViewModel.shareSwitch == "0"){
            if (findViewById<EditText>(R.id.update_reward).text.length>0){
                if (findViewById<EditText>(R.id.update_reward).text.toString().toInt()>100){
                    ToastUtil.showShortToastCenter(this,"请输入正确的分润比例")
                    return
                }
            }
            mViewModel.businessReward = findViewById<EditText>(R.id.update_reward).text.toString()
            mViewModel.shareRewardReason = null
            mViewModel.shareRewardBefore = null
        }else{
            // When sharing, both percentages are checked the same way. The "after" value is sent
            // as businessReward and the "before" value as shareRewardBefore.
            if (findViewById<EditText>(R.id.update_reward_before).text.length>0){
                if (findViewById<EditText>(R.id.update_reward_before).text.toString().toInt()>100){
                    ToastUtil.showShortToastCenter(this,"请输入正确的分润比例")
                    return
                }
            }
            if (findViewById<EditText>(R.id.update_reward_after).text.length>0){
                if (findViewById<EditText>(R.id.update_reward_after).text.toString().toInt()>100){
                    ToastUtil.showShortToastCenter(this,"请输入正确的分润比例")
                    return
                }
            }
            mViewModel.shareRewardBefore = findViewById<EditText>(R.id.update_reward_before).text.toString()
            mViewModel.shareRewardReason =  findViewById<TextView>(R.id.update_share_reason).text.toString()
            mViewModel.businessReward = findViewById<EditText>(R.id.update_reward_after).text.toString()
        }
        // If sharing is off globally, the share fields are cleared after the branch above runs,
        // whatever the picker showed.
        if (mViewModel.shareStatus.value==0){
            mViewModel.shareSwitch = null
            mViewModel.shareRewardReason = null
            mViewModel.shareRewardBefore = null
        }
        // Values may be null. If businessBean has not loaded, the safe call yields null, and
        // toString() turns it into the text "null" for businessId.
        mViewModel.map = mapOf(
            "businessLicense" to (mViewModel.upLicenseImg),
            "cardFront" to (mViewModel.upCardFontImg),
            "cardReverse" to (mViewModel.upCardReverseImg),
            "businessName" to findViewById<EditText>(R.id.update_businessName).text.toString(),
            "businessPhone" to findViewById<EditText>(R.id.update_phone).text.toString(),
            "licenseType" to Convert.businessType(findViewById<TextView>(R.id.update_businesstype).text.toString()),
            "showBill" to Convert.businessDetail(findViewById<TextView>(R.id.update_detail).text.toString()),
            "cashSwitch" to Convert.businessDetail(findViewById<TextView>(R.id.update_cash).text.toString()),
            "showReward" to Convert.businessRewardDetail(findViewById<TextView>(R.id.update_share_reward).text.toString()),
            "remarks" to findViewById<EditText>(R.id.remarks).text.toString(),
            "businessId" to mViewModel.businessBean.value?.businessId.toString(),
            "businessReward" to mViewModel.businessReward,
            "shareSwitch" to mViewModel.shareSwitch,
            "shareRewardReason" to mViewModel.shareRewardReason,
            "shareRewardBefore" to mViewModel.shareRewardBefore,
        )
        // editBusinessInfo sends this map; success comes back through the updateCode observer.
        mViewModel.editBusinessInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) { //返回码为：-1
            // Codes 1–3 resolve the returned URI to a file path. Any other code with an OK result,
            // including 17–19, uses the file that takePhoto holds from the camera.
            when(requestCode){
                UPDATE_LICENSE->{
                    compressImg(requestCode, File(UrlToFilePath.getPath(this, data?.data)))
                }
                UPDATE_CARD_FONT->{
                    compressImg(requestCode, File(UrlToFilePath.getPath(this, data?.data)))
                }
                UPDATE_CARD_REVERSE->{
                    compressImg(requestCode, File(UrlToFilePath.getPath(this, data?.data)))
                }
                else->{
                    compressImg(requestCode, takePhoto.mfile)
                }
            }
        }

    }

    /**
     * The type code decides which preview and which file LiveData are updated. The gallery and
     * camera codes for the same document do the same work once compression succeeds.
     */
    private fun compressImg(type: Int,file: File?){
        CompressImgUtils(this, file, CompressImgUtils.SuccessRequest {
            if (type == UPDATE_LICENSE){
                ImageLoaderManager.getInstance().displayImageForView(
                    findViewById<ImageView>(R.id.update_license),
                    it.path
                )
                mViewModel.licenseFile.value = it
                // The compressed file is stored first and then uploaded under a key for that
                // image; the resulting value arrives through the licenseImg observer.
                mViewModel.uploadPicture("licenseImg",mViewModel.licenseFile.value)
            }else if (type == UPDATE_CARD_FONT){
                ImageLoaderManager.getInstance().displayImageForView(
                    findViewById<ImageView>(R.id.update_card_font),
                    it.path
                )
                mViewModel.cardFontFile.value = it
                mViewModel.uploadPicture("cardFontImg",mViewModel.cardFontFile.value)
            }else if (type == UPDATE_CARD_REVERSE){
                ImageLoaderManager.getInstance().displayImageForView(
                    findViewById<ImageView>(R.id.update_card_reverse),
                    it.path
                )
                mViewModel.cardReverseFile.value = it
                mViewModel.uploadPicture("cardReverseImg",mViewModel.cardReverseFile.value)
            }else if (type == UPDATE_TAKE_LICENSE){
                ImageLoaderManager.getInstance().displayImageForView(
                    findViewById<ImageView>(R.id.update_license),
                    it.path
                )
                mViewModel.licenseFile.value = it
                mViewModel.uploadPicture("licenseImg",mViewModel.licenseFile.value)
            }else if (type == UPDATE_TAKE_CARD_FONT){
                ImageLoaderManager.getInstance().displayImageForView(
                    findViewById<ImageView>(R.id.update_card_font),
                    it.path
                )
                mViewModel.cardFontFile.value = it
                mViewModel.uploadPicture("cardFontImg",mViewModel.cardFontFile.value)
            }else if (type == UPDATE_TAKE_CARD_REVERSE){
                ImageLoaderManager.getInstance().displayImageForView(
                    findViewById<ImageView>(R.id.update_card_reverse),
                    it.path
                )
                mViewModel.cardReverseFile.value = it
                mViewModel.uploadPicture("cardReverseImg",mViewModel.cardReverseFile.value)
            }
        }, CompressImgUtils.ErrorRequest {
            // A compression failure only shows its message; no upload starts and the stored image
            // value stays as it was.
            ToastUtil.showLongToastCenter(this@BusinessUpdateActivity, it.message)
        })
    }

    /**
     * This is the dialog's confirm callback. The chosen text goes into the reason view, which is
     * what gets submitted as shareRewardReason, and the index is kept for reopening; strTypeCode
     * is not used.
     */
    override fun onClick(strTypeCode: String?, tx: String?, one: Int) {
        findViewById<TextView>(R.id.update_share_reason).text = tx
        op1 = one
    }

    /**
     * On cancel the reason text is cleared, so an empty string is submitted as shareRewardReason
     * when sharing is on.
     */
    override fun onClick() {
        findViewById<TextView>(R.id.update_share_reason).text = ""
        op1 = 0
    }

    /**
     * This only acts when shareStatus is 1. Any text other than "分摊", such as "不分摊", shows the
     * single reward row and hides the before, after and reason rows.
     */
    override fun afterTextChanged(s: Editable?) {
        if (mViewModel.shareStatus.value==1){
            if (s.toString()=="分摊"){
                findViewById<LinearLayout>(R.id.update_share_reason_ll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.update_reward_before_ll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.update_reward_after_ll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.update_reward_ll).visibility = View.GONE
            }else{
                findViewById<LinearLayout>(R.id.update_share_reason_ll).visibility = View.GONE
                findViewById<LinearLayout>(R.id.update_reward_before_ll).visibility = View.GONE
                findViewById<LinearLayout>(R.id.update_reward_after_ll).visibility = View.GONE
                findViewById<LinearLayout>(R.id.update_reward_ll).visibility = View.VISIBLE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Index of the last confirmed share reason; 0 at start and after a cancel.
     */
    private var op1 = 0

    /**
     * Request codes for picking from the gallery; they must not overlap the camera codes below.
     */
    private val UPDATE_LICENSE = 1
    private val UPDATE_CARD_FONT = 2
    private val UPDATE_CARD_REVERSE = 3

    /**
     * Request codes for camera capture; onActivityResult sends them to the branch that reads the
     * camera file.
     */
    private val UPDATE_TAKE_LICENSE = 17
    private val UPDATE_TAKE_CARD_FONT = 18
    private val UPDATE_TAKE_CARD_REVERSE = 19

    /**
     * 拍照
     */
    private val takePhoto = TakePhotoUtils
}
