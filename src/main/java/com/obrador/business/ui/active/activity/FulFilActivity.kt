/*
 * Shows the activity information list for the activityId passed in the intent, with
 * pull-to-refresh and no paging. initView builds the adapter, and initData asks the view model for
 * data. Each emission of fulfilBean marks the load as successful, ends the refresh animation and
 * replaces the whole list. Tapping a row opens FulFilDetailActivity for that row's id.
 * fulfilAdapter is lateinit and is created only in initView, so initListener and the observer
 * callback rely on initView having run first, or they throw UninitializedPropertyAccessException.
 */
package com.obrador.business.ui.active.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.active.adapter.FulfilAdapter
import com.obrador.business.ui.active.viewmodel.FulfilViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.FulfilBean
import kotlinx.android.synthetic.main.activity_list.*

class FulFilActivity : BaseActivity<FulfilViewModel>(), OnRefreshListener, OnItemClickListener {

    private lateinit var fulfilAdapter: FulfilAdapter


    /**
     * 初始化view
     */
    override fun initView() {
        titleView.apply {
            midText.text = "我的活动信息"
        }
        // activityId must be set before initData calls getNewData, because it selects what is
        // loaded.
        mViewModel!!.activityId = intent.getStringExtra("activityId")
        // The current value is copied into a new mutable list, so the adapter does not hold the
        // LiveData's own list; the copy is null if nothing has been loaded yet.
        fulfilAdapter = FulfilAdapter(mViewModel!!.fulfilBean.value?.toMutableList())
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = fulfilAdapter
        // The empty layout is shown whenever the adapter's list is empty, including after a
        // refresh that returns nothing.
        fulfilAdapter.setEmptyView(R.layout.layout_empty)
        register(smartRefresh)
    }


    /**
     * 进行监听，通过观察者模式来更新ui变化
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel!!.fulfilBean.observe(this, { t ->
            loadService?.showSuccess()
            smartRefresh.finishRefresh()
            // setList swaps in the full result each time, which fits a screen that has refresh but
            // no load-more.
            fulfilAdapter.setList(t)
        })
    }

    /**
     * 初始化数据
     */

    override fun initData() {
        mViewModel!!.getNewData()
    }

    /**
     * 初始化监听事件
     */
    override fun initListener() {
        back(titleView)
        smartRefresh.setOnRefreshListener(this)
        fulfilAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel!!.refresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data: FulfilBean = adapter.data[position] as FulfilBean
        val intent = Intent(this, FulFilDetailActivity::class.java)
        // Only the id is passed, so FulFilDetailActivity has to load everything else itself.
        intent.putExtra("id", data.id)
        startActivity(intent)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

}
