/*
 * Shows a list of DeviceNotPowerChildBean entries and submits settings through the view model.
 * initData requests the entries. The deviceNotPowerBean observer fills the adapter and tells
 * loadService the content is ready. The submit button calls subData, and any value on subCode then
 * shows a toast and closes the screen.
 */
package com.obrador.business.ui.devicemanager

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.devicemanager.adapter.DevicePowerConfigAdapter
import com.obrador.business.ui.devicemanager.viewModel.DeviceNotPowerConfigViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.DeviceNotPowerChildBean
import kotlinx.android.synthetic.main.activity_device_alert.*

class DevicePowerConfigActivity : BaseActivity<DeviceNotPowerConfigViewModel>(),
    OnRefreshListener {
    private var deviceLockAdapter: DevicePowerConfigAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_device_alert
    }

    override fun initView() {
        recycler.layoutManager = LinearLayoutManager(this)
        // Created from the LiveData's current value; the observer replaces the contents whenever
        // new data arrives.
        deviceLockAdapter = DevicePowerConfigAdapter(mViewModel.deviceNotPowerBean.value)
        recycler.adapter = deviceLockAdapter
        register(cont)

    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceNotPowerBean.observe(this, object : Observer<List<DeviceNotPowerChildBean?>> {
            override fun onChanged(list: List<DeviceNotPowerChildBean?>?) {
                // setList replaces the whole list, so the screen shows exactly the last list the
                // view model published, nullable entries included.
                deviceLockAdapter?.setList(list)
                loadService?.showSuccess()
            }
        })

        mViewModel.subCode.observe(this,object :Observer<String>{
            // The emitted value is never inspected: any update on subCode is treated as a
            // successful submit, shows the toast and finishes the activity.
            override fun onChanged(t: String) {
                ToastUtil.showShortToastCenter(this@DevicePowerConfigActivity,"提醒设置成功")
                finish()
            }
        })
    }


    override fun initListener() {
        back(title_view)
        submit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Only starts the submit; the screen stays open until subCode emits.
                mViewModel.subData()
            }
        })

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }


}
