/*
 * Shows a paged, pull-to-refresh list of idle devices in the stack variant, on the same
 * IdleViewModel and activity-scoped MyDeviceActivityViewModel pattern. initView copies the query
 * context from the activity model and passes devQueryType into StackIdelDeviceAdapter. List
 * emissions go to loadListData, and idleStackDeviceMap emissions set the device, type, bindFlag
 * and staff filters, then refresh. A tapped row opens StoreDeployActivity only when its bindFlag
 * is 1 and the query guards pass. An OK result scrolls to the top and reloads.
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
import com.obrador.business.ui.mydevice.adapter.StackIdelDeviceAdapter
import com.obrador.business.ui.mydevice.viewmodel.IdleViewModel
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceActivityViewModel
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceFragmentViewModel
import com.obrador.business.ui.storeabout.activity.StoreDeployActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.IdelDeviceBean
import kotlinx.android.synthetic.main.fragment_list.view.*

class IdleStackFragment : BaseFragment<IdleViewModel>(), OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener {
    companion object {
        fun newInstance(): IdleStackFragment {
            return IdleStackFragment()
        }
    }

    // Created in initView; initListener reaches it through ?. and attaches nothing while it is
    // null.
    var deviceAdapter: StackIdelDeviceAdapter? = null

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    private var activityViewModel: MyDeviceActivityViewModel? = null
    private var fragmentViewModel: MyDeviceFragmentViewModel? = null
    override fun initView() {
        // Both models are shared with the host activity because they are scoped to
        // requireActivity().
        activityViewModel = ViewModelProvider(requireActivity()).get(
            MyDeviceActivityViewModel::class.java
        )
        fragmentViewModel = ViewModelProvider(requireActivity()).get(
            MyDeviceFragmentViewModel::class.java
        )
        // These values are captured once at view setup and do not follow later activity LiveData
        // changes.
        viewModel.userId = activityViewModel?.userId?.value
        viewModel.devQueryType = activityViewModel?.devQueryType?.value
        viewModel.bindFlagQueryType = activityViewModel?.deviceKind
        // devQueryType is handed to the adapter here, so the adapter keeps the value read at
        // setup.
        deviceAdapter = StackIdelDeviceAdapter(viewModel.deviceList.value,viewModel.devQueryType)
        requireView().recycler.layoutManager = LinearLayoutManager(activity)
        requireView().recycler.adapter = deviceAdapter
        register(requireView().smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission is passed with the page bean and loadService to loadListData.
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

        // Clearing first removes an earlier staff filter when the new map has no employeeId.
        // Absent keys become null, for example a map lacking "bindFlag" sets bindFlag to null.
        activityViewModel?.idleStackDeviceMap?.observe(this) {
            viewModel.staffUserIdList.clear()
            viewModel.deviceId = it["deviceId"]
            viewModel.deviceType = it["deviceType"]
            viewModel.bindFlag = it["bindFlag"]

            // Null or empty ids are skipped, leaving at most one staff id per emission.
            if (!it["employeeId"].isNullOrEmpty())
                viewModel.staffUserIdList.add(it["employeeId"])
            viewModel.refresh()


        }
    }

    override fun initData() {
        super.initData()

    }

    // Each resume returns to the top and triggers an automatic refresh, which leads into
    // onRefresh.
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
        // The cast runs before the guards, so even an ignored tap needs an IdelDeviceBean item or
        // it throws ClassCastException.
        val deviceBean = adapter.data[position] as IdelDeviceBean
        // Deployment is only offered for the own, unfiltered device list
        if (viewModel.devQueryType == 1) return
        // A userId that is set blocks the launch, as does devQueryType 1.
        if (!viewModel.userId.isNullOrEmpty()) return
        // Only rows with bindFlag equal to 1 open deployment, and any other value ignores the tap
        // without feedback.
        if (deviceBean.bindFlag == 1) {
            val intent = Intent(
                activity, StoreDeployActivity::class.java
            )
            intent.putExtra("deviceId", deviceBean.deviceId)
            intent.putExtra("deviceType", deviceBean.deviceType)
            startActivityForResult(intent, viewModel.REQUEST_REFRESH)

        }
    }

    // Any RESULT_OK result is accepted whatever the requestCode. Unlike the plain list, this one
    // also scrolls back to the top before refreshing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            requireView().recycler.scrollToPosition(0)
            requireView().smartRefresh.autoRefresh()
            activityViewModel?.getNewData()
            viewModel.refresh()
        }
    }

}
