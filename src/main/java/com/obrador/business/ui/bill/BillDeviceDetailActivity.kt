/*
 * Shows the payback breakdown list for one bill date and activity, with pull-to-refresh, load-more
 * and a store-name search. The intent extras seed the view model before initData triggers the
 * first fetch. Each response that arrives in billList is handed to loadListData together with the
 * adapter, the list, the refresh layout and the page state. Searching copies the search box text
 * into storeName and then refreshes, so later requests carry that filter.
 */
package com.obrador.business.ui.bill

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import kotlinx.android.synthetic.main.activity_bill_device_detail.*

/**
 * 订单回本流水门店列表
 */
class BillDeviceDetailActivity :
    BaseActivity<BillDeviceDetailViewModel>(),
    OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    private var billAdapter: BillDeviceDetailAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_bill_device_detail
    }

    override fun initView() {


        // If the extra is absent, calling toString on null gives the literal text "null", which is
        // then sent as billDate.
        mViewModel.billDate = intent.getStringExtra("billDate").toString()
        mViewModel.activityId = intent.getLongExtra("activityId",0L)

        // The adapter starts from whatever billList holds at this point, usually nothing. It is
        // passed "0", so every row uses the non-qualified money label.
        billAdapter = BillDeviceDetailAdapter(mViewModel.billList.value, "0")
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = billAdapter

        register(smartRefresh)
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(titleView)

        smartRefresh.setOnRefreshListener(this)
        billAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        billAdapter?.setOnItemClickListener(this)

        search_btn.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this@BillDeviceDetailActivity)
            // storeName must be assigned before refresh so that the rebuilt request map includes
            // it.
            mViewModel.storeName = sign_search.text.toString()
            mViewModel.refresh()
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.billList.observe(this, Observer {
            loadListData(
                it,
                billAdapter,
                recycler,
                smartRefresh,
                mViewModel.pageBean,
                loadService
            )

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }


}
