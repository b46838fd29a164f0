/*
 * Shows a paged list of device operation records held by AssembleRecordViewModel, with
 * pull-to-refresh and load-more both passed to the view model. The adapter starts from the view
 * model's current list, and every later emission of assembleListBean goes to loadListData together
 * with the adapter, recycler, refresh layout and the view model's pageBean. The title's right
 * button opens AssembleRecordScreen with the current four filter fields. A RESULT_OK reply
 * overwrites those fields and starts a refresh, so the list reloads under the new filter.
 */
package com.obrador.business.ui.deviceassemble

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.deviceassemble.adapter.AssembleRecordAdapter
import com.obrador.business.ui.deviceassemble.viewmodel.AssembleRecordViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.AssembleRecordScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import kotlinx.android.synthetic.main.activity_list.*

class AssembleEditRecordActivity : BaseActivity<AssembleRecordViewModel>(),
    OnRefreshListener, OnLoadMoreListener{

    // Assigned in initView, and any use before that throws UninitializedPropertyAccessException,
    // so the observer and listeners depend on initView having run first.
    private lateinit var assembleRecordAdapter:AssembleRecordAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun initView() {
        // Seeded with whatever value assembleListBean already holds, instead of waiting for the
        // first observer callback.
        assembleRecordAdapter= AssembleRecordAdapter(mViewModel.assembleListBean.value)
        recycler.layoutManager= LinearLayoutManager(this)
        recycler.adapter=assembleRecordAdapter
        register(smartRefresh)

        titleView.getMidText().text = "设备操作记录"

        titleView.getRightText().text = "筛选"
        titleView.setRightTextVisible(true)
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission, whether from the first load, a refresh or a load-more, is handed to
        // loadListData with the same pageBean.
        mViewModel.assembleListBean.observe(this, Observer {
            //添加数据到列表
            loadListData(
                it,
                assembleRecordAdapter,
                recycler,
                smartRefresh,
                mViewModel.pageBean,
                loadService,
                null
            )
        })
    }

    override fun initListener() {
        back(titleView)

        smartRefresh.setOnRefreshListener(this)
        assembleRecordAdapter.loadMoreModule.setOnLoadMoreListener(this)

        titleView.setRightTextOnClickListener {
            //筛选
            var intent =Intent(this,AssembleRecordScreen::class.java)
            intent.putExtra("deviceId",mViewModel.deviceId)
            intent.putExtra("operationType",mViewModel.operationType)
            intent.putExtra("startTime",mViewModel.startTime)
            intent.putExtra("endTime",mViewModel.endTime)
            // The screen gets the current filters so it can show them. onActivityResult below
            // checks only resultCode, so any RESULT_OK reply is read as filter data.
            startActivityForResult(intent,mViewModel.REQUEST_CODE_SCREEN)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Also reached through autoRefresh after a filter change, so one path reloads for both
        // pull and filter.
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each field is overwritten even when its extra is missing. A missing extra, or a null
        // data, sets that filter to null, which clears it.
        if (resultCode == RESULT_OK) {
            mViewModel.deviceId=data?.getStringExtra("deviceId")
            mViewModel.operationType=data?.getStringExtra("operationType")
            mViewModel.startTime=data?.getStringExtra("startTime")
            mViewModel.endTime=data?.getStringExtra("endTime")
            // autoRefresh triggers the refresh listener registered in initListener, which calls
            // mViewModel.refresh() with the updated filters.
            smartRefresh.autoRefresh()
        }
    }
}
