/*
 * Shows a paged, pull-to-refresh list of approval items and chooses between an apply-approval
 * adapter and a fund-approval adapter from the "type" argument. newInstance stores "type" and
 * "allotStatus" in the arguments. initView copies them into the view model and builds the matching
 * adapter, and initListener then attaches refresh, load-more and tap handlers to whichever adapter
 * exists. Filter changes, a successful refusal, a RESULT_OK return and a pull-down all end in
 * viewModel.refresh(), and its results come back through the list observers into loadListData.
 * Because initListener uses safe calls, an adapter that initView did not create is skipped.
 */
package com.obrador.business.ui.applyandapproval.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.BottomListDialog
import com.obrador.business.dialog.EditDialog
import com.obrador.business.ui.applyandapproval.activity.ApplyDeviceDetailActivity
import com.obrador.business.ui.applyandapproval.activity.ApplyFractionDetailActivity
import com.obrador.business.ui.applyandapproval.activity.FundApprovalSureActivity
import com.obrador.business.ui.applyandapproval.adapter.ApprovalAdapter
import com.obrador.business.ui.applyandapproval.adapter.FundApprovalAdapter
import com.obrador.business.ui.applyandapproval.screenmanager.ScreenManager
import com.obrador.business.ui.applyandapproval.viewmodel.ApprovalListViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.ApprovalListBean
import com.obrador.lib_network.bean.FundListBean

