/*
 * Shows paged bill records for a date range, with pull-to-refresh, load-more and a date form. The
 * dates live as text in start_time and end_time and are copied into the view model's startDate and
 * endDate before a fresh load. Each load also calls getStaticData, and each billList emission is
 * rendered through loadListData. Tapping a row opens a detail screen chosen by the row's type.
 */
package com.obrador.business.ui.bill

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityBillBinding
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.DateConvertUtils
import com.obrador.lib_network.bean.BillBean
import kotlinx.android.synthetic.main.activity_bill.*

class BillActivity : BaseBindingActivity<BillViewModel, ActivityBillBinding>(),
    OnItemClickListener,OnLoadMoreListener, OnRefreshListener{
     var billAdapter:BillAdapter?= null
    override fun getLayoutId(): Int = R.layout.activity_bill

    override fun initView() {
        // The default range uses getOldDate offsets -7 and 0; initData and search read these texts
        // back as the query dates.
        start_time.text = DateConvertUtils.getOldDate(-7)
        end_time.text = DateConvertUtils.getOldDate(0)
        mBinding.viewmodel = getMViewModel()
        mBinding.activity = this
        mBinding.convert = Convert
        // Created from billList's current value; later pages reach it through the observer in
        // createObserver.
        billAdapter = BillAdapter(getMViewModel().billList.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = billAdapter
        register(smartRefresh)
    }

    override fun initData() {
        getMViewModel().startDate = start_time.text.toString()
        getMViewModel().endDate = end_time.text.toString()
        getMViewModel().getNewData()
        getMViewModel().getStaticData()
    }

    override fun initListener() {
        billAdapter?.setOnItemClickListener(this)
        billAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        smartRefresh.setOnRefreshListener(this)
        back.setOnClickListener { finish() }
    }

    override fun createObserver() {
        super.createObserver()
        getMViewModel().billList.observe(this,{
            loadListData(it,billAdapter, recycler,smartRefresh,getMViewModel().pageBean,loadService)
        })
    }

    // Type 1 opens BillDetailActivity; every other type, including 2, opens AgentBillActivity.
    // Both receive the row's billDate under the key billDate.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as BillBean
        val intent : Intent
        if(data.type == 1){
            intent = Intent(this, BillDetailActivity:: class.java)
        }else{
            intent = Intent(this, AgentBillActivity:: class.java)
        }
        intent.putExtra("billDate",data.billDate)
        startActivity(intent)
    }

    // Reuses the dates last copied by initData or search, so dates picked without pressing search
    // are not applied; summary data is requested again with every page.
    override fun onLoadMore() {
        getMViewModel().loadMore()
        getMViewModel().getStaticData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getMViewModel().refresh()
        getMViewModel().getStaticData()
    }

    fun search(){
        getMViewModel().startDate = start_time.text.toString()
        getMViewModel().endDate = end_time.text.toString()
        register(smartRefresh)
        getMViewModel().refresh()
        getMViewModel().getStaticData()
    }

    // The picker writes into start_time (end_time for endDate); nothing reaches the view model
    // until search runs.
    fun startDate(){
        TimePickerDialog.getInceteance().initDataPicker(this,start_time)
    }

    fun endDate(){
        TimePickerDialog.getInceteance().initDataPicker(this,end_time)
    }
}
