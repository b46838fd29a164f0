/*
 * Shows dispatch records as a paged, pull-to-refresh list that can be narrowed by a filter screen.
 * The six filter values live in view-model fields: they go out to DispatchScreen as extras, come
 * back through onActivityResult and are written back before a refresh reloads the list. Each
 * response posted to dispatchBean is rendered by loadListData, with one response code also
 * clearing the list. The adapter is lateinit, so initView must run before createObserver and
 * initListener touch it.
 */
package com.obrador.business.ui.devicemanager

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.devicemanager.adapter.DeviceDispatchAdapter
import com.obrador.business.ui.devicemanager.viewModel.DispatchViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.DispatchScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView

class DispatchActivity : BaseActivity<DispatchViewModel>(),
    OnRefreshListener, OnLoadMoreListener {
    override fun initView() {
        findViewById<TitleView>(R.id.titleView).midText.text = "划拨记录"

        findViewById<TitleView>(R.id.titleView).setRightText("筛选")
        findViewById<TitleView>(R.id.titleView).setRightTextVisible(true)
        // Assigns the lateinit adapter that the observer and listeners use without null checks;
        // using it before this line throws UninitializedPropertyAccessException.
        adapter = DeviceDispatchAdapter(mViewModel.dispatchBean.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        register(findViewById(R.id.smartRefresh))
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.dispatchBean.observe(this) { response ->
            loadListData(
                response,
                adapter,
                findViewById<RecyclerView>(R.id.recycler),
                findViewById(R.id.smartRefresh),
                mViewModel.pageBean,
                loadService
            )
            // this response code empties the list
            if (response.code == "888888") {
                // Runs after loadListData, so it replaces whatever rows that call just showed.
                adapter.setList(null)
            }
        }
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        // The activity itself is the load-more listener, so onLoadMore below forwards to
        // loadMore().
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener {
            // The current filters pre-fill the screen, so it opens on the last choice; the result
            // returns to onActivityResult under REQUEST_CODE_SCREEN.
            startActivityForResult(
                Intent(this, DispatchScreen::class.java).apply {
                    putExtra("deviceId", mViewModel.deviceId)
                    putExtra("recName", mViewModel.recName)
                    putExtra("sendName", mViewModel.sendName)
                    putExtra("sendStartDate", mViewModel.sendStartDate)
                    putExtra("sendEndDate", mViewModel.sendEndDate)
                    putExtra("sendStatus", mViewModel.sendStatus)
                },
                mViewModel.REQUEST_CODE_SCREEN
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves the previous filters in place with no reload.
        if (resultCode == RESULT_OK) {
            mViewModel.apply {
                // All six fields are overwritten, so an extra missing from the result clears that
                // filter to null, and a null data clears all of them.
                deviceId = data?.getStringExtra("deviceId")
                recName = data?.getStringExtra("recName")
                sendName = data?.getStringExtra("sendName")
                sendStartDate = data?.getStringExtra("sendStartDate")
                sendEndDate = data?.getStringExtra("sendEndDate")
                sendStatus = data?.getStringExtra("sendStatus")
            }
            // Unlike autoRefreshAnimationOnly, this fires onRefresh, which calls refresh() with
            // the filters just stored.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()
        }
    }

    private lateinit var adapter: DeviceDispatchAdapter
}
