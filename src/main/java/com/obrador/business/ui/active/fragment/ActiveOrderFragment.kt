/*
 * Lists the orders of one activity and device, filtered by an order type and by a filter map that
 * ActivityOrderScreenManager publishes. initView copies the creation arguments into the view model
 * and also builds the adapter, so initListener can attach its listeners. Results come through
 * activeData and go to loadListData with the adapter, views and page state. Refresh and load-more
 * gestures call the view model directly. Each new filter map replaces orderMap and reloads the
 * list, and tapping a row opens one of two order detail screens chosen by the order's type.
 */
package com.obrador.business.ui.active.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.active.adapter.ActiveOrderAdapter
import com.obrador.business.ui.active.viewmodel.ActiveOrderViewModel
import com.obrador.business.ui.active.viewmodel.ActivityOrderScreenManager
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.order.activity.OrderDetailActivity
import com.obrador.business.ui.order.activity.OrderLineDetailActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.ActiveOrderBean

class ActiveOrderFragment :BaseFragment<ActiveOrderViewModel>(), OnRefreshListener, OnItemClickListener,
    OnLoadMoreListener {
    private var activeListAdapter: ActiveOrderAdapter? =null

    companion object {
        /**
         * initView reads back the three keys written here.
         */
        fun newInstance(type: String, activityId: String, deviceId: String): Fragment {
            val activeOrderFragment =ActiveOrderFragment()

            val bundle =Bundle()

            bundle.putString("type",type)
            bundle.putString("activityId",activityId)
            bundle.putString("deviceId",deviceId)
            activeOrderFragment.arguments =bundle
            return activeOrderFragment
        }
    }

    override fun initView() {
        // A missing argument becomes the text "null", because toString is called on the nullable
        // result.
        viewModel.orderType =arguments?.get("type").toString()
        viewModel.activityId =arguments?.get("activityId").toString()
        viewModel.deviceId =arguments?.get("deviceId").toString()

        val smartRefreshLayout =requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        register(smartRefreshLayout)

        // Unlike ActiveFragment, the adapter is created here, so it already exists when
        // initListener and the observers use it.
        activeListAdapter = ActiveOrderAdapter(viewModel.activeData.value)

        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = activeListAdapter

    }

    override fun createObserver() {
        super.createObserver()
        // Any fragment that observes the object returned by getInstance reloads whenever its
        // filter map changes.
        val screenViewModel :ActivityOrderScreenManager =ActivityOrderScreenManager.getInstance()
        screenViewModel.screenMap.observe(this){
            // The new map replaces the old filters completely; the old and new maps are not
            // merged.
            viewModel.orderMap =it
            // This only plays the header animation. The reload comes from the explicit refresh
            // call below, not from onRefresh.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        }
        // The value is read from activeData, not from the lambda parameter, and is then passed on
        // with the shared page state and loadService.
        viewModel.activeData.observe(this){
            val response = viewModel.activeData.value
            loadListData(response,activeListAdapter,requireView().findViewById(R.id.recycler),requireView().findViewById(R.id.smartRefresh),viewModel.pageBean,loadService)
        }
    }

    override fun initData() {
        super.initData()
        // Loads the first page with the filters held at that moment; later filter changes reload
        // through the screenMap observer.
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener (this)
        activeListAdapter?.setOnItemClickListener (this)
        // Load-more works only if the adapter has a loadMoreModule; otherwise the safe call skips
        // it.
        activeListAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

    }

    override fun layoutId(): Int = R.layout.fragment_active_order

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row holds an ActiveOrderBean.
        val itemBean =adapter.data[position] as ActiveOrderBean
        var intent : Intent
        // Type 0 opens OrderDetailActivity; any other value, such as 1, opens
        // OrderLineDetailActivity.
        if (itemBean.type ==0){
            intent =Intent(activity, OrderDetailActivity::class.java)
        }else{
            intent =Intent(activity, OrderLineDetailActivity::class.java)
        }
        intent.putExtra("bill","1")//账单明细
        intent.putExtra("orderId",itemBean.orderId)
        // The type is sent as text, so 0 arrives as "0" and the detail screen can tell the two
        // kinds apart.
        intent.putExtra("orderType",itemBean.type.toString())
        startActivity(intent)
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }
}
