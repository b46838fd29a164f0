/*
 * Shows completed orders as a refreshable, paged list and sends a tapped order through an
 * instalment dialog to a detail screen. Filter changes arrive through the activity-scoped
 * OrderViewModel (days and orderedMap) and are copied into this fragment's OrderedViewModel before
 * it refreshes. Its orderBean LiveData then feeds loadListData along with the adapter, views,
 * pageBean and loadService. A tap stores the row's OrderBean and opens the dialog; when the
 * dialog's isWay turns true, the stored order decides which activity starts.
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
import com.obrador.business.ui.order.adapter.OrderedAdapter
import com.obrador.business.ui.order.viewmodel.OrderViewModel
import com.obrador.business.ui.order.viewmodel.OrderedViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.OrderBean

class OrderedFragment : BaseFragment<OrderedViewModel>(), OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener {

    /**
     * Set only in onItemClick; because it is lateinit, reading it in the isWay observer before any
     * tap would throw.
     */
    private lateinit var orderBean: OrderBean
    var orderAdapter: OrderedAdapter? = null

    var activityViewModel: OrderViewModel? = null

    private var instalmentDialog: InstalmentDialog? = null
    companion object {


        fun newInstance(): OrderedFragment {
            return OrderedFragment()
        }
    }

    override fun initView() {

        val smartRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        register(smartRefresh)
        // Scoped to the activity, so this fragment reads the same filter LiveData as anything else
        // in that activity that asks for it.
        activityViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        // The initial value may be null, in which case the adapter starts with no rows until a
        // response arrives.
        orderAdapter = OrderedAdapter(viewModel.orderBean.value)
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler.setLayoutManager(LinearLayoutManager(activity))
        recycler.setAdapter(orderAdapter)

        // The dialog must exist before createObserver runs, because the isWay observer is attached
        // only when instalmentDialog is non-null.
        instalmentDialog = activity?.let { InstalmentDialog(it, true) }

    }

    override fun layoutId() = R.layout.fragment_ordering

    override fun createObserver() {
        super.createObserver()
        viewModel.orderBean.observe(
            this,
            Observer {
                loadListData(
                    it,
                    orderAdapter,
                    requireView().findViewById<RecyclerView>(R.id.recycler),
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                    viewModel.pageBean,
                    loadService
                )
            })
        activityViewModel?.days?.observe(
            this,
            Observer {
                viewModel.days = it
                viewModel.refresh()
                // autoRefreshAnimationOnly plays the header animation without calling onRefresh,
                // so refresh is called directly and the list loads only once.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    .autoRefreshAnimationOnly()
            })
        activityViewModel?.orderedMap?.observe(
            this,
            Observer {
                // A missing orderType key still gives a string, because the template turns null
                // into "null".
                viewModel.orderType = "${it["orderType"]}"
                viewModel.orderedMap = it
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    .autoRefreshAnimationOnly()
                viewModel.refresh()
            })



        instalmentDialog?.isWay?.observe(this, Observer { isWay ->

            if (isWay) {
                // An orderTypeValue of "0" opens OrderDetailActivity; any other value, null
                // included, opens OrderLineDetailActivity. Both receive the orderId and orderType
                // extras.
                val intent = if (orderBean.orderTypeValue == "0") {
                    Intent(
                        activity,
                        OrderDetailActivity::class.java
                    )
                } else {
                    Intent(
                        activity,
                        OrderLineDetailActivity::class.java
                    )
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

        // Pull to refresh and load-more are handled by onRefresh and onLoadMore below, which only
        // pass the call on to the view model.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        orderAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        orderAdapter?.setOnItemClickListener(this)

    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()

    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The position indexes the adapter's current data, and the cast relies on every entry
        // being an OrderBean, as OrderedAdapter's item type requires.
        orderBean = adapter.data[position] as OrderBean

        instalmentDialog?.showWayInstalmentDialog()
    }
}
