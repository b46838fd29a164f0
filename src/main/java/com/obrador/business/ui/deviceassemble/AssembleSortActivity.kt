/*
 * Lets the user tap sub-device modules one by one to give each a running order number, then saves
 * that order through the view model. The module list lives in
 * `AssembleManager.instance.subDeviceList`. This screen writes each module's `sort` into that
 * list, and the adapter is built from it and redrawn after each change. The `sort` counter tracks
 * the last number handed out, and `isEdit` makes leaving ask for confirmation. When `subCode`
 * emits after saving, a dialog appears and the app returns to `AssembleIndexActivity` after three
 * seconds or on confirm.
 */
package com.obrador.business.ui.deviceassemble

import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.SingleBtnDialog
import com.obrador.business.ui.deviceassemble.adapter.AssembleSortAdapter
import com.obrador.business.ui.deviceassemble.viewmodel.AssembleSortViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.DeviceSubInfo
import kotlinx.android.synthetic.main.activity_assemble_sort.*

class AssembleSortActivity: BaseActivity<AssembleSortViewModel>(), OnItemClickListener {

    private lateinit var deviceAdapter: AssembleSortAdapter
    // Set by any tap on a module or by the reset action, and never cleared. Once true, both back
    // paths show a confirm dialog before finishing.
    var isEdit = false
    lateinit var commonDialog: CommonDialog
    lateinit var singleDialog: SingleBtnDialog
    // Last order number given out, where 0 means none yet. It must stay in step with the modules'
    // `sort` fields, so every reset clears both.
    private var sort = 0

    override fun initView() {
        mViewModel.deviceId = intent.getStringExtra("deviceId")
        // Clears stale order numbers so every module starts unsorted, matching the counter's start
        // at 0.
        AssembleManager.instance.subDeviceList?.value?.forEach { it.sort = 0 }
        deviceAdapter = AssembleSortAdapter(AssembleManager.instance.subDeviceList?.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = deviceAdapter
        deviceAdapter.setEmptyView(R.layout.layout_empty)
        device_num.text = mViewModel.deviceId
    }

    override fun initData() {
        mViewModel.subCode.observe(this, Observer {
            val handler = Handler()
            // Runs after 3000 ms unless the confirm button cancels it first.
            val runnable = Runnable {
                val intent = Intent(this,AssembleIndexActivity::class.java)
                // `FLAG_ACTIVITY_CLEAR_TOP` returns to an existing `AssembleIndexActivity` and
                // clears the activities above it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
            handler.postDelayed(runnable,3000)
            singleDialog = SingleBtnDialog(this)
            singleDialog.show()
            singleDialog.setConfirm {
                // Cancels the pending delayed navigation, so the index screen is not started a
                // second time.
                handler.removeCallbacksAndMessages(null)
                val intent = Intent(this,AssembleIndexActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        })
    }

    override fun initListener() {
        title_view.setLeftImageOnClickListener {
            if (isEdit) {
                commonDialog = CommonDialog(this, "提示", "还未完成绑定，返回将不能保存。确认返回吗？"
                    , "确认", "取消", CommonDialog.DialogClickListener {
                        finish()
                    })
                commonDialog.show()
            } else {
                finish()
            }
        }
        deviceAdapter.setOnItemClickListener(this)
        title_view.setRightTextOnClickListener {
            isEdit = true
            // Restarts ordering by clearing every module's number and the counter together.
            AssembleManager.instance.subDeviceList?.value?.forEach { it.sort = 0 }
            sort = 0
            deviceAdapter.notifyDataSetChanged()
        }
        submit.setOnClickListener {
            // Any module still at 0 blocks saving: a toast shows, and the labelled return leaves
            // only this click lambda.
            AssembleManager.instance.subDeviceList?.value?.forEach {
                if (it.sort == 0){
                    ToastUtil.showShortToastCenter(this,"请将所有租借模块排序才能保存")
                    return@setOnClickListener
                }
            }
            commonDialog = CommonDialog(this, "保存", "请注意将设备模块调整成与设备实际情况一致，否则会导致用户租借产生偏差"
                , "确认", "取消", CommonDialog.DialogClickListener {
                    // Saving happens only after the user confirms; the result comes back through
                    // `subCode`.
                    mViewModel.subList()
                })
            commonDialog.show()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        isEdit = true
        val info = adapter.data[position] as DeviceSubInfo
        val sort = sort
        // Once the counter equals the list size, every module is numbered and further taps do
        // nothing. For example, with 3 modules the taps give 1, 2, 3, and a fourth tap returns
        // here.
        if(sort == AssembleManager.instance.subDeviceList?.value?.size ){
            return
        }
        // A module that already has a number keeps it.
        if (info.sort>0) {
            return
        }
        // each tap on an unsorted module gives it the next order number
        this.sort++
        AssembleManager.instance.subDeviceList?.value?.get(position)?.sort = this.sort
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        if (isEdit) {
            commonDialog = CommonDialog(this, "提示", "还未完成绑定，返回将不能保存。确认返回吗？"
                , "确认", "取消", CommonDialog.DialogClickListener {
                    finish()
                })
            commonDialog.show()
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_assemble_sort
    }


}
