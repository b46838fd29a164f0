/*
 * Lists stores whose name matches the text the user typed, paging through results held by
 * StoreSearchViewModel. Each search path (resume, the query button and the keyboard search action)
 * writes the current name and the view model's pageBean into viewModel.map before calling
 * refresh(), so the view model reads its query from that shared map. Results arrive through
 * listResponse, whose observer hides the keyboard and passes the data, adapter, list, refresh
 * layout and pageBean to loadListData. Tapping a row opens the store detail screen with that row's
 * storeId.
 */
package com.obrador.business.ui.createstore.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.obrador.business.R
import com.obrador.business.ui.createstore.adapter.StoreSearchAdapter
import com.obrador.business.ui.createstore.viewmodel.StoreSearchViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.StoreSearchBean

class StoreSearchFragment : BaseFragment<StoreSearchViewModel>() {

    /**
     * Stays null until initData creates it, and the listeners use safe calls, so they attach only
     * if initData has already run.
     */
    var adapter: StoreSearchAdapter? = null

    companion object {
        fun newInstance(): StoreSearchFragment {
            return StoreSearchFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_store_search
    }

    override fun initView() {
        // The layout's next button is relabelled here as the query button.
        requireView().findViewById<Button>(R.id.next).text = "查询"
        register(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))
    }

    override fun initData() {
        super.initData()
        // Seeds the adapter with whatever list the view model already holds, which may be null
        // before the first response.
        adapter = StoreSearchAdapter(viewModel.listResponse.value?.data?.list)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        loadService?.showSuccess()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the query from the field on every resume means that coming back from the
        // detail page reloads the list with the term still typed.
        viewModel.map = mapOf(
            "storeName" to requireView().findViewById<EditText>(R.id.store_search_ed).text.toString(),
            "page" to viewModel.pageBean
        )
        viewModel.refresh()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TitleView>(R.id.titleview).setLeftImageOnClickListener {
            activity?.finish()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            viewModel.refresh()
        }

        adapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            var item = adapter.data[position] as StoreSearchBean
            //跳转详情页
            var bundle = Bundle()
            bundle.putString("storeId",item.storeId.toString())
            Navigation.findNavController(view).navigate(R.id.action_storeSearchFragment_to_storeDetailFragment2,bundle)
        }
        //查询按钮
        requireView().findViewById<Button>(R.id.next).setOnClickListener {
            viewModel.map = mapOf(
                "storeName" to requireView().findViewById<EditText>(R.id.store_search_ed).text.toString(),
                "page" to viewModel.pageBean
            )
            // Shows the loading state before refreshing, which onResume and pull-to-refresh do not
            // do.
            loadService?.showLoading()
            viewModel.refresh()
        }

        //键盘搜索事件
        requireView().findViewById<EditText>(R.id.store_search_ed).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadService?.showLoading()
                viewModel.map = mapOf(
                    "storeName" to requireView().findViewById<EditText>(R.id.store_search_ed).text.toString(),
                    "page" to viewModel.pageBean
                )
                viewModel.refresh()
            }
            // Returning false lets the editor's default handling run as well.
            false
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.listResponse.observe(this){
            SoftKeyboardUtil.hideSoftKeyboard(activity)
            it.loadListData(adapter, requireView().findViewById<RecyclerView>(R.id.recyclerView),requireView().findViewById<SmartRefreshLayout>(R.id.refresh),
                viewModel.pageBean,loadService)
        }
    }
}
