/*
 * Shows one staff member's details and device list from StaffDetailViewModel and offers edit,
 * delete and two manager screens. The "id" extra goes into the view model in initView, and
 * onResume calls getNewData on every return to the screen. The staffDetailBean observer feeds the
 * device adapter and toggles the empty label. The delStaffCode observer ends the screen with
 * RESULT_OK, which StaffIndexActivity takes as its cue to reload the list.
 */
package com.obrador.business.ui.staffmanager.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityStaffDetailBinding
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.staffmanager.adapter.StaffAssetAdapter
import com.obrador.business.ui.staffmanager.viemodel.StaffDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class StaffDetailActivity : BaseBindingActivity<StaffDetailViewModel, ActivityStaffDetailBinding>(),
    View.OnClickListener {
    /**
     * Built in initView before any details arrive, then refilled by the staffDetailBean observer
     * each time the view model publishes new details.
     */
    var staffAssetAdapter: StaffAssetAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_staff_detail
    }

    override fun initView() {
        // A missing extra leaves userId null; the view model's loading and delete calls read it
        // from here.
        mViewModel.userId = intent.getStringExtra("id")
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert

        // Details are normally not loaded yet at this point, so value is usually null and the
        // adapter starts with a null list until the observer calls setList.
        val value = mViewModel.staffDetailBean.value
        staffAssetAdapter = StaffAssetAdapter(value?.devInfo?.toMutableList())
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = staffAssetAdapter
        // The two buttons are relabelled for this screen; onClick below sends screen_sure to the
        // delete dialog and screen_reset to the editor.
        findViewById<TextView>(R.id.screen_sure).text = "删除账号"
        findViewById<TextView>(R.id.screen_reset).text = "编辑家人"

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume also covers coming back from StaffEditActivity, so this screen
        // needs no onActivityResult.
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.staffDetailBean.observe(this, Observer {
            staffAssetAdapter?.setList(it.devInfo)
            // A null or empty devInfo shows the device_empty label instead of an empty list.
            if (it.devInfo.isNullOrEmpty()) {
                findViewById<TextView>(R.id.device_empty).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.device_empty).visibility = View.GONE
            }
        })
        // Any emission counts as a finished delete: the toast shows, RESULT_OK is set and the
        // screen closes.
        mViewModel.delStaffCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "删除家人成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    override fun initListener() {
        val titleView = findViewById<TitleView>(R.id.title_view)
        back(titleView)
        findViewById<TextView>(R.id.goto_device_manager).setOnClickListener(this)
        findViewById<TextView>(R.id.goto_store_manager).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both manager buttons open the same StaffManagerActivity and differ only in the
            // "type" extra. If details have not loaded, Kotlin's nullable toString sends the text
            // "null" as the id.
            R.id.goto_device_manager -> {
                val intent = Intent(this, StaffManagerActivity::class.java)
                intent.putExtra("id", mViewModel.staffDetailBean.value?.agentUserInfo?.userId.toString())
                intent.putExtra("type", "device")
                startActivity(intent)
            }
            R.id.goto_store_manager -> {
                val intent = Intent(this, StaffManagerActivity::class.java)
                intent.putExtra("id", mViewModel.staffDetailBean.value?.agentUserInfo?.userId.toString())
                intent.putExtra("type", "store")
                startActivity(intent)
            }
            R.id.screen_reset -> {
                // The editor is not opened until the details have loaded and carry a userId.
                if (mViewModel.staffDetailBean.value?.agentUserInfo?.userId == null) return
                val intent = Intent(this, StaffEditActivity::class.java)
                intent.putExtra("id", mViewModel.staffDetailBean.value?.agentUserInfo?.userId.toString())
                intent.putExtra("shareUpper", mViewModel.staffDetailBean.value?.agentUserInfo?.shareUpper)
                intent.putExtra("isThrown", mViewModel.staffDetailBean.value?.agentUserInfo?.isThrown)
                // StaffEditActivity reads shareUpper and isThrown with getIntExtra and a default
                // of 0.
                startActivityForResult(intent, mViewModel.REQUEST_REFRESH)
            }
            R.id.screen_sure -> {
                // Deletion runs only from the dialog's confirm lambda, and its outcome arrives
                // through the delStaffCode observer.
                val commonDialog = CommonDialog(this, "温馨提示", "删除后设备和门店将解除绑定关系，该家人数据将不可恢复，请再次确认！", "确认", "取消") {
                    mViewModel.deleteStaff()
                }
                commonDialog.show()
            }
        }
    }

}
