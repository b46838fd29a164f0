/*
 * Shows a paged list of stores with pull-to-refresh, load-more, and a tap that opens the store
 * screen. StaffViewModel holds the paging state and the filter values. Each storeList result is
 * passed, along with pageBean and loadService, to loadListData together with the adapter, list and
 * refresh layout. Filters arrive through two shared LiveData values on StoreScreenManager. Each
 * change copies the values into the view model, plays the refresh animation and calls refresh.
 */
package com.obrador.business.ui.mainfragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.mainfragment.adapter.StoreAdapter
import com.obrador.business.ui.mainfragment.viewmodel.StaffViewModel
import com.obrador.business.ui.storeabout.activity.StoreActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.StoreHomeBean

class StaffFragment : BaseFragment<StaffViewModel>(), OnItemClickListener,
    OnLoadMoreListener, OnRefreshListener {

    private var storeAdapter: StoreAdapter? = null

    override fun layoutId(): Int {
        return R.layout.fragment_store
    }

    override fun initView() {
        // The adapter starts from storeList's current value; later results reach it through
        // loadListData in the storeList observer.
        storeAdapter = StoreAdapter(viewModel.storeList.value)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(requireActivity())
        // The footer is inflated without a parent and added to the adapter before the adapter is
        // attached to the RecyclerView.
        val inflate =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_footer, null)
        storeAdapter?.addFooterView(inflate)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = storeAdapter
        register(requireView().findViewById(R.id.smartRefresh))
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storeList
            .observe(this, Observer {
                com.obrador.business.ui.emptyui.loadListData(it,
                    storeAdapter,
                    requireView().findViewById(R.id.recycler),
                    requireView().findViewById(R.id.smartRefresh),viewModel.pageBean,loadService =loadService)
            })

        // The filter map is read key by key, so a key absent from the map sets that view model
        // field to null. autoRefreshAnimationOnly plays the pull animation without firing
        // onRefresh, which is why refresh is called directly afterwards.
        StoreScreenManager.instance.screenStaff.observe(this, Observer {
            viewModel.businessId = it["businessId"]
            viewModel.storeId = it["storeId"]
            viewModel.employeeId = it["employeeId"]
            viewModel.employeeName = it["employeeName"]
            viewModel.businessName = it["businessName"]
            viewModel.storeName = it["storeName"]
            viewModel.deviceId = it["deviceId"]
            viewModel.startDate = it["startDate"]
            viewModel.endDate = it["endDate"]
             requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        })

        // A change of list type takes the same path: store it, animate, then refresh.
        StoreScreenManager.instance.screenType.observe(this, Observer {
            viewModel.type = it
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        })
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshListener(this)
        storeAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        storeAdapter?.setOnItemClickListener(this)
    }

    companion object {
        fun newInstance() =
            StaffFragment()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is cast to StoreHomeBean. storeId and storeSate are sent as strings, and
        // employeeName is sent unchanged.
        val item = adapter.data[position] as StoreHomeBean
        val intent = Intent(requireActivity(), StoreActivity::class.java)
        intent.putExtra("storeId", item.storeId.toString())
        intent.putExtra("storeSate", item.storeSate.toString())
        intent.putExtra("employeeName", item.employeeName)
        startActivity(intent)
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

}
