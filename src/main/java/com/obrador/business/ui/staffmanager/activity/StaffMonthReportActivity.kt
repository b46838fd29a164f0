/*
 * Shows a monthly staff performance report as a list that supports pull-to-refresh and load-more
 * paging. Both gestures call the view model, and every response it posts to staffDayReportBean
 * goes through loadListData along with the view model's page bean. The "筛选" title button opens
 * StaffReportScreen for a result. The name and month it returns replace the view model's filters,
 * and the list then refreshes from scratch.
 */
package com.obrador.business.ui.staffmanager.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.StaffReportScreen
import com.obrador.business.ui.staffmanager.adapter.StaffDayReportAdapter
import com.obrador.business.ui.staffmanager.viemodel.StaffReprotlViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.StaffDayReportBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import kotlinx.android.synthetic.main.activity_list.*

/*
* 月总表
* */
class StaffMonthReportActivity : BaseActivity<StaffReprotlViewModel>(), OnRefreshListener,
    OnLoadMoreListener {


    // The adapter is created in initView and used by the observer and the load-more listener.
    var staffDayReportAdapter: StaffDayReportAdapter? = null
    override fun getLayoutId() = R.layout.activity_list

    override fun initView() {
        titleView.midText.text = "业绩月报表"
        titleView.setRightTextVisible(true)
        titleView.setRightText("筛选")
        // The adapter starts with the LiveData's current value, which is null until the first
        // response arrives, and "month" selects its monthly display.
        staffDayReportAdapter = StaffDayReportAdapter(
            mViewModel.staffDayReportBean.value,
            "month"
        )
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = staffDayReportAdapter
        register(smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        // Every emitted response, whether from the first load, a refresh or a load-more, takes the
        // same path into loadListData.
        mViewModel.staffDayReportBean.observe(this,
            Observer<BaseResponse<BaseListResponse<StaffDayReportBean>>> {
                loadListData(it, staffDayReportAdapter,
                    recycler, smartRefresh, mViewModel.getPageBean(), loadService, null)
            })
    }

    override fun initData() {
        // The first page is requested before the refresh and load-more listeners are attached.
        mViewModel.getNewData()
        smartRefresh?.setOnRefreshListener(this)
        staffDayReportAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
    }

    override fun initListener() {
        back(titleView)
        titleView.setRightTextOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent(this@StaffMonthReportActivity, StaffReportScreen::class.java)
                intent.putExtra("type", "month")
                intent.putExtra("name", mViewModel.name)
                intent.putExtra("startDate", mViewModel.startDate)
                // In month mode only startDate carries the period, so endDate is sent empty.
                intent.putExtra("endDate", "")
                // The request code is the one checked in onActivityResult below.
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
        if (resultCode == Activity.RESULT_OK
            && requestCode == mViewModel.REQUEST_CODE_SCREEN
        ) {
            // If data or the extra is null, toString() produces the text "null", and that text
            // becomes the filter.
            mViewModel.name = data?.getStringExtra("name").toString()
            // The screen returns the chosen month under "monthDate", which is stored as the start
            // date.
            mViewModel.startDate = data?.getStringExtra("monthDate").toString()
            // This only plays the refresh animation; the actual reload comes from refresh() on the
            // next line.
            smartRefresh.autoRefreshAnimationOnly()
            mViewModel.refresh()
        }
    }
}
