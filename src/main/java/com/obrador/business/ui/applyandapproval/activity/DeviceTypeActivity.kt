/*
 * Lists device types for an application and hands the chosen type to DeviceChooseActivity.
 * initData asks the view model for the list, and the deviceApplyBean observer pushes each result
 * into the adapter created in initView. A RESULT_OK from the chooser closes this screen as well,
 * returning control to the screen that opened it.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.adapter.DeviceTypeAdapter
import com.obrador.business.ui.applyandapproval.viewmodel.DeviceTypeViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.DeviceApplyBean

class DeviceTypeActivity : BaseActivity<DeviceTypeViewModel>(), OnItemClickListener {

    var deviceTypeAdapter: DeviceTypeAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_device_type
    }

    override fun initView() {
        mViewModel.applyId = intent?.getStringExtra("applyId").toString()
        // If the LiveData has no value yet, toMutableList() is skipped and the adapter starts with
        // null data until the observer calls setList.
        deviceTypeAdapter = DeviceTypeAdapter(mViewModel.deviceApplyBean.value?.toMutableList())
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = deviceTypeAdapter
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceApplyBean.observe(this@DeviceTypeActivity) {
            deviceTypeAdapter?.setList(it)
        }
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        // Relies on initView having built the adapter. If the adapter were null, the ?. call would
        // register nothing.
        deviceTypeAdapter?.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each item is cast to DeviceApplyBean, and only its deviceType is forwarded.
        val bean = adapter?.data?.get(position) as DeviceApplyBean
        val intent=Intent(this@DeviceTypeActivity,DeviceChooseActivity::class.java)
        intent.putExtra("deviceType",bean.deviceType)
        startActivityForResult(intent,mViewModel.REQUEST_REFRESH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code qualifies. No result is set before finishing, since
        // DeviceDistributionActivity opens this screen with plain startActivity and refreshes
        // itself in onResume.
        if(resultCode== Activity.RESULT_OK){

            finish()
        }

    }
}
