/*
 * Lists income orders in a paged, pull-to-refresh list, scoped either to a store or to a sub-user
 * depending on the "type" argument. newInstance packs the type and id into arguments, and initView
 * copies them into this fragment's IncomeOrderViewModel along with the date range and isToday flag
 * from the activity-scoped IncomeDetailViewModel, then wires the adapter. initData builds the base
 * request map and loads the first page, while the activity's incomeOrderMap triggers re-queries
 * with extra filters. Each result posted to incomeOrderBean goes through loadListData, and tapping
 * a row opens an order detail screen.
 */
package com.obrador.business.ui.income.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.income.adapter.IncomeOrderAdapter
import com.obrador.business.ui.income.viewmodel.IncomeDetailViewModel
import com.obrador.business.ui.income.viewmodel.IncomeOrderViewModel
import com.obrador.business.ui.order.activity.OrderDetailActivity
import com.obrador.business.ui.order.activity.OrderLineDetailActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.IncomeOrderBean

class IncomeOrderFragment : BaseFragment<IncomeOrderViewModel>(), OnItemClickListener {

    companion object {
        /**
         * The single id is stored under "id" and later used as both storeId and subUserId; type
         * decides which one the request sends.
         */
        fun newInstance(type: String?, s: String?): Fragment {
            val fragment = IncomeOrderFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("id", s)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_income_order
    }

    private var incomeOrderAdapter: IncomeOrderAdapter? = null
    var activityViewModel: IncomeDetailViewModel? = null
    override fun initView() {
        // Kotlin's toString on null gives the text "null", so a missing argument makes type
        // "null", which is not "my" and so takes the sub-user branch.
        viewModel.type = (arguments?.get("type")).toString()
        viewModel.subUserId = (arguments?.get("id")).toString()
        viewModel.storeId = (arguments?.get("id")).toString()

        // Scoped to the host activity so the date range and filter map are shared with it;
        // createObserver uses this reference, so it must be set before that runs, or the safe call
        // skips the filter observer.
        activityViewModel = ViewModelProvider(requireActivity()).get(IncomeDetailViewModel::class.java)

        // Dates and isToday are read once here, so later changes to the activity's LiveData reach
        // requests only through these copies.
        viewModel.startDate = activityViewModel?.startDate?.value
        viewModel.endDate = activityViewModel?.endDate?.value
        viewModel.isToday = activityViewModel?.isToday?.value
        // The adapter is built on the current list value, which may still be null before the first
        // load.
        incomeOrderAdapter = IncomeOrderAdapter(viewModel.incomeOrderBean.value)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = incomeOrderAdapter
        register(requireView().findViewById(R.id.smartRefresh))
    }


    override fun createObserver() {
        super.createObserver()

        // Every new result goes to loadListData together with pageBean and loadService, the same
        // page state that refresh and loadMore work on.
        viewModel.incomeOrderBean.observe(this) {
            loadListData(
                it,
                incomeOrderAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        }

        activityViewModel?.incomeOrderMap?.observe(this) {
            // Rebuilds the whole base map from the same scope keys as initData plus the nine
            // filter keys from the activity; keys missing from the filter map become null values.
            // For example, type "my" sends storeId with subOrStore "0", and any other type sends
            // subUserId with subOrStore "1".
            viewModel.baseMap = if (viewModel.type=="my") mapOf<String, Any?>(
                "storeId" to viewModel.storeId,
                "subOrStore" to "0",
                "isToday" to viewModel.isToday,
                "startDate" to viewModel.startDate,
                "endDate" to viewModel.endDate,
                "page" to viewModel.pageBean,

                "orderId" to it["orderId"],
                "orderType" to it["orderType"],
                "hasRefund" to it["hasRefund"],
                "payDateStart" to it["payDateStart"],
                "payDateEnd" to it["payDateEnd"],
                "refundDateStart" to it["refundDateStart"],
                "refundDateEnd" to it["refundDateEnd"],
                "createDateStart" to it["createDateStart"],
                "createDateEnd" to it["createDateEnd"],
            ) else mapOf(
                "subUserId" to viewModel.subUserId,
                "subOrStore" to "1",
                "isToday" to viewModel.isToday,
                "startDate" to viewModel.startDate,
                "endDate" to viewModel.endDate,
                "page" to viewModel.pageBean,

                "orderId" to it["orderId"],
                "orderType" to it["orderType"],
                "hasRefund" to it["hasRefund"],
                "payDateStart" to it["payDateStart"],
                "payDateEnd" to it["payDateEnd"],
                "refundDateStart" to it["refundDateStart"],
                "refundDateEnd" to it["refundDateEnd"],
                "createDateStart" to it["createDateStart"],
                "createDateEnd" to it["createDateEnd"],
            )

            // Shows the header animation without firing the refresh listener, so refresh runs
            // once, called directly below.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        }


    }

    override fun initData() {
        super.initData()
        // Makes the same scope choice as the filter observer but adds no filter keys, so the first
        // load is unfiltered.
        viewModel.baseMap = if (viewModel.type=="my") mapOf(
            "storeId" to viewModel.storeId,
            "subOrStore" to "0",
            "isToday" to viewModel.isToday,
            "page" to viewModel.pageBean,
            "startDate" to viewModel.startDate,
            "endDate" to viewModel.endDate
        ) else mapOf(
            "subUserId" to viewModel.subUserId,
            "subOrStore" to "1",
            "isToday" to viewModel.isToday,
            "page" to viewModel.pageBean,
            "startDate" to viewModel.startDate,
            "endDate" to viewModel.endDate
        )
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            viewModel.refresh()
        }

        incomeOrderAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        incomeOrderAdapter?.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter must hold IncomeOrderBean items, otherwise this cast throws.
        val incomeOrderBean = adapter.data[position] as IncomeOrderBean
        val intent: Intent
        // Only orderType "0" opens OrderDetailActivity; any other value opens
        // OrderLineDetailActivity.
        if (incomeOrderBean.orderType.equals("0")) {
            intent = Intent(activity, OrderDetailActivity::class.java)
        } else {
            intent = Intent(activity, OrderLineDetailActivity::class.java)
        }
        // Both screens get the same extras, including the fixed "bill" value.
        intent.putExtra("orderId", incomeOrderBean.orderId)
        intent.putExtra("orderType", incomeOrderBean.orderType)
        intent.putExtra("bill", "1")
        startActivity(intent)
    }


}
