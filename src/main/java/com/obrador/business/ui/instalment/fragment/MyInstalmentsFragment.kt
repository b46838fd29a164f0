/*
 * Shows one state's instalment records as a paged list with pull-to-refresh and load-more.
 * newInstance puts the state into the arguments, and initView copies it into the fragment's view
 * model, builds the adapter and binds the refresh layout. onResume asks the view model for new
 * data. The two observers then fill, append or replace rows and set the load-more status.
 * Successful responses are also posted to a view model scoped to the host activity, so the
 * activity sees the same results, and tapping a row opens one of two screens chosen by the row's
 * state.
 */
package com.obrador.business.ui.instalment.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.obrador.business.R
import com.obrador.business.ui.instalment.BackMoneyActivity
import com.obrador.business.ui.instalment.InstalmentsSureActivity
import com.obrador.business.ui.instalment.adapter.InstalmentsMyAdapter
import com.obrador.business.ui.instalment.viewmodel.InstalmentsMyIndexViewModel
import com.obrador.business.ui.instalment.viewmodel.InstalmentsMyViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.InstalmentMyList

import java.net.UnknownHostException

class MyInstalmentsFragment : BaseFragment<InstalmentsMyViewModel>(), OnLoadMoreListener,
    OnItemClickListener {
    /**
     * Obtained from the activity's ViewModelProvider in initView, so it is null before that and
     * shared with the host activity and its other fragments.
     */
    private var activityViewModel: InstalmentsMyIndexViewModel? = null

    companion object {
        fun newInstance(state: String?): Fragment {
            val tabHomeFragment = MyInstalmentsFragment()
            val bundle = Bundle()
            bundle.putString("state", state)
            tabHomeFragment.arguments = bundle
            return tabHomeFragment
        }
    }

    var sureAdapter: InstalmentsMyAdapter? = null

    override fun initData() {
    }

    override fun initView() {
        activityViewModel =
            ViewModelProvider(requireActivity())[InstalmentsMyIndexViewModel::class.java]
        // If the argument is missing, toString on the null result stores the text "null" as the
        // state.
        viewModel.state = arguments?.getString("state").toString()
        sureAdapter =
            InstalmentsMyAdapter(viewModel.instalmentsMyBean.value?.data?.pageResult?.list, viewModel.state)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = sureAdapter
        register(requireView().findViewById(R.id.smartRefresh))
        sureAdapter?.setEmptyView(R.layout.layout_empty)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    override fun createObserver() {
        super.createObserver()
        // Inflated once with the recycler as parent for layout params but not attached; both
        // observers reuse this same view for every error.
        val errorView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_error, requireView().findViewById(R.id.recycler), false)
        viewModel.instalmentsMyBean.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            // Only this exact code counts as success; any other code goes to the error branch
            // below.
            if (it.code == "000000") {
                activityViewModel?.instalmentsMyBean?.postValue(it)
                // Page 1 replaces the rows, so a refresh discards earlier pages; if totalPages is
                // 0 or 1, load-more ends at once.
                if (viewModel.pageBean.page == 1) {
                    sureAdapter?.data?.clear()
                    sureAdapter?.setList(it.data?.pageResult?.list)
                    if (it.data?.pageResult?.list?.size == 0) {
                        sureAdapter?.setEmptyView(R.layout.layout_empty)
                    } else {
                        sureAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                    if (it.data?.pageResult?.totalPages == 0 || it.data?.pageResult?.totalPages == 1) {
                        sureAdapter?.loadMoreModule?.loadMoreEnd()
                    }
                } else {
                    // Later pages are appended. For example, page 2 of 3 completes and allows
                    // another load, while page 3 of 3 ends load-more.
                    it.data?.pageResult?.list?.let { it1 -> sureAdapter?.addData(it1) }
                    // More pages remain only while the current page is below a non-zero total
                    if (viewModel.pageBean.page < it.data?.pageResult?.totalPages!!
                        && it.data?.pageResult?.totalPages != 0
                    ) {
                        sureAdapter?.loadMoreModule?.loadMoreComplete()
                    } else {
                        sureAdapter?.loadMoreModule?.loadMoreEnd()
                    }
                }
            } else {
                // A response with a failure code is handled the same way as a thrown error: the
                // message goes into the error view on page 1, and on later pages the page counter
                // steps back.
                if (viewModel.pageBean.page == 1) {
                    errorView?.findViewById<TextView>(com.dorvavel.lib_map.R.id.error_text)?.text = it.msg
                    sureAdapter?.setEmptyView(errorView)
                } else {
                    viewModel.pageBean.page--
                    sureAdapter?.loadMoreModule?.loadMoreFail()
                }
            }
        }
        viewModel.error.observe(this) {
            // A first-page error replaces the list with the error view. A later-page error steps
            // the page back and marks load-more as failed, so rows already shown stay.
            if (viewModel.pageBean.page == 1) {
                errorView?.findViewById<TextView>(com.dorvavel.lib_map.R.id.error_text)?.text = it.message
                sureAdapter?.setEmptyView(errorView)
            } else {
                viewModel.pageBean.page--
                sureAdapter?.loadMoreModule?.loadMoreFail()
            }
            // This check runs after the branch above, so for an unknown host the fixed message
            // replaces the exception text already set in the error view.
            if (it is UnknownHostException) {
                ToastUtil.showShortToastCenter(
                    activity,
                    "无法连接到服务器,请稍后再试"
                )
                errorView?.findViewById<TextView>(com.dorvavel.lib_map.R.id.error_text)?.text =
                    "无法连接到服务器,请稍后再试"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads after returning from either detail screen.
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        // The safe calls attach listeners only if initView has already created the adapter.
        sureAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            ?.setOnRefreshListener { viewModel.refresh() }
        sureAdapter?.setOnItemClickListener(this)
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows in state 1 open InstalmentsSureActivity and all other states open
        // BackMoneyActivity, and both screens receive the row id under "id".
        val list= adapter.data[position] as InstalmentMyList
        if (list.state!=1){
            startActivity(Intent(activity,BackMoneyActivity::class.java).apply {
                putExtra("id",list.id)
            })
        }else{
            startActivity(Intent(activity,InstalmentsSureActivity::class.java).apply {
                putExtra("id",list.id)
            })
        }
    }
}
