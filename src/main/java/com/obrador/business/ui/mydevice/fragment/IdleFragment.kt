/*
 * Shows a paged, pull-to-refresh list of idle devices: IdleViewModel loads the pages, and the
 * activity-scoped MyDeviceActivityViewModel supplies the query context and a filter map. initView
 * copies userId, devQueryType and deviceKind from the activity model into this fragment's model
 * before building the adapter. Each deviceList emission goes to loadListData, and each
 * idleDeviceMap emission resets the filters and calls refresh. A tapped row may open
 * StoreDeployActivity for a result, and an OK result reloads both models.
 */
package com.obrador.business.ui.mydevice.fragment

import android.app.Activity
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
import com.obrador.business.ui.mydevice.adapter.IdelDeviceAdapter
import com.obrador.business.ui.mydevice.viewmodel.IdleViewModel
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceActivityViewModel
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceFragmentViewModel
import com.obrador.business.ui.storeabout.activity.StoreDeployActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.IdelDeviceBean
import kotlinx.android.synthetic.main.fragment_list.view.*

class IdleFragment : BaseFragment<IdleViewModel>(), OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener {
    companion object {
        fun newInstance(): IdleFragment {
            return IdleFragment()
        }
    }

    // Built in initView from the list's current value; initListener reaches it through ?. so no
    // load-more or click listener is attached while it is still null.
    var deviceAdapter: IdelDeviceAdapter? = null

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    private var activityViewModel: MyDeviceActivityViewModel? = null
    private var fragmentViewModel: MyDeviceFragmentViewModel? = null
    override fun initView() {
        // Scoping to requireActivity() makes these the same instances that the host activity and
        // its other fragments get.
        activityViewModel = ViewModelProvider(requireActivity()).get(
            MyDeviceActivityViewModel::class.java
        )
        fragmentViewModel = ViewModelProvider(requireActivity()).get(
            MyDeviceFragmentViewModel::class.java
        )
        // These values are read once, at view setup, so later changes to the activity's LiveData
        // do not reach this fragment's queries.
        viewModel.userId = activityViewModel?.userId?.value
        viewModel.devQueryType = activityViewModel?.devQueryType?.value
        viewModel.bindFlagQueryType = activityViewModel?.deviceKind
        deviceAdapter = IdelDeviceAdapter(viewModel.deviceList.value)
        requireView().recycler.layoutManager = LinearLayoutManager(activity)
        requireView().recycler.adapter = deviceAdapter
        register(requireView().smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        // Every emission is handed to loadListData together with the adapter, both views, the page
        // bean and loadService.
        viewModel.deviceList.observe(this) {
            loadListData(
                it,
                deviceAdapter,
                requireView().recycler,
                requireView().smartRefresh,
                viewModel.pageBean,
                loadService
            )
        }

        // The staff list is cleared first, so a map without employeeId drops an earlier staff
        // filter. Missing keys come through as null, so {"deviceId": "A"} sets deviceType to null.
        activityViewModel?.idleDeviceMap?.observe(this) {
            viewModel.staffUserIdList.clear()
            viewModel.deviceId = it["deviceId"]
            viewModel.deviceType = it["deviceType"]
            // Null and empty ids are skipped, so the list holds at most one entry after each
            // emission.
            if (!it["employeeId"].isNullOrEmpty())
                viewModel.staffUserIdList.add(it["employeeId"])


            viewModel.refresh()

        }
    }

    override fun initData() {
        super.initData()

    }

    // Every resume scrolls back to the top and starts an automatic refresh, which reaches
    // onRefresh through the listener set in initListener.
    override fun onResume() {
        super.onResume()
        requireView().recycler.scrollToPosition(0)
        requireView().smartRefresh.autoRefresh()
    }

    override fun initListener() {
        super.initListener()
        requireView().smartRefresh.setOnRefreshListener(this)
        deviceAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        deviceAdapter?.setOnItemClickListener(this)
    }

    // A pull reloads the activity-level data as well as this list.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activityViewModel?.getNewData()
        viewModel.refresh()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Deployment is only offered for the own, unfiltered device list
        if (viewModel.devQueryType == 1) return
        // Only taps made while devQueryType is not 1 and userId is null or empty go on to open a
        // screen.
        if (!viewModel.userId.isNullOrEmpty()) return
        // Items are cast to IdelDeviceBean; any other item type throws ClassCastException.
        val deviceBean = adapter.data[position] as IdelDeviceBean

        val intent = Intent(
            activity, StoreDeployActivity::class.java
        )
        intent.putExtra("deviceId", deviceBean.deviceId)
        intent.putExtra("deviceType", deviceBean.deviceType)
        startActivityForResult(intent, viewModel.REQUEST_REFRESH)
    }

    // requestCode is not checked, so any child result returning RESULT_OK refreshes the list and
    // the activity data.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            requireView().smartRefresh.autoRefresh()
            activityViewModel?.getNewData()
            viewModel.refresh()
        }
    }

}
