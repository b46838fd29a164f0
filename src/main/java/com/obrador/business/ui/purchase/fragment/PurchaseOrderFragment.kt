/*
 * Lists purchase orders of one type in a paged list, with search by order number and a tap-through
 * to a detail screen. The type string reaches the fragment through the arguments that newInstance
 * sets, is stored on the view model, and is parsed to Int for the adapter. Search, pull-to-refresh
 * and load-more all call into the view model. Its purchaseList LiveData feeds loadListData, which
 * updates the list, the refresh layout and the load state.
 */
package com.obrador.business.ui.purchase.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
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
import com.obrador.business.ui.purchase.PurchaseOrderDetailActivity
import com.obrador.business.ui.purchase.adapter.PurchaseOrderAdapter
import com.obrador.business.ui.purchase.viewmodel.PurchaseOrderViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_network.bean.PurchaseOrderBean

class PurchaseOrderFragment : BaseFragment<PurchaseOrderViewModel>(),OnRefreshListener,
    OnLoadMoreListener, OnItemClickListener {


    var purchaseOrderAdapter: PurchaseOrderAdapter?=null

    override fun layoutId()= R.layout.fragment_purchase_order

    override fun initView() {
        requireView().findViewById<EditText>(R.id.store_search_ed).hint = "请输入订单号查询"

        // newInstance must supply a numeric type, because the next line parses it with toInt.
        getViewModel().type=arguments?.getString("type").toString()
        purchaseOrderAdapter = PurchaseOrderAdapter(getViewModel().purchaseList.value,getViewModel().type.toInt())
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = purchaseOrderAdapter
        register(requireView().findViewById(R.id.smartRefresh))
    }

    override fun createObserver() {
        super.createObserver()

        // Every emission, whether a first page, a refreshed page or the next page, goes through
        // loadListData along with the shared pageBean.
        getViewModel().purchaseList.observe(this){
            loadListData(it,purchaseOrderAdapter, requireView().findViewById(R.id.recycler),requireView().findViewById(R.id.smartRefresh), getViewModel().pageBean,loadService)
        }
    }

    override fun initData() {
        super.initData()
        getViewModel().getNewData()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        purchaseOrderAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        purchaseOrderAdapter?.setOnItemClickListener(this)
        // Only the IME search action starts a query; other editor actions fall through and do
        // nothing here.
        requireView().findViewById<EditText>(R.id.store_search_ed).setOnEditorActionListener { v, actionId, event ->
            if (actionId== EditorInfo.IME_ACTION_SEARCH){
                // Shows the loading state before the search reload begins.
                loadService?.showLoading()
                // The typed order number is stored before refresh() is called, so the reload
                // begins with the new query in place.
                getViewModel().orderId=requireView().findViewById<EditText>(R.id.store_search_ed).text.toString()
                getViewModel().refresh()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().refresh()
    }

    override fun onLoadMore() {
        getViewModel().loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding only PurchaseOrderBean items.
        val purchaseOrderBean = adapter.data[position] as PurchaseOrderBean
        val intent = Intent(activity, PurchaseOrderDetailActivity::class.java)
        // The detail activity receives the id as a string under the "orderId" key.
        intent.putExtra("orderId",purchaseOrderBean.id.toString())
        startActivity(intent)
    }

    companion object {
        /**
         * The type is stored in the arguments Bundle, which the framework restores when it
         * recreates the fragment, so initView can read it back.
         */
        fun newInstance(type:String): Fragment =
            PurchaseOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("type",type)
                }
            }
    }
}
