/*
 * Shows a paged, pull-to-refresh list of detail records for the id passed in the launching intent,
 * with a filter screen and a dialog for each tapped item. Rows arrive through the view model's
 * fulfilBean LiveData and are handed to loadListData together with the adapter and paging state.
 * Refresh, load-more and item taps all call back into the view model, and fulfilClickBean
 * emissions open FulfilDialog. The eight filter fields live on the view model, go to FulFilScreen
 * as extras, and come back as its result before the list reloads.
 */
package com.obrador.business.ui.active.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.FulfilDialog
import com.obrador.business.ui.active.adapter.FulfilDetailAdapter
import com.obrador.business.ui.active.viewmodel.FulfilDetailViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.FulFilScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.FulfilDetailBean
import kotlinx.android.synthetic.main.activity_list.*

class FulFilDetailActivity: BaseActivity<FulfilDetailViewModel>(), OnRefreshListener,OnItemClickListener,OnLoadMoreListener{
    // Assigned in initView; createObserver's callback and initListener both read it, so it must be
    // set before either runs or lateinit access throws.
    private lateinit var fulfilAdapter: FulfilDetailAdapter

    override fun getLayoutId() = R.layout.activity_list

    override fun initView() {
        titleView.midText.text = "我的活动信息详情"
        titleView.setRightTextVisible(true)
        titleView.setRightText("筛选")
        // A missing "id" extra falls back to 0.
        mViewModel.id = intent.getLongExtra("id",0)
        // Built from whatever fulfilBean holds at this moment, which may be null before the first
        // load; later data reaches the adapter through the observer.
        fulfilAdapter = FulfilDetailAdapter(mViewModel.fulfilBean.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = fulfilAdapter
        smartRefresh.register()

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.fulfilBean.observe(this, Observer {
            loadListData(it,fulfilAdapter,recycler,smartRefresh,mViewModel.pageBean,loadService)
        })

        // Each emission creates and shows a fresh FulfilDialog for that value.
        mViewModel.fulfilClickBean.observe(this, Observer {
            var dialog = FulfilDialog(this,it)
            dialog.show()
            dialog.setOnsureClickListener(object : FulfilDialog.OnsureClickListener{
                override fun onClick() {

                }
            })
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        titleView.back()
        smartRefresh.setOnRefreshListener(this)
        fulfilAdapter.loadMoreModule.setOnLoadMoreListener(this)
        fulfilAdapter.setOnItemClickListener(this)
        // Sends the current eight filter values to FulFilScreen; the chosen values come back
        // through onActivityResult.
        titleView.setRightTextOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@FulFilDetailActivity, FulFilScreen::class.java)
                intent.putExtra("deviceId",mViewModel.deviceId)
                intent.putExtra("deviceStatus",mViewModel.deviceStatus)
                intent.putExtra("endOfTimeEnd",mViewModel.endOfTimeEnd)
                intent.putExtra("endOfTimeStart",mViewModel.endOfTimeStart)
                intent.putExtra("finishedOrderEndNum",mViewModel.finishedOrderEndNum)
                intent.putExtra("finishedOrderStartNum",mViewModel.finishedOrderStartNum)
                intent.putExtra("orderType",mViewModel.orderType)
                intent.putExtra("orderColumn",mViewModel.orderColumn)
                startActivityForResult(intent, mViewModel.REQUEST_CODE_SCREEN)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Casts the tapped row from the adapter's data, so every row must be a FulfilDetailBean;
        // only its id is passed to the view model.
        var bean = adapter.data[position] as FulfilDetailBean
        mViewModel.getClick(bean.id)
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is tested. A RESULT_OK result replaces all eight filters, and an
        // absent extra or a null data intent sets that filter to null.
        when(resultCode){
            Activity.RESULT_OK ->{
                mViewModel.deviceId = data?.getStringExtra("deviceId")
                mViewModel.deviceStatus = data?.getStringExtra("deviceStatus")
                mViewModel.endOfTimeEnd = data?.getStringExtra("endOfTimeEnd")
                mViewModel.endOfTimeStart = data?.getStringExtra("endOfTimeStart")
                mViewModel.finishedOrderEndNum = data?.getStringExtra("finishedOrderEndNum")
                mViewModel.finishedOrderStartNum = data?.getStringExtra("finishedOrderStartNum")
                mViewModel.orderType = data?.getStringExtra("orderType")
                mViewModel.orderColumn = data?.getStringExtra("orderColumn")
                // autoRefresh starts the refresh animation and invokes onRefresh, so the list
                // reloads with the new filters through mViewModel.refresh().
                smartRefresh.autoRefresh()
            }
        }
    }


}
