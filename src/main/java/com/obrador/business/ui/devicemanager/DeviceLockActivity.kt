/*
 * Shows a searchable, paged list of device lock records with a count text, and opens the store
 * detail screen for a tapped row. Searching and pull-to-refresh reload page 1 and the count
 * together. Load-more fetches further pages, and every page result is passed to loadListData.
 */
package com.obrador.business.ui.devicemanager

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.devicemanager.adapter.DeviceLockAdapter
import com.obrador.business.ui.devicemanager.viewModel.DeviceLockViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_network.bean.DeviceLockBean
import kotlinx.android.synthetic.main.activity_device_lock.*

class DeviceLockActivity : BaseActivity<DeviceLockViewModel>(), OnRefreshListener,
    OnItemClickListener {
    private var deviceLockAdapter: DeviceLockAdapter? = null
    override fun initView() {

        recycler.layoutManager = LinearLayoutManager(this)
        // Starts from whatever the LiveData holds now; rows arrive later through loadListData in
        // the observer.
        deviceLockAdapter = DeviceLockAdapter(mViewModel.deviceLockBean.value)
        recycler.adapter = deviceLockAdapter
        register(smartRefresh)
    }

    override fun initData() {
        mViewModel.getNewData()
        mViewModel.getNumData()
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceLockBean.observe(this, Observer {
            // First and later pages both go through loadListData with the adapter, refresh layout
            // and pageBean.
            loadListData(
                it,
                deviceLockAdapter,
                recycler,
                smartRefresh,
                mViewModel.pageBean,
                loadService,
                null
            )
        })

        // The count arrives as text and is shown unchanged.
        mViewModel.num.observe(this, Observer {
            num_text.text = it
        })

        // Reaching the list end requests the next page, whose result comes back through the
        // deviceLockBean observer.
        deviceLockAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mViewModel.loadMore()
        }


    }

    override fun initListener() {
        back(title_view)
        smartRefresh.setOnRefreshListener(this)
        search_btn.setOnClickListener {
            // Only the spinner is animated, so onRefresh does not fire as well; the reload is
            // requested directly below.
            smartRefresh.autoRefreshAnimationOnly()
            SoftKeyboardUtil.hideSoftKeyboard(this)
            mViewModel.query = sign_search.text.toString()
            mViewModel.refresh()
            mViewModel.getNumData()

        }

        deviceLockAdapter?.setOnItemClickListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_lock
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
        mViewModel.getNumData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only storeId is forwarded, as a string, and isEdit is passed as the string "0".
        val bean = adapter.data[position] as DeviceLockBean
        val intent = Intent(this, StoreDetailActivity::class.java)
        intent.putExtra("storeId", bean.storeId.toString())
        intent.putExtra("isEdit", "0")
        startActivity(intent)
    }
}
