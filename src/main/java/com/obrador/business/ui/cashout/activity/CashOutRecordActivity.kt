/*
 * Shows a paged, filterable list of cash-out records. The view model's cashOutRecordBean LiveData
 * feeds every page into loadListData, together with the adapter, list, refresh layout, page bean
 * and loadService. Pull-to-refresh, load-more and a returned filter all call back into the view
 * model, and new data comes back through the same observer. The filter round trip passes type,
 * state, applyStart and applyEnd to CashOutScreen as extras and reads them back by the same keys.
 */
package com.obrador.business.ui.cashout.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.cashout.adapter.CashOutRecordAdapter
import com.obrador.business.ui.cashout.viewmodel.CashOutRecordViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.CashOutScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import kotlinx.android.synthetic.main.activity_list.*

/**
 * 提现记录
 */
class CashOutRecordActivity :
    BaseActivity<CashOutRecordViewModel>() ,OnLoadMoreListener,OnRefreshListener{

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun initView() {
        titleView.midText.text = "提现记录"
        titleView.rightText.text = "筛选"
        titleView.setRightTextVisible(true)

        // The adapter starts from whatever the LiveData holds now, which may be null. Later pages
        // reach it only through the observer.
        cashOutRecordAdapter = CashOutRecordAdapter(mViewModel.cashOutRecordBean.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = cashOutRecordAdapter

        register(smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.cashOutRecordBean.observe(this, Observer {
            // Every emission, from the first load, a refresh or a load-more, goes through this one
            // call, so paging and empty-state handling stay in loadListData.
            loadListData(it,cashOutRecordAdapter,recycler,smartRefresh,mViewModel.pageBean,loadService)
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(titleView)
        titleView.setRightTextOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The current filter values are sent so the screen can open with them already
                // filled in.
                startActivityForResult(Intent(this@CashOutRecordActivity,CashOutScreen::class.java).apply {
                    putExtra("type",mViewModel.type)
                    putExtra("state",mViewModel.state)
                    putExtra("applyStart",mViewModel.applyStart)
                    putExtra("applyEnd",mViewModel.applyEnd)
                },mViewModel.REQUEST_CODE_SCREEN)
            }
        })
        smartRefresh.setOnRefreshListener(this)
        // Because of the safe call, this only registers if initView has already created the
        // adapter. Otherwise load-more is silently never wired.
        cashOutRecordAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    // Stays null until initView assigns it.
    var cashOutRecordAdapter: CashOutRecordAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filter screen leaves the current filter and list untouched.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                mViewModel.REQUEST_CODE_SCREEN->{
                    // A missing extra, or a null data intent, sets that field to null, which
                    // clears that part of the filter rather than keeping its old value.
                    mViewModel.type = data?.getStringExtra("type")
                    mViewModel.state = data?.getStringExtra("state")
                    mViewModel.applyStart = data?.getStringExtra("applyStart")
                    mViewModel.applyEnd = data?.getStringExtra("applyEnd")
                    // Refresh runs only after all four fields are set, so the reload uses the
                    // complete new filter.
                    mViewModel.refresh()
                }
            }
        }
    }

    // Pull-to-refresh reloads with the current filter fields unchanged.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }
}
