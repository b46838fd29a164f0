/*
 * Lists devices grouped by level, with paging, pull-to-refresh and a search field. The view model
 * holds userId, search text, page state and levelList, and the adapter is built on that same
 * levelList, so the activity changes the list in place and then calls notifyDataSetChanged. Each
 * agentDevice response is split into per-level groups by getLevelDevice: page 1 clears the list
 * first, while later pages merge into existing groups. Load-more state follows totalPages, and a
 * failure either shows an error view or steps the page back.
 */
package com.obrador.business.ui.agent

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dorvavel.lib_map.R as MapR
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.databinding.ActivityAgentDeviceBinding
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.AgentDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class AgentDeviceActivity :
    BaseBindingActivity<AgentDeviceViewModel, ActivityAgentDeviceBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    override fun getLayoutId(): Int = R.layout.activity_agent_device

    override fun initView() {
        val signSearch: EditText = findViewById(R.id.sign_search)
        signSearch.hint = "请输入合作商姓名/手机号码"

        mViewModel.userId = intent.getStringExtra("userId")
        mBinding.viewmodel = mViewModel
        // The adapter shares the levelList instance, so rows change only through that list plus a
        // notify call.
        agentDeviceAdapter = AgentDeviceAdapter(mViewModel.levelList)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = agentDeviceAdapter
        // Shown while levelList is empty; a first-page error later swaps in an error view instead.
        agentDeviceAdapter.setEmptyView(R.layout.layout_empty)

        register(findViewById<SmartRefreshLayout>(R.id.smartRefresh))

    }

    /**
     * Assigned in initView and read by initListener and the observer, so initView must run before
     * either, or access throws UninitializedPropertyAccessException.
     */
    lateinit var agentDeviceAdapter: AgentDeviceAdapter

    override fun createObserver() {
        super.createObserver()
        mViewModel.agentDevice.observe(this) {
            // Success and error both end the loading state and stop the refresh animation.
            loadService?.showSuccess()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            when {
                it.code == "000000" -> {
                    if (mViewModel.pageBean.page == 1) {
                        mViewModel.levelList.clear()
                        agentDeviceAdapter.notifyDataSetChanged()

                        // With 0 or 1 total pages there is nothing more to fetch, so load-more is
                        // ended; otherwise it is reset to accept the next page.
                        if (it.data?.totalPages == 0) {
                            agentDeviceAdapter.loadMoreModule.loadMoreEnd(false)
                        } else if (it.data?.totalPages == 1) {
                            agentDeviceAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            agentDeviceAdapter.loadMoreModule.loadMoreComplete()
                        }
                        // Grouping starts at level 0 and recurses through level 9.
                        getLevelDevice(0, it)
                        agentDeviceAdapter.notifyDataSetChanged()
                    } else {
                        getLevelDevice(0, it, mViewModel.pageBean.page)
                        agentDeviceAdapter.notifyDataSetChanged()
                        // Example: page 2 of 3 calls loadMoreComplete, while page 3 of 3 falls to
                        // the else branch and ends load-more.
                        if (mViewModel.pageBean.page < it.data?.totalPages!!) {
                            if (it.data?.totalPages == 0) {
                                agentDeviceAdapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                agentDeviceAdapter.loadMoreModule.loadMoreComplete()
                            }
                        } else {
                            agentDeviceAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }
                else ->{
                    // The recycler is given only for layout params; false keeps the view
                    // unattached until setEmptyView uses it.
                    val inflate = LayoutInflater.from(this).inflate(R.layout.layout_error, findViewById(R.id.recycler),false)
                    // A first-page failure replaces the empty view with the server message. A
                    // later page is stepped back and marks load-more as failed so it can be retried.
                    if (mViewModel.pageBean.page == 1) {
                        inflate.findViewById<TextView>(MapR.id.error_text).text = it.msg
                        agentDeviceAdapter.setEmptyView(inflate)
                    }else{
                        mViewModel.pageBean.page--
                        agentDeviceAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }

        }
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        val titleView = findViewById<TitleView>(R.id.title_view)
        back(titleView)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        agentDeviceAdapter.loadMoreModule.setOnLoadMoreListener(this)
        findViewById<ImageView>(R.id.search_btn).setOnClickListener {
            val signSearch: EditText = findViewById(R.id.sign_search)
            mViewModel.agentName = signSearch.text.toString()
            // autoRefreshAnimationOnly shows the refresh header without calling onRefresh, so the
            // reload below runs exactly once.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            mViewModel.refresh()
        }
    }

    // Sorts the devices of levels 0..9 into levelList, appending to an existing level entry or adding a new one
    private fun getLevelDevice(
        lev: Int,
        data: BaseResponse<BaseListResponse<AgentDeviceBean>>,
        page: Int? = null
    ): Int {
        // Collects this level's devices from the response; devices whose level lies outside 0..9
        // are never picked up by any call.
        val list: MutableList<AgentDeviceBean> = mutableListOf()
        data.data?.list!!.forEach {
            if (lev == it.level) {
                list.add(it)
            }
        }

        // Matching devices go into the existing group, and list is then cleared, so if two groups
        // shared a levelName only the first would receive them.
        mViewModel.levelList.forEach { levelBean ->
            if (levelBean.levelName == lev && list.isNotEmpty()) {
                levelBean.agentDeviceBean.addAll(list)
                list.clear()
            }
        }

        // Because merged devices were cleared from list, no duplicate group is added. Example:
        // levels 0, 2, 2 with a level-2 group already present give one new level-0 group, and the
        // two level-2 devices are appended to the existing group.
        val levelBean = AgentDeviceViewModel.LevelBean(lev, list)
        if (list.isNotEmpty()) {
            mViewModel.levelList.add(levelBean)
        }

        // Recursion stops after level 9; the return value is always 0 and is not used by callers.
        return if ((lev + 1) == 10) {
            0
        } else {
            getLevelDevice(lev + 1, data)
        }
    }

    /**
     * Both listeners only delegate to the view model; results come back through the agentDevice
     * observer.
     */
    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

}
