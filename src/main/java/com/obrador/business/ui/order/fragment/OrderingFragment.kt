/*
 * Shows a paged, pull-to-refresh list of orders from OrderingViewModel, filtered by values from an
 * OrderViewModel shared with the host activity. Filter changes on the shared model are copied into
 * this fragment's model and followed by a refresh. Each new list value goes to loadListData
 * together with the adapter, the list, the refresh layout and the paging state. Tapping an order
 * stores it and opens InstalmentDialog, and when the dialog's isWay emits true that order's detail
 * screen starts. createObserver and initListener use the adapter and dialog created in initView.
 */
package com.obrador.business.ui.order.fragment

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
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
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.order.activity.OrderDetailActivity
import com.obrador.business.ui.order.activity.OrderLineDetailActivity
import com.obrador.business.ui.order.adapter.OrderingAdapter
import com.obrador.business.ui.order.viewmodel.OrderViewModel
import com.obrador.business.ui.order.viewmodel.OrderingViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.OrderBean

class OrderingFragment : BaseFragment<OrderingViewModel>(), OnItemClickListener,
    OnLoadMoreListener, OnRefreshListener {
    var orderAdapter: OrderingAdapter? = null

    private var instalmentDialog: InstalmentDialog? = null
    var activityViewModel: OrderViewModel? = null

    companion object {
        fun newInstance() = OrderingFragment()
    }

    override fun layoutId() = R.layout.fragment_list


    override fun initView() {
        // Scoped to the activity, so this is the same instance the host activity and sibling
        // fragments get, which is how filter changes reach this list.
        activityViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        //加载状态页
        register(requireView().findViewById(R.id.smartRefresh))
        orderAdapter = OrderingAdapter(viewModel.orderBean.value)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = orderAdapter
        instalmentDialog = activity?.let { InstalmentDialog(it, true) }

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.orderBean.observe(this, Observer {
            it.loadListData(
                orderAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        })

        activityViewModel?.days?.observe(this, Observer  {
            viewModel.days = it
            // Only plays the refresh animation without firing onRefresh, so the reload is started
            // once, by the refresh() call below.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        })
        activityViewModel?.orderingMap?.observe(this, Observer {
            // The value is converted with toString, so a missing key gives the text "null".
            viewModel.orderType = it["orderType"].toString()
            viewModel.orderMap = it
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        })


        // Uses the orderBean stored by onItemClick, which is the step that shows the dialog.
        instalmentDialog?.isWay?.observe(this, Observer {
            if (it) {
                // An orderTypeValue of "0" opens OrderDetailActivity, and any other value, for
                // example "1", opens OrderLineDetailActivity.
                var intent = when (orderBean.orderTypeValue) {
                    "0" -> Intent(activity, OrderDetailActivity::class.java)
                    else -> Intent(activity, OrderLineDetailActivity::class.java)
                }
                intent.putExtra("orderId", orderBean.orderId)
                intent.putExtra("orderType", orderBean.orderTypeValue)
                startActivity(intent)
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        // Item taps, adapter load-more and pull-to-refresh are routed to the three callbacks
        // below, each forwarding to viewModel.
        orderAdapter?.setOnItemClickListener(this)
        orderAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
    }

    private lateinit var orderBean: OrderBean

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data list, so the stored bean is the row that was
        // tapped.
        orderBean = adapter.data[position] as OrderBean
        instalmentDialog?.showWayInstalmentDialog()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

}
