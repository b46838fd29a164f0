/*
 * Shows a refreshable, paged list of stores whose filter comes from the shared StoreScreenManager.
 * initView builds the adapter with a footer, lazyLoadData requests the first page, and
 * createObserver hands each emitted list to loadListData together with the adapter, list, refresh
 * layout, page bean and loadService. Changes to the store filter or the screen type copy values
 * into the view model, show the refresh animation and call refresh(); pull-to-refresh and
 * load-more go to the view model in the same way. A tapped row opens StoreActivity for that store.
 */
package com.obrador.business.ui.mainfragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.mainfragment.adapter.StoreAdapter
import com.obrador.business.ui.mainfragment.viewmodel.StoreViewModel
import com.obrador.business.ui.storeabout.activity.StoreActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.StoreHomeBean
import kotlinx.android.synthetic.main.fragment_store.*

class StoreFragment : BaseFragment<StoreViewModel>(), OnItemClickListener, OnLoadMoreListener {

    companion object {
        fun newInstance(): StoreFragment {
            return StoreFragment()
        }
    }


    override fun layoutId(): Int = R.layout.fragment_store

    private var storeAdapter: StoreAdapter? = null

    override fun initView() {

        // storeList.value may still be null here, before any data has arrived.
        storeAdapter = StoreAdapter(viewModel.storeList.value)

        recycler.layoutManager = LinearLayoutManager(activity)

        // The footer is inflated with a null parent, so layout params declared on its XML root are
        // not applied.
        val footerView = LayoutInflater.from(activity).inflate(R.layout.layout_footer, null)
        storeAdapter?.addFooterView(footerView)
        recycler.adapter = storeAdapter


        smartRefresh.register()
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        viewModel.getNewData()

    }

    override fun createObserver() {
        super.createObserver()

        // Every list emission is handled through loadListData, whether it comes from the first
        // load, a refresh or a load-more.
        viewModel.storeList.observe(this) {

            it.loadListData(storeAdapter, recycler, smartRefresh, viewModel.pageBean, loadService)

        }

        /**
         * 监听screen 变化 进行刷新
         */
        StoreScreenManager.instance.screenStore.observe(this, Observer {

            // Only these seven keys are copied; employeeName and employeeId in the map are
            // ignored. After clearAllMap the map is empty, so every one of these fields becomes
            // null before the refresh.
            viewModel.businessId = it["businessId"]
            viewModel.storeId = it["storeId"]
            viewModel.businessName = it["businessName"]
            viewModel.storeName = it["storeName"]
            viewModel.deviceId = it["deviceId"]
            viewModel.startDate = it["startDate"]
            viewModel.endDate = it["endDate"]

            // The refresh is started by calling the view model directly, and the layout only shows
            // its animation.
            smartRefresh.autoRefreshAnimationOnly()
            viewModel.refresh()

        })


        /**
         * 监听screen type 变化 进行刷新
         */
        StoreScreenManager.instance.screenType.observe(this, Observer {
            viewModel.type = it
            smartRefresh.autoRefreshAnimationOnly()
            viewModel.refresh()
        })

    }

    override fun initListener() {
        super.initListener()

        smartRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // storeAdapter must already be set by initView, or this let block silently wires no
        // listeners.
        storeAdapter?.let {
            it.loadMoreModule?.setOnLoadMoreListener(this)
            it.setOnItemClickListener(this)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val storeHomeBean = adapter.data[position] as StoreHomeBean
        val intent = Intent(activity, StoreActivity::class.java)
        // Both values go through string templates, so a null storeId is sent as the text "null"
        // rather than as a missing extra.
        intent.putExtra("storeId", "${storeHomeBean.storeId}")
        intent.putExtra("storeSate", "${storeHomeBean.storeSate}")
        intent.putExtra("employeeName", storeHomeBean.employeeName)
        startActivity(intent)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        viewModel.loadMore()
    }

}
