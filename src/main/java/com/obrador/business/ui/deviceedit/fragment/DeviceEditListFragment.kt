/*
 * Lists device types for one store and business with pull-to-refresh, and opens
 * DeviceTypeChooseActivity for a tapped type. newInstance stores a "type" argument; initView
 * copies it, along with storeId and businessId from the activity-scoped view model, into this
 * fragment's view model before initData requests data. The result observer fills the adapter and
 * switches between the list and an empty placeholder, or shows an error state. A tap forwards the
 * three ids and the row's deviceType as extras.
 */
package com.obrador.business.ui.deviceedit.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.ui.deviceedit.activity.DeviceTypeChooseActivity
import com.obrador.business.ui.deviceedit.viewmodel.DeployEditListViewModel
import com.obrador.business.ui.deviceedit.viewmodel.DeviceEditActivityViewModel
import com.obrador.business.ui.storeabout.adapter.DeviceTypeAdapter
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_network.bean.DeviceTypeBean

import kotlinx.android.synthetic.main.fragment_device_edit_list.*

/**
 * 设备管理
 */
class DeviceEditListFragment : BaseFragment<DeployEditListViewModel>(), OnItemClickListener {


    companion object {
        fun newInstance(type: String): Fragment {
            var fragment = DeviceEditListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var deviceAdapter: DeviceTypeAdapter? = null
    private var activityViewModel: DeviceEditActivityViewModel? = null

    override fun createObserver() {
        super.createObserver()
        // Only a result whose code equals "000000" counts as success; any other code shows the
        // error state with its message.
        viewModel.result.observe(this, {
            if (it.code == "000000") {
                val data = it.data
                if (data != null)
                    // The safe call skips the append when deviceTypeList has no list yet.
                    viewModel.deviceTypeList.value?.addAll(data)
                deviceAdapter?.setList(it.data)
                // A non-null empty list swaps the recycler for the viewstub, while a null list
                // falls to the else branch and keeps the recycler shown.
                if (it.data != null && it.data?.size == 0) {
                    viewstub.visibility = View.VISIBLE
                    recycler.visibility = View.GONE
                } else {
                    viewstub.visibility = View.GONE
                    recycler.visibility = View.VISIBLE
                }
                loadService?.showSuccess()
            } else {
                loadService?.showError(it.msg)
            }
        })
    }

    override fun initView() {
        // Scoped to the host activity, so this is the same instance the activity and its other
        // fragments get.
        activityViewModel = ViewModelProvider(requireActivity()).get(
            DeviceEditActivityViewModel::class.java
        )
        viewModel.type = arguments?.getString("type").toString()
        // Read once here, and a missing value becomes the text "null" that is then passed along in
        // the intent.
        viewModel.storeId = activityViewModel?.storeId?.value.toString()
        viewModel.businessId = activityViewModel?.businessId?.value.toString()
        deviceAdapter = DeviceTypeAdapter(viewModel.result.value?.data)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = deviceAdapter
        deviceAdapter?.setEmptyView(R.layout.layout_empty)
        register(smartRefresh)
    }

    override fun initData() {
        super.initData()
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        deviceAdapter?.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // adapter.data is the list last given to setList, so position points at the tapped row's
        // bean.
        var deviceTypeBean = (adapter.data[position] as DeviceTypeBean)
        var intent = Intent(activity, DeviceTypeChooseActivity::class.java)
        intent.putExtra("storeId", viewModel.storeId)
        intent.putExtra("businessId", viewModel.businessId)
        intent.putExtra("deviceType", deviceTypeBean.deviceType)
        intent.putExtra("type", viewModel.type)
        startActivity(intent)
    }

    override fun layoutId(): Int = R.layout.fragment_device_edit_list

}
