/*
 * Shows the user's VIP customers as a searchable, paged list and lets them unbind a customer after
 * a confirmation dialog. The list is reloaded from VipViewModel whenever the screen resumes.
 * Search, pull-to-refresh and load-more each forward to the view model. Its LiveData results come
 * back through the observers set in createObserver. Tapping a row's unbind view stores that row in
 * vipBean, and the dialog's confirm callback sends an unbind request for it. A successful unbind
 * shows a toast and reloads the list.
 */
package com.obrador.business.ui.vip.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.VipPopWindow
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.vip.viewmodel.VipAdapter
import com.obrador.business.ui.vip.viewmodel.VipViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.VipBean
import kotlinx.android.synthetic.main.activity_vip.*

class VipActivity : BaseActivity<VipViewModel>(), OnItemChildClickListener, TextView.OnEditorActionListener,
    OnRefreshListener, OnLoadMoreListener, CommonDialog.DialogClickListener {
    private var vipAdapter: VipAdapter? = null
    private var commonDialog: CommonDialog? = null
    // The row picked in onItemChildClick, read later by onDialogClick. It keeps its value until
    // another row is tapped.
    private var vipBean: VipBean? = null
    private var popupWindow: VipPopWindow? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initView() {
        popupWindow = VipPopWindow(this@VipActivity, window)
        // The adapter starts from whatever the LiveData holds at this moment. Later pages reach it
        // only through the vipListBean observer.
        vipAdapter = VipAdapter(mViewModel.vipListBean.value)
        recycler.layoutManager = LinearLayoutManager(this@VipActivity)
        recycler.adapter = vipAdapter
        register(smartRefresh)
    }

    override fun initData() {
        titleView.midText.text = "我的VIP客户"
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initData reloads the list every time the screen returns to
        // the foreground, not only when it is first created.
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.vipListBean.observe(this@VipActivity, Observer {
            // The shared helper gets the page along with the adapter, views, paging state and
            // loadService, so that it can decide how the data is shown.
            loadListData(
                it, vipAdapter, recycler, smartRefresh, mViewModel.pageBean, loadService
            )
        })
        mViewModel.vipUnbind.observe(this@VipActivity, Observer {
            ToastUtil.showShortToastCenter(this@VipActivity,"解绑成功")
            // Reloading after a successful unbind removes the unbound customer from the shown
            // list.
            mViewModel.refresh()
        })
        // The count goes to the popup, and any nonzero value shows is_vip_msg while zero hides it.
        mViewModel.vipListNum.observe(this@VipActivity, Observer {
            popupWindow?.setAlter(it)
            if (it == 0) {
                is_vip_msg.isVisible = false
            } else {
                is_vip_msg.isVisible = true
            }

        })
    }

    override fun initListener() {
        back(titleView)
        vip_search_ed.setOnEditorActionListener(this)
        vipAdapter?.setOnItemChildClickListener(this)
        smartRefresh.setOnRefreshListener(this)
        vipAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // Only views registered here fire onItemChildClick, so taps elsewhere on a row do nothing.
        vipAdapter?.addChildClickViewIds(R.id.unbind)
        vipAdapter?.setOnItemChildClickListener(this)
        titleView.setRightTextOnClickListener {
            // The popup drops below the title's right text, shifted 50 pixels to the left.
            popupWindow?.showAsDropDowns(titleView.rightText, -50, 0)
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a VipBean.
        vipBean = adapter.data[position] as VipBean
        commonDialog = CommonDialog(this, "VIP解绑", "确定解除VIP？", "确认", "取消", this)
        commonDialog?.show()
    }


    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The query is stored before refresh so that the reloaded first page uses the new
            // search text.
            mViewModel.query = vip_search_ed.text.toString()
            // This plays the refresh animation without calling onRefresh, so only the refresh call
            // below sends a request.
            smartRefresh.autoRefreshAnimationOnly()
            mViewModel.refresh()
        }
        // Returning false lets the framework go on with its default handling of the editor action.
        return false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onDialogClick() {
        // state 3: unbind
        mViewModel.applyMap = mapOf("id" to vipBean?.id, "state" to "3")
        mViewModel.apply()
    }

}
