/*
 * Lets the user pick sub-devices to add to an assembly held by AssembleManager, up to a maximum
 * passed in the intent. The view model's deviceList fills searchList, which is also the adapter's
 * backing list, minus any device already in the assembly. Search rebuilds searchList from
 * deviceList. Item taps, the title's right text and search all change isChecked on those entries
 * in place and then notify the adapter. Submit hands every checked entry to AssembleManager and
 * finishes with RESULT_OK, or shows a toast and stays open if nothing is checked.
 */
package com.obrador.business.ui.deviceassemble

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.ui.deviceassemble.adapter.AssembleDeviceAdapter
import com.obrador.business.ui.deviceassemble.viewmodel.AssembleChooseViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.DeviceSubInfo
import kotlinx.android.synthetic.main.activity_assemble_device.*

class AssembleChooseDeviceActivity : BaseActivity<AssembleChooseViewModel>(), OnItemClickListener, View.OnClickListener {

    private lateinit var deviceAdapter: AssembleDeviceAdapter
    // Tracks the title's select-all toggle; search resets it to false, so the next tap checks
    // everything again.
    private var isAllChecked = false
    private var subDeviceNumMax = 0
    // Count of devices already assembled when the screen opened; it is null when the manager holds
    // no list, and the cap check reads null as 0.
    private var subDeviceNum:Int? = 0
    // Collects the entries handed to AssembleManager on submit; its size decides whether submit
    // finishes the screen.
    private var chooseList:MutableList<DeviceSubInfo> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_assemble_device
    }

    override fun initView() {
        subDeviceNumMax = intent.getIntExtra("subDeviceNumMax", 0)
        mViewModel.deviceId = intent.getStringExtra("deviceId") ?: ""
        subDeviceNum = AssembleManager.instance.subDeviceList?.value?.size
        // The adapter shares the searchList instance, so the in-place edits made elsewhere show up
        // after notifyDataSetChanged without passing a new list.
        deviceAdapter = AssembleDeviceAdapter(mViewModel.searchList)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = deviceAdapter
        deviceAdapter.setEmptyView(R.layout.layout_empty)
        register(recycler)
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceList.observe(this, Observer { data ->
            val searchList = mViewModel.searchList
            searchList.addAll(data)
            // Drop devices that are already in the assembly
            AssembleManager.instance.subDeviceList?.value?.forEach { device ->
                mViewModel.searchList.removeIf { device2 ->
                    device2.subDeviceId == device.subDeviceId
                }
            }
            deviceAdapter.notifyDataSetChanged()
            loadService?.showSuccess()
        })
    }

    override fun initListener() {
        back(titleView)
        deviceAdapter.setOnItemClickListener(this)
        search_btn.setOnClickListener(this)
        submit.setOnClickListener(this)
        titleView.setRightTextOnClickListener {
            // Sets every visible entry's check state at once; this path does not check against
            // subDeviceNumMax.
            isAllChecked =
                if (isAllChecked) {
                    mViewModel.searchList.forEach {
                        it.isChecked = false
                    }
                    false
                } else {
                    mViewModel.searchList.forEach {
                        it.isChecked = true
                    }
                    true
                }
            deviceAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val deviceInfo = adapter.data[position] as DeviceSubInfo
        // Starts from the assembled count and adds one for each checked entry during the scan; a
        // tap that would check a new device is refused as soon as the running count equals
        // subDeviceNumMax. For example, with subDeviceNum 2, a maximum of 3 and one checked entry,
        // count reaches 3 and the toast shows. When subDeviceNum already equals the maximum, the
        // first entry is refused. Unchecking is never blocked, because the test is skipped when
        // the tapped entry is already checked.
        var count = subDeviceNum?:0
        mViewModel.searchList.forEach {
            if (!deviceInfo.isChecked){
                if (it.isChecked){
                    count++
                }
                if (count == subDeviceNumMax) {
                    ToastUtil.showShortToastCenter(this,"租借模块已达上限")
                    return
                }
            }
        }
        // Indexes searchList by the adapter position; the two match because the adapter's data is
        // searchList.
        mViewModel.searchList[position].isChecked =
            mViewModel.searchList[position].isChecked != true
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_btn -> {
                isAllChecked = false
                mViewModel.searchList.clear()
                // An empty query restores the full list; otherwise any device whose subDeviceId
                // contains the text matches, case-sensitively. As on loading, devices already in
                // the assembly stay out.
                if (device_search.text.toString().isEmpty()) {
                    mViewModel.deviceList.value?.let {
                        mViewModel.searchList.addAll(it)
                    }
                } else {
                    mViewModel.deviceList.value?.forEach { device ->
                        if (device.subDeviceId.contains(device_search.text.toString())) {
                            mViewModel.searchList.add(device)
                        }
                    }
                }
                mViewModel.searchList.removeIf { AssembleManager.instance.isRepeat(this, it) }
                // Search results start unchecked, so any selection made before searching is lost.
                mViewModel.searchList.forEach { device ->  device.isChecked = false }
                deviceAdapter.notifyDataSetChanged()
            }
            R.id.submit -> {
              // Each checked entry goes to the manager as soon as it is found, before the
              // empty-selection check runs.
              mViewModel.searchList.forEach {
                  if (it.isChecked){
                      chooseList.add(it)
                      AssembleManager.instance.addDevice(it)
                  }
              }
                if (chooseList.size == 0){
                    ToastUtil.showShortToastCenter(this,"请选择租借模块")
                    return
                }
                // RESULT_OK tells the caller that AssembleManager now holds the added devices.
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
