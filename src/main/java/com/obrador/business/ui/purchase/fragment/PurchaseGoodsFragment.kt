/*
 * Shows purchasable goods as a paged two-column grid, lets the user set a quantity for each item,
 * and passes the chosen items on to the submit screen. Each loaded page goes to the adapter
 * through loadListData and is also copied into goodsLists, the list that onChange indexes by
 * position. payGoodsList holds only items with a non-zero quantity and is published to the
 * activity-scoped PurchaseViewModel before navigating. Listeners are attached to the adapter that
 * initView creates; if it is still null, the ?. calls register nothing.
 */
package com.obrador.business.ui.purchase.fragment

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.purchase.PurchaseOrderActivity
import com.obrador.business.ui.purchase.adapter.PurchaseDeviceAdapter
import com.obrador.business.ui.purchase.viewmodel.PurchaseGoodsViewModel
import com.obrador.business.ui.purchase.viewmodel.PurchaseViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.RecyclerSpacesUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.PurchaseGoodsBean

class PurchaseGoodsFragment : BaseFragment<PurchaseGoodsViewModel>(),PurchaseDeviceAdapter.OnChangeListener,OnRefreshListener, OnLoadMoreListener {

    private var activityViewModel: PurchaseViewModel?=null
    private var purchaseDeviceAdapter: PurchaseDeviceAdapter?=null
    override fun layoutId()=R.layout.fragment_purchase_goods

    override fun initView() {
        // Scoped to the host activity rather than this fragment, so it is shared with the
        // activity's other fragments and receives the selection at submit time.
        activityViewModel = ViewModelProvider(requireActivity()).get(PurchaseViewModel::class.java)
        // Starts with whatever goodsList holds now, which can be null before the first load
        // finishes.
        purchaseDeviceAdapter = PurchaseDeviceAdapter(getViewModel().goodsList.value)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(activity,2)
        requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(RecyclerSpacesUtil(15))
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = purchaseDeviceAdapter
        register(requireView().findViewById(R.id.content))
    }

    override fun createObserver() {
        super.createObserver()
        // Page 1 replaces goodsLists and later pages append to it, so goodsLists holds every
        // loaded item in load order, matching the position that onChange receives.
        getViewModel().goodsList.observe(this){
            loadListData(it,purchaseDeviceAdapter, requireView().findViewById(R.id.recycler), requireView().findViewById(R.id.smartRefresh), getViewModel().pageBean,loadService)
            // After a refresh the page is 1, so the old items are dropped rather than duplicated
            // when the first page comes back.
            if (getViewModel().pageBean.page==1){
                getViewModel().goodsLists.clear()
                it.data?.list?.let { it1 -> getViewModel().goodsLists.addAll(it1) }
            }else{
                it.data?.list?.let { it1 -> getViewModel().goodsLists.addAll(it1) }
            }

        }
    }

    override fun initData() {
        super.initData()
        getViewModel().getNewData()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        purchaseDeviceAdapter?.setOnChangeListener(this)
        purchaseDeviceAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        requireView().findViewById<Button>(R.id.submit).setOnClickListener {
            // With nothing selected, a centered toast is shown and the click returns without
            // navigating.
            if (getViewModel().payGoodsList.size==0)
            {
                ToastUtil.showShortToastCenter(activity, "未选择要购买的商品")
                return@setOnClickListener
            }
            // The selection is written into the shared LiveData before navigation, so it is
            // already in place when the submit fragment opens.
            activityViewModel?.payGoodsList?.value= getViewModel().payGoodsList
            Navigation.findNavController(it).navigate(R.id.action_purchaseGoodsFragment_to_purchaseSubmitFragment)
        }
        requireView().findViewById<TitleView>(R.id.titleView).rightText.setOnClickListener {
            val intent = Intent(activity, PurchaseOrderActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<TitleView>(R.id.titleView).setLeftImageOnClickListener {
            activity?.finish()
        }

    }

    // Rebuilds the selected goods list and the total count after a quantity change
    override fun onChange(purchaseGoodsBean: PurchaseGoodsBean, count: String,position:Int) {
        // The selection is rebuilt from scratch on every change, so items set back to zero drop
        // out.
        getViewModel().payGoodsList.clear()
        // count must be a decimal integer string. It is stored on the item at the same position
        // the adapter reported.
        getViewModel().goodsLists[position].num=count.toInt()
        // Example: quantities 2, 0 and 3 give allNum 5 and a payGoodsList of two items.
        var allNum=0
        getViewModel().goodsLists.forEach {
            allNum+=it.num
            if (it.num!=0){
                getViewModel().payGoodsList.add(it)
            }

        }
        requireView().findViewById<TextView>(R.id.goods_num).text=allNum.toString()
    }

    /**
     * Refreshing reloads page 1, which replaces goodsLists, so the old selection and the displayed
     * total are reset to match.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().refresh()
        getViewModel().payGoodsList.clear()
        requireView().findViewById<TextView>(R.id.goods_num).text="0"
    }

    /**
     * Requests the next page; the observer appends it to goodsLists.
     */
    override fun onLoadMore() {
        getViewModel().loadMore()
    }

    companion object {
        fun newInstance(): PurchaseGoodsFragment {
            return PurchaseGoodsFragment()
        }
    }
}
