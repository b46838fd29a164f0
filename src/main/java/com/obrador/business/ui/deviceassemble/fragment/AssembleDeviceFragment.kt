/*
 * Shows one paged list of assembly devices, chosen by the bindState argument, inside a host
 * activity whose view model it shares. initView picks the adapter for that state. createObserver
 * passes each list result from the view model into that adapter and reloads when the activity's
 * device-id search changes. initListener attaches paging, item taps and unbind confirmation to
 * whichever adapter exists. The list reloads on resume, on pull-down, after a search and after a
 * successful unbind, each time together with the activity's data.
 */
package com.obrador.business.ui.deviceassemble.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.deviceassemble.AssembleDeviceManagerActivity
import com.obrador.business.ui.deviceassemble.adapter.AssembleFailAdapter
import com.obrador.business.ui.deviceassemble.adapter.AssembleSucceedAdapter
import com.obrador.business.ui.deviceassemble.adapter.AssembleingAdapter
import com.obrador.business.ui.deviceassemble.adapter.NotAssembleAdapter
import com.obrador.business.ui.deviceassemble.viewmodel.AssembleDeviceViewModel
import com.obrador.business.ui.deviceassemble.viewmodel.AssembleIndexViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.AssembleListBean
import java.io.Serializable

class AssembleDeviceFragment : BaseFragment<AssembleDeviceViewModel>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Only one of the four adapters is created per instance, chosen by bindState in initView; the
     * others stay null, so every use of them goes through ?.
     */
    private var notAssembleAdapter: NotAssembleAdapter? = null//未组装
    private var assembleingAdapter: AssembleingAdapter? = null//组装中
    private var assembleFailAdapter: AssembleFailAdapter? = null//组装失败
    private var assembleSucceedAdapter: AssembleSucceedAdapter? = null//组装完成
    /**
     * Obtained from the host activity, so it is shared with every fragment of that activity and
     * carries the device-id search they all react to.
     */
    private lateinit var activityViewModel: AssembleIndexViewModel
    /**
     * Holds the most recent unbind confirmation; each unbind tap replaces it with a new dialog.
     */
    private var commonDialog: CommonDialog? = null//解绑弹框

    override fun layoutId(): Int {
        return R.layout.activity_list
    }

    companion object {
        /**
         * bindState picks the list, as matched in initView and createObserver: 1 completed, 2 not
         * assembled, 3 assembling, 4 failed.
         */
        fun newInstance(bindState: Int): Fragment {
            val args = Bundle()
            args.putInt("bindState", bindState)
            val fragment = AssembleDeviceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        activityViewModel = ViewModelProvider(requireActivity())
            .get(AssembleIndexViewModel::class.java)
        // The layout carries a TitleView; it is hidden here so only the list shows.
        requireView().findViewById<TitleView>(R.id.titleView).visibility = View.GONE
        // getInt yields 0 when the key is absent, and the safe call gives null when there are no
        // arguments; neither matches a branch below, which leaves the list with no adapter.
        viewModel.bindState = arguments?.getInt("bindState")
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(context)
        // Each adapter is built from the LiveData's current value, which may still be empty before
        // the first load; later results reach it through the observer in createObserver.
        when (viewModel.bindState) {
            2 -> {
                notAssembleAdapter = NotAssembleAdapter(viewModel.assembleListBean.value)
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter =
                    notAssembleAdapter
            }
            3 -> {
                assembleingAdapter = AssembleingAdapter(viewModel.assembleListBean.value)
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter =
                    assembleingAdapter
            }
            4 -> {
                assembleFailAdapter = AssembleFailAdapter(viewModel.assembleListBean.value)
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter =
                    assembleFailAdapter
            }
            1 -> {
                assembleSucceedAdapter = AssembleSucceedAdapter(viewModel.assembleListBean.value)
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter =
                    assembleSucceedAdapter

            }
        }
        val smartRefresh = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        register(smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.run {
            // Each emission is handed to loadListData together with the adapter for this
            // bindState, the recycler, the refresh layout, the view model's page bean and
            // loadService, so every list type applies its results through the same helper.
            assembleListBean.observe(this@AssembleDeviceFragment,
                Observer { resultState ->
                    when (viewModel.bindState) {
                        2 -> {
                            resultState.loadListData(notAssembleAdapter,
                                requireView().findViewById(R.id.recycler),
                                requireView().findViewById(R.id.smartRefresh),
                                viewModel.pageBean,
                                loadService, null)
                        }
                        3 -> {
                            resultState.loadListData(assembleingAdapter,
                                requireView().findViewById(R.id.recycler),
                                requireView().findViewById(R.id.smartRefresh),
                                viewModel.pageBean,
                                loadService, null)
                        }
                        4 -> {
                            resultState.loadListData(assembleFailAdapter,
                                requireView().findViewById(R.id.recycler),
                                requireView().findViewById(R.id.smartRefresh),
                                viewModel.pageBean,
                                loadService, null)
                        }
                        1 -> {
                            resultState.loadListData(assembleSucceedAdapter,
                                requireView().findViewById(R.id.recycler),
                                requireView().findViewById(R.id.smartRefresh),
                                viewModel.pageBean,
                                loadService, null)
                        }
                    }
                })
        }
        // 观察数据
        activityViewModel.deviceIdSearch.observe(this, {
            // deviceId must be set before refresh so the reload uses the new search term; every
            // sibling fragment observing the same activity view model reloads as well.
            viewModel.deviceId = it
            viewModel.refresh()
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
        // Plays only the refresh animation; the reload itself comes from the two calls below, so
        // each return to this screen refetches both the activity data and this list.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
        activityViewModel.getNewData()
        viewModel.refresh()
    }

    override fun initData() {
        super.initData()
        viewModel.run {
            // Fires after unBindDevice succeeds from either the failed or the completed list; a
            // toast reports success, then the activity data and this list are reloaded.
            deviceUnbindCode.observe(this@AssembleDeviceFragment, Observer {
                ToastUtil.showShortToastCenter(this@AssembleDeviceFragment.context, "解绑成功")
                activityViewModel.getNewData()
                viewModel.refresh()
            })
        }
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        // Listeners attach only to the adapter that initView created, so initView must already
        // have run; for the other three adapters the ?. calls do nothing.
        notAssembleAdapter?.loadMoreModule?.setOnLoadMoreListener(this)//未组装
        notAssembleAdapter?.setOnItemClickListener { adapter, _, position ->
            val assembleListBean = adapter.data[position] as AssembleListBean
            startActivity(Intent(context, AssembleDeviceManagerActivity::class.java).apply {
                putExtra("deviceId", assembleListBean.deviceId)
                // bindState is an Int?, and the cast selects the Serializable overload of
                // putExtra, since no Int overload accepts null.
                putExtra("bindState", viewModel.bindState as Serializable?)
            })
        }
        assembleingAdapter?.loadMoreModule?.setOnLoadMoreListener(this)//组装中
        assembleFailAdapter?.loadMoreModule?.setOnLoadMoreListener(this)//失败
        assembleFailAdapter?.addChildClickViewIds(R.id.fail_unbind)//解绑
        // A tap on the unbind button asks for confirmation first; the device at the tapped
        // position is read and unbound only when the user confirms.
        assembleFailAdapter?.setOnItemChildClickListener { adapter, view, position ->
            commonDialog = CommonDialog(context, "解绑提示", "解绑之后需重新绑定，确定解绑吗？", "确认", "取消", object :
                CommonDialog.DialogClickListener {
                override fun onDialogClick() {
                    val assembleListBean = adapter.data[position] as AssembleListBean
                    viewModel.unBindDevice(assembleListBean.deviceId)
                }
            })
            commonDialog?.show()
        }
        // Failed devices can also be opened in the manager screen, in the same way as
        // not-assembled ones.
        assembleFailAdapter?.setOnItemClickListener { adapter, _, position ->
            val assembleListBean = adapter.data[position] as AssembleListBean
            startActivity(Intent(context, AssembleDeviceManagerActivity::class.java).apply {
                putExtra("deviceId", assembleListBean.deviceId)
                putExtra("bindState", viewModel.bindState as Serializable?)
            })
        }
        assembleSucceedAdapter?.loadMoreModule?.setOnLoadMoreListener(this)//完成
        assembleSucceedAdapter?.addChildClickViewIds(R.id.succeed_unbind)//解绑
        assembleSucceedAdapter?.setOnItemChildClickListener { adapter, view, position ->
            commonDialog = CommonDialog(context, "解绑提示", "解绑之后需重新绑定，确定解绑吗？", "确认", "取消", object :
                CommonDialog.DialogClickListener {
                override fun onDialogClick() {
                    val assembleListBean = adapter.data[position] as AssembleListBean
                    viewModel.unBindDevice(assembleListBean.deviceId)
                }
            })
            commonDialog?.show()
        }
        assembleSucceedAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AssembleListBean
            // A deployState of 2 shows a toast that the device is already deployed instead of
            // opening the manager screen; any other state opens it as the other lists do.
            if (item.deployState == 2) {
                ToastUtil.showShortToastCenter(context, "设备已部署")
            } else {
                startActivity(Intent(context, AssembleDeviceManagerActivity::class.java).apply {
                    putExtra("deviceId", item.deviceId)
                    putExtra("bindState", viewModel.bindState as Serializable?)
                })
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads the activity's shared data as well as this list, the same as
        // onResume.
        activityViewModel.getNewData()
        viewModel.refresh()
    }

    override fun onLoadMore() {
        // Shared by the load-more module of whichever adapter is active; the view model chooses
        // the page to fetch.
        viewModel.loadMore()
    }
}
