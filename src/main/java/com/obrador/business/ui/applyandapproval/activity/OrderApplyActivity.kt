/*
 * Shows the details of a refund application or an order-end application, and links to the matching
 * order detail screen. Its inputs come from one of two places: query parameters on a launching
 * URI, or intent extras. They set the view model's id, applyType and allotStatus. applyType
 * chooses which section is visible and which bean the next button reads. allotStatus hides the
 * audit fields that do not yet apply. Data is requested once in initData, and the orderRefundBean
 * observer then reveals the return-status and failure rows.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityOrderApplyBinding
import com.obrador.business.ui.applyandapproval.viewmodel.OrderApplyViewModel
import com.obrador.business.ui.order.activity.OrderDetailActivity
import com.obrador.business.ui.order.activity.OrderLineDetailActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.OrderRefundBean

class OrderApplyActivity : BaseBindingActivity<OrderApplyViewModel, ActivityOrderApplyBinding>() {

    override fun initView() {

        // The URI path always forces allotStatus to "1", so the allotStatus "0" branch below can
        // only be reached through extras.
        if(getIntent().data !=null){
            var uri = getIntent().data
            mViewModel.applyType = "${uri!!.getQueryParameter("applyType")}"
            // For applyType "1" the id comes from the applyId parameter; any other value,
            // including a missing one that becomes "null", reads orderId.
            if(mViewModel.applyType == "1"){
                mViewModel.id = "${uri!!.getQueryParameter("applyId")}"

            }else{
                mViewModel.id = "${uri!!.getQueryParameter("orderId")}"
            }
            mViewModel.allotStatus = "1"
        }else{
            // Missing extras become the text "null" through the templates, which then match none
            // of the applyType or allotStatus cases.
            mViewModel.id = "${intent.getStringExtra("applyId")}"
            mViewModel.applyType = "${intent.getStringExtra("applyType")}"
            mViewModel.allotStatus = "${intent.getStringExtra("allotStatus")}"
        }

        findViewById<Button>(R.id.next).setText("查看订单详情")
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert


        // Only applyType "2" shows the end section; every other value, "1" included, shows the
        // refund section.
        if (mViewModel.applyType == "2") {
            findViewById<LinearLayout>(R.id.refund_ll).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.end_ll).setVisibility(View.VISIBLE)
        }else{
            findViewById<LinearLayout>(R.id.refund_ll).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.end_ll).setVisibility(View.GONE)
        }

        // "0" hides the success time, audit time, reason and remark; "1" hides only the reason and
        // remark; any other status leaves all four as they are.
        when (mViewModel.allotStatus) {
            "0" -> {
                findViewById<LinearLayout>(R.id.applySuccessTime).setVisibility(View.GONE)
                findViewById<TextView>(R.id.auditTime).setVisibility(View.GONE)
                findViewById<TextView>(R.id.check_reason).setVisibility(View.GONE)
                findViewById<TextView>(R.id.applyRemark).setVisibility(View.GONE)
            }
            "1" -> {
                findViewById<TextView>(R.id.check_reason).setVisibility(View.GONE)
                findViewById<TextView>(R.id.applyRemark).setVisibility(View.GONE)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderRefundBean.observe(this,Observer<OrderRefundBean>{
            // The return-status row appears only for applyStatus 2; a returnStatus outside 1 to 3
            // shows empty text.
            if(it.applyStatus == 2){
                findViewById<LinearLayout>(R.id.returnStatus_ll).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.return_status).text = when(it.returnStatus){
                    1 ->  "退款中"
                    2 ->  "已退款"
                    3 ->   "已失败"
                    else -> ""
                }
            }

            // This check does not depend on applyStatus, so returnStatus 3 shows the
            // failure-reason row even when the status row stays hidden.
            if(it.returnStatus == 3){
                findViewById<LinearLayout>(R.id.failedReason_ll).setVisibility(View.VISIBLE)
            }
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))

        findViewById<Button>(R.id.next).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The target screen is chosen from the bean of the current flow. A null value
                // before data arrives selects OrderDetailActivity.
                var orderType = if(mViewModel.applyType == "1") mViewModel.orderRefundBean.value?.orderType else mViewModel.orderEndBean.value?.orderType
                // Only an orderType equal to the charging-cable label opens
                // OrderLineDetailActivity; every other value, null included, opens
                // OrderDetailActivity.
                var intent = if(orderType == "充电线"){
                    Intent(this@OrderApplyActivity,OrderLineDetailActivity::class.java)
                }else{
                    Intent(this@OrderApplyActivity,OrderDetailActivity::class.java)
                }
                if(mViewModel.applyType == "1"){
                    intent.putExtra("orderId",mViewModel.orderRefundBean.value?.orderId)
                    // orderTypeValue goes through a template, so a bean that is still null passes
                    // the text "null", while orderId is passed as null.
                    intent.putExtra("orderType","${mViewModel.orderRefundBean.value?.orderTypeValue}")
                    intent.putExtra("bill","1")
                }else{
                    intent.putExtra("orderId",mViewModel.orderEndBean.value?.orderId)
                    intent.putExtra("orderType","${mViewModel.orderEndBean.value?.orderTypeValue}")
                    intent.putExtra("bill","1")
                }
                startActivity(intent)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_apply
    }

}
