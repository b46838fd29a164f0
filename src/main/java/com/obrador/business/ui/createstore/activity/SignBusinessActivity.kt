/*
 * Links a store to a merchant: the user searches a phone number, then either signs the merchant
 * that was found or creates a new merchant and signs it. Listeners in initListener read the form
 * fields into SignSearchViewModel, and createObserver reacts to the LiveData the view model posts
 * back. The new-merchant path runs onDialogClick, then addBusiness, then subData("1") once
 * addBusinessId arrives. The found-merchant path runs changebind, then subData(""). The
 * shareStatus value decides whether the share rows are shown and which reward fields are
 * submitted.
 */
package com.obrador.business.ui.createstore.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivitySignSearchBinding
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.ShareReasonDialog
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.ui.createstore.viewmodel.SignSearchViewModel
import com.obrador.business.ui.deviceedit.activity.DeviceEditActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.ToastUtil

import java.util.ArrayList

/**
 * The activity is also the listener for the shared confirm dialog (new-merchant path) and for both
 * buttons of the share-reason dialog.
 */
class SignBusinessActivity :
    BaseBindingActivity<SignSearchViewModel, ActivitySignSearchBinding>(),
    CommonDialog.DialogClickListener,
    ShareReasonDialog.OnsureClickListener,
    ShareReasonDialog.OncancelClickListener {

    /**
     * Built once in initView with this activity as its listener, so confirming it runs
     * onDialogClick; changebind builds its own dialog instead.
     */
    private var commonDialog: CommonDialog? = null

    /**
     * Replaced with a new instance each time either share-remark field is tapped.
     */
    private var shareDialog: ShareReasonDialog? = null

    /**
     * Index of the last confirmed share reason, passed to the dialog so it opens with that choice;
     * reset to 0 on cancel. One value serves both the found-merchant and new-merchant panels.
     */
    private var op1: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_search
    }

    override fun initView() {
        // getStringExtra gives null for a missing extra, which the template turns into the text
        // "null". So these fields are never null, and a missing extra simply matches none of the
        // compared values.
        mViewModel.storeId = "${intent.getStringExtra("storeId")}"
        mViewModel.from = "${intent.getStringExtra("from")}"
        mViewModel.way = "${intent.getStringExtra("way")}"
        register(findViewById<ConstraintLayout>(R.id.cont))
        // The title changes only when the screen was opened from storeDetailFragment with a way
        // other than "1". A missing way extra becomes "null", so it also changes the title.
        if ("storeDetailFragment" == mViewModel.from && mViewModel.way != "1") {
            findViewById<com.obrador.lib_base.widget.TitleView>(R.id.titleView).getMidText()
                .setText("更换商户")
        }
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert

        commonDialog =
            CommonDialog(
                this,
                "签约商户",
                "您确认将门店与该商户签约吗?",
                "确认",
                "取消",
                this
            )
    }

    override fun createObserver() {
        super.createObserver()
        // shareEnable is copied into shareStatus so the visibility observer below and both submit
        // paths read one value; the load state is switched to success here.
        mViewModel.shareBean.observe(this, Observer {
            mViewModel.shareStatus.value = it.shareEnable
            loadService?.showSuccess()
        })
        mViewModel.shareStatus.observe(this, Observer {
            // Only 0 and 1 change visibility; any other value leaves both share rows as they were.
            if (0 == it) {
                findViewById<LinearLayout>(R.id.share_ll).visibility = View.GONE
                findViewById<LinearLayout>(R.id.share_new_ll).visibility = View.GONE
            } else if (1 == it) {
                findViewById<LinearLayout>(R.id.share_ll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.share_new_ll).visibility = View.VISIBLE
            }
        })
        //展示唯一商户信息
        mViewModel.signBusinessBean.observe(this, Observer {
            // A non-null bean means the searched phone belongs to an existing merchant. Clearing
            // sign_business_phone matters: the next button picks changebind when this text is
            // empty and the new-merchant dialog when it is not.
            if (it != null) {
                findViewById<LinearLayout>(R.id.business_ll).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.sign_add).visibility = View.GONE
                findViewById<TextView>(R.id.sign_business_phone).text = ""
            } else {
                // The search text is saved as businessPhone here, so a new merchant uses the
                // number that was searched, not any later edit of the search box.
                findViewById<TextView>(R.id.sign_business_phone).text =
                    "手机号：" + findViewById<EditText>(R.id.sign_search).text.toString() + "还未注册商户"
                mViewModel.businessPhone = findViewById<EditText>(R.id.sign_search).text.toString()
                findViewById<LinearLayout>(R.id.business_ll).visibility = View.GONE
                findViewById<LinearLayout>(R.id.sign_add).visibility = View.VISIBLE
            }
        })

        //商户签约成功 跳转到设备编辑界面
        mViewModel.resultCode.observe(this, Observer {
            // When opened from storeDetailFragment, the caller gets RESULT_OK and this screen
            // closes. Otherwise the flow opens DeviceEditActivity in deploy mode with the same
            // storeId and the signed merchant id.
            if ("storeDetailFragment" == mViewModel.from) {
                ToastUtil.showShortToastCenter(
                    this,
                    "商户签约成功"
                )
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                val intent = Intent(this, DeviceEditActivity::class.java)
                intent.putExtra("editType", "deploy")
                intent.putExtra(
                    "storeId",
                    mViewModel.storeId
                )
                intent.putExtra("businessId", mViewModel.signBusinessId.value.toString())
                startActivity(intent)
                finish()
            }
        })
        mViewModel.changeCode.observe(this, Observer {
            // The code "001004" reloads the data through getNewData and keeps the screen open; any
            // other code is reported as success and closes with RESULT_OK.
            if ("001004" == it) {
                mViewModel.getNewData()
            } else {
                ToastUtil.showShortToastCenter(
                    this,
                    "商户签约成功"
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        mViewModel.addBusinessId.observe(this, Observer {
            // Null or empty ids are ignored. A non-empty id must be numeric text, since toLong
            // throws otherwise; it becomes the merchant to sign, and subData("1") submits it.
            if (!(it.isNullOrEmpty())) {
                mViewModel.signBusinessId.value = it.toLong()
                mViewModel.subData("1")
            }
        })
    }

    override fun initData() {
        // First load of the screen data; the changeCode observer repeats this same call for
        // "001004".
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById<com.obrador.lib_base.widget.TitleView>(R.id.titleView))
        // Both the keyboard search action and the search icon send the current text to getData.
        // Returning false leaves the action unconsumed, and only the icon path hides the keyboard.
        findViewById<EditText>(R.id.sign_search).setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getData(findViewById<EditText>(R.id.sign_search).getText().toString())
            }
            false
        }
        findViewById<ImageView>(R.id.search_btn).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            mViewModel.getData(findViewById<EditText>(R.id.sign_search).getText().toString())
        }

        //签约
        findViewById<Button>(R.id.next).setOnClickListener {
            // Both result panels being hidden is taken to mean that no search has been answered
            // yet.
            if (findViewById<LinearLayout>(R.id.business_ll).visibility == View.GONE && findViewById<LinearLayout>(
                    R.id.sign_add
                ).visibility == View.GONE
            ) {
                ToastUtil.showShortToastCenter(
                    this,
                    "请先搜索签约商户"
                )
            } else {
                // The phone text is only non-empty after a search that found no merchant, so it
                // selects the create-then-sign dialog. Empty text selects signing the found
                // merchant.
                if (!findViewById<TextView>(R.id.sign_business_phone).text.isNullOrEmpty()) {
                    commonDialog?.show()
                } else {
                    changebind()
                }
            }
        }

        // Each picker writes the chosen label straight into the tapped TextView. The submit code
        // later passes that text to Convert, so the label itself is what gets submitted, not an
        // index.
        findViewById<TextView>(R.id.business_show_reward).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val list = ArrayList<String>()
            list.add("显示")
            list.add("隐藏")
            SinglePickerDialog.getInceteance().initPicker(
                list, "商户分润比例",
                findViewById<TextView>(R.id.business_show_reward),
                this
            )
        }

        // Same pair of options as business_show_reward, for the new-merchant panel.
        findViewById<TextView>(R.id.business_add_show_reward).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val list = ArrayList<String>()
            list.add("显示")
            list.add("隐藏")
            SinglePickerDialog.getInceteance().initPicker(
                list, "商户分润比例",
                findViewById<TextView>(R.id.business_add_show_reward),
                this
            )
        }

        // The bill and cash pickers offer show/close rather than show/hide; the chosen text goes
        // through Convert.businessDetail on submit.
        findViewById<TextView>(R.id.business_bill).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val list = ArrayList<String>()
            list.add("显示")
            list.add("关闭")
            SinglePickerDialog.getInceteance().initPicker(
                list, "账单明细功能",
                findViewById<TextView>(R.id.business_bill),
                this
            )
        }

        findViewById<TextView>(R.id.business_cash).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val list = ArrayList<String>()
            list.add("显示")
            list.add("关闭")
            SinglePickerDialog.getInceteance().initPicker(
                list, "商户提现功能",
                findViewById<TextView>(R.id.business_cash),
                this
            )
        }

        // add_bill and add_cash mirror business_bill and business_cash for the new-merchant panel.
        findViewById<TextView>(R.id.add_bill).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val list = ArrayList<String>()
            list.add("显示")
            list.add("关闭")
            SinglePickerDialog.getInceteance().initPicker(
                list, "账单明细功能",
                findViewById<TextView>(R.id.add_bill),
                this
            )
        }

        findViewById<TextView>(R.id.add_cash).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val list = ArrayList<String>()
            list.add("显示")
            list.add("关闭")
            SinglePickerDialog.getInceteance().initPicker(
                list, "商户提现功能",
                findViewById<TextView>(R.id.add_cash),
                this
            )
        }
        // The share pickers feed the text watchers further down, which switch rows only when the
        // text equals one of these two labels exactly.
        findViewById<TextView>(R.id.business_share).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val list = ArrayList<String>()
            list.add("分摊")
            list.add("不分摊")
            SinglePickerDialog.getInceteance().initPicker(
                list, "分摊功能",
                findViewById<TextView>(R.id.business_share),
                this
            )
        }
        findViewById<TextView>(R.id.business_new_share).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val list = ArrayList<String>()
            list.add("分摊")
            list.add("不分摊")
            SinglePickerDialog.getInceteance().initPicker(
                list, "分摊功能",
                findViewById<TextView>(R.id.business_new_share),
                this
            )
        }
        // Both remark fields open the same reason dialog with op1 preselected. The chosen reason
        // is written into both fields by onClick.
        findViewById<TextView>(R.id.share_remark).setOnClickListener {
            shareDialog = ShareReasonDialog(this)
            shareDialog?.showStoreType(op1)
            shareDialog?.setOnsureClickListener(this)
            shareDialog?.setOnCancelClickListener(this)
        }

        findViewById<TextView>(R.id.share_new_remark).setOnClickListener {
            shareDialog = ShareReasonDialog(this)
            shareDialog?.showStoreType(op1)
            shareDialog?.setOnsureClickListener(this)
            shareDialog?.setOnCancelClickListener(this)
        }

        // Choosing share shows the before and after share inputs and hides the plain reward row;
        // not sharing does the reverse. Any other text changes nothing.
        findViewById<TextView>(R.id.business_share).addTextChangedListener {
            when (it.toString()) {
                "分摊" -> {
                    findViewById<LinearLayout>(R.id.share_detail_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.store_reward_ll).visibility = View.GONE
                }
                "不分摊" -> {
                    findViewById<LinearLayout>(R.id.share_detail_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.store_reward_ll).visibility = View.VISIBLE
                }
            }
        }

        // Same switch, applied to the new-merchant panel's rows.
        findViewById<TextView>(R.id.business_new_share).addTextChangedListener {
            when (it.toString()) {
                "分摊" -> {
                    findViewById<LinearLayout>(R.id.share_new_detail_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.business_new_reward_ll).visibility = View.GONE
                }
                "不分摊" -> {
                    findViewById<LinearLayout>(R.id.share_new_detail_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.business_new_reward_ll).visibility = View.VISIBLE
                }
            }
        }
    }

    //点击唯一商户签约
    private fun changebind() {
        // The empty check runs first because toInt throws on empty text. Only store_reward is
        // range-checked: "120" gives 120 > 100 and stops here, while "100" passes. The before and
        // after share inputs are not checked.
        if (findViewById<EditText>(R.id.store_reward).text.isNotEmpty() &&
            findViewById<EditText>(R.id.store_reward).text.toString().toInt() > 100
        ) {
            ToastUtil.showShortToastCenter(this, "请输入正确的分润比例")
            return
        }
        // This is a separate dialog with its own listener, so confirming it submits the found
        // merchant instead of running the activity's onDialogClick.
        CommonDialog(
            this, "签约商户", "您确认将门店与该商户签约吗?", "确认", "取消",
            object : CommonDialog.DialogClickListener {
                override fun onDialogClick() {
                    mViewModel.licenseType =
                        Convert.businessType(findViewById<TextView>(R.id.business_type).text.toString())
                    mViewModel.showBill =
                        Convert.businessDetail(findViewById<TextView>(R.id.business_bill).text.toString())
                    mViewModel.cashSwitch =
                        Convert.businessDetail(findViewById<TextView>(R.id.business_cash).text.toString())
                    mViewModel.showReward =
                        Convert.businessRewardDetail(findViewById<TextView>(R.id.business_show_reward).text.toString())
                    // With sharing enabled, a share switch that is not null, not empty and not "0"
                    // sends the after-share value as businessReward, plus the before-share value
                    // and the reason. Otherwise store_reward is sent.
                    if (mViewModel.shareStatus.value == 1) {
                        mViewModel.shareSwitch =
                            Convert.shareReward(findViewById<TextView>(R.id.business_share).text.toString())
                        if (!mViewModel.shareSwitch.isNullOrEmpty() && mViewModel.shareSwitch != "0") {
                            mViewModel.businessReward =
                                findViewById<EditText>(R.id.store_after_share).text.toString()
                            mViewModel.shareRewardBefore =
                                findViewById<EditText>(R.id.store_before_share).text.toString()
                            mViewModel.shareRewardReason =
                                findViewById<TextView>(R.id.share_remark).text.toString()
                            // subData gets an empty string here, whereas the new-merchant path
                            // passes "1" once addBusinessId arrives.
                            mViewModel.subData("")
                        } else {
                            mViewModel.businessReward =
                                findViewById<EditText>(R.id.store_reward).text.toString()
                            mViewModel.subData("")
                        }
                    } else {
                        mViewModel.businessReward =
                            findViewById<EditText>(R.id.store_reward).text.toString()
                        mViewModel.subData("")
                    }
                }
            }).show()
    }

    //点击商户签约 添加商户
    override fun onDialogClick() {
        // A name made only of spaces counts as missing, yet the untrimmed text is what gets
        // stored.
        if (findViewById<EditText>(R.id.business_name).text.toString().trim().isEmpty()) {
            ToastUtil.showShortToastCenter(
                this,
                "请输入商户主体名称"
            )
            return
        }
        //增加商户信息
        mViewModel.businessName =
            findViewById<EditText>(R.id.business_name).text.toString()
        mViewModel.licenseType = Convert.businessType(findViewById<TextView>(R.id.add_type).text.toString())
        mViewModel.cashSwitch = Convert.businessDetail(findViewById<TextView>(R.id.add_cash).text.toString())
        mViewModel.showBill = Convert.businessDetail(findViewById<TextView>(R.id.add_bill).text.toString())
        mViewModel.showReward =
            Convert.businessRewardDetail(findViewById<TextView>(R.id.business_add_show_reward).text.toString())
        // Only the non-sharing branch validates business_reward; in the sharing branch no reward
        // field is checked before addBusiness.
        if (mViewModel.shareStatus.value == 1) {
            mViewModel.shareSwitch =
                Convert.shareReward(findViewById<TextView>(R.id.business_new_share).text.toString())
            if (!mViewModel.shareSwitch.isNullOrEmpty() && mViewModel.shareSwitch != "0") {
                mViewModel.businessReward =
                    findViewById<EditText>(R.id.store_new_after_share).text.toString()
                mViewModel.shareRewardBefore =
                    findViewById<EditText>(R.id.store_new_before_share).text.toString()
                mViewModel.shareRewardReason =
                    findViewById<TextView>(R.id.share_new_remark).text.toString()
            } else {
                mViewModel.businessReward =
                    findViewById<EditText>(R.id.business_reward).text.toString()
            }

        } else {
            // Empty text is rejected before toInt, which would throw on it. With "85" both checks
            // pass; with "150" the second check stops the submit.
            if (findViewById<EditText>(R.id.business_reward).text.toString().isEmpty()) {
                ToastUtil.showShortToastCenter(
                    this,
                    "请输入正确的分润比例"
                )
                return
            }
            if (findViewById<EditText>(R.id.business_reward).text.toString().toInt() > 100) {
                ToastUtil.showShortToastCenter(
                    this,
                    "请输入正确的分润比例"
                )
                return
            }
            mViewModel.businessReward =
                findViewById<EditText>(R.id.business_reward).text.toString()
        }
        // Signing does not start here. It follows when addBusinessId posts a non-empty id and its
        // observer calls subData("1").
        mViewModel.addBusiness()
    }

    /**
     * Confirm from the reason dialog puts the reason text into both remark fields, so either panel
     * submits it, and keeps its index in op1 for the next opening. strTypeCode is not used.
     */
    override fun onClick(strTypeCode: String?, tx: String?, one: Int) {
        findViewById<TextView>(R.id.share_remark).setText(tx)
        findViewById<TextView>(R.id.share_new_remark).setText(tx)
        op1 = one
    }

    /**
     * Cancel clears both remark fields and resets op1 to 0, so the next dialog opens with index 0.
     */
    override fun onClick() {
        findViewById<TextView>(R.id.share_remark).setText("")
        findViewById<TextView>(R.id.share_new_remark).setText("")
        op1 = 0
    }
}
