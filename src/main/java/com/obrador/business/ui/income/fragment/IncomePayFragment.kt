/*
 * Shows a paged list of income and payment records for either a store (type "my") or a sub user,
 * and opens an order detail screen when a row is tapped. The fragment reads its type and id from
 * arguments and copies the date range and today flag from the activity-scoped
 * IncomeDetailViewModel. It then builds a query map in its own view model and asks it to load.
 * Filter changes published on the activity model's incomeRecordMap rebuild that map and trigger a
 * refresh. Results come back through incomePayBean and are handed to loadListData together with
 * the shared page state.
 */
package com.obrador.business.ui.income.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.income.adapter.IncomePayAdapter
import com.obrador.business.ui.income.viewmodel.IncomeDetailViewModel
import com.obrador.business.ui.income.viewmodel.IncomePayViewModel
import com.obrador.business.ui.order.activity.OrderDetailActivity
import com.obrador.business.ui.order.activity.OrderLineDetailActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.IncomePayBean

class IncomePayFragment : BaseFragment<IncomePayViewModel>(), OnItemClickListener {
    var viewstub: ViewStub? = null

    companion object {
        /**
         * The single id is stored once and later read as either the store id or the sub user id,
         * depending on type.
         */
        fun newInstance(type: String?, id: String?): Fragment {
            val fragment = IncomePayFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    var activityViewModel: IncomeDetailViewModel? = null
    override fun layoutId(): Int {
        return R.layout.fragment_income_pay
    }

    private var incomePayAdapter: IncomePayAdapter? = null

    override fun initView() {
        viewstub = view?.findViewById(R.id.income_viewstub)
        // A missing argument does not give null here: calling toString on a null Any? yields the
        // text "null", so type or id can hold that string.
        getViewModel().type = arguments?.get("type").toString()
        getViewModel().subUserId = arguments?.get("id").toString()
        // Both fields get the same id; the type check in initData and the filter observer decides
        // which key is actually sent.
        getViewModel().storeId = arguments?.get("id").toString()
        activityViewModel =
            ViewModelProvider(requireActivity()).get(IncomeDetailViewModel::class.java)
        // These are snapshots taken once, so later changes to the activity's date LiveData reach
        // the query only through the incomeRecordMap filter values.
        getViewModel().startDate =
            activityViewModel?.startDate?.value

        getViewModel().endDate =
            activityViewModel?.endDate?.value
        getViewModel().isToday = activityViewModel?.isToday?.value

        incomePayAdapter =
            IncomePayAdapter(
                getViewModel().incomePayBean.value,
                getViewModel().type,
            )
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = incomePayAdapter
        val smartRefreshLayout: SmartRefreshLayout = requireView().findViewById(R.id.smartRefresh)
        register(
            smartRefreshLayout
        )
    }

    override fun createObserver() {
        super.createObserver()
        getViewModel().incomePayBean.observe(this, Observer {
            loadListData(
                it, incomePayAdapter, requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                getViewModel().pageBean,
                loadService, viewstub
            )
        })

        // The store branch sends the filter under orderType, payDateStart and payDateEnd beside
        // the original dates. The sub user branch reuses the startDate and endDate keys, and in
        // mapOf a later duplicate key wins. For example, snapshot startDate "A" and filter
        // startDate "B" leave "B" in the map, and a missing filter date leaves null.
        activityViewModel?.incomeRecordMap?.observe(this, Observer {
            if (getViewModel().type == "my") {
                getViewModel().baseMap = mapOf(
                    "storeId" to getViewModel().storeId,
                    "subOrStore" to "0",
                    "isToday" to getViewModel().isToday,
                    "startDate" to getViewModel().startDate,
                    "endDate" to getViewModel().endDate,
                    "page" to getViewModel().pageBean,
                    //筛选条件
                    "orderType" to it["type"],
                    "payDateStart" to it["startDate"],
                    "payDateEnd" to it["endDate"],
                )
            } else {
                getViewModel().baseMap = mapOf(
                    "subUserId" to getViewModel().subUserId,
                    "subOrStore" to "1",
                    "isToday" to getViewModel().isToday,
                    "startDate" to getViewModel().startDate,
                    "endDate" to getViewModel().endDate,
                    "page" to getViewModel().pageBean,
                    //筛选条件，日期会覆盖上面的值
                    "type" to it["type"],
                    "startDate" to it["startDate"],
                    "endDate" to it["endDate"],
                )
            }
            // This plays the refresh header animation without firing the refresh listener, so
            // refresh is called explicitly just once below.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            getViewModel().refresh()
        })
    }

    /**
     * Builds the first query without filter keys. "subOrStore" is "0" for the store and "1" for a
     * sub user, the same values the filter observer uses.
     */
    override fun initData() {
        super.initData()
        if (getViewModel().type == "my") {
            getViewModel().baseMap = mapOf(
                "storeId" to getViewModel().storeId,
                "subOrStore" to "0",
                "isToday" to getViewModel().isToday,
                "page" to getViewModel().pageBean,
                "startDate" to getViewModel().startDate,
                "endDate" to getViewModel().endDate,
            )
        } else {
            getViewModel().baseMap = mapOf(
                "subUserId" to getViewModel().subUserId,
                "subOrStore" to "1",
                "isToday" to getViewModel().isToday,
                "page" to getViewModel().pageBean,
                "startDate" to getViewModel().startDate,
                "endDate" to getViewModel().endDate
            )
        }
        getViewModel().getNewData()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshListener {
                getViewModel().refresh()
            }
        // The safe calls mean these listeners are only attached if initView has already created
        // the adapter.
        incomePayAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getViewModel().loadMore()
        }
        incomePayAdapter?.setOnItemClickListener(this)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 在方法内部获取数据中的订单类型

        // Data 就是你适配器里的参数，把它放到我们订单详情初始化
        val data =  adapter.data[position] as IncomePayBean
        // An orderType of "0" opens OrderDetailActivity, while any other value, including null,
        // opens OrderLineDetailActivity.
        val intent = if (data.orderType == "0"){
            Intent(activity, OrderDetailActivity::class.java)
        }else{
            Intent(activity, OrderLineDetailActivity::class.java)
        }
        intent.putExtra("orderId",data.orderId)
        intent.putExtra("orderType",data.orderType)
        intent.putExtra("bill","1")
        startActivity(intent)
    }

}
