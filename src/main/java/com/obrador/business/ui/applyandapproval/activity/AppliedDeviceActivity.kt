/*
 * Shows the devices of one application in a list and filters them locally by search text. Each
 * deviceBean emission is copied into both deviceList, the full set, and searchList, the shown set.
 * The search action rebuilds searchList from deviceList and refreshes the adapter.
 */
package com.obrador.business.ui.applyandapproval.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.adapter.AppliedDeviceAdapter
import com.obrador.business.ui.applyandapproval.viewmodel.AppliedDeviceViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import kotlinx.android.synthetic.main.activity_appied_device.*

class AppliedDeviceActivity : BaseActivity<AppliedDeviceViewModel>() {

    private var appliedDeviceAdapter: AppliedDeviceAdapter?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_appied_device
    }

    override fun initView() {
        store_search_ed.hint = "请输入设备编号/设备类型进行搜索"
        // If the extra is missing, the string template stores the text "null" rather than a null
        // value.
        mViewModel.apply = "${intent.getStringExtra("applyId")}"
        // The adapter is given searchList itself, so the display changes only by editing that list
        // and calling notifyDataSetChanged.
        appliedDeviceAdapter= AppliedDeviceAdapter(mViewModel.searchList)
        recycler.layoutManager= LinearLayoutManager(this)
        recycler.adapter=appliedDeviceAdapter

    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.deviceBean.observe(this, Observer {
                mViewModel.deviceList.clear()
                mViewModel.deviceList.addAll(it)
                mViewModel.searchList.clear()
                mViewModel.searchList.addAll(it)
                appliedDeviceAdapter?.notifyDataSetChanged()
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(titleview)
        store_search_ed.setOnEditorActionListener { v, actionId, event ->
            // Keep devices whose id or type name contains the search text
            mViewModel.searchList.clear()
            mViewModel.deviceList.forEach {
                // The match is case-sensitive, and an empty query matches every device.
                if (it.deviceId.contains(store_search_ed.text.toString())||it.deviceTypeName.contains(store_search_ed.text.toString())){
                    mViewModel.searchList.add(it)
                }

            }
            appliedDeviceAdapter?.notifyDataSetChanged()
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // Returning false marks the action as not handled, so default editor-action processing
            // still runs.
            false
        }
    }
}
