/*
 * Shows the detail screen for one device. It puts the intent's deviceId into the view model's
 * request map, asks the view model to load the device detail, and redraws the screen whenever
 * deviceDetailBean emits. Button taps open confirmation or remark dialogs, and their callbacks
 * call view model actions. Those actions report back through LiveData codes, whose observers show
 * a toast and then either refresh the data or close the screen. If the loaded device has isMine
 * equal to 0, the screen hands over to StaffStoreDetailActivity and closes.
 */
package com.obrador.business.ui.deviceedit.activity

import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityDeviceBinding
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.DeviceRemarkDialog
import com.obrador.business.ui.deviceedit.adapter.DeviceSlotAdapter
import com.obrador.business.ui.deviceedit.viewmodel.DeviceViewModel
import com.obrador.business.ui.storeabout.activity.StaffStoreDetailActivity
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.SlotInfo

class DeviceActivity : BaseBindingActivity<DeviceViewModel, ActivityDeviceBinding>(),
    View.OnClickListener {

    var deviceSlotAdapter: DeviceSlotAdapter? = null
    var slotInfo: SlotInfo? = null
    var commonDialog: CommonDialog? = null
    var editDialog: DeviceRemarkDialog? = null

    override fun initView() {
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert
        register(findViewById(R.id.cont))
        val deviceId = intent.getStringExtra("deviceId")
        // The same map entry is read again in the deviceDetailBean observer, which passes it on
        // when redirecting to StaffStoreDetailActivity.
        mViewModel.map["deviceId"] = deviceId
        // The detail may not be loaded yet, so the first list comes from whatever deviceDetailBean
        // holds now; the rows are replaced through setList each time the detail emits.
        deviceSlotAdapter = DeviceSlotAdapter(mViewModel.deviceDetailBean.value?.slotInfo)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = deviceSlotAdapter

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<TextView>(R.id.device_remark).setOnClickListener(this)
        findViewById<TextView>(R.id.device_detail_restart).setOnClickListener(this)
        findViewById<TextView>(R.id.device_detail_recycle).setOnClickListener(this)
        findViewById<TextView>(R.id.device_store).setOnClickListener(this)

        // Child views must be registered here before the item-child listener below receives clicks
        // for them.
        deviceSlotAdapter?.addChildClickViewIds(R.id.switch_lock)
        deviceSlotAdapter?.addChildClickViewIds(R.id.img_pop)

        deviceSlotAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.switch_lock -> {

                }
                R.id.img_pop -> {

                }

            }

        }
    }

    override fun createObserver() {
        super.createObserver()
        // A lock result only redraws the existing rows; it does not fetch the detail again.
        mViewModel.lockCode.observe(this, {
            deviceSlotAdapter?.notifyDataSetChanged()
        })

        mViewModel.popCode.observe(this, {
            mViewModel.refresh()
        })

        mViewModel.restartCode.observe(this, {
            ToastUtil.showShortToastCenter(this, "重启成功")
            mViewModel.refresh()
        })

        // After a remark is saved, the bottom bar is hidden and the remark dialog closed; the bar
        // becomes visible again when the refreshed detail arrives.
        mViewModel.remarkCode.observe(this, {
            findViewById<ConstraintLayout>(R.id.bottom).visibility = View.GONE
            editDialog?.dismiss()
            ToastUtil.showShortToastCenter(this, "备注设置成功")
            mViewModel.refresh()
        })

        // The loading dialog shown here is dismissed in the deviceDetailBean observer once the
        // refreshed detail is delivered.
        mViewModel.popCode.observe(this, {
            loadingDialog?.show()
            mViewModel.refresh()
        })
        // A recycled device closes the screen with RESULT_OK, so the caller can tell that the
        // device was recycled.
        mViewModel.recycleCode.observe(this, {
            ToastUtil.showShortToastCenter(this, "设备回收成功")
            setResult(RESULT_OK)
            finish()
        })

        // A ViewStub leaves the view hierarchy once it is inflated, so later lookups of this id
        // can return null, and the safe call then skips it; error_text lives in the inflated
        // layout.
        mViewModel.deviceMsg.observe(this, {
            findViewById<ViewStub?>(R.id.viewstub)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_text).text = it
        })

        mViewModel.deviceDetailBean.observe(this,{
            // For a device that is not the user's own, the staff detail screen is started with the
            // same deviceId; the rest of this block still runs before this activity finishes.
            if (it.isMine == 0){
                Intent(this,StaffStoreDetailActivity::class.java).apply {
                    putExtra("deviceId",mViewModel.map["deviceId"])
                }.also {
                    startActivity(it)
                }
                finish()
            }
            // Each emission replaces the slot rows, makes the bottom bar visible, shows the loaded
            // state and closes any loading dialog.
            deviceSlotAdapter?.setList(it.slotInfo)
            findViewById<ConstraintLayout>(R.id.bottom).visibility = View.VISIBLE
            loadService?.showSuccess()
            loadingDialog?.dismiss()
            // The remark row appears only when remarks is neither null nor empty.
            if (it.remarks.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.remark_ll).visibility = View.GONE
            }else{
                findViewById<LinearLayout>(R.id.remark_ll).visibility = View.VISIBLE
            }
            // oneOrMore equal to 1 hides device_detail_sinal; any other value, including 0, shows
            // it.
            if (it.oneOrMore == 1){
                findViewById<TextView>(R.id.device_detail_sinal).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.device_detail_sinal).visibility = View.VISIBLE
            }
            // Without a storeId, both the store link and the recycle action are hidden.
            if (it.storeId.isNullOrEmpty()){
                findViewById<TextView>(R.id.device_store).visibility = View.GONE
                findViewById<TextView>(R.id.device_detail_recycle).visibility = View.GONE
            }
        })


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.device_detail_restart -> {
                // On confirm, a "command sent" toast shows at once; the success toast comes later
                // from the restartCode observer.
                commonDialog = CommonDialog(this,"提示","是否要重启设备?","确认", "取消",object : CommonDialog.DialogClickListener{
                    override fun onDialogClick() {
                            ToastUtil.showShortToastCenter(this@DeviceActivity, "已发送重启指令")
                            mViewModel.restart()
                    }

                })
                commonDialog?.show()
            }

            R.id.device_detail_recycle -> {
                commonDialog = CommonDialog(this,"回收设备","是否要回收该设备?","确认", "取消",object : CommonDialog.DialogClickListener{
                    override fun onDialogClick() {
                        // recover runs only when a detail with a non-null deviceId has been
                        // loaded; otherwise confirming does nothing.
                        mViewModel.deviceDetailBean.value?.deviceId?.let { mViewModel.recover(it) }
                    }
                })
                commonDialog?.show()
            }

            R.id.device_remark -> {
                 // The dialog opens prefilled with the current remarks; it is closed by the
                 // remarkCode observer after the save succeeds, not by the confirm callback.
                 editDialog = DeviceRemarkDialog(this,mViewModel.deviceDetailBean.value?.remarks)
                editDialog?.show()
                editDialog?.setConfirm(object : DeviceRemarkDialog.OnConfirmListener {
                    override fun onConfirm(remark: String) {
                            mViewModel.remark(remark)
                    }
                })
            }
            R.id.device_store -> {
                mViewModel.deviceDetailBean.value?.let {
                    val storeId = it.storeId
                    storeId?.let {
                        // isEdit is passed as the string "0", not as a number or boolean.
                        Intent(this, StoreDetailActivity::class.java).apply {
                            putExtra("storeId", storeId)
                            putExtra("isEdit", "0")
                        }.also {
                            startActivity(it)
                        }
                    }
                }
            }
        }

    }
}
