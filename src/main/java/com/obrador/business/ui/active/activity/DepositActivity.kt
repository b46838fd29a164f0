/*
 * Lists deposit records for one activity, with pull-to-refresh, load-more and row taps, all
 * handled by the activity itself as listener. The activity id from the intent is stored in the
 * view model, which fetches pages into depositBean. Each change of depositBean is handed whole to
 * the shared loadListData helper, together with the adapter, both views, the page bean and
 * loadService. The submit button opens a report screen for the activity, and a row opens a detail
 * screen for that record.
 */
package com.obrador.business.ui.active.activity

import android.content.Intent
import android.view.View
import android.widget.Button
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
import com.obrador.business.ui.active.adapter.DepositListAdapter
import com.obrador.business.ui.active.viewmodel.DepositViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.DepositBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DepositActivity : BaseActivity<DepositViewModel>(),OnRefreshListener,OnLoadMoreListener,OnItemClickListener {


    override fun getLayoutId(): Int {
        return R.layout.activity_deposite_list
    }


    private var activeListAdapter: DepositListAdapter? = null


    override fun initData() {
        mViewModel.getNewData()
    }


    override fun initView() {
        // The title is set in code rather than taken from the layout.
        findViewById<TitleView>(R.id.titleView).midText.setText("我的活动信息")
        // Stored as returned, so it stays null if the launching intent carries no activityId.
        mViewModel.activityId = intent.getStringExtra("activityId")
        activeListAdapter = DepositListAdapter(mViewModel.depositBean.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = activeListAdapter
        // The same SmartRefreshLayout is later passed to loadListData and given this activity as
        // refresh listener.
        register(findViewById<SmartRefreshLayout>(R.id.smartRefresh))


    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.depositBean.observe(this, object : Observer<BaseResponse<BaseListResponse<DepositBean>>> {
            override fun onChanged(t: BaseResponse<BaseListResponse<DepositBean>>?) {
                // Updating the rows, paging state and load view is left entirely to loadListData;
                // this observer adds no logic of its own.
                loadListData(
                    mViewModel.depositBean.value,
                    activeListAdapter,
                    findViewById<RecyclerView>(R.id.recycler),
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                    mViewModel.pageBean,
                    loadService
                )

            }


        })


    }


    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        // Set in initListener, which needs the adapter already created in initView.
        activeListAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        activeListAdapter?.setOnItemClickListener(this)
        findViewById<Button>(R.id.submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The report screen receives only the activity id, not any selected record.
                val intent = Intent(this@DepositActivity, DepositReportActivity::class.java)
                intent.putExtra("activityId", mViewModel.activityId)
                startActivity(intent)
            }

        })

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The cast assumes every row is a DepositBean; its id is sent to the detail screen as a
        // string together with the activity id.
        val depositBean = adapter.data[position] as DepositBean
        val intent = Intent(this, DepositDetailActivity::class.java)
        intent.putExtra("activityId", mViewModel.activityId)
        intent.putExtra("id", depositBean.id.toString())
        startActivity(intent)

    }

}
