/*
 * Shows the current agent's idle devices as a checkable list and adds the checked ones to
 * AllocationManager. deviceList in the view model holds the loaded devices, and searchList holds
 * the visible, filtered rows the adapter is built on; each load appends to searchList. The title's
 * right text toggles every visible row, the search button refilters by device id, and the
 * change-agent button opens AllocationChooseAgentActivity, whose result swaps the user id and
 * reloads. Submitting copies the checked rows out and closes the screen only when at least one row
 * was checked.
 */
package com.obrador.business.ui.allocation

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.allocation.adapter.AllocationDeviceAdapter
import com.obrador.business.ui.allocation.viewmodel.AllocationDeviceViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.IdelDeviceBean
import kotlinx.android.synthetic.main.activity_allocation_device.*

class AllocationChooseDeviceActivity : BaseActivity<AllocationDeviceViewModel>(),
    OnItemClickListener, View.OnClickListener, TextWatcher {
    private lateinit var deviceAdapter: AllocationDeviceAdapter
    // Select-all state, flipped by the title's right text; a search resets it to false.
    var isAllChecked = false
    // Gathers the checked devices on submit; its size decides whether the screen may finish.
    private val chooseList: MutableList<IdelDeviceBean> = mutableListOf()
    override fun getLayoutId() = R.layout.activity_allocation_device


    override fun initView() {
        deviceAdapter = AllocationDeviceAdapter(mViewModel.searchList)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = deviceAdapter
        deviceAdapter.setEmptyView(R.layout.layout_empty)
        register(recycler)
        titleView.getMidText().text = UserManager.getInstance().user?.name + "的背包"
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceList.observe(this, Observer {
            // Appends rather than replaces, which is why onActivityResult clears searchList before
            // loading the next agent's devices.
            mViewModel.searchList.addAll(it)
            deviceAdapter.notifyDataSetChanged()
            loadService?.showSuccess()
        })
    }

    override fun initListener() {
        back(titleView)


        deviceAdapter.setOnItemClickListener(this)
        change_agent.setOnClickListener(this)
        sub_device.setOnClickListener(this)
        search_btn.setOnClickListener(this)
        device_search.addTextChangedListener(this)
        titleView.setRightTextOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each tap flips the flag and applies the new value only to visible rows; rows
                // hidden by a search keep their own state.
                isAllChecked = if (isAllChecked) {
                    for (deviceBean in mViewModel.searchList) {
                        deviceBean.isChecked = false
                    }
                    false
                } else {
                    for (deviceBean in mViewModel.searchList) {
                        deviceBean.isChecked = true
                    }
                    true
                }
                deviceAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.change_agent -> {
                startActivityForResult(
                    Intent(this, AllocationChooseAgentActivity::class.java),
                    mViewModel.REQUEST_CODE_AGENT
                )
            }

            R.id.search_btn -> {
                // A new search starts with nothing checked: the flag is reset and the loop below
                // unchecks every matching row.
                isAllChecked = false
                mViewModel.searchList.clear()
                if (device_search.text.toString().isEmpty()) {
                    mViewModel.deviceList.value?.let {
                        mViewModel.searchList.addAll(it)
                    }
                } else {
                    mViewModel.deviceList.value?.let {
                        for (idelDeviceBean in it) {
                            // Plain substring match on deviceId, so entering 0012 keeps any device
                            // whose id contains 0012 anywhere.
                            if (idelDeviceBean.deviceId.contains(device_search.text.toString())) {
                                mViewModel.searchList.add(idelDeviceBean)
                            }
                        }
                    }
                }
                for (deviceBean in mViewModel.searchList) {
                    deviceBean.isChecked = isAllChecked
                }
                deviceAdapter.notifyDataSetChanged()
            }
            R.id.sub_device -> {
                // Only visible rows are read, so a checked row hidden by the current filter is not
                // submitted.
                for (deviceBean in mViewModel.searchList) {
                    if (deviceBean.isChecked) {
                        chooseList.add(deviceBean)
                        AllocationManager.getInstance().addDevice(deviceBean)
                    }
                }
                // With no checked row the toast asks for devices and the screen stays open.
                if (chooseList.size == 0) {
                    ToastUtil.showShortToastCenter(this, "请录入设备")
                } else {
                    finish()
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK replies act; backing out of the agent screen leaves the list as it was.
        if (resultCode == RESULT_OK) {
            // Cleared first because the deviceList observer appends, so the previous agent's
            // devices would otherwise stay above the new ones.
            mViewModel.searchList.clear()
            mViewModel.userId = data?.getStringExtra("id")
            titleView.getMidText().text = data?.getStringExtra("name") + "的背包"
            mViewModel.getNewData()
        }
    }
}
