/*
 * Shows activities of one status, passed in as an argument, in a pull-to-refresh list with
 * load-more paging. The status and the view model's page object go into its request map. Results
 * come back through activeData, and the observer passes them to loadListData with the adapter,
 * views and page state. Refresh and load-more gestures forward to the view model, and tapping a
 * row opens ActiveDetailActivity. The adapter is only built in initData, so initListener must run
 * after it or its safe calls attach nothing.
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
import com.obrador.business.ui.active.activity.ActiveDetailActivity
import com.obrador.business.ui.active.adapter.ActiveListAdapter
import com.obrador.business.ui.active.viewmodel.ActiveViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.ActiveBean

class ActiveFragment:BaseFragment<ActiveViewModel>(), OnLoadMoreListener, OnRefreshListener,
    OnItemClickListener {

    private var activeListAdapter: ActiveListAdapter? =null

    companion object {
        /**
         * Stores the status under the "type" key, which initView reads back into the view model.
         */
        fun newInstance(type: String): Fragment {

            val activeFragment =ActiveFragment()
            val bundle =Bundle()
            bundle.putString("type",type)
            activeFragment.arguments =bundle
            return activeFragment
        }
    }

    override fun initView() {
        // Kotlin's toString on a null value gives the text "null", so a fragment created without
        // newInstance sends "null" as the status.
        viewModel.activityStatus =arguments?.get("type").toString()
        // Must come after the line above, because the map stores the status value as it is at this
        // point, not a live link to the field.
        viewModel.map =mapOf("activityStatus" to viewModel.activityStatus,"page" to viewModel.pageBean)
        val smartRefreshLayout =requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        register(smartRefreshLayout)
    }

    override fun initData() {
        super.initData()
        // Starts from whatever activeData holds now, which may be null before the first load.
        activeListAdapter = ActiveListAdapter(viewModel.activeData.value)

       requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = activeListAdapter
        // Loads the first page; later pages come from onLoadMore and a reload from onRefresh.
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        // Does nothing if initData has not yet created the adapter.
        activeListAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        activeListAdapter?.setOnItemClickListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        // Each new result, whether a first page, a refresh or a further page, goes through
        // loadListData with the shared page state and loadService.
        viewModel.activeData.observe(this){
            loadListData(it,activeListAdapter,requireView().findViewById(R.id.recycler),requireView().findViewById(R.id.smartRefresh),viewModel.pageBean,loadService)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_list

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in the adapter holds an ActiveBean.
        val itemBean =adapter.data[position] as ActiveBean
        val intent =Intent(activity,ActiveDetailActivity::class.java)
        // All three extras are sent as strings, so a numeric type of 2 arrives as "2".
        intent.putExtra("activityType",itemBean.activityType.toString())
        intent.putExtra("activityId",itemBean.id.toString())
        intent.putExtra("joinStatus",itemBean.joinStatus.toString())
        startActivity(intent)
    }
}
