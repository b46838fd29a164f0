/*
 * Shows the devices entered in one activity as a list with pull-to-refresh, load-more and an empty
 * view. The activity id from the launching intent and any filter values are kept in the view
 * model, which fetches pages and publishes each response through activeData. The observer replaces
 * the list on page 1 and appends on later pages, deciding from the page count whether more can
 * load. The title bar's right text opens a filter screen for a result, whose values are written
 * back into the view model before a refresh. Tapping a device opens its order screen.
 */
package com.obrador.business.ui.active.activity

import android.app.Activity
import android.content.Intent
import android.view.View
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
import com.obrador.business.databinding.ActivityActiveMyBinding
import com.obrador.business.ui.active.adapter.ActiveMyAdapter
import com.obrador.business.ui.active.viewmodel.ActiveMyViewModel
import com.obrador.business.ui.screen.ActiveMyScreen
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.ActiveMyBean
import com.obrador.lib_network.bean.ActivityDevice
import com.obrador.lib_network.http.BaseListResponse

class ActiveMyActivity : BaseBindingActivity<ActiveMyViewModel, ActivityActiveMyBinding>(),OnLoadMoreListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_active_my
    }


    private var activeMyAdapter: ActiveMyAdapter? = null

    override fun initView() {
        // The view model keeps the activity id so that fetches and the order screen opened from a
        // row can both read it.
        mViewModel.activityId = intent.getStringExtra("activityId").toString()
        mBinding.viewmodel = mViewModel
        // The adapter starts with whatever activeListData holds now, possibly nothing; later rows
        // arrive only through setList and addData in the observer.
        activeMyAdapter = ActiveMyAdapter(mViewModel.activeListData.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = activeMyAdapter

        // Shown by the adapter whenever it holds no rows, for example when page 1 comes back
        // without devices.
        activeMyAdapter?.setEmptyView(R.layout.layout_empty)
        register(findViewById<SmartRefreshLayout>(R.id.smartRefresh))

    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // Only the first element of response.list is read, and its activityDevices become the
        // rows; any further elements are ignored.
        mViewModel.activeData.observe(this, object : Observer<BaseListResponse<ActiveMyBean>> {
            override fun onChanged(response: BaseListResponse<ActiveMyBean>) {

                loadService?.showSuccess()

                // Runs for every response, so after page 1 load-more stays ended; the later-page
                // branch below replaces this with complete or end.
                activeMyAdapter?.loadMoreModule?.loadMoreEnd()

                // Stops the pull-to-refresh spinner on every response, whether or not the user
                // pulled.
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                if (response.pageIndex == 1) {
                    // setList replaces the old rows, so a refresh or a new filter never mixes with
                    // earlier results.
                    activeMyAdapter?.setList(response.list?.getOrNull(0)?.activityDevices)
                } else {
                    //若不是第一页,则将数据添加到之前集合中
                    response.list?.getOrNull(0)?.activityDevices?.let {
                        // After appending, load-more stays open only while the view model's page
                        // is below totalPages and totalPages is not 0: page 2 of 3 completes and
                        // allows another load, page 3 of 3 or totalPages 0 ends it.
                        activeMyAdapter?.addData(it)
                    }
                    //判断当前已加载页码是否小于总页数
                    if (mViewModel.getPageBean().page < response.totalPages && response.totalPages != 0) activeMyAdapter?.loadMoreModule?.loadMoreComplete()
                    else activeMyAdapter?.loadMoreModule?.loadMoreEnd()
                }
            }
        })
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        // The activity itself is the listener; onLoadMore below forwards to the view model.
        activeMyAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(object :
            OnRefreshListener {

            override fun onRefresh(it: RefreshLayout) {

                mViewModel.refresh()
            }

        })

        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {

                // The current filter values are passed in so the filter screen can open with them
                // already chosen.
                val intent = Intent(this@ActiveMyActivity, ActiveMyScreen::class.java)
                intent.putExtra("deviceId", mViewModel.deviceId)
                intent.putExtra("deviceSortRol", mViewModel.deviceSortRol)
                intent.putExtra("hasMeetConditions", mViewModel.hasMeetConditions)
                intent.putExtra("hasOrder", mViewModel.hasOrder)
                startActivityForResult(intent, mViewModel.REQUEST_CODE_SCREEN)
            }

        })

        activeMyAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast assumes every adapter row is an ActivityDevice.
                val device = adapter.data[position] as ActivityDevice

                val intent = Intent(this@ActiveMyActivity, ActiveOrderActivity::class.java)
                intent.putExtra("deviceId", device.deviceId)
                intent.putExtra("activityId", mViewModel.activityId)
                startActivity(intent)
            }

        })
    }

    // 复杂筛选
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on; any other result leaves the filters and the list unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // If data or an extra is missing, calling toString on the null value stores the
                // text "null".
                mViewModel.deviceId = data?.getStringExtra("deviceId").toString()
                mViewModel.deviceSortRol = data?.getStringExtra("deviceSortRol").toString()
                mViewModel.hasMeetConditions = data?.getStringExtra("hasMeetConditions").toString()
                mViewModel.hasOrder = data?.getStringExtra("hasOrder").toString()
                // Called only after all four filter fields are set, so the reload runs with the
                // new values.
                mViewModel.refresh()
            }
        }

    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }


}
