/*
 * Shows a paged, pull-to-refresh list of devices for recycling, with a keyword search and a detail
 * screen per row. The adapter is built from the view model's deviceRecycleBean LiveData, and every
 * value later posted there goes through loadListData together with pageBean and loadService.
 * Pull-to-refresh, the search button and load-more all call back into the view model, which posts
 * results to that same LiveData. The adapter is nullable, so listeners reached through ?. are
 * attached only if initView has already created it.
 */
package com.obrador.business.ui.devicemanager

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.devicemanager.adapter.DeviceRecycleAdapter
import com.obrador.business.ui.devicemanager.viewModel.DeviceRecycleViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.DeviceManagerRecyclerBean

/**
 * Describe:设备回收
 */
class DeviceRecycleActivity : BaseActivity<DeviceRecycleViewModel>(),
    OnRefreshListener, OnItemClickListener {
    override fun initView() {
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        // The LiveData may still hold null here, before any load; rows arrive later through
        // loadListData in the observer.
        deviceRecycleAdapter = DeviceRecycleAdapter(mViewModel.deviceRecycleBean.value)
        findViewById<RecyclerView>(R.id.recycler).adapter = deviceRecycleAdapter
        register(findViewById(R.id.smartRefresh))
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceRecycleBean.observe(this) { response ->
            loadListData(
                response,
                deviceRecycleAdapter,
                findViewById<RecyclerView>(R.id.recycler),
                findViewById(R.id.smartRefresh),
                mViewModel.pageBean,
                loadService
            )
        }
        // Load-more is wired here rather than in initListener; if the adapter is still null the
        // listener is silently never set.
        deviceRecycleAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.title_view))
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        deviceRecycleAdapter?.setOnItemClickListener(this)
        findViewById<ImageView>(R.id.search_btn).setOnClickListener {
            // Plays only the header animation without firing onRefresh, so refresh() below runs
            // once rather than twice.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // The query must be stored before refresh() so the reload uses the typed text; an
            // empty box stores an empty string.
            mViewModel.query = findViewById<EditText>(R.id.sign_search).text.toString()
            mViewModel.refresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_recycler
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter row is a DeviceManagerRecyclerBean, and toString turns a
        // null userId into the text "null".
        val deviceManagerRecyclerBean = adapter.data[position] as DeviceManagerRecyclerBean
        this.startActivity(
            Intent(this, DeviceDetailRecycleActivity::class.java)
                .putExtra("subUserId", deviceManagerRecyclerBean.userId.toString())
        )
    }

    private var deviceRecycleAdapter: DeviceRecycleAdapter? = null
}
