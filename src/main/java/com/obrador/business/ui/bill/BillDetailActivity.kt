/*
 * Lists the orders that make up one bill, identified by the billDate extra that BillActivity
 * sends, with pull-to-refresh, load-more and a filter screen. The title's right text opens
 * BillScreen for a result; a RESULT_OK reply replaces the view model's orderId and type and
 * reloads. Each row opens an order detail screen chosen by its orderType.
 */
package com.obrador.business.ui.bill

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.order.activity.OrderDetailActivity
import com.obrador.business.ui.order.activity.OrderLineDetailActivity
import com.obrador.business.ui.screen.BillScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ItemDividerUtils
import com.obrador.lib_network.bean.BillDetailBean
import kotlinx.android.synthetic.main.activity_bill_detail.*

class BillDetailActivity : BaseActivity<BillDetailViewModel>(), OnRefreshListener,OnLoadMoreListener,OnItemClickListener{
    private var billAdapter:BillDetailAdapter?= null

    override fun getLayoutId(): Int = R.layout.activity_bill_detail

    override fun initView() {
        // The string template turns a missing extra into the text "null" rather than a null value.
        getMViewModel().billDate = "${intent.getStringExtra("billDate")}"
        billAdapter = BillDetailAdapter(getMViewModel().billList.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(ItemDividerUtils.verticalDivider(this))
        recycler.adapter =billAdapter
        register(smartRefresh)
    }

    override fun initData() {
        getMViewModel().getNewData()
    }

    override fun initListener() {
        back(titleView)
        smartRefresh.setOnRefreshListener(this)
        billAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // Sends the filters currently held by the view model, orderId and type, to BillScreen.
        titleView.setRightTextOnClickListener {
            val intent = Intent(this,BillScreen::class.java)
            intent.putExtra("orderId",getMViewModel().orderId)
            intent.putExtra("type",getMViewModel().type)
            startActivityForResult(intent,getMViewModel().REQUEST_CODE_ORDER)
        }
        billAdapter?.setOnItemClickListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        getMViewModel().billList.observe(this,{
            loadListData(it,billAdapter, recycler,smartRefresh,getMViewModel().pageBean,loadService)
        })
    }

    // Neither refresh nor load-more changes billDate, orderId or type here; they reload with the
    // values already set.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getMViewModel().refresh()
    }

    override fun onLoadMore() {
        getMViewModel().loadMore()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any RESULT_OK reply is taken as a filter result; a null
        // data or a missing extra turns the field into the text "null".
        if(resultCode == Activity.RESULT_OK){
            getMViewModel().orderId =  "${data?.getStringExtra("orderId")}"
            getMViewModel().type =  "${data?.getStringExtra("type")}"
            getMViewModel().refresh()
        }
    }

    // orderType "0" opens OrderDetailActivity and any other value opens OrderLineDetailActivity.
    // Both get bill set to "1", plus the row's orderId and orderType.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as BillDetailBean
        val intent : Intent
        if(data.orderType == "0"){
            intent = Intent(this,OrderDetailActivity::class.java)
        }else{
            intent = Intent(this,OrderLineDetailActivity::class.java)
        }
        intent.putExtra("bill","1")
        intent.putExtra("orderId",data.orderId)
        intent.putExtra("orderType",data.orderType)
        startActivity(intent)
    }
}
