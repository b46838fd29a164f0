/*
 * Lists pending VIP customer applications with search and paging, and lets the user approve or
 * reject each one. Tapping a row's bind view saves that row in vipBean and opens a bottom list of
 * two choices. Approving asks for confirmation through CommonDialog. Rejecting asks for a reason
 * through EditDialog. Both paths fill VipApplyViewModel.applyMap with a state code and call
 * apply(). Either success raises applyCode, which shows one toast and reloads the list. Unlike the
 * VIP list screen, data is loaded once in initData rather than on every resume.
 */
package com.obrador.business.ui.vip.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.BottomListDialog
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.EditDialog
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.vip.viewmodel.VipApplyAdapter
import com.obrador.business.ui.vip.viewmodel.VipApplyViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.VipBean
import kotlinx.android.synthetic.main.activity_vip.*

class VipApplyActivity : BaseActivity<VipApplyViewModel>(), OnItemChildClickListener, TextView.OnEditorActionListener,
    OnRefreshListener, OnLoadMoreListener, BottomListDialog.OnItemClickListener, CommonDialog.DialogClickListener {
    private var vipAdapter: VipApplyAdapter? = null
    var bottomListDialog: BottomListDialog? = null
    // Set in onItemChildClick before the bottom dialog opens. The approve and reject handlers both
    // read its id later.
    var vipBean: VipBean? = null
    // The order of these entries fixes the positions that onClick switches on: 0 approves and 1
    // rejects.
    private val bottomList: MutableList<String> = mutableListOf()
    private var commonDialog: CommonDialog? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initView() {
        titleView.midText.text = "VIP客户申请列表"
        titleView.setRightTextVisible(false)
        // The list is filled before BottomListDialog is built, so the dialog receives both
        // options.
        bottomList.add("通过");bottomList.add("拒绝")
        bottomListDialog = BottomListDialog(this, bottomList)
        // The adapter starts from the LiveData's current value, and later pages arrive through the
        // vipListBean observer.
        vipAdapter = VipApplyAdapter(mViewModel.vipListBean.value)
        recycler.layoutManager = LinearLayoutManager(this@VipApplyActivity)
        recycler.adapter = vipAdapter
        register(smartRefresh)

    }

    override fun initData() {
        // This loads only once, when the screen is created. Returning to the screen does not
        // reload the list.
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.vipListBean.observe(this@VipApplyActivity, Observer {
            loadListData(
                it, vipAdapter, recycler, smartRefresh, mViewModel.pageBean, loadService
            )
        })
        // Approval and rejection both end here, so each success shows the same toast. The list
        // then reloads with the refresh animation.
        mViewModel.applyCode.observe(this@VipApplyActivity, Observer {
            ToastUtil.showShortToastCenter(this@VipApplyActivity,"审核成功")
            smartRefresh.autoRefreshAnimationOnly()
            mViewModel.refresh()
        })
    }

    override fun initListener() {
        back(titleView)
        vip_search_ed.setOnEditorActionListener(this)
        // Only the bind view on each row is registered, so only taps on it reach onItemChildClick.
        vipAdapter?.addChildClickViewIds(R.id.bind)
        vipAdapter?.setOnItemChildClickListener(this)
        smartRefresh.setOnRefreshListener(this)
        bottomListDialog?.setOnItemClickListener(this)
        vipAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a VipBean.
        vipBean = adapter.data[position] as VipBean
        bottomListDialog?.showBottomDialog()
    }


    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The search text is stored before refresh so that the first page is fetched with it.
            mViewModel.query = vip_search_ed.text.toString()
            mViewModel.refresh()
        }
        // The keyboard is hidden for any editor action, not only search. Returning false still
        // lets the framework apply its default handling.
        SoftKeyboardUtil.hideSoftKeyboard(this)
        return false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()

    }

    // The position is the index in bottomList, so the order of the entries added in initView must
    // match these branches.
    override fun onClick(position: Int) {
        //1通过 2拒绝 3解绑
        when (position) {
            0 -> {
                commonDialog = CommonDialog(this, "VIP客户申请", "是否同意VIP申请？", "确认", "取消", this)
                commonDialog?.show()
            }
            1 -> {
                val editDialog = EditDialog(this)
                editDialog.show()
                editDialog.setConfirm(object : EditDialog.OnConfirmListener {
                    override fun onConfirm(msg: String?) {
                        // A null or empty reason shows a prompt and returns without sending
                        // anything. The edit dialog is left to its own handling.
                        if (msg.isNullOrEmpty()) {
                            ToastUtil.showShortToastCenter(this@VipApplyActivity,"请输入拒绝原因")
                            return
                        }
                        postAuditVip(msg)
                    }
                })
            }
        }
    }

    private fun postAuditVip(msg: String) {
        // A rejection sends state 2 with the reason as remarks. If no row was tapped, the id in
        // the map is null.
        mViewModel.applyMap = mapOf("id" to vipBean?.id, "state" to "2", "remarks" to msg)
        mViewModel.apply()
    }

    override fun onDialogClick() {
        // Reached only from the approval confirmation dialog, so this sends state 1 for the saved
        // row.
        mViewModel.applyMap = mapOf("id" to vipBean?.id, "state" to "1")
        mViewModel.apply()

    }
}
