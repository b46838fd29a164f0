/*
 * Shows a paged, pull-to-refresh list of daily staff performance reports backed by
 * StaffAchievementViewModel. initView builds the adapter with the type "day" and registers the
 * refresh layout, and initData requests the data. Each staffDayReportBean emission is handed to
 * loadListData with the adapter, list views, pageBean and loadService, which fill the list.
 * Pulling down calls refresh, and reaching the list's end calls loadMore. The title's right text
 * opens StaffReportScreen with the current name and date range; on an OK result those filters
 * replace the view model's values before a refresh.
 */
package com.obrador.business.ui.staffmanager.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.StaffReportScreen
import com.obrador.business.ui.staffmanager.adapter.StaffDayReportAdapter
import com.obrador.business.ui.staffmanager.viemodel.StaffAchievementViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.StaffDayReportBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class StaffDayReportActivity : BaseActivity<StaffAchievementViewModel>(), OnRefreshListener,
    OnLoadMoreListener {

    var staffDayReportAdapter: StaffDayReportAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun initView() {
        findViewById<TitleView>(R.id.titleView).getMidText().setText("业绩日报表")
        findViewById<TitleView>(R.id.titleView).setRightTextVisible(true)
        findViewById<TitleView>(R.id.titleView).setRightText("筛选")
        // Seeded with the current staffDayReportBean value, which can still be null before
        // anything has loaded; "day" sets the adapter's report type.
        staffDayReportAdapter =
            StaffDayReportAdapter(
                mViewModel.staffDayReportBean.value
                , "day"
            )
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = staffDayReportAdapter
        register(findViewById(R.id.smartRefresh))
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.staffDayReportBean
            .observe(this, object : Observer<BaseResponse<BaseListResponse<StaffDayReportBean>>> {
                override fun onChanged(it: BaseResponse<BaseListResponse<StaffDayReportBean>>?) {
                    // Every emission, including a null one, is passed on together with the
                    // adapter, recycler, refresh layout, page state and loadService; the final
                    // argument is null.
                    loadListData(
                        it,
                        staffDayReportAdapter,
                        findViewById(R.id.recycler),
                        findViewById(R.id.smartRefresh),
                        mViewModel.pageBean,
                        loadService, null
                    )
                }
            })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnRefreshListener(this)
        // The safe calls leave load-more unattached if the adapter or its load-more module is
        // null.
        staffDayReportAdapter?.loadMoreModule?.setOnLoadMoreListener(this)


        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the current filters so the screen can start from them, along with the
                // type "day" that matches this report.
                val intent = Intent(this@StaffDayReportActivity, StaffReportScreen::class.java)
                intent.putExtra("type", "day")
                intent.putExtra("name", mViewModel.name)
                intent.putExtra("startDate", mViewModel.startDate)
                intent.putExtra("endDate", mViewModel.endDate)
                // REQUEST_CODE_SCREEN lets onActivityResult tell this result apart from any other.
                startActivityForResult(intent, mViewModel.REQUEST_CODE_SCREEN)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold, so a cancelled screen or a different request leaves the
        // filters untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == mViewModel.REQUEST_CODE_SCREEN) {
            mViewModel.name = data?.getStringExtra("name").toString()
            mViewModel.startDate = data?.getStringExtra("startDate").toString()
            mViewModel.endDate = data?.getStringExtra("endDate").toString()
            // This only plays the refresh animation; the reload itself comes from the refresh call
            // that follows, which uses the new filters set just above.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            mViewModel.refresh()
        }
    }
}
