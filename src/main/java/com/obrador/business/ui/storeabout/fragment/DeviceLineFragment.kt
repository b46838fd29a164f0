/*
 * Shows a store's devices with pull-to-refresh, paging and remark editing. The store id comes from
 * the activity-scoped StoreViewModel, lazyLoadData requests the first page, and each storeLineBean
 * update goes to loadListData. A row tap opens DeviceRemarkDialog, whose confirm calls setRemark;
 * a remarkCode update closes it and reloads the list.
 */
package com.obrador.business.ui.storeabout.fragment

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
import com.obrador.business.dialog.DeviceRemarkDialog
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.storeabout.adapter.StoreLineAdapter
import com.obrador.business.ui.storeabout.viewmodel.DeviceLineViewModel
import com.obrador.business.ui.storeabout.viewmodel.StoreViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.StoreDeviceBean

class DeviceLineFragment :BaseFragment<DeviceLineViewModel>(),OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener{

    companion object {
        fun newInstance() = DeviceLineFragment()
    }

    private var activityViewModel: StoreViewModel? = null
    var editDialog : DeviceRemarkDialog ?= null
    override fun layoutId(): Int = R.layout.fragment_device_line
    override fun initView() {
        activityViewModel =
            ViewModelProvider(requireActivity()).get(StoreViewModel::class.java)
        // toString on a null value yields the text "null", so a missing activity store id becomes
        // that string rather than failing.
        viewModel.storeId = activityViewModel?.storeId?.value.toString()

        // Built with whatever response is current, possibly null; later data reaches it through
        // the storeLineBean observer.
        storeLineAdapter = StoreLineAdapter(viewModel.storeLineBean.value)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = storeLineAdapter
        register(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh))

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // Passes each response to loadListData with the adapter, the views, pageBean and
        // loadService.
        viewModel.storeLineBean.observe(this) {
            val response = viewModel.storeLineBean.value
            loadListData(
                response,
                storeLineAdapter,
                requireView().findViewById<RecyclerView>(R.id.recycler),
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        }
        viewModel.remarkCode.observe(this){
            editDialog?.dismiss()
            // autoRefreshAnimationOnly plays the refresh header without firing onRefresh, so the
            // list reloads only once, through the explicit refresh call below.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            ToastUtil.showShortToastCenter(activity,"备注设置成功")
            viewModel.refresh()
        }
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        // These are safe calls, so if storeLineAdapter is still null here, neither listener is
        // registered.
        storeLineAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        storeLineAdapter?.setOnItemClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    private var storeLineAdapter : StoreLineAdapter ?= null

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this listener is set only on storeLineAdapter, whose items are
        // StoreDeviceBean.
        val bean = adapter.data[position] as StoreDeviceBean
        // With no attached activity, editDialog becomes null and nothing is shown.
        editDialog = activity?.let {
            DeviceRemarkDialog(it,bean.remarks)
        }
        editDialog?.show()
        // Confirming submits the edited text for this row's deviceId; this fragment dismisses the
        // dialog when remarkCode changes.
        editDialog?.setConfirm(object :DeviceRemarkDialog.OnConfirmListener{
            override fun onConfirm(s: String) {
                viewModel.setRemark(s,bean.deviceId)
            }
        })
    }


}
