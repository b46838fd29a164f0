/*
 * Shows a paged, searchable list of staff members. Pull-to-refresh, load-more, search and
 * returning children all go through StaffIndexViewModel's refresh or loadMore. The staffBean
 * observer passes each result, together with the adapter, refresh layout, pageBean and
 * loadService, to loadListData. Add and detail screens open with REQUEST_REFRESH, and a RESULT_OK
 * from either reloads the list.
 */
package com.obrador.business.ui.staffmanager.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView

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
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.staffmanager.StaffAdapter
import com.obrador.business.ui.staffmanager.viemodel.StaffIndexViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.StaffListBean

class StaffIndexActivity : BaseActivity<StaffIndexViewModel>(), OnRefreshListener, OnLoadMoreListener, View.OnClickListener, OnItemClickListener {
    private var staffAdapter: StaffAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_staff_manager
    }

    override fun initView() {
        // The adapter starts from whatever staffBean holds when the view is built, which is
        // usually null before the first load.
        staffAdapter = StaffAdapter(mViewModel.staffBean.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = staffAdapter
        register(findViewById<RecyclerView>(R.id.recycler))

    }

    override fun initData() {
        // The first page is requested once, in initData.
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission goes to loadListData with pageBean, so the shared helper places it using
        // the current paging state.
        mViewModel.staffBean.observe(this, Observer {
            it.loadListData(
                    staffAdapter,
                    findViewById<RecyclerView>(R.id.recycler),
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                    mViewModel.pageBean,
                    loadService
            )
        })
    }

    override fun initListener() {
        val titleView = findViewById<TitleView>(R.id.title_view)
        back(titleView)
        findViewById<ImageView>(R.id.staff_add).setOnClickListener(this)
        findViewById<ImageView>(R.id.search_btn).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        // loadMoreModule is used through a safe call, so load-more stays unwired if the adapter is
        // missing the module.
        staffAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        staffAdapter?.setOnItemClickListener(this)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.staff_add -> {
                startActivityForResult(Intent(this, StaffAddActivity::class.java), mViewModel.REQUEST_REFRESH)
            }
            R.id.search_btn -> {
                // The search text is stored on the view model before refresh is called. An empty
                // field stores an empty key.
                mViewModel.key = findViewById<EditText>(R.id.sign_search).text.toString()
                mViewModel.refresh()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter holds StaffListBean items, so position maps straight to the tapped staff
        // member's bean.
        val data = adapter.data[position] as StaffListBean
        val intent = Intent(this, StaffDetailActivity::class.java)
        // StaffDetailActivity reads this string as its userId.
        intent.putExtra("id", data.userId.toString())
        startActivityForResult(intent, mViewModel.REQUEST_REFRESH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked. StaffDetailActivity returns RESULT_OK after a delete, and
        // the add screen uses the same request code.
        if (resultCode == Activity.RESULT_OK) {
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            // SmartRefreshLayout's autoRefreshAnimationOnly plays the header animation without
            // calling onRefresh, so the explicit refresh below runs the reload exactly once.
            refreshLayout.autoRefreshAnimationOnly()
            mViewModel.refresh()
        }
    }

}
