/*
 * Shows a paged, pull-to-refresh list of IncomeLowBean rows and opens a detail screen for a tapped
 * row. Filters live in the activity-scoped IncomeViewModel. Each change to them is copied into
 * this fragment's IncomeLowViewModel, starts the refresh animation, and calls refresh. Results
 * arrive through incomeLow and are rendered by loadListData. Tapping a row stores it and shows
 * InstalmentDialog, and a true isWay from that dialog launches IncomeDetailActivity for the stored
 * row.
 */
package com.obrador.business.ui.income.fragment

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
import com.obrador.business.ui.income.activity.IncomeDetailActivity
import com.obrador.business.ui.income.adapter.IncomeLowAdapter
import com.obrador.business.ui.income.viewmodel.IncomeLowViewModel
import com.obrador.business.ui.income.viewmodel.IncomeViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.IncomeLowBean

class IncomeLowFragment : BaseFragment<IncomeLowViewModel>(), OnItemClickListener,
    OnRefreshListener, OnLoadMoreListener {

    private var incomeAdapter: IncomeLowAdapter? = null
    /**
     * Obtained with requireActivity() as owner, so it holds the dates, today flag and filter map
     * set by the host activity rather than by this fragment.
     */
    var activityViewModel: IncomeViewModel? = null
    private var instalmentDialog: InstalmentDialog? = null

    /**
     * Reading this before the first row tap throws UninitializedPropertyAccessException.
     */
    private lateinit var incomeLowBean: IncomeLowBean

    companion object {
        fun newInstance(): IncomeLowFragment {
            return IncomeLowFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    override fun initView() {
        activityViewModel =
            ViewModelProvider(requireActivity()).get(IncomeViewModel::class.java)
        // The adapter starts with whatever incomeLow holds now, possibly null; later pages reach
        // it through the incomeLow observer.
        incomeAdapter = IncomeLowAdapter(viewModel.incomeLow.value)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = incomeAdapter
        register(requireView().findViewById(R.id.smartRefresh))
        // The first load uses the activity's dates as they stand at this moment, null if the
        // activity has not set them yet.
        viewModel.getDate(activityViewModel?.startDate?.value, activityViewModel?.endDate?.value)
        activity?.let {
            // The dialog exists only when the fragment is attached; otherwise it stays null and
            // the isWay observer below is never registered.
            instalmentDialog = InstalmentDialog(it, true)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.incomeLow.observe(this, Observer {
            it.loadListData(
                incomeAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        })

        // Any change to the today flag refreshes, whatever the dates are.
        activityViewModel?.isToday?.observe(this, Observer<Int> {
            viewModel.isToday = it
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        })

        // Only endDate is observed; startDate is read at that moment, so the activity must set the
        // start before the end for both to apply.
        activityViewModel?.endDate?.observe(this, Observer<String?> {
            // While isToday is 1, date changes are ignored. For example, with isToday = 1, a new
            // endDate leaves the list unchanged.
            if (viewModel.isToday != 1) {
                viewModel.startDate = activityViewModel?.startDate?.value
                viewModel.endDate = it
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
                viewModel.refresh()
            }
        })

        activityViewModel?.incomeLowMap?.observe(this, Observer{
            // Cleared first so that afterwards userIds holds exactly one entry, the current
            // agentId.
            viewModel.userIds.clear()
            viewModel.directMaxPayCount = it.get("directMaxPayCount")?.toString()
            viewModel.hasRefund = it.get("hasRefund")?.toString()
            viewModel.sort = it.get("sort")?.toString()
            viewModel.userIds.add(it.get("agentId").toString())
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        })

        instalmentDialog?.isWay?.observe(this, Observer<Boolean> {
            // Only a true emission opens the detail screen; false is ignored.
            if (it) {
                var intent =  Intent(activity,IncomeDetailActivity::class.java)
                intent.putExtra("subUserId",incomeLowBean.subUserId)
                intent.putExtra("startDate",activityViewModel?.startDate?.value)
                intent.putExtra("endDate",activityViewModel?.endDate?.value)
                intent.putExtra("isToday",viewModel.isToday)
                intent.putExtra("type","low")
                startActivity(intent)
            }
        })
    }

    override fun initListener() {
        super.initListener()
        incomeAdapter?.setOnItemClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnRefreshListener(this)
        incomeAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
    }

    override fun initData() {
        super.initData()

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The only place incomeLowBean is set. The isWay observer reads it, so the dialog must be
        // opened from here first.
        incomeLowBean = adapter.data[position] as IncomeLowBean
        instalmentDialog?.showWayInstalmentDialog()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Unlike the observers, which assign startDate and endDate directly, a manual pull passes
        // the activity's current dates through getDate before refreshing.
        viewModel.getDate(activityViewModel?.startDate?.value, activityViewModel?.endDate?.value)
        viewModel.refresh()
    }

    override fun onLoadMore() {
        // Called by the adapter's load-more module, registered in initListener, when the list
        // scrolls to its end.
        viewModel.loadMore()
    }

}
