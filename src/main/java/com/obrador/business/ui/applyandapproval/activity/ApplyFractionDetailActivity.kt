/*
 * Shows one device apply request in detail and lets the user approve it, reject it or move on to
 * device distribution. initView takes applyId and type from a deep-link URI or from intent extras,
 * and initData asks the view model to load the request. The applyDeviceDetailBean observer fills
 * the address and postage views, the device list and DeviceDisManager, then calls setButtonView.
 * setButtonView uses type together with allotStatus to pick which buttons show. Every action ends
 * in a deviceAudit call or in DeviceDistributionActivity, and both paths finish this screen with
 * RESULT_OK.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityApplyFractionDetailBinding
import com.obrador.business.dialog.BottomListDialog
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.EditDialog
import com.obrador.business.ui.applyandapproval.DeviceDisManager
import com.obrador.business.ui.applyandapproval.adapter.ApplyDeviceAdapter
import com.obrador.business.ui.applyandapproval.viewmodel.ApplyFractionDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_apply_fraction_detail.*

@SuppressLint("SetTextI18n")
class ApplyFractionDetailActivity :
    BaseBindingActivity<ApplyFractionDetailViewModel, ActivityApplyFractionDetailBinding>(),
    View.OnClickListener, CommonDialog.DialogClickListener {
    private var applyDeviceAdapter: ApplyDeviceAdapter? = null
    // Entries are matched by position in the bottom dialog listener: index 0 is the approve entry
    // and index 1 is the reject entry.
    private val bottomList: MutableList<String> = mutableListOf()
    private var bottomListDialog: BottomListDialog? = null
    var commonDialog: CommonDialog? = null

    override fun initView() {
        bottomList.add("通过")
        bottomList.add("拒绝")
        bottomListDialog = BottomListDialog(this, bottomList)

        // Stays hidden until setButtonView shows it for a type and status pair that has a
        // follow-up action.
        next.visibility = View.GONE


        if (intent.data != null) {
            val data = intent.data!!
            mViewModel.applyId = data.getQueryParameter("applyId").toString()
            // A deep link with no isApply parameter counts as "apply". A value of "false" or "0"
            // gives "approval".
            mViewModel.type = if (data.getBooleanQueryParameter("isApply", true)) "apply" else "approval"
        } else {
            // If an extra is missing, toString() turns the null into the text "null", so no type
            // check in setButtonView matches it.
            mViewModel.applyId = intent.getStringExtra("applyId").toString()
            mViewModel.type = intent.getStringExtra("type").toString()
        }
        register(cont)

        mBinding.viewmodel = mViewModel

        // Built from whatever value the LiveData holds now, which may be null. The observer's
        // setList call later replaces this list with the loaded one.
        applyDeviceAdapter = ApplyDeviceAdapter(mViewModel.applyDeviceDetailBean.value?.list?.toMutableList())
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = applyDeviceAdapter

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.applyDeviceDetailBean.observe(this, Observer {
            // Stored as text because setButtonView compares it with the strings "0" to "3".
            mViewModel.allotStatus = it.financeApplyAuditVO.allotStatus.toString()
            //收货人信息
            if (it.financeApplyAuditVO.addressId == -1) {
                address_detail.visibility = View.GONE
                address_person.visibility = View.VISIBLE
            } else {
                address_detail.visibility = View.VISIBLE
                address_person.visibility = View.GONE
            }
            //邮费，优惠
            if (it.financeApplyAuditVO.applyType == 1) {
                postage.text = "邮费: " + Convert.doubleToYuan(it.financeApplyAuditVO.postage) + "元"
                postageReduce.text =
                    "优惠: " + Convert.doubleToYuan(it.financeApplyAuditVO.postageReduce) + "元"
                postage.visibility = View.VISIBLE
                postageReduce.visibility = View.VISIBLE
            }
            applyDeviceAdapter?.setList(it.list)
            // Replaces rather than appends. This list is what DeviceDisManager receives
            // as the devices needing distribution.
            mViewModel.applyDetailList.clear()
            mViewModel.applyDetailList.addAll(it.list)
            //添加到需要下发的设备
            DeviceDisManager.getInstance()
                .setNeedDisList(this@ApplyFractionDetailActivity, mViewModel.applyDetailList)
            // Runs last so the buttons reflect the allotStatus assigned at the top of this
            // observer.
            setButtonView()
        })
        mViewModel.deviceAuditCode.observe(this, Observer {
            // The emitted value is not read. Any emission counts as success and closes the screen
            // with RESULT_OK.
            ToastUtil.showShortToastCenter(this, "操作成功")
            setResult(Activity.RESULT_OK)
            finish()

        })
    }

    override fun initData() {

        mViewModel.getNewData()
    }

    // Later checks override earlier ones. For example, type "approval" with status "1" hides next
    // and shows the allot panel. Status "3" then hides that panel again whatever the type. Pairs
    // not listed here leave visibility as it was.
    private fun setButtonView() {
        //申请页面
        if (mViewModel.type == "apply") {
            //不需要下发
            apply_detail_allot.visibility = View.GONE
        }

        //我的申请
        //未处理
        if (mViewModel.type == "apply" && mViewModel.allotStatus == "1") {
            next.visibility = View.GONE
            apply_detail_allot.visibility = View.GONE
        }
        //待处理
        if (mViewModel.type == "apply" && mViewModel.allotStatus == "2") {
            next.visibility = View.VISIBLE
            apply_detail_allot.visibility = View.GONE
            next.text = "查看设备"
        }

        //员工审批
        //待审批
        if (mViewModel.type == "approval" && mViewModel.allotStatus == "0") {
            next.visibility = View.VISIBLE
            apply_detail_allot.visibility = View.GONE
            next.text = "审批"

        }
        //未处理
        if (mViewModel.type == "approval" && mViewModel.allotStatus == "1") {
            next.visibility = View.GONE
            apply_detail_allot.visibility = View.VISIBLE
        }
        //待处理
        if (mViewModel.type == "approval" && mViewModel.allotStatus == "2") {
            next.visibility = View.VISIBLE
            apply_detail_allot.visibility = View.GONE
            next.text = "查看设备"
        }

        // This check applies to both types and is the only place the remark view is shown.
        if (mViewModel.allotStatus == "3") {
            next.visibility = View.GONE
            apply_remark.visibility = View.VISIBLE
            apply_detail_allot.visibility = View.GONE
        }
    }

    override fun initListener() {
        back(titleView)
        next.setOnClickListener {
            nextAudit()

        }
        apply_detail_refuse.setOnClickListener(this)
        apply_detail_agreen.setOnClickListener(this)
        // The listener is attached only if initView has already created bottomListDialog.
        // Otherwise the safe call skips it.
        bottomListDialog?.setOnItemClickListener(object : BottomListDialog.OnItemClickListener {
            override fun onClick(index: Int) {
                when (index) {
                    0 -> {
                        // Passes this activity as the click listener, so confirming runs
                        // onDialogClick.
                        commonDialog = CommonDialog(
                            this@ApplyFractionDetailActivity,
                            "确认通过",
                            "确认通过审批？",
                            "确认",
                            "取消",
                            this@ApplyFractionDetailActivity
                        )
                        commonDialog?.show()
                    }
                    1 -> {
                        val dialog = EditDialog(this@ApplyFractionDetailActivity)
                        dialog.show()
                        dialog.setConfirm(object : EditDialog.OnConfirmListener {
                            override fun onConfirm(s: String?) {
                                // A null or empty reason only shows a toast and returns without
                                // calling deviceAudit.
                                if (s.isNullOrEmpty()) {

                                    ToastUtil.showShortToastCenter(
                                        this@ApplyFractionDetailActivity,
                                        "请输入拒绝原因"
                                    )
                                    return
                                }
                                // A reject from the approval bottom list sends code "2". The
                                // separate refuse button sends "3". The code is assigned before
                                // deviceAudit runs.
                                mViewModel.isPass = "2"
                                mViewModel.deviceAudit(s)
                            }
                        })
                    }
                }
            }
        })
    }

    //下一步
    private fun nextAudit() {
        // The button label set in setButtonView decides the action: "审批" opens the pass/reject
        // list and "查看设备" opens the applied-device list.
        if (next.text == "审批") {
            bottomListDialog?.showBottomDialog()
        }
        if (next.text == "查看设备") {
            var intent = Intent(this, AppliedDeviceActivity::class.java)
            intent.putExtra("applyId", mViewModel.applyId)
            startActivity(intent)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.apply_detail_agreen -> {
                val intent = Intent(this, DeviceDistributionActivity::class.java)
                intent.putExtra("applyId", mViewModel.applyId)
                // The agree path hands off to distribution with applyWay "2". Its result returns
                // through onActivityResult.
                intent.putExtra("applyWay", "2")
                startActivityForResult(intent, mViewModel.REQUEST_REFRESH)
            }
            R.id.apply_detail_refuse -> {
                val dialog = EditDialog(this)
                dialog.show()
                dialog.setConfirm(object : EditDialog.OnConfirmListener {
                    override fun onConfirm(s: String?) {
                        if (s.isNullOrEmpty()) {

                            ToastUtil.showShortToastCenter(
                                this@ApplyFractionDetailActivity,
                                "请输入拒绝原因"
                            )
                            return
                        }
                        // Same reason check as the bottom-list reject, but this path sends code
                        // "3".
                        mViewModel.isPass = "3"
                        mViewModel.deviceAudit(s)
                    }
                })
            }

        }

    }

    override fun onDialogClick() {
        // Approval needs no reason, so an empty string is passed with code "1".
        mViewModel.isPass = "1"
        mViewModel.deviceAudit("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any child activity that returns RESULT_OK closes this
        // screen and passes OK upward. A cancelled result leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_apply_fraction_detail
}
