/*
 * Shows a paged list of agent bill entries for the billDate received in the intent. Tapping an
 * entry opens BillDeviceDetailActivity with that date and the entry's activityId. Pull-to-refresh
 * and load-more only forward to the view model. Each response posted to billList goes to
 * loadListData, which also receives the adapter, list views, pageBean and loadService.
 */
package com.obrador.business.ui.bill

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.AgentActivityBillBean
import kotlinx.android.synthetic.main.activity_list.*

class AgentBillActivity : BaseActivity<AgentBillViewModel>(), OnItemClickListener,
    com.scwang.smart.refresh.layout.listener.OnRefreshListener,
    OnLoadMoreListener {

    var billAdapter: AgentBillAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun initView() {
        titleView.midText.text = "我的账单"
        // billDate must be stored before initData calls getNewData, because the request body reads
        // it.
        mViewModel.billDate = intent.getStringExtra("billDate").toString()
        // If billList holds no response yet, the adapter is built with null data and is filled
        // later through the observer.
        billAdapter = AgentBillAdapter(mViewModel.billList.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = billAdapter
        smartRefresh.register()
    }

    override fun createObserver() {
        super.createObserver()
        // The observer handles first loads, refreshes and next pages alike; loadListData decides
        // from pageBean how to apply the data.
        mViewModel.billList.observe(this) {
            loadListData(
                it,
                billAdapter,
                recycler,
                smartRefresh,
                mViewModel.pageBean,
                loadService
            )
        }
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        titleView.back()
        billAdapter?.setOnItemClickListener(this@AgentBillActivity)
        smartRefresh.setOnRefreshListener(this)
        billAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this adapter is an AgentBillAdapter, whose items are
        // AgentActivityBillBean.
        val item = adapter.data[position] as AgentActivityBillBean
        val mIntent = Intent(this, BillDeviceDetailActivity::class.java)
        // The detail screen gets the same billDate as this list, plus the tapped entry's
        // activityId.
        mIntent.putExtra("billDate", mViewModel.billDate)
        mIntent.putExtra("activityId", item.activityId)
        startActivity(mIntent)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

}
