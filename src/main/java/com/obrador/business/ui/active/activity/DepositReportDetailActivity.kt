/*
 * Shows a paged, refreshable list of deposit report rows for the billDate and activityId passed in
 * the intent, with an optional name and phone filter. initView copies the intent extras into the
 * view model and builds the adapter, and initData requests the first page. Each change to
 * depositBean goes through loadListData together with pageBean and loadService, so the list, the
 * refresh state and the load state update together. Pull-to-refresh and load-more only forward to
 * the view model. The filter screen returns its values through onActivityResult, which stores them
 * and reloads, and tapping a row opens the store detail for that row.
 */
package com.obrador.business.ui.active.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.active.adapter.DepositReportDetailAdapter
import com.obrador.business.ui.active.viewmodel.DepositReportDetailViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.ActiveDepositDetailScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.DepositReportBean
import kotlinx.android.synthetic.main.activity_list.*

class DepositReportDetailActivity : BaseActivity<DepositReportDetailViewModel>(), OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    private var activeListAdapter: DepositReportDetailAdapter? = null

    /**
     * 初始化view
     */
    override fun initView() {
        titleView.apply {
            midText.text = "每日回本明细"
            rightText.text = "筛选"
            setRightTextVisible(true)
        }
        // The view model must hold billDate and activityId before initData calls getNewData,
        // because the request is built from these fields.
        mViewModel!!.billDate = intent.getStringExtra("billDate")
        mViewModel!!.activityId = intent.getStringExtra("activityId")
        // The adapter starts with whatever depositBean already holds; later pages arrive through
        // the observer in createObserver.
        activeListAdapter = DepositReportDetailAdapter(mViewModel!!.depositBean.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = activeListAdapter
        register(smartRefresh)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        mViewModel!!.getNewData()
    }

    /**
     * 进行监听，通过观察者模式来更新ui变化
     */
    override fun createObserver() {
        super.createObserver()
        // The callback argument is not used; the current LiveData value is read again, and the
        // page state tells loadListData whether to replace or append rows.
        mViewModel!!.depositBean.observe(this, { t ->
            loadListData(mViewModel!!.depositBean.value, activeListAdapter, recycler,
                    smartRefresh, mViewModel!!.pageBean, loadService)
        })
    }

    /**
     * 初始化监听事件
     */
    override fun initListener() {
        back(titleView)
        smartRefresh.setOnRefreshListener(this)
        // The adapter is created in initView, so this has to run after it; if the adapter were
        // still null, the safe calls would skip wiring the listeners without any error.
        activeListAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        activeListAdapter?.setOnItemClickListener(this)
        // The current filter values are sent along so the filter screen opens already filled in,
        // and its answer comes back in onActivityResult under REQUEST_CODE_SCREEN.
        titleView.setRightTextOnClickListener {
            val intent = Intent(this, ActiveDepositDetailScreen::class.java)
            intent.putExtra("name", mViewModel!!.name)
            intent.putExtra("phone", mViewModel!!.phone)
            intent.putExtra("secondName", mViewModel!!.secondName)
            intent.putExtra("secondPhone", mViewModel!!.secondPhone)
            startActivityForResult(intent, mViewModel!!.REQUEST_CODE_SCREEN)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel!!.refresh()
    }

    override fun onLoadMore() {
        mViewModel!!.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as DepositReportBean
        val intent = Intent(this, DepositStoreActivity::class.java)
        intent.putExtra("billDate", data.billDate)
        // userId is turned into a String because DepositStoreActivity reads it with
        // getStringExtra, which would return null for a non-String extra.
        intent.putExtra("userId", data.userId.toString() + "")
        intent.putExtra("activityId", mViewModel!!.activityId)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted filter reloads the list; a cancelled screen keeps the old filter. If
        // data is null, all four fields become null and the filter is cleared.
        if (resultCode == Activity.RESULT_OK) {
            mViewModel!!.name = data?.getStringExtra("name")
            mViewModel!!.phone = data?.getStringExtra("phone")
            mViewModel!!.secondName = data?.getStringExtra("secondName")
            mViewModel!!.secondPhone = data?.getStringExtra("secondPhone")
            // refresh is used instead of loadMore so the filtered result starts again from the
            // first page.
            mViewModel!!.refresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

}
