/*
 * Shows a paged, pull-to-refresh list of detail entries backed by FractionDetailViewModel.
 * initView builds the adapter and list, and createObserver pushes every list update through
 * loadListData with the paging state. Refresh and load-more gestures go to the view model. The
 * right title button opens FractionDetailScreen with the current filters, and an OK result writes
 * them back and reloads.
 */
package com.obrador.business.ui.faction

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.faction.viewmodel.FractionDetailAdapter
import com.obrador.business.ui.faction.viewmodel.FractionDetailViewModel
import com.obrador.business.ui.screen.FractionDetailScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ItemDividerUtils
import kotlinx.android.synthetic.main.activity_list.*

class FractionDetailActivity : BaseActivity<FractionDetailViewModel>() {
    // Stays null until initView runs, so later uses go through safe calls.
    private  var  fractionDetailAdapter:FractionDetailAdapter?=null

    override fun initView() {
        titleView.midText.text = "积分明细"
        titleView.rightText.text="筛选"
        titleView.rightText.visibility= View.VISIBLE
        // Seeded with whatever the LiveData holds right now, possibly null; real rows arrive
        // through the observer.
        fractionDetailAdapter = FractionDetailAdapter(mViewModel.fractionDetailList.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = fractionDetailAdapter
        recycler.addItemDecoration(ItemDividerUtils.verticalDivider(this))
        register(smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        // Each emitted list is passed with pageBean and loadService, so loadListData gets the
        // paging state and the list widgets together.
        mViewModel.fractionDetailList.observe(this, Observer {
            it.loadListData(fractionDetailAdapter, recycler, smartRefresh, mViewModel.pageBean,loadService)
        })
    }

    override fun initData() {
        mViewModel.getNewData()

    }

    override fun initListener() {
        titleView.back()
        smartRefresh.setOnRefreshListener {
            mViewModel.refresh()
        }
        // If the adapter has not been created yet, no load-more listener is attached.
        fractionDetailAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        titleView.rightText.setOnClickListener {
            // The current filters travel as extras so the screen starts from them.
            startActivityForResult(Intent(this,FractionDetailScreen::class.java).
                    putExtra("type",mViewModel.source).putExtra("createTimeStart",mViewModel.createTimeStart).putExtra("createTimeEnd",mViewModel.createTimeEnd),mViewModel.REQUEST_REFRESH)
        }
    }

    override fun getLayoutId(): Int =R.layout.activity_list
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result applies filters and reloads.
        if (resultCode== RESULT_OK){
            // Calling toString on a null extra gives the text "null", not an empty value.
            mViewModel.source = data?.getStringExtra("type").toString()
            mViewModel.createTimeStart = data?.getStringExtra("createTimeStart").toString()
            mViewModel.createTimeEnd = data?.getStringExtra("createTimeEnd").toString()
            // Only shows the refresh animation; the reload itself comes from refresh() below.
            smartRefresh.autoRefreshAnimationOnly()
            mViewModel.refresh()

        }
    }
}
