/*
 * Shows one order's details and lets the user start a refund or copy the order's order number and
 * trade number. initView copies the orderId, orderType and bill extras into OrederDetailViewModel
 * and binds it to the layout. initData then asks the view model to load. The orderDetailBean
 * observer fills the refund list and decides whether the next button appears. That button opens
 * OrderRefundActivity for a result, and a RESULT_OK return reloads the data so the observer runs
 * again.
 */
package com.obrador.business.ui.order.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityOrderLineDetailBinding
import com.obrador.business.ui.order.adapter.OrderRefundAdapter
import com.obrador.business.ui.order.viewmodel.OrederDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.OrderDetailBean

class OrderLineDetailActivity :
    BaseBindingActivity<OrederDetailViewModel, ActivityOrderLineDetailBinding>(),
    View.OnClickListener {
    /**
     * Built in initView before any data is observed; the observer later hands it the refund
     * entries through setList.
     */
    private var orderRefundAdapter: OrderRefundAdapter? = null
    override fun initView() {
        var nextBtn = findViewById<Button>(R.id.next)
        // Hidden while data loads; the orderDetailBean observer decides its final visibility.
        nextBtn.visibility = View.GONE
        mViewModel.orderId = intent.getStringExtra("orderId").toString()
        mViewModel.orderType = intent.getStringExtra("orderType").toString()
        // The template turns the extra into text, which the observer compares with "1" to decide
        // whether the next button may appear.
        mViewModel.bill = "${intent.getStringExtra("bill")}"
        mBinding.convert = Convert
        mBinding.viewmodel = mViewModel
        orderRefundAdapter = OrderRefundAdapter(mViewModel.orderDetailBean.value?.orderRefundWaterVo)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = orderRefundAdapter
        register(findViewById<NestedScrollView>(R.id.cont))
    }

    override fun getLayoutId(): Int = R.layout.activity_order_line_detail

    override fun createObserver() {
        super.createObserver()
        // Runs after every load, both the first one from initData and each reload in
        // onActivityResult, so visibility is worked out again each time.
        mViewModel.orderDetailBean.observe(this, object : Observer<OrderDetailBean> {
            override fun onChanged(orderDetailBean: OrderDetailBean) {
                // An empty refund list hides the whole refund section. A non-empty list shows it
                // again.
                if (orderDetailBean.orderRefundWaterVo.size == 0) {
                    findViewById<LinearLayout>(R.id.refund_ll).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.refund_ll).visibility = View.VISIBLE
                    orderRefundAdapter?.setList(orderDetailBean.orderRefundWaterVo)
                }
                // With bill equal to "1" the button stays hidden whatever the order state.
                // Otherwise it shows only when the lease info state is "已支付" (paid), labelled
                // "退款申请" (refund request).
                if (mViewModel.bill.equals("1")) {
                    findViewById<Button>(R.id.next).visibility = View.GONE
                } else {
                    findViewById<Button>(R.id.next).visibility = View.VISIBLE
                    when (orderDetailBean.appOrderUserLeaseInfoReturnVO.state) {
                        "已支付" -> {
                            findViewById<Button>(R.id.next).visibility = View.VISIBLE
                            findViewById<Button>(R.id.next).text = "退款申请"
                        }
                        else -> {
                            findViewById<Button>(R.id.next).visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }


    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<Button>(R.id.next).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.copy_order).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.copy_pay_order).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next -> {
                // OrderRefundActivity receives the same orderId and orderType, and REQUEST_REFRESH
                // from the view model is used as the request code.
                startActivityForResult(
                    Intent(this, OrderRefundActivity::class.java).putExtra(
                        "orderId",
                        mViewModel.orderId
                    ).putExtra("orderType", mViewModel.orderType), mViewModel.REQUEST_REFRESH
                )
            }
            R.id.copy_order -> {
                // Reads from the loaded detail, so before the first load the value passed is null.
                CommonUtils.copyMothod(
                    this,
                    mViewModel.orderDetailBean.value?.appOrderUserLeaseInfoReturnVO?.orderId
                )
            }
            R.id.copy_pay_order -> {
                CommonUtils.copyMothod(
                    this,
                    mViewModel.orderDetailBean.value?.appOrderUserLeaseInfoReturnVO?.tradeNo
                )
            }
        }
    }

    /**
     * OrderRefundActivity sets RESULT_OK only on its success path, so leaving that screen any
     * other way changes nothing here. The request code itself is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The loading state stays up while the view model fetches again, and the observer then
            // redraws the screen.
            loadService?.showLoading()
            mViewModel.getNewData()
            //刷新数据
        }
    }
}
