/*
 * Shows a paged list of the user's own income records, with a summary header above the rows. Date
 * range, today flag and filter values live in the activity-scoped IncomeViewModel; observers copy
 * them into this fragment's IncomeListViewModel and call refresh. The list LiveData then flows
 * through loadListData into the adapter. Tapping a row saves that row's bean and opens
 * InstalmentDialog, and a true isWay from the dialog starts IncomeDetailActivity for that store.
 * initView creates the lateinit views and the dialog that createObserver and initListener use, so
 * it has to run before them.
 */
package com.obrador.business.ui.income.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.donkingliang.labels.LabelsView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.income.activity.IncomeDetailActivity
import com.obrador.business.ui.income.adapter.IncomeMyAdapter
import com.obrador.business.ui.income.viewmodel.IncomeListViewModel
import com.obrador.business.ui.income.viewmodel.IncomeViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.IncomeMyBean

class IncomeListFragment : BaseFragment<IncomeListViewModel>(), OnItemClickListener,
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Stays null when no activity is attached in initView; every later use is a safe call, so row
     * taps then do nothing.
     */
    private var instalmentDialog: InstalmentDialog? = null

    private lateinit var recyclerSort: LabelsView
    private lateinit var incomeAdapter: IncomeMyAdapter
    private lateinit var headLl: LinearLayout
    private lateinit var incomeOrder: TextView
    private lateinit var incomeEarn: TextView
    private lateinit var incomeRefundEarn: TextView
    private lateinit var incomeAllEarn: TextView
    private lateinit var incomeRefund: TextView
    /**
     * Must be set by onItemClick before the dialog's isWay emits true, because that observer reads
     * its storeId.
     */
    private lateinit var incomeMyBean: IncomeMyBean
    /**
     * Scoped to the host activity, so this fragment and the activity share the same dates, today
     * flag and filter map.
     */
    lateinit var activityViewModel: IncomeViewModel

    companion object {
        fun newInstance(): IncomeListFragment {
            return IncomeListFragment()
        }
    }

    override fun layoutId() = R.layout.fragment_list
    override fun initView() {
        activityViewModel = ViewModelProvider(requireActivity()).get(IncomeViewModel::class.java)
        // Built from the current incomeMy value, which can still be empty before the first load.
        incomeAdapter =
            IncomeMyAdapter(getViewModel().incomeMy.value)
        requireView().findViewById<RecyclerView>(R.id.recycler)
            .setLayoutManager(LinearLayoutManager(activity))
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter =
            incomeAdapter
        val smartRefresh =
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        register(smartRefresh)
        val inflater = layoutInflater
        val inflate = inflater.inflate(R.layout.head_income, null)
        // Gives the view model the activity's current date range before any load runs.
        getViewModel().getDate(
            activityViewModel.startDate.value,
            activityViewModel.endDate.value
        )
        // Inflated with no parent and added as an adapter header, so the summary scrolls together
        // with the rows.
        incomeAdapter.addHeaderView(inflate)
        incomeOrder = inflate.findViewById(R.id.income_order)
        incomeEarn = inflate.findViewById(R.id.income_earn)
        incomeRefundEarn = inflate.findViewById(R.id.income_refund_earn)
        incomeAllEarn = inflate.findViewById(R.id.income_all_earn)
        incomeRefund = inflate.findViewById(R.id.income_refund)
        recyclerSort = inflate.findViewById(R.id.recycler_sort)
        headLl = inflate.findViewById(R.id.head_ll)

        instalmentDialog = activity?.let { InstalmentDialog(it, true) }
    }

    override fun createObserver() {
        super.createObserver()
        // The summary reads only the first list element; an empty list hides the whole header.
        activityViewModel.incomeIndexBean.observe(this, Observer { it ->
            if (it.list.size!=0) {
                headLl.visibility = View.VISIBLE
                // An orderTotal of 12, for example, shows as "订单量：12笔".
                incomeOrder.text = "订单量：" + it.list.get(0).orderTotal.toString() + "笔"
                incomeEarn.text = "收益：" + it.list.get(0).earnTotalMoney.toString() + "元"
                incomeRefundEarn.text =
                    "退款扣除收益：" + it.list.get(0).refundTotalMoney.toString() + "元"
                incomeAllEarn.text = "营业额：" + it.list.get(0).totalTurnover.toString() + "元"
                incomeRefund.text =
                    "退款金额：" + it.list.get(0).totalRefundTurnover.toString() + "元"

                recyclerSort.setLabels(it.labels)
            } else {
                headLl.visibility = View.GONE
            }
        })
        // A true value opens the detail screen for the tapped row's store, with the shared date
        // range and this view model's today flag.
        instalmentDialog?.isWay?.observe(this, Observer { it ->
            if (it) {
                val intent = Intent(activity, IncomeDetailActivity::class.java)
                intent.putExtra("storeId", incomeMyBean.storeId.toString())
                intent.putExtra("startDate", activityViewModel.startDate.value)
                intent.putExtra("endDate", activityViewModel.endDate.value)
                intent.putExtra("isToday", getViewModel().isToday)
                intent.putExtra("type", "my")
                startActivity(intent)
            }
        })
        // Hands the result, adapter, list views, page state and loadService to loadListData, which
        // applies the result to the list.
        getViewModel().incomeMy.observe(this, Observer { it ->
            loadListData<IncomeMyBean>(
                it, incomeAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                getViewModel().getPageBean(),loadService
            )
        })
        // autoRefreshAnimationOnly only plays the refresh animation and does not call onRefresh,
        // so refresh is called directly.
        activityViewModel.isToday.observe(this, Observer {
            getViewModel().isToday = it
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            getViewModel().refresh()
        })
        activityViewModel.endDate.observe(this, Observer {
            // End-date changes are ignored while the today flag is 1. Otherwise start, end and
            // today flag are all copied; the !! throws if isToday has never been set.
            if (getViewModel().isToday != 1) {
                getViewModel().startDate = activityViewModel.startDate.value
                getViewModel().endDate = it
                getViewModel().isToday = activityViewModel.isToday.value!!
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
                getViewModel().refresh()
            }
        })
        // Each filter is taken from the map as a string, and a missing key leaves that filter
        // null.
        activityViewModel.incomeMyMap.observe(this, Observer {
            getViewModel().directMaxPayCount = it["directMaxPayCount"]?.toString()
            getViewModel().hasRefund = it["hasRefund"]?.toString()
            getViewModel().sort = it["sort"]?.toString()
            getViewModel().storeId = it["storeId"]?.toString()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            getViewModel().refresh()
        })
    }

    override fun initListener() {
        super.initListener()
        incomeAdapter.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout?>(R.id.smartRefresh)
            ?.setOnRefreshListener(this)
        incomeAdapter.loadMoreModule.setOnLoadMoreListener(this);
        // Unlike a row tap, the header passes an empty storeId to the detail screen.
        headLl.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                val intent = Intent(activity, IncomeDetailActivity::class.java)
                intent.putExtra("storeId", "")
                intent.putExtra("startDate", activityViewModel.startDate.value)
                intent.putExtra("endDate", activityViewModel.endDate.value)
                intent.putExtra("isToday", getViewModel().isToday)
                intent.putExtra("type", "my")
                startActivity(intent)
            }


        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires every adapter item to be an IncomeMyBean.
        incomeMyBean = adapter.data[position] as IncomeMyBean
        instalmentDialog?.showWayInstalmentDialog()
    }

    /**
     * Pull-to-refresh reads the date range from the activity again, so the reload uses the latest
     * dates.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().getDate(
            activityViewModel.startDate.value,
            activityViewModel.endDate.value
        )
        getViewModel().refresh()
    }

    /**
     * Fetches the next page in the view model; new rows arrive through the incomeMy observer.
     */
    override fun onLoadMore() {
        getViewModel().loadMore()
    }
}
