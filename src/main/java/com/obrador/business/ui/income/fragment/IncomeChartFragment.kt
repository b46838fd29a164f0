/*
 * Shows one income report as a pull-to-refresh list, set up by the reportType and deviceType
 * arguments. IncomeChartViewModel loads rows into incomeChartBean. The activity-scoped
 * IncomeChartActivityViewModel is one instance for every fragment in the same activity, and it
 * publishes the selected reportType. Each reportType emission rebuilds the adapter and reloads.
 * Each data emission fills the current adapter and ends the refresh animation.
 */
package com.obrador.business.ui.income.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.income.adapter.IncomeChartAdapter
import com.obrador.business.ui.income.viewmodel.IncomeChartActivityViewModel
import com.obrador.business.ui.income.viewmodel.IncomeChartViewModel
import com.obrador.lib_base.basefragment.BaseFragment

class IncomeChartFragment : BaseFragment<IncomeChartViewModel>(), OnRefreshListener {
    var activityViewModel: IncomeChartActivityViewModel? = null

    companion object {
        /**
         * Both values are stored in the arguments so they survive recreation. initView reads them
         * back with the same keys.
         */
        fun newInstance(reportType: String?, deviceType: String?): Fragment {
            val fragment = IncomeChartFragment()
            val bundle = Bundle()
            bundle.putString("reportType", reportType)
            bundle.putString("deviceType", deviceType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_income_chart

    override fun initView() {
        // This must be assigned before createObserver runs. A null activityViewModel makes the ?.
        // skip registering the reportType observer.
        activityViewModel =
            ViewModelProvider(requireActivity())[IncomeChartActivityViewModel::class.java]
        // Calling toString on a missing argument stores the text "null", not a null value.
        viewModel.reportType = arguments?.getString("reportType").toString()
        viewModel.deviceType = arguments?.getString("deviceType").toString()

    }

    var incomeChartAdapter: IncomeChartAdapter?=null
    override fun createObserver() {
        super.createObserver()
        // Until the first reportType emission creates an adapter, incoming data is dropped by ?.,
        // but finishRefresh still runs.
        viewModel.incomeChartBean.observe(this) {
          incomeChartAdapter?.setList(it)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        }


        activityViewModel?.reportType?.observe(this) {
            viewModel.reportType = it
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                .autoRefreshAnimationOnly()

            // The new adapter starts from the latest loaded list and the new type. It replaces the
            // old one, so later setList calls go to it.
            incomeChartAdapter = IncomeChartAdapter(viewModel.incomeChartBean.value, it)
            requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.recycler).adapter=incomeChartAdapter

            //刷新一下数据
            viewModel.getNewData()
        }
    }

    override fun initData() {
        super.initData()
        // This is the first load. The reportType observer calls getNewData again on every emitted
        // type.
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshListener(this)
    }

    /**
     * Pull-to-refresh only asks the view model to reload. The spinner stops when incomeChartBean
     * next emits.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }
}
