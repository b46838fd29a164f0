/*
 * Shows a paged, searchable list of bill entries for one activity, with pull-to-refresh and
 * load-more. newInstance packs four string arguments into the fragment's Bundle, and initView
 * copies them onto the view model before it builds the adapter. initData then asks for the first
 * page. Refresh, load-more and the search button all call into the view model. Each billList
 * update is handed to loadListData along with the adapter, the refresh layout and the view model's
 * pageBean.
 */
package com.obrador.business.ui.active.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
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
import com.obrador.business.ui.active.viewmodel.DepositStoreDetailViewModel
import com.obrador.business.ui.bill.BillDeviceDetailAdapter
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.ItemDividerUtils
import com.obrador.lib_base.utils.SoftKeyboardUtil

class DepositStoreDetailFragment : BaseFragment<DepositStoreDetailViewModel>(), OnRefreshListener,
    OnLoadMoreListener, OnItemClickListener {

    companion object {

        /**
         * The four keys written here must match the ones read back in initView; every value
         * travels as a string, so isQualified is passed as text too.
         */
        fun newInstance(isQualified: String, billDate: String, userId: String, activityId: String): Fragment =
            DepositStoreDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("isQualified", isQualified)
                    putString("billDate", billDate)
                    putString("userId", userId)
                    putString("activityId", activityId)
                }
            }
    }

    private var billAdapter: BillDeviceDetailAdapter? = null

    override fun initView() {
        // A missing argument does not stay null: calling toString on the null result stores the
        // text "null" in the view model.
        viewModel.isQualified = arguments?.getString("isQualified").toString()//是否达标
        viewModel.billDate = arguments?.getString("billDate").toString()//账单时间段
        viewModel.userId = arguments?.getString("userId").toString()//代理商id
        viewModel.activityId = arguments?.getString("activityId").toString()//活动id
        // Built only after isQualified is set, since the adapter receives that value once at
        // construction; it also starts from whatever billList holds at this moment, which may be
        // null.
        billAdapter = BillDeviceDetailAdapter(
            viewModel.billList.value,
            viewModel.isQualified
        )
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(context)
        // The divider is added only when a context exists and the utility returns a decoration.
        context?.let {
            ItemDividerUtils.verticalDivider(it)?.let {
                requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(it)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = billAdapter
        register(requireView().findViewById(R.id.smartRefresh))
    }

    override fun initData() {
        viewModel.getNewData()
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshListener(this)
        billAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        billAdapter?.setOnItemClickListener(this)
        requireView().findViewById<ImageView>(R.id.search_btn).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(activity as Activity)
            // storeName must be written before refresh so the new query uses the typed text; an
            // empty field sets it to an empty string.
            viewModel.storeName =
                requireView().findViewById<EditText>(R.id.sign_search).text.toString()
            // Only plays the refresh animation without firing onRefresh, so refresh is called
            // directly on the next line and runs once per tap.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            viewModel.refresh()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every emitted page, whether from the first load, a refresh, a search or a load-more,
        // goes through loadListData, which is also given pageBean and loadService.
        viewModel.billList.observe(this, Observer {
            loadListData(
                it,
                billAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_bill_device_detail
    }

    /**
     * Pull-to-refresh reuses the current storeName, so an earlier search filter stays in effect.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
