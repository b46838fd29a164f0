/*
 * Drives a device-allocation screen whose data lives in DeviceDisManager rather than in the
 * activity. Devices arrive by two paths. A QR scan returns through onActivityResult to
 * mViewModel.getDeviceDetail, and its deviceDetail result is added to the manager. Alternatively,
 * DeviceTypeActivity is opened, and on return onResume recounts and redraws. The adapters wrap the
 * manager's lists, so each change here is followed by notifyDataSetChanged(), usually after
 * initDeviceNum(). Submission goes through mViewModel.allocate, and an alloteCode emission ends
 * the screen with RESULT_OK.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.applyandapproval.DeviceDisManager
import com.obrador.business.ui.applyandapproval.adapter.DeviceDisDetailAdapter
import com.obrador.business.ui.applyandapproval.adapter.DeviceDisNumAdapter
import com.obrador.business.ui.applyandapproval.viewmodel.DeviceDistributionViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_qrcode.CaptureActivity

/**
 * Collects scanned or chosen devices in the shared DeviceDisManager singleton, submits them once
 * isEquals() holds, and clears that shared state when it finishes so the next visit starts empty.
 */
class DeviceDistributionActivity : BaseActivity<DeviceDistributionViewModel>(),
    OnItemChildClickListener, CommonDialog.DialogClickListener {

    /**
     * Shown by both the title's back icon and the back key. Its click callback is onDialogClick,
     * which finishes the screen.
     */
    var commonDialog: CommonDialog? = null
    /**
     * Two-column grid over needDisList(). It is never notified in this class, so it keeps the
     * counts it had when the screen was created.
     */
    var deviceNeedAdapter: DeviceDisNumAdapter? = null
    /**
     * Built on the list initDeviceNum() returns. The observers and onResume call initDeviceNum()
     * again before notifying this adapter.
     */
    var deviceDisAdapter: DeviceDisNumAdapter? = null
    /**
     * Wraps deviceList itself, so a row position here is the index that removeDevice receives in
     * onItemChildClick.
     */
    var deviceDisDetailAdapter: DeviceDisDetailAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_device_distribution
    }

    override fun initView() {
        commonDialog = CommonDialog(this, "注意", "返回后已录入设备将清空，是否确认返回？", "确认", "取消", this)
        // applyId is forwarded to DeviceTypeActivity, while applyWay is only stored on the view
        // model.
        mViewModel.applyId = intent.getStringExtra("applyId").toString()
        mViewModel.applyWay = intent.getStringExtra("applyWay").toString()
        deviceNeedAdapter = DeviceDisNumAdapter(DeviceDisManager.instance.needDisList())
        findViewById<RecyclerView>(R.id.waitRecycler).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.waitRecycler).adapter = deviceNeedAdapter
        deviceDisAdapter = DeviceDisNumAdapter(DeviceDisManager.instance.initDeviceNum())
        findViewById<RecyclerView>(R.id.readyRecycler).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.readyRecycler).adapter = deviceDisAdapter
        deviceDisDetailAdapter = DeviceDisDetailAdapter(DeviceDisManager.instance.deviceList)
        findViewById<RecyclerView>(R.id.deviceRecycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.deviceRecycler).adapter = deviceDisDetailAdapter
    }

    override fun createObserver() {
        super.createObserver()
        // Runs after a scan lookup. The device is added to the shared list, counts are recomputed,
        // and both the count grid and the detail list are redrawn.
        mViewModel.deviceDetail.observe(this@DeviceDistributionActivity) {
            DeviceDisManager.instance.addDevice(it)
            DeviceDisManager.instance.initDeviceNum()
            deviceDisAdapter?.notifyDataSetChanged()
            deviceDisDetailAdapter?.notifyDataSetChanged()
        }

        // Messages from the manager are shown only when non-empty, so the empty string posted in
        // onDestroy resets the value without a toast.
        DeviceDisManager.instance.deviceDisManagerMsg.observe(this@DeviceDistributionActivity) {
            if (!it.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this@DeviceDistributionActivity, it)
            }
        }
        // The emitted value is not inspected, so any emission counts as success. The finish() call
        // leads to onDestroy with isFinishing true, which empties the shared lists.
        mViewModel.alloteCode.observe(this@DeviceDistributionActivity) {
            ToastUtil.showShortToastCenter(this@DeviceDistributionActivity, "设备分配成功")
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    override fun initData() {

    }

    override fun initListener() {
        findViewById<TitleView>(R.id.titleView).setLeftImageOnClickListener {
            commonDialog?.show()
        }
        // Each click requests mViewModel.permissionsGroup and registers the result listener again.
        // Only a granted result opens CaptureActivity, under request code QRCODE, which
        // onActivityResult matches.
        findViewById<TextView>(R.id.scan_in).setOnClickListener {
            CheckPermissionUtils.getPermission(
                this@DeviceDistributionActivity,
                mViewModel.permissionsGroup
            )
            CheckPermissionUtils.setOnCheckResultListener(object :
                CheckPermissionUtils.OnCheckResultListener {
                override fun onCheckResult(ok: Boolean) {
                    if (ok) {
                        startActivityForResult(
                            Intent(
                                this@DeviceDistributionActivity,
                                CaptureActivity::class.java
                            ), mViewModel.QRCODE
                        )
                    }
                }

            })


        }
        // Opened with startActivity rather than for a result. Devices picked there show up when
        // onResume runs on return.
        findViewById<TextView>(R.id.all_in).setOnClickListener {
            val intent = Intent(this@DeviceDistributionActivity, DeviceTypeActivity::class.java)
            intent.putExtra("applyId", mViewModel.applyId)
            startActivity(intent)
        }
        // Submission is blocked until isEquals() holds. Otherwise only a toast is shown and
        // nothing is sent.
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener {
            if (DeviceDisManager.instance.isEquals()) {
                mViewModel.allocate(DeviceDisManager.instance.deviceList)
            } else {
                ToastUtil.showShortToastCenter(this@DeviceDistributionActivity, "请选择相对应数量设备")
            }
        }
        // Only the device_delete view inside a detail row triggers onItemChildClick.
        deviceDisDetailAdapter?.addChildClickViewIds(R.id.device_delete)
        deviceDisDetailAdapter?.setOnItemChildClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans are ignored. A missing SCAN_RESULT is still passed to getDeviceDetail as
        // null.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                mViewModel.QRCODE -> {
                    mViewModel.getDeviceDetail(data?.getStringExtra("SCAN_RESULT"))
                }
            }

        }
    }

    /**
     * Also runs on return from DeviceTypeActivity, so changes made to the shared lists there are
     * recounted and redrawn.
     */
    override fun onResume() {
        super.onResume()
        DeviceDisManager.instance.initDeviceNum()
        deviceDisAdapter?.notifyDataSetChanged()
        deviceDisDetailAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData hands its current value to each new observer, so resetting it keeps the last
        // message from being shown again on the next visit.
        DeviceDisManager.instance.deviceDisManagerMsg.postValue("")
        // onDestroy also runs when the activity is recreated for a configuration change. Clearing
        // only when finishing keeps the entered devices across a recreate.
        if (isFinishing) {
            DeviceDisManager.instance.initDeviceNum().clear()
            DeviceDisManager.instance.deviceList.clear()
        }
    }

    /**
     * position indexes deviceList, which the detail adapter wraps. The count grid is redrawn, but
     * deviceNeedAdapter is not.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DeviceDisManager.instance.removeDevice(position)
        deviceDisAdapter?.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /**
     * super is not called, so the back key never closes the screen directly. Only the dialog's
     * click callback does.
     */
    override fun onBackPressed() {
        commonDialog?.show()
    }

    override fun onDialogClick() {
        finish()
    }
}
