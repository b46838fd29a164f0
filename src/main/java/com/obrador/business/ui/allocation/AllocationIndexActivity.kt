/*
 * Builds the list of devices to allocate, held as the observable subDeviceList in the shared
 * AllocationManager, and lets the user pass that list on to AllocationReceiveAgentActivity.
 * Devices arrive either by scanning a code, which is sent to the view model and comes back through
 * its sanDeviceBean, or through AllocationChooseDeviceActivity. The list is shown through
 * deviceAdapter, and each change switches between the recycler and an empty-state view stub.
 * Leaving with devices entered needs a confirmation, and onDestroy calls clearDevice on the
 * manager only when the activity is really finishing.
 */
package com.obrador.business.ui.allocation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.allocation.adapter.AllocationIndexAdapter
import com.obrador.business.ui.allocation.viewmodel.AllocationIndexViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.expand.otherwise
import com.obrador.lib_base.expand.yes
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.DeviceDetailBean
import com.obrador.lib_network.bean.IdelDeviceBean
import com.obrador.lib_qrcode.CaptureActivity
import kotlinx.android.synthetic.main.activity_allocation_index.*

class AllocationIndexActivity : BaseActivity<AllocationIndexViewModel>(), View.OnClickListener,
    OnItemChildClickListener {
    // Built from the manager's list in initView and used by initListener to register row delete
    // clicks.
    private lateinit var deviceAdapter: AllocationIndexAdapter
    // Rebuilt on each back request from the title bar or back key, and shown only when devices are
    // listed.
    lateinit var commonDialog: CommonDialog;
    // Empty-state placeholder; setting a ViewStub to VISIBLE inflates its layout the first time.
    private var viewstub: ViewStub? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_allocation_index
    }


    override fun initView() {
        // Takes the list value held right now; later changes reach the adapter through setList.
        deviceAdapter =
            AllocationIndexAdapter(AllocationManager.getInstance().subDeviceList?.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = deviceAdapter
         viewstub=findViewById<ViewStub>(R.id.sign_viewstub)
    }


    override fun initData() {

        // Turns each device detail returned by a scan into an IdelDeviceBean with an empty list,
        // zero counts, empty strings and a true flag, then adds it unless its deviceId is already
        // listed. For example, with device "A" already listed, scanning "A" again shows a toast
        // and leaves the list as it was.
        getMViewModel().sanDeviceBean.observe(this, Observer<DeviceDetailBean> { t ->


            val idelDevice = IdelDeviceBean(
                t.deviceId, t.deviceType,
                t.deviceTypeName, ArrayList(), 0, 0, 0, "", "", true
            )

            if (AllocationManager.getInstance().subDeviceList?.value?.size == 0)
                AllocationManager.getInstance().addDevice(idelDevice)
            else
                AllocationManager.getInstance().subDeviceList?.value?.let { list ->
                    if (list.any { it.deviceId == idelDevice.deviceId })
                        ToastUtil.showShortToastCenter(this@AllocationIndexActivity, "设备已录入，请勿重复录入")
                    else
                        AllocationManager.getInstance().addDevice(idelDevice)
                }
            // Refreshes the rows and the empty state even when the scan was a duplicate.
            deviceAdapter.setList(AllocationManager.getInstance().subDeviceList?.value)
            deviceAdapter.notifyDataSetChanged()

            if (AllocationManager.getInstance().subDeviceList?.value.isNullOrEmpty()) {
                viewstub?.visibility = View.VISIBLE
                recycler.visibility = View.GONE
            } else {
                viewstub?.visibility = View.GONE
                recycler.visibility = View.VISIBLE
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Clears this owner's earlier observers first, so that resuming several times does not
        // stack observers that each redraw the list.
        AllocationManager.getInstance().subDeviceList?.removeObservers(this)
        // Redraws when the shared list changes while this screen is resumed, for example after
        // devices are picked in AllocationChooseDeviceActivity.
        AllocationManager.getInstance().subDeviceList?.observe(this, Observer<List<IdelDeviceBean>> {
            deviceAdapter.setList(it)
            if (it.isNullOrEmpty()) {
                viewstub?.visibility = View.VISIBLE
                recycler.visibility = View.GONE
            } else {
                viewstub?.visibility = View.GONE
                recycler.visibility = View.VISIBLE
            }
            deviceAdapter.notifyDataSetChanged()
        })

    }


    override fun initListener() {
        add_list_device.setOnClickListener(this)
        scan_device.setOnClickListener(this)
        titleView.setRightTextOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Moving on is blocked until at least one device is listed.
                if (AllocationManager.getInstance().subDeviceList?.value.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this@AllocationIndexActivity, "请先录入设备")
                } else {
                    // A RESULT_OK for REQUEST_REFRESH closes this screen in onActivityResult.
                    startActivityForResult(Intent(this@AllocationIndexActivity,AllocationReceiveAgentActivity::class.java),getMViewModel().REQUEST_REFRESH)
                }
            }
        })
        titleView.setLeftImageOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                commonDialog = CommonDialog(
                    this@AllocationIndexActivity, "温馨提示", "返回后已录入设备将清空，是否确认返回？", "确认", "取消",
                    object :
                        CommonDialog.DialogClickListener {
                        override fun onDialogClick() {
                            finish()

                        }
                    })
                // Same rule as onBackPressed: an empty list leaves at once, otherwise the user
                // must confirm.
                AllocationManager.getInstance().subDeviceList?.value.apply {
                    isNullOrEmpty().yes {
                        finish()
                   }.otherwise {
                       commonDialog.show()
                   }
                }

            }
        })
        // Delete taps on each row go to onItemChildClick.
        deviceAdapter.addChildClickViewIds(R.id.device_delete)
        deviceAdapter.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_list_device -> {
                startActivity(Intent(this@AllocationIndexActivity,AllocationChooseDeviceActivity::class.java))
            }
            R.id.scan_device -> {
                CheckPermissionUtils.getPermission(this, getMViewModel().permissionsGroups)
                CheckPermissionUtils.setOnCheckResultListener(object :
                    CheckPermissionUtils.OnCheckResultListener {
                    override fun onCheckResult(allGranted: Boolean) {

                        // The scanner opens only when every requested permission is granted.
                        if (allGranted) startActivityForResult(
                            Intent(
                                this@AllocationIndexActivity,
                                CaptureActivity::class.java
                            ),
                            getMViewModel().REQUEST_CODE_SCAN
                        )
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so cancelled scans and cancelled hand-overs are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    getMViewModel().REQUEST_CODE_SCAN -> {

                        var equipmentId = data?.getStringExtra("SCAN_RESULT")

                        // A scanned URL carries the device id after its last slash
                        if (equipmentId!!.contains("/")) {
                            // For example, "x/y/ABC123" becomes "ABC123", while a value with no
                            // slash is passed on unchanged.
                            equipmentId = equipmentId.substring(equipmentId.lastIndexOf("/") + 1)
                        }
                     // The lookup result comes back through the sanDeviceBean observer set up in
                     // initData.
                     getMViewModel().submit(equipmentId)
                    }

                    getMViewModel().REQUEST_REFRESH->{
                        finish()
                    }


                }

            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row position is used as the manager's list index, because the adapter shows that
        // same list in the same order.
        AllocationManager.getInstance().removeDevice(position)

        // Switches to the empty state once the last device is removed.
        if (AllocationManager.getInstance().subDeviceList?.value.isNullOrEmpty()) {
            viewstub?.visibility = View.VISIBLE
            recycler.visibility = View.GONE
        } else {
            viewstub?.visibility = View.GONE
            recycler.visibility = View.VISIBLE
        }
        deviceAdapter.notifyDataSetChanged()
    }


    // Replaces the default back action: an empty list finishes at once, while a non-empty list
    // asks the user first, because leaving clears the entered devices.
    override fun onBackPressed() {


        commonDialog = CommonDialog(
            this@AllocationIndexActivity, "温馨提示", "返回后已录入设备将清空，是否确认返回？", "确认", "取消",
            object :
                CommonDialog.DialogClickListener {
                override fun onDialogClick() {
                    finish()

                }
            })
       AllocationManager.getInstance().subDeviceList?.value.apply {
            isNullOrEmpty().yes {

                finish()
            }.otherwise {

                commonDialog.show()
            }
        }



    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed for a configuration change, so the
        // entered devices survive rotation and are cleared only when the screen is really left.
        if (isFinishing) AllocationManager.getInstance().clearDevice()


    }


}