class ApprovalListFragment : BaseFragment<ApprovalListViewModel>(),
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Created for types "1" and "2". It stays null for "3" and for any other value.
     */
    var applyAdapter: ApprovalAdapter? = null
    /**
     * Created only for type "3", so fund-specific listeners do nothing for the other types.
     */
    var fundApprovalAdapter: FundApprovalAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_list

    override fun initView() {

        // If arguments is null or the key is missing, toString() on null gives the text "null". No
        // branch below matches that, so no adapter is built.
        viewModel.applyWay = arguments?.get("type").toString()
        viewModel.allotStatus = arguments?.get("allotStatus").toString()

        // "1" and "2" both use ApprovalAdapter, which also gets applyWay. The item click handler
        // later uses applyWay again to pick the detail screen.
        when (viewModel.applyWay) {
            "1" -> {
                // Starts with the view model's current list value, which may still be null before
                // the first load.
                applyAdapter = ApprovalAdapter(viewModel.approvalBean.value, viewModel.applyWay)
                requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
                    LinearLayoutManager(activity)
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter = applyAdapter

            }
            "2" -> {
                applyAdapter = ApprovalAdapter(viewModel.approvalBean.value, viewModel.applyWay)
                requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
                    LinearLayoutManager(activity)
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter = applyAdapter
            }
            "3" -> {
                // The fund adapter is given allotStatus instead of applyWay.
                fundApprovalAdapter =
                    FundApprovalAdapter(viewModel.fundListBean.value, viewModel.allotStatus)
                requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
                    LinearLayoutManager(activity)
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter =
                    fundApprovalAdapter
            }
        }
        // Passes the refresh layout to the base class, which also supplies the loadService used by
        // the list observers.
        register(requireView().findViewById(R.id.smartRefresh))
    }


    override fun createObserver() {
        super.createObserver()

        // Each status observes its own filter map: "0" is Not, "1" is Wait, "2" is Complete and
        // "3" is Refuse. Any other status gets no filter updates.
        when (viewModel.allotStatus) {
            "0" -> ScreenManager.getInstance().screenMapNot.observe(this, {
                // A key missing from the map reads as null, which clears that filter in the view
                // model. The next refresh then runs without it.
                viewModel.applyTimeStart = it["applyTimeStart"]
                viewModel.applyTimeEnd = it["applyTimeEnd"]
                viewModel.applyUserId = it["applyUserId"]
                viewModel.name = it["name"]
                viewModel.applyUserMobile = it["applyUserMobile"]
                // autoRefreshAnimationOnly plays the header animation without calling onRefresh,
                // so the data is requested only once, by the explicit refresh() call.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    .autoRefreshAnimationOnly()
                viewModel.refresh()
            })
            "1" -> ScreenManager.getInstance().screenMapWait.observe(this, {
                viewModel.applyTimeStart = it["applyTimeStart"]
                viewModel.applyTimeEnd = it["applyTimeEnd"]
                viewModel.applyUserId = it["applyUserId"]
                viewModel.name = it["name"]
                viewModel.applyUserMobile = it["applyUserMobile"]
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    .autoRefreshAnimationOnly()
                viewModel.refresh()
            })
            "2" -> ScreenManager.getInstance().screenMapComplete.observe(this, {
                viewModel.applyTimeStart = it["applyTimeStart"]
                viewModel.applyTimeEnd = it["applyTimeEnd"]
                viewModel.applyUserId = it["applyUserId"]
                viewModel.name = it["name"]
                viewModel.applyUserMobile = it["applyUserMobile"]
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    .autoRefreshAnimationOnly()
                viewModel.refresh()
            })
            "3" -> ScreenManager.getInstance().screenMapRefuse.observe(this, {
                viewModel.applyTimeStart = it["applyTimeStart"]
                viewModel.applyTimeEnd = it["applyTimeEnd"]
                viewModel.applyUserId = it["applyUserId"]
                viewModel.name = it["name"]
                viewModel.applyUserMobile = it["applyUserMobile"]
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                    .autoRefreshAnimationOnly()
                viewModel.refresh()
            })

        }

        // Fires after refuseFund succeeds. It shows a success toast and reloads the list so the
        // refused record's new state appears.
        viewModel.refuseCode.observe(this, {
            ToastUtil.showShortToastCenter(this@ApprovalListFragment.context, "申请拒绝成功")
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                .autoRefreshAnimationOnly()
            viewModel.refresh()
        })

        //申请列表
        viewModel.approvalBean.observe(this, { response ->
            response.loadListData(
                applyAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )

        })
        //资金列表
        viewModel.fundListBean.observe(this, { response ->
            response.loadListData(
                fundApprovalAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        })
    }

    /**
     * Requests the first page when the fragment starts. Later loads come from refresh() and
     * loadMore().
     */
    override fun initData() {
        super.initData()
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshListener(this)
        // Both adapters send load-more to the same onLoadMore, since at most one of them exists.
        applyAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        fundApprovalAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // The child-click listener below runs only for taps on this view, not for taps on the rest
        // of the row.
        fundApprovalAdapter?.addChildClickViewIds(R.id.fund_approval)

        fundApprovalAdapter?.setOnItemChildClickListener(object :
            OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // The cast holds because only the fund adapter registers this listener.
                val bean = adapter.data[i] as FundListBean
                // The option order is what the dialog's index uses: 0 approves and 1 rejects.
                val list = arrayListOf<String>().apply {
                    add("通过")
                    add("拒绝")
                }

                val dialog = BottomListDialog(context, list)
                dialog.showBottomDialog()
                dialog.setOnItemClickListener(object : BottomListDialog.OnItemClickListener {
                    override fun onClick(i: Int) {
                        when (i) {
                            0 -> {
                                // Approving opens a confirmation screen keyed by recordId. Its
                                // RESULT_OK is handled in onActivityResult.
                                val intent = Intent(
                                    context,
                                    FundApprovalSureActivity::class.java
                                )
                                intent.putExtra("recordId", bean.recordId)
                                startActivityForResult(intent, viewModel.REQUEST_REFRESH)
                            }

                            1 -> {
                                // If the fragment has no context, no dialog is built and the
                                // rejection silently does nothing.
                                val refuseDialog =
                                    context?.let { EditDialog(it) }
                                refuseDialog?.show()
                                refuseDialog?.setConfirm(object : EditDialog.OnConfirmListener {
                                    override fun onConfirm(reason: String?) {
                                        // A null or empty reason shows a prompt and sends no
                                        // request.
                                        if (reason.isNullOrEmpty()) {
                                            ToastUtil.showShortToastCenter(context, "请输入拒绝原因")
                                            return
                                        } else {
                                            // The outcome arrives through the refuseCode observer,
                                            // which reloads the list.
                                            viewModel.refuseFund(bean.recordId, reason)
                                        }
                                    }
                                })
                            }
                        }
                    }

                })
            }

        })

        applyAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The cast holds because only ApprovalAdapter registers this item listener.
                val bean = adapter.data[i] as ApprovalListBean
                // applyWay "1" opens the device detail screen. Any other value, in practice "2",
                // opens the fraction detail screen.
                val intent: Intent = if (viewModel.applyWay == "1") Intent(
                    activity,
                    ApplyDeviceDetailActivity::class.java
                ) else Intent(activity, ApplyFractionDetailActivity::class.java)

                // applyId is sent as a String, so the detail screens read it back with
                // getStringExtra.
                intent.putExtra("applyId", bean.applyId.toString())
                intent.putExtra("allotStatus", viewModel.allotStatus)
                // This "type" extra is the fixed word "approval", not the fragment's own type
                // argument. It reuses the key with a different meaning.
                intent.putExtra("type", "approval")
                startActivityForResult(intent, viewModel.REQUEST_REFRESH)
            }
        })

    }

    /**
     * Pull-down reloads the list from the view model's current filters.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    /**
     * Asks the view model for the next page, using its pageBean.
     */
    override fun onLoadMore() {
        viewModel.loadMore()
    }

    /**
     * requestCode is not checked, so a RESULT_OK from the detail screens or from the fund
     * confirmation screen triggers the same reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
                .autoRefreshAnimationOnly()
            viewModel.refresh()
        }

    }

    companion object {
        /**
         * Both values may be null. putString stores the null, and initView then reads the text
         * "null", which leaves the list without an adapter.
         */
        fun newInstance(type: String?, allotStatus: String?): Fragment =
            ApprovalListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("allotStatus", allotStatus)
                }
            }
    }
}
