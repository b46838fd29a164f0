/*
 * Shows one paged list of applications or orders, chosen by the "type" argument, and filters and
 * reloads it according to "allotStatus". newInstance stores both strings in the fragment
 * arguments, and initView copies them into ApplyListViewModel and builds at most one of the five
 * adapters, leaving the rest null. createObserver connects a ScreenManager filter map to the view
 * model's query fields and passes each list LiveData to loadListData. initData starts the first
 * load, and initListener wires pull-to-refresh and item clicks to the detail screens. Null-safe
 * calls on the adapter fields make every later step skip the lists that were never built.
 */
package com.obrador.business.ui.applyandapproval.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.activity.ApplyDeviceDetailActivity
import com.obrador.business.ui.applyandapproval.activity.ApplyFractionDetailActivity
import com.obrador.business.ui.applyandapproval.activity.OrderApplyActivity
import com.obrador.business.ui.applyandapproval.adapter.ApplyAdapter
import com.obrador.business.ui.applyandapproval.adapter.ApplyFractionAdapter
import com.obrador.business.ui.applyandapproval.adapter.FundApplyAdapter
import com.obrador.business.ui.applyandapproval.adapter.OrderEndAdapter
import com.obrador.business.ui.applyandapproval.adapter.OrderRefundAdapter
import com.obrador.business.ui.applyandapproval.screenmanager.ScreenManager
import com.obrador.business.ui.applyandapproval.viewmodel.ApplyListViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.ApprovalListBean
import com.obrador.lib_network.bean.OrderEndBean
import com.obrador.lib_network.bean.OrderRefundBean

/**
 * Also serves as the pull-to-refresh listener of its own SmartRefreshLayout, so a pull gesture
 * ends up in onRefresh.
 */
class ApplyListFragment : BaseFragment<ApplyListViewModel>(), OnRefreshListener {
    /**
     * At most one of these five adapters is non-null per instance, picked by viewModel.type in
     * initView; the others stay null for the fragment's whole life.
     */
    private var applyAdapter: ApplyAdapter? = null
    private var applyFractionAdapter: ApplyFractionAdapter? = null
    private var orderRefundAdapter: OrderRefundAdapter? = null
    private var orderEndAdapter: OrderEndAdapter? = null
    private var fundApplyAdapter: FundApplyAdapter? = null

