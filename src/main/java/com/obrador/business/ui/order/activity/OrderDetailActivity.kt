/*
 * Shows one order's details and routes the user to the end or refund flow for it. initView copies
 * the intent extras into the view model, and initData then calls getNewData. The observer on
 * orderDetailBean shows or hides the refund list, the tax row, the return row, the stacked-device
 * rows and the bottom button. The button's label, set by that observer, decides whether a tap
 * opens OrderEndActivity or OrderRefundActivity. Both are started with REQUEST_REFRESH, and a
 * RESULT_OK reply makes the screen show its loading state and fetch the order again.
 */
package com.obrador.business.ui.order.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityOrderDetailBinding
import com.obrador.business.ui.order.adapter.OrderRefundAdapter
import com.obrador.business.ui.order.viewmodel.OrederDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.OrderDetailBean

public class OrderDetailActivity : BaseBindingActivity<OrederDetailViewModel, ActivityOrderDetailBinding>(),
    View.OnClickListener {

    /**
     * Built in initView from whatever list orderDetailBean holds at that moment, which can be null
     * before the first load; the observer later fills it through setList.
     */
    var orderRefundAdapter: OrderRefundAdapter? = null

    override fun initView() {
        var next = findViewById<Button>(R.id.next)
        // Starts hidden so the button only appears once the observer has a loaded order and a
        // state to decide its label.
        next.visibility = View.GONE
        // A missing extra becomes the text "null" here, because null.toString() returns "null" in
        // Kotlin.
        mViewModel.orderId = intent.getStringExtra("orderId").toString()
        mViewModel.orderType = intent.getStringExtra("orderType").toString()
        // The template also turns a missing extra into "null", so bill equals "1" only when the
        // extra is exactly "1".
        mViewModel.bill = "${intent.getStringExtra("bill")}"
        mBinding.convert = Convert
        mBinding.viewmodel = mViewModel
        orderRefundAdapter = OrderRefundAdapter(mViewModel.orderDetailBean.value?.orderRefundWaterVo)
        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = orderRefundAdapter
        register(findViewById(R.id.cont))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderDetailBean.observe(this, object : Observer<OrderDetailBean> {
            override fun onChanged(bean: OrderDetailBean) {
                //押金退款信息
                if (bean.orderRefundWaterVo.size == 0) {
                    findViewById<LinearLayout>(R.id.refund_ll).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.refund_ll).visibility = View.VISIBLE
                    orderRefundAdapter?.setList(bean.orderRefundWaterVo)
                }

                //关闭税率
                if (bean.appOrderUserPriceInfoVO.legalTax == 0.0) {
                    findViewById<LinearLayout>(R.id.legal_ll).visibility = View.GONE
                }

                //bill 为 "1" 时隐藏底部按钮
                if (mViewModel.bill == "1") {
                    findViewById<Button>(R.id.next).visibility = View.GONE
                } else {
                    findViewById<Button>(R.id.next).visibility = View.VISIBLE
                    // States "0" and "4" leave the button visible labelled 强制结束, and the paid
                    // state "2" labelled 退款申请. Any other value keeps the layout's label.
                    when (bean.appOrderUserLeaseInfoReturnVO.stateValue) {
                        "0" -> {
                            // States "0" and "4" hide the return section, and nothing in this
                            // observer shows it again.
                            findViewById<LinearLayout>(R.id.return_ll).visibility = View.GONE
                            findViewById<Button>(R.id.next).text = "强制结束"
                        }
                        "1" -> {
                            // State "1" hides the button and leaves its label unchanged.
                            findViewById<Button>(R.id.next).visibility = View.GONE
                        }
                        "2" -> {
                            findViewById<Button>(R.id.next).visibility = View.VISIBLE
                            findViewById<Button>(R.id.next).text = "退款申请"
                        }
                        "3" -> {
                            findViewById<Button>(R.id.next).visibility = View.GONE
                            findViewById<Button>(R.id.next).text = "退款申请"
                        }
                        "4" -> {
                            findViewById<LinearLayout>(R.id.return_ll).visibility = View.GONE
                            findViewById<Button>(R.id.next).text = "强制结束"
                        }
                    }

                }

                // When a stacked sub-device id is present, the lease label changes and the child
                // row is shown; otherwise the layout's defaults stay.
                if (!bean.appLeaseInfoVo.subDeviceId.isNullOrEmpty()) {

                    findViewById<TextView>(R.id.order_rent_device_name).text = "出借堆叠型充电设备编号："
                    findViewById<LinearLayout>(R.id.order_rent_device_child).visibility = View.VISIBLE

                }

                // The return info object is nullable, so a null object is treated the same as an
                // empty id.
                if (!bean.appReturnLeaseInfoVO?.subDeviceId.isNullOrEmpty()) {

                    findViewById<TextView>(R.id.order_return_device_name).text = "归还堆叠型充电设备编号："
                    findViewById<LinearLayout>(R.id.order_return_device_child).visibility = View.VISIBLE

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
                // The label set by the observer is the only routing key, so renaming either label
                // here or in the observer changes which screen opens.
                if (findViewById<Button>(R.id.next).text == "强制结束") {
                    startActivityForResult(
                        Intent(this, OrderEndActivity::class.java)
                            .putExtra("orderId", mViewModel.orderId)
                            .putExtra("orderType", mViewModel.orderType)
                            .putExtra(
                                "rentTime",
                                mViewModel.orderDetailBean.value?.appLeaseInfoVo?.rentTime
                            ),
                        mViewModel.REQUEST_REFRESH
                    )
                } else {
                    startActivityForResult(
                        Intent(this, OrderRefundActivity::class.java)
                            .putExtra("orderId", mViewModel.orderId)
                            .putExtra("orderType", mViewModel.orderType), mViewModel.REQUEST_REFRESH
                    )
                }
            }
            R.id.copy_order -> {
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

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The requestCode is not checked, so a RESULT_OK from either child screen triggers a
        // reload.
        if (resultCode == RESULT_OK) {
            loadService?.showLoading()
            mViewModel.getNewData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

}
