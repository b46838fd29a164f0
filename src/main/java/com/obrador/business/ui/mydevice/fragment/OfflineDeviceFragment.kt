/*
 * Shows a paged, pull-to-refresh list of offline devices and opens a device's detail screen when a
 * row is tapped. initView copies the user, query type and device kind from the activity-scoped
 * ViewModel into this fragment's ViewModel and binds the adapter to its device list.
 * createObserver sends each list update to loadListData. It also watches one of two filter maps on
 * the activity ViewModel and reloads whenever that map changes. Pull-to-refresh, load-more and
 * onResume all trigger a reload through the ViewModel.
 */
package com.obrador.business.ui.mydevice.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.mydevice.MyDeviceDetailActivity
import com.obrador.business.ui.mydevice.adapter.OfflineDeviceAdapter
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceActivityViewModel
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceFragmentViewModel
import com.obrador.business.ui.mydevice.viewmodel.OfflineDeviceViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.OfflineDeviceBean

/**
 * @Desc 离线设备
 */
class OfflineDeviceFragment :
    BaseFragment<OfflineDeviceViewModel>(),
    OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    /**
     * Created in initView and seeded with whatever deviceList holds at that moment; later pages
     * arrive through the deviceList observer.
     */
    var deviceAdapter: OfflineDeviceAdapter? = null

    //activity的ViewModel
    private var activityViewModel: MyDeviceActivityViewModel? = null
    private var fragmentViewModel: MyDeviceFragmentViewModel? = null

    override fun layoutId(): Int = R.layout.fragment_list

    override fun initView() {
        // Both ViewModels are scoped to the activity, so this fragment shares their instances with
        // the host activity and any sibling fragments.
        activityViewModel = ViewModelProvider(requireActivity()).get(MyDeviceActivityViewModel::class.java)
        fragmentViewModel = ViewModelProvider(requireActivity()).get(MyDeviceFragmentViewModel::class.java)
        // These are one-time snapshots of the activity's values; later changes to the activity
        // LiveData are not copied here.
        viewModel.userId = activityViewModel?.userId?.value
        viewModel.devQueryType = activityViewModel?.devQueryType?.value
        viewModel.bindFlagQueryType = activityViewModel?.deviceKind
        deviceAdapter = OfflineDeviceAdapter(viewModel.deviceList.value)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = deviceAdapter
        register(requireView().findViewById(R.id.smartRefresh))
    }

    override fun createObserver() {
        super.createObserver()
        // Uses the fragment as lifecycle owner, so updates stop once it is destroyed; every new
        // list value goes through loadListData with the current page state.
        viewModel.deviceList.observe(this) {
            loadListData(
                it,
                deviceAdapter,
                requireView().findViewById<RecyclerView>(R.id.recycler),
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        }

        // filter source depends on the device kind
        when (viewModel.bindFlagQueryType) {
            1 -> {
                activityViewModel?.offlineDeviceMap?.observe(this) {
                    // Cleared before each update so the list holds at most the latest employee; a
                    // null or empty employeeId leaves it empty.
                    viewModel.staffUserIdList.clear()
                    viewModel.storeId = it["storeId"]
                    if (!it["employeeId"].isNullOrEmpty()) {
                        viewModel.staffUserIdList.add(it["employeeId"])
                    }
                    viewModel.deviceId = it["deviceId"]
                    viewModel.moreThan=it["moreThan"]
                    viewModel.sort=it["sort"]

                    // Every filter change restarts the list from a refresh rather than appending
                    // to it.
                    viewModel.refresh()
                }
            }
            2 -> {
                // Same handling as kind 1, but the filters come from the stack map.
                activityViewModel?.offlineStackDeviceMap?.observe(this) {
                    viewModel.staffUserIdList.clear()
                    viewModel.storeId = it["storeId"]
                    if (!it["employeeId"].isNullOrEmpty()) {
                        viewModel.staffUserIdList.add(it["employeeId"])
                    }
                    viewModel.deviceId = it["deviceId"]
                    viewModel.moreThan=it["moreThan"]
                    viewModel.sort=it["sort"]
                    viewModel.refresh()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads when the user returns from the detail screen.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        deviceAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        deviceAdapter?.setOnItemClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull refreshes the activity's data as well as this list.
        activityViewModel?.getNewData()
        viewModel.refresh()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    companion object {
        fun newInstance(
        ): OfflineDeviceFragment {
            return OfflineDeviceFragment()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in this adapter is an OfflineDeviceBean.
        val offlineDeviceBean = adapter.data[position] as OfflineDeviceBean
        // storeId is sent as a string, and type is fixed to "offline" so the detail screen can
        // tell where it was opened from.
        startActivity(
            Intent(activity, MyDeviceDetailActivity::class.java).putExtra(
                "storeId",
                offlineDeviceBean.storeId.toString()
            ).putExtra("userId", viewModel.userId).putExtra("devQueryType", viewModel.devQueryType)
                .putExtra("deviceKind", activityViewModel?.deviceKind)
                .putExtra("bindFlagQueryType", viewModel.bindFlagQueryType).putExtra("type", "offline")
        )
    }

}
