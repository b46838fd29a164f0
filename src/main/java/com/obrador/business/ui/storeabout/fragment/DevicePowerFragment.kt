/*
 * Shows a store's devices as a pull-to-refresh, load-more list. The store id is copied from the
 * activity-scoped StoreViewModel into this fragment's DevicePowerViewModel, which fetches the
 * pages. Each emission of storeDeviceBean is passed to loadListData together with the adapter, the
 * list, the refresh layout, pageBean and loadService. Swipe-to-refresh, load-more and a RESULT_OK
 * return from DeviceActivity all call back into the view model's refresh or loadMore.
 */
package com.obrador.business.ui.storeabout.fragment

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.deviceedit.activity.DeviceActivity
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.storeabout.adapter.StorePowerAdapter
import com.obrador.business.ui.storeabout.viewmodel.DevicePowerViewModel
import com.obrador.business.ui.storeabout.viewmodel.StoreViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.StoreDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DevicePowerFragment : BaseFragment<DevicePowerViewModel>(),OnRefreshListener,OnLoadMoreListener {

    companion object {
        fun newInstance() = DevicePowerFragment()
    }

    /**
     * Stays null until initView builds it. initListener reaches it through safe calls, so its
     * listeners are skipped while it is null.
     */
    var storePowerAdapter:StorePowerAdapter? =null

    private var activityViewModel: StoreViewModel? = null

    override fun layoutId(): Int =R.layout.fragment_device_power


    override fun initView() {
        //String智能转换
        activityViewModel = ViewModelProvider(requireActivity()).get(StoreViewModel::class.java)
        // A missing activity value does not stay null here: toString on null gives the text
        // "null", and that text becomes the store id.
        viewModel.storeId= activityViewModel?.storeId?.value.toString()
        val value: BaseResponse<BaseListResponse<StoreDeviceBean>>? = viewModel.storeDeviceBean.value
        // The adapter starts from whatever response the view model already holds, which is null if
        // nothing has been emitted yet.
        storePowerAdapter= StorePowerAdapter(value)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager= LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter=storePowerAdapter
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        register(smartRefreshLayout)
    }

    /**
     * The first page is requested from the lazy-load hook, not when the view is created.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getNewData()
    }
    override fun createObserver() {
        super.createObserver()
        viewModel.storeDeviceBean.observe(this, Observer {
            val value = viewModel.storeDeviceBean.value

            val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)

            val smartRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            // Each emission looks up the views again and hands the response to loadListData, along
            // with pageBean and loadService.
            loadListData(value,storePowerAdapter,recycler,smartRefresh,viewModel.pageBean,loadService)
        })
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        storePowerAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        storePowerAdapter?.setOnItemClickListener { adapter, view, i ->
            val storeDeviceBean = adapter.data[i] as StoreDeviceBean
            val intent=Intent(requireActivity(),DeviceActivity::class.java)
            intent.putExtra("deviceId",storeDeviceBean.deviceId)
            startActivityForResult(intent,viewModel.REQUEST_REFRESH)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any request that finishes with RESULT_OK calls
        // refresh.
        if (resultCode==Activity.RESULT_OK){
            viewModel.refresh()
        }
    }
}