    override fun initView() {
        // 传进来的参数
        viewModel.type = arguments?.get("type").toString()
        // Both values pass through toString(), so a missing bundle or key becomes the text "null",
        // which matches no branch below and leaves every adapter null.
        viewModel.allotStatus = arguments?.get("allotStatus").toString()
        val smartRefresh: SmartRefreshLayout = requireView().findViewById(R.id.smartRefresh)
        register(smartRefresh)

        // 0设备1分成2退货3结束4资金
        when (viewModel.type) {
            "0" -> {
                // Each adapter is seeded with the matching LiveData's current value, which can
                // still be null before the first load, plus allotStatus; list rows arrive later
                // through the observers in createObserver.
                applyAdapter = ApplyAdapter(viewModel.deviceApplyBean.value, viewModel.allotStatus)
                requireView().findViewById<RecyclerView>(R.id.recycler).run {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = applyAdapter
                }
            }
            "1" -> {
                applyFractionAdapter = ApplyFractionAdapter(viewModel.fractionApplyBean.value, viewModel.allotStatus)
                requireView().findViewById<RecyclerView>(R.id.recycler).run {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = applyFractionAdapter
                }
            }
            "2" -> {
                orderRefundAdapter = OrderRefundAdapter(viewModel.orderRefundBean.value, viewModel.allotStatus)
                requireView().findViewById<RecyclerView>(R.id.recycler).run {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = orderRefundAdapter
                }
            }
            "3" -> {
                orderEndAdapter = OrderEndAdapter(viewModel.orderEndBean.value, viewModel.allotStatus)
                requireView().findViewById<RecyclerView>(R.id.recycler).run {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = orderEndAdapter
                }
            }
            "4" -> {
                fundApplyAdapter = FundApplyAdapter(viewModel.fundListBean.value, viewModel.allotStatus)
                requireView().findViewById<RecyclerView>(R.id.recycler).run {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = fundApplyAdapter
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // allotStatus picks which shared ScreenManager filter map this list follows: "0"
        // screenMapNot, "1" screenMapWait, "2" screenMapComplete, "3" screenMapRefuse; any other
        // value registers no filter observer, so the list is never re-filtered.
        when (viewModel.allotStatus) {
            "0" -> {
                // Copies every filter key into the view model whatever the list type; a key absent
                // from the map reads as null, which clears that filter, e.g. a map holding only
                // "orderId" nulls the time range, names and shop fields.
                val observer = Observer<Map<String, String?>> {
                    viewModel.applyTimeStart = it["applyTimeStart"]
                    viewModel.applyTimeEnd = it["applyTimeEnd"]
                    viewModel.applyType = it["applyType"]

                    viewModel.name = it["applyUserName"]
                    viewModel.applyUserMobile = it["applyUserMobile"]
                    viewModel.applyTimeStart = it["applyTimeStart"]
                    viewModel.applyTimeEnd = it["applyTimeEnd"]

                    viewModel.refundStartTime = it["refundStartTime"]
                    viewModel.refundEndTime = it["refundEndTime"]

                    viewModel.orderId = it["orderId"]

                    viewModel.shopName = it["shopName"]
                    viewModel.storeId = it["storeId"]
                    // Plays the header animation only; the reload itself is started explicitly by
                    // refresh() on the next line, and the `finally` observer stops the animation.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
                    viewModel.refresh()

                }
                // Observed with the fragment as lifecycle owner, so a filter posted while the
                // fragment is stopped is delivered, and the list reloaded, once it starts again.
                ScreenManager.getInstance().screenMapNot.observe(this, observer)
            }
            "1" -> {
                val observer = Observer<Map<String, String?>> {
                    viewModel.applyTimeStart = it["applyTimeStart"]
                    viewModel.applyTimeEnd = it["applyTimeEnd"]
                    viewModel.applyType = it["applyType"]

                    viewModel.name = it["applyUserName"]
                    viewModel.applyUserMobile = it["applyUserMobile"]
                    viewModel.applyTimeStart = it["applyTimeStart"]
                    viewModel.applyTimeEnd = it["applyTimeEnd"]

                    viewModel.refundStartTime = it["refundStartTime"]
                    viewModel.refundEndTime = it["refundEndTime"]

                    viewModel.orderId = it["orderId"]

                    viewModel.shopName = it["shopName"]
                    viewModel.storeId = it["storeId"]
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
                    viewModel.refresh()

                }
                // Same filter handling as above, driven by the waiting-status map.
                ScreenManager.getInstance().screenMapWait.observe(this, observer)
            }
            "2" -> {
                val observer = Observer<Map<String, String?>> {
                    viewModel.applyTimeStart = it["applyTimeStart"]
                    viewModel.applyTimeEnd = it["applyTimeEnd"]
                    viewModel.applyType = it["applyType"]

                    viewModel.name = it["applyUserName"]
                    viewModel.applyUserMobile = it["applyUserMobile"]
                    viewModel.applyTimeStart = it["applyTimeStart"]
                    viewModel.applyTimeEnd = it["applyTimeEnd"]

                    viewModel.refundStartTime = it["refundStartTime"]
                    viewModel.refundEndTime = it["refundEndTime"]

                    viewModel.orderId = it["orderId"]

                    viewModel.shopName = it["shopName"]
                    viewModel.storeId = it["storeId"]
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
                    viewModel.refresh()

                }
                // Same filter handling, driven by the completed-status map.
                ScreenManager.getInstance().screenMapComplete.observe(this, observer)
            }
            "3" -> {
                val observer = Observer<Map<String, String?>> {
                    viewModel.applyTimeStart = it["applyTimeStart"]
                    viewModel.applyTimeEnd = it["applyTimeEnd"]
                    viewModel.applyType = it["applyType"]

                    viewModel.name = it["applyUserName"]
                    viewModel.applyUserMobile = it["applyUserMobile"]
                    viewModel.applyTimeStart = it["applyTimeStart"]
                    viewModel.applyTimeEnd = it["applyTimeEnd"]

                    viewModel.refundStartTime = it["refundStartTime"]
                    viewModel.refundEndTime = it["refundEndTime"]

                    viewModel.orderId = it["orderId"]

                    viewModel.shopName = it["shopName"]
                    viewModel.storeId = it["storeId"]
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
                    viewModel.refresh()
                }
                // Same filter handling, driven by the refused-status map.
                ScreenManager.getInstance().screenMapRefuse.observe(this, observer)
            }
        }

        // All five list LiveData are observed regardless of type; each result goes to loadListData
        // together with that list's adapter, which is null for every list this fragment did not
        // build, and with the shared pageBean and loadService.
        viewModel.deviceApplyBean.observe(this) {
            loadListData(
                it,
                applyAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService,
            )
        }
        viewModel.fractionApplyBean.observe(this) {
            loadListData(
                it,
                applyFractionAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService,
            )
        }
        viewModel.orderRefundBean.observe(this) {
            loadListData(
                it,
                orderRefundAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService,
            )
        }
        viewModel.orderEndBean.observe(this) {
            loadListData(
                it,
                orderEndAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService,
            )
        }
        viewModel.fundListBean.observe(this) {
            loadListData(
                it,
                fundApplyAdapter,
                requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefresh),
                viewModel.pageBean,
                loadService,
            )
        }

        // Signals the end of a request, so the refresh header is closed here whether the load
        // succeeded or not.
        viewModel.`finally`.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        }

    }

    override fun initData() {
        super.initData()
        // Runs the first query with the filter fields as they stand, which are still unset unless
        // a ScreenManager map has already delivered a value.
        viewModel.getNewData()
        // Load-more is attached only to the adapter initView created; the null-safe chain skips
        // the rest, so this works only if initView has already run.
        applyAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        applyFractionAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        orderRefundAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        orderEndAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        fundApplyAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun initListener() {
        super.initListener()
        // Pull gestures go to onRefresh below, which reloads through the view model.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshListener(this)
        // The adapter holds ApprovalListBean rows, so the cast and the applyId lookup depend on
        // that row type; the detail screen also gets the current allotStatus and the fixed marker
        // "apply".
        applyAdapter?.setOnItemClickListener { a, _, p ->
            val bean = a.data[p] as ApprovalListBean
            run {
                val intent = Intent(activity, ApplyDeviceDetailActivity::class.java)
                intent.putExtra("applyId", bean.applyId.toString())
                intent.putExtra("allotStatus", viewModel.allotStatus)
                intent.putExtra("type", "apply")
                startActivity(intent)
            }
        }
        applyFractionAdapter?.setOnItemClickListener { a, _, p ->
            val bean = a.data[p] as ApprovalListBean
            run {
                val intent = Intent(activity, ApplyFractionDetailActivity::class.java)
                intent.putExtra("applyId", bean.applyId.toString())
                intent.putExtra("allotStatus", viewModel.allotStatus)
                intent.putExtra("type", "apply")
                startActivity(intent)
            }
        }
        // Refund and end-of-order rows both open OrderApplyActivity; the "applyType" extra tells
        // them apart, "1" for refund and "2" for order end, and the refund row passes its id as
        // text.
        orderRefundAdapter?.setOnItemClickListener { a, _, p ->
            val bean = a.data[p] as OrderRefundBean
            run {
                val intent = Intent(activity, OrderApplyActivity::class.java)
                intent.putExtra("applyId", bean.id.toString())
                intent.putExtra("allotStatus", viewModel.allotStatus)
                intent.putExtra("applyType", "1")
                startActivity(intent)
            }
        }
        // End-of-order rows pass orderId as the "applyId" extra instead of a separate id.
        orderEndAdapter?.setOnItemClickListener { a, _, p ->
            val bean = a.data[p] as OrderEndBean
            run {
                val intent = Intent(activity, OrderApplyActivity::class.java)
                intent.putExtra("applyId", bean.orderId)
                intent.putExtra("allotStatus", viewModel.allotStatus)
                intent.putExtra("applyType", "2")
                startActivity(intent)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the list from the start with the filters already held in the view model.
        viewModel.refresh()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK triggers a reload; cancelled or other results leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    companion object {
        // 0设备1分成2退货3结束4资金
        fun newInstance(type: String?, allotStatus: String?): Fragment {
            // Example: newInstance("2", "1") builds a refund list that follows screenMapWait; a
            // null argument is stored as null and later read back as the text "null".
            val fragment = ApplyListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("allotStatus", allotStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

}
