package com.obrador.business.ui.applyandapproval.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrador.business.R
import com.obrador.business.databinding.ActivityApplyDeviceDetailBinding
import com.obrador.business.dialog.BottomListDialog
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.EditDialog
import com.obrador.business.ui.applyandapproval.DeviceDisManager
import com.obrador.business.ui.applyandapproval.adapter.ApplyDeviceAdapter
import com.obrador.business.ui.applyandapproval.viewmodel.ApplyDeviceDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.baseactivity.BigImgActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.ApplyDeviceDetailBean

class ApplyDeviceDetailActivity : BaseBindingActivity<ApplyDeviceDetailViewModel, ActivityApplyDeviceDetailBinding>(), CommonDialog.DialogClickListener,
    View.OnClickListener {
    private var applyDeviceAdapter: ApplyDeviceAdapter? = null
    private var bottomList: MutableList<String> = mutableListOf()
    private var bottomListDialog: BottomListDialog? = null
    internal var commonDialog: CommonDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_device_detail
    }

    override fun initView() {
        bottomList.add("通过")
        bottomList.add("拒绝")

        bottomListDialog = BottomListDialog(this, bottomList)

        // Hidden until the detail loads; setButtonView decides whether it shows and what it says.
        findViewById<Button>(R.id.next).visibility = View.GONE

        if (intent.data != null) {
            val uri = intent.data as Uri
            // A missing applyId becomes the string "null", because toString() on a null String?
            // returns "null". The same happens with the extras below.
            mViewModel.applyId = uri.getQueryParameter("applyId").toString()
            // With no isApply parameter the screen opens as "apply". Only "false" or "0" select
            // "approval".
            mViewModel.type = if (uri.getBooleanQueryParameter("isApply", true)) "apply" else "approval"
        } else {
            mViewModel.applyId = intent.getStringExtra("applyId").toString()
            mViewModel.type = intent.getStringExtra("type").toString()
        }

        register(findViewById(R.id.cont))
        mBinding.viewmodel = mViewModel

        // The list is usually still empty here. Rows arrive later through setList in the observer.
        applyDeviceAdapter = ApplyDeviceAdapter(mViewModel.applyDeviceDetailBean.value?.list?.toMutableList())
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = applyDeviceAdapter

    }

    /**
     * Runs only after allotStatus is set from the loaded bean. For combinations not listed, such
     * as "apply" with "0", the earlier visibility is kept. Status "3" applies to both types and
     * shows the remark row.
     */
    private fun setButtonView() {
        if (mViewModel.type == "apply") {
            findViewById<LinearLayout>(R.id.apply_detail_allot).visibility = View.GONE
        }

        if (mViewModel.type == "apply" && mViewModel.allotStatus == "1") {
            findViewById<Button>(R.id.next).visibility = View.GONE
            findViewById<LinearLayout>(R.id.apply_detail_allot).visibility = View.GONE
        }

        if (mViewModel.type == "apply" && mViewModel.allotStatus == "2") {
            findViewById<Button>(R.id.next).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.apply_detail_allot).visibility = View.GONE
            // nextAudit matches on this exact label, so both places must change together.
            findViewById<Button>(R.id.next).text = "查看设备"
        }

        if (mViewModel.type == "approval" && mViewModel.allotStatus == "0") {
            findViewById<Button>(R.id.next).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.apply_detail_allot).visibility = View.GONE
            // nextAudit opens the approve/reject sheet when the label is exactly this text.
            findViewById<Button>(R.id.next).text = "审批"
        }
        if (mViewModel.type == "approval" && mViewModel.allotStatus == "1") {
            findViewById<Button>(R.id.next).visibility = View.GONE
            findViewById<LinearLayout>(R.id.apply_detail_allot).visibility = View.VISIBLE
        }

        if (mViewModel.type == "approval" && mViewModel.allotStatus == "2") {
            findViewById<Button>(R.id.next).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.apply_detail_allot).visibility = View.GONE
            findViewById<Button>(R.id.next).text = "查看设备"
        }

        if (mViewModel.allotStatus == "3") {
            findViewById<Button>(R.id.next).visibility = View.GONE
            findViewById<LinearLayout>(R.id.approval_remark).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.apply_detail_allot).visibility = View.GONE
        }

    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.applyDeviceDetailBean.observe(
            this,
            object : Observer<ApplyDeviceDetailBean> {

                override fun onChanged(bean: ApplyDeviceDetailBean) {
                    // This must be set before setButtonView below, which branches on it.
                    mViewModel.allotStatus = bean.financeApplyAuditVO.allotStatus.toString()
                    applyDeviceAdapter?.setList(bean.list)
                    DeviceDisManager.getInstance()
                        .setNeedDisList(this@ApplyDeviceDetailActivity, bean.list)

                    // The image row is never made visible again here. A later reload with a URL
                    // still leaves it hidden.
                    if (TextUtils.isEmpty(bean.financeApplyAuditVO.advanceUrl)) {
                        findViewById<LinearLayout>(R.id.advanceUrl_img).visibility = View.GONE
                    }

                    setButtonView()
                }

            })

        // Any emitted code counts as success. The caller receives RESULT_OK and this screen
        // closes.
        mViewModel.deviceAuditCode.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                ToastUtil.showShortToastCenter(this@ApplyDeviceDetailActivity, "操作成功")
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        //标题栏
        back(findViewById(R.id.titleView))
        findViewById<Button>(R.id.next).setOnClickListener {
            nextAudit()
        }

        findViewById<TextView>(R.id.apply_detail_refuse).setOnClickListener(this)
        findViewById<TextView>(R.id.apply_detail_agreen).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.advanceUrl_img).setOnClickListener(this)

        bottomListDialog?.setOnItemClickListener(object : BottomListDialog.OnItemClickListener {
            override fun onClick(position: Int) {
                // Positions follow the order of bottomList: 0 is "通过" and 1 is "拒绝".
                when (position) {
                    0 -> {
                        commonDialog =
                            CommonDialog(this@ApplyDeviceDetailActivity, "确认通过", "确认通过审批吗？", "确认", "取消", this@ApplyDeviceDetailActivity)
                        commonDialog?.show()
                    }
                    1 -> {
                        var dialog = EditDialog(this@ApplyDeviceDetailActivity)
                        dialog.show()
                        dialog.setConfirm(object : EditDialog.OnConfirmListener {
                            override fun onConfirm(text: String?) {
                                // An empty or null reason only shows a toast. No request is sent
                                // and the dialog's own behaviour decides whether it stays open.
                                if (text.isNullOrEmpty()) {
                                    ToastUtil.showShortToastCenter(
                                        this@ApplyDeviceDetailActivity,
                                        "请输入拒绝原因"
                                    )
                                } else {
                                    // Rejecting from the sheet sends pass "2". The refuse button
                                    // below sends "3".
                                    mViewModel.isPass = "2"
                                    mViewModel.deviceAudit(text)
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    private fun nextAudit() {

        // The action is chosen by comparing the button's current label, not allotStatus.
        if (findViewById<Button>(R.id.next).text == "审批") {
            bottomListDialog?.showBottomDialog()
        }

        if (findViewById<Button>(R.id.next).text == "查看设备") {
            var intent = Intent(this@ApplyDeviceDetailActivity, AppliedDeviceActivity::class.java)
            intent.putExtra("applyId", mViewModel.applyId)
            startActivity(intent)
        }

    }

    /**
     * Only the approve confirmation dialog created for sheet position 0 uses this listener. It
     * sends pass "1" with an empty remark.
     */
    override fun onDialogClick() {
        mViewModel.isPass = "1"
        mViewModel.deviceAudit("")

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.apply_detail_refuse -> {
                var dialog = EditDialog(this@ApplyDeviceDetailActivity)
                dialog.show()
                dialog.setConfirm(object : EditDialog.OnConfirmListener {
                    override fun onConfirm(text: String?) {
                        if (text.isNullOrEmpty()) {
                            ToastUtil.showShortToastCenter(
                                this@ApplyDeviceDetailActivity,
                                "请输入拒绝原因"
                            )
                        } else {
                            mViewModel.isPass = "3"
                            mViewModel.deviceAudit(text)
                        }
                    }
                })
            }
            R.id.apply_detail_agreen -> {
                val intent = Intent(this, DeviceDistributionActivity::class.java)
                intent.putExtra("applyId", mViewModel.applyId)
                intent.putExtra("applyWay", "1")
                // The distribution screen's RESULT_OK is handled in onActivityResult.
                startActivityForResult(intent, mViewModel.REQUEST_REFRESH)
            }

            R.id.advanceUrl_img -> {
                // The row can still be tapped before the data loads, so a missing URL is ignored
                // here.
                if(TextUtils.isEmpty(mViewModel.applyDeviceDetailBean.value?.financeApplyAuditVO?.advanceUrl)){
                    return
                }
                val intent = Intent(this, BigImgActivity::class.java)
                intent.putExtra("zoomImg", mViewModel.applyDeviceDetailBean.value?.financeApplyAuditVO?.advanceUrl)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so RESULT_OK from any child started for a result closes
        // this screen and passes success upward.
        if (resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
