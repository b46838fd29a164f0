/*
 * Shows a paged, pull-to-refresh list of online devices and opens a detail screen for the tapped
 * row. initView copies the query settings from the activity-scoped MyDeviceActivityViewModel into
 * this fragment's OnlineDeviceViewModel and builds the adapter. createObserver then feeds each
 * list response into the adapter and, depending on bindFlagQueryType, listens to one of two filter
 * maps that the activity publishes. Refresh and load-more requests all go through the fragment's
 * view model, so that model holds the filter and paging state.
 */
package com.obrador.business.ui.mydevice.fragment

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.mydevice.MyDeviceDetailActivity
import com.obrador.business.ui.mydevice.adapter.OnlineDeviceAdapter
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceActivityViewModel
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceFragmentViewModel
import com.obrador.business.ui.mydevice.viewmodel.OnlineDeviceViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.OnlineDeviceBean

import kotlinx.android.synthetic.main.fragment_list.*

class OnlineDeviceFragment : BaseFragment<OnlineDeviceViewModel>(), OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener {

    // Declared but never assigned in this class.
    private var fragmentViewModel: MyDeviceFragmentViewModel? = null
    private var activityViewModel: MyDeviceActivityViewModel? = null
    var deviceAdapter: OnlineDeviceAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_list

    // createObserver chooses which filter map to observe from the bindFlagQueryType set here, so
    // this must run before createObserver.
    override fun initView() {
        activityViewModel = ViewModelProvider(requireActivity()).get(MyDeviceActivityViewModel::class.java)
        // Only the current value is read, so later changes to the activity's LiveData do not reach
        // these fields.
        viewModel.userId = activityViewModel?.userId?.value
        viewModel.devQueryType = activityViewModel?.devQueryType?.value
        viewModel.bindFlagQueryType = activityViewModel?.deviceKind
        // The adapter starts with whatever list the view model already holds, which may be null
        // before the first load.
        deviceAdapter = OnlineDeviceAdapter(viewModel.deviceList.value)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = deviceAdapter
        register(smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.deviceList.observe(this) {
            // Each response is passed to loadListData together with the shared pageBean, the same
            // paging state that refresh and loadMore use.
            it.loadListData(deviceAdapter, recycler, smartRefresh, viewModel.pageBean, loadService)
        }
        // If the value is neither 1 nor 2, including null, no filter map is observed, and loads
        // still happen through onResume and pull-to-refresh.
        when(viewModel.bindFlagQueryType){
            1->{
                activityViewModel?.onlineDeviceMap?.observe(this){
                    // Clearing first leaves at most one staff id, the latest one. For example,
                    // {"storeId":"5","employeeId":""} sets storeId to "5" and leaves the list
                    // empty, so no staff filter is applied.
                    viewModel.staffUserIdList.clear()
                    viewModel.storeId = it["storeId"]
                    viewModel.sort = it["sort"]
                    if (!it["employeeId"].isNullOrEmpty())viewModel.staffUserIdList.add(it["employeeId"])
                    viewModel.refresh()
                }
            }
            2->{
                activityViewModel?.onlineStackDeviceMap?.observe(this){
                    viewModel.staffUserIdList.clear()
                    viewModel.storeId = it["storeId"]
                    viewModel.sort = it["sort"]
                    if (!it["employeeId"].isNullOrEmpty())viewModel.staffUserIdList.add(it["employeeId"])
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
        // Reloads the list every time the fragment comes back to the foreground, through the
        // onRefresh listener.
        smartRefresh.autoRefresh()
    }
    override fun initListener() {
        super.initListener()
        smartRefresh.setOnRefreshListener(this)
        deviceAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        deviceAdapter?.setOnItemClickListener(this)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Asks the activity model to reload its own data at the same time as the list.
        activityViewModel?.getNewData()
        viewModel.refresh()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes that every item in the adapter is an OnlineDeviceBean; any other type throws
        // ClassCastException.
        val deviceBean = adapter.data[position] as OnlineDeviceBean
        val intent = Intent(activity, MyDeviceDetailActivity::class.java)
        intent.putExtra("storeId", deviceBean.storeId.toString())
        intent.putExtra("userId", viewModel.userId)
        intent.putExtra("devQueryType", viewModel.devQueryType)
        intent.putExtra("deviceKind", activityViewModel?.deviceKind)
        intent.putExtra("bindFlagQueryType", viewModel.bindFlagQueryType)
        // Marks the detail screen as opened from the online list.
        intent.putExtra("type","online")
        startActivity(intent)
    }

    companion object {
        fun newInstance() = OnlineDeviceFragment()
    }
}
