/*
 * Shows a paged, pull-to-refresh list of deposit report rows for one activity, with the title text
 * set in code. The "activityId" extra is stored in the view model and also handed to the adapter,
 * whose initial data is the view model's current depositBean value. Each depositBean change runs
 * loadListData with the adapter, list, refresh layout, pageBean and loadService, while refresh and
 * load-more simply call the view model. A ChatView shown at start opens a web page when tapped and
 * is released in onDestroy.
 */
package com.obrador.business.ui.active.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.active.adapter.DepositReportAdapter
import com.obrador.business.ui.active.viewmodel.DepositReportViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.ChatView
import kotlinx.android.synthetic.main.activity_list.*

class DepositReportActivity : BaseActivity<DepositReportViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    // Nullable because it is only created in initView; initListener reaches it through safe calls.
    private var activeListAdapter: DepositReportAdapter? = null

    // Assigned in initView, so initListener and onDestroy depend on initView having run first.
    lateinit var chatView : ChatView
    override fun initView() {
        chatView = ChatView(this)
        chatView.show()

        titleView.midText.text = "每日回本情况"
        mViewModel.activityId = intent.getStringExtra("activityId")
        // The adapter receives the activity id as well as the list value the view model holds
        // right now.
        activeListAdapter = DepositReportAdapter(mViewModel.depositBean.value, mViewModel.activityId)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = activeListAdapter
        register(smartRefresh)
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // Every emission reloads the list from depositBean.value rather than from the lambda's
        // argument.
        mViewModel.depositBean.observe(this, Observer {
            loadListData(
                mViewModel.depositBean.value,
                activeListAdapter,
                recycler,
                smartRefresh,
                mViewModel.pageBean,
                loadService
            )
        })
    }

    override fun initListener() {
        //返回
        back(titleView)
        smartRefresh.setOnRefreshListener(this)
        // Unlike the detail screen, automatic load-more is not switched on here, so the adapter's
        // own setting applies.
        activeListAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        chatView.setOnItemClickListener(object : ChatView.OnItemClickListener{
            override fun onClick() {
                val intent = Intent(this@DepositReportActivity,
                    WebViewActivity::class.java)
                // Tapping the chat bubble opens a fixed page in the in-app web view.
                intent.putExtra("url", "https://prod.app.example/agreement/#/dayReturnedMoney")
                intent.putExtra("title", "chat")
                startActivity(intent)
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The view model reloads the data; the depositBean observer then redraws the list.
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the chat bubble created in initView.
        chatView.destory()
    }
}
