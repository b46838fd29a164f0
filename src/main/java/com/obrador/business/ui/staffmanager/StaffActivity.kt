/*
 * Shows the staff list from StaffViewModel with pull-to-refresh, load-more paging,
 * delete-by-confirmation and a button that opens StaffAddActivity. initData asks the view model
 * for a page, and each staffBean emission is handed to loadListData together with the adapter,
 * list, refresh layout, pageBean and loadService. A successful delete or a RESULT_OK return both
 * replay the refresh animation and call refresh(). initListener depends on initView having created
 * staffAdapter first, because the safe calls silently skip the adapter listeners while it is null.
 */
package com.obrador.business.ui.staffmanager

import android.content.Intent
import android.view.View
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.staffmanager.activity.StaffAddActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.SwipeItemLayout
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.StaffListBean

class StaffActivity : BaseActivity<StaffViewModel>(),
    OnItemChildClickListener,
    OnRefreshListener, OnLoadMoreListener {

    private var staffAdapter: StaffAdapter? = null
    override fun getLayoutId(): Int = R.layout.activity_address

    override fun initView() {
        findViewById<Button>(R.id.next).text = "添加家人"
        findViewById<TitleView>(R.id.titleView).midText.text = "家人管理"
        // Seeds the adapter with whatever staffBean holds right now; StaffAdapter turns a null
        // response into a null starting list.
        staffAdapter = StaffAdapter(mViewModel.staffBean.value)

        // Attaches SwipeItemLayout's touch handling to the list.
        findViewById<RecyclerView>(R.id.recycler).addOnItemTouchListener(
            SwipeItemLayout.OnSwipeItemTouchListener(
                this
            )
        )
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = staffAdapter
        register(findViewById(R.id.cont))
    }

    override fun createObserver() {
        super.createObserver()
        // Every staffBean emission goes through loadListData, which receives the paging state in
        // pageBean and the loadService.
        mViewModel.staffBean.observe(this, Observer { resultState ->
            resultState.loadListData(
                staffAdapter,
                findViewById(R.id.recycler),
                findViewById(R.id.smartRefresh),
                mViewModel.pageBean,
                loadService
            )
        }
        )
        // The emitted code is ignored, since deleteStaff only sets delStaffCode after its success
        // check.
        mViewModel.delStaffCode.observe(this, Observer { resultState ->
            ToastUtil.showShortToastCenter(this, "家人删除成功")
            // autoRefreshAnimationOnly plays the header animation without calling onRefresh, so
            // refresh() is called explicitly on the next line.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                .autoRefreshAnimationOnly()
            mViewModel.refresh()
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(
            findViewById(R.id.titleView),
        )
        staffAdapter?.addChildClickViewIds(R.id.address_delete)
        staffAdapter?.setOnItemChildClickListener(this)
        staffAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        findViewById<Button>(R.id.next).setOnClickListener {
            // onActivityResult checks only resultCode, so REQUEST_REFRESH itself is never
            // compared.
            startActivityForResult(Intent(this, StaffAddActivity::class.java), mViewModel.REQUEST_REFRESH)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because StaffAdapter's items are typed as StaffListBean.
        val staff = adapter.data[position] as StaffListBean
        CommonDialog(
            this,
            "删除家人",
            "是否删除该家人？",
            "确认",
            "取消",
            object :
                CommonDialog.DialogClickListener {
                override fun onDialogClick() {
                    // Runs only when the confirm button is clicked; userId is sent as its string
                    // form.
                    mViewModel.deleteStaff(staff.userId.toString())
                }
            }
        ).show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning activity with RESULT_OK reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                .autoRefreshAnimationOnly()
            mViewModel.refresh()
        }
    }
}
