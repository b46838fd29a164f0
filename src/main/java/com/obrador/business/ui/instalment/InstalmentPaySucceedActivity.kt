/*
 * Shows a payment-success summary built only from intent extras; it loads nothing and observes
 * nothing. initView copies the pay type, amount, time, trade number, period count and an optional
 * bill object onto the view model. It then writes those values into text views, and when the bill
 * object is present it lists its refundDetailsVos.
 */
package com.obrador.business.ui.instalment

import androidx.recyclerview.widget.LinearLayoutManager

import com.obrador.business.R
import com.obrador.business.ui.instalment.adapter.InstalmentsBillAdapter
import com.obrador.business.ui.instalment.viewmodel.InstalmentsSucceedViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.InstalmentMyBean
import kotlinx.android.synthetic.main.activity_instalments_pay_succeed.*

class InstalmentPaySucceedActivity :
    BaseActivity<InstalmentsSucceedViewModel>() {
    var adapter: InstalmentsBillAdapter? = null
    override fun initView() {
        mViewModel.payType = intent.getStringExtra("payType")
        mViewModel.totalAmount = intent.getStringExtra("totalAmount")
        mViewModel.payTime = intent.getStringExtra("payTime")
        mViewModel.outTradeNo = intent.getStringExtra("outTradeNo")
        // If the extra is absent, the period count defaults to 0.
        mViewModel.periods = intent.getIntExtra("periods",0)
        // The recycler gets an adapter only when a "list" extra is present. That extra must be an
        // InstalmentMyBean, otherwise the cast throws.
        intent.getSerializableExtra("list")?.let {
            mViewModel.instalmentsIndexBean = intent.getSerializableExtra("list") as InstalmentMyBean
            adapter = InstalmentsBillAdapter(mViewModel.instalmentsIndexBean?.refundDetailsVos)
            recycler.layoutManager = LinearLayoutManager(this)
            recycler.adapter = adapter
        }

        pay_time.text =  mViewModel.payTime
        money.text = mViewModel.totalAmount
        // The period count is shown with a suffix, so 3 periods display as "3笔".
        periods.text = "${mViewModel.periods}笔"
        // Only an exact "wechatpay" match shows the WeChat label. Any other value, including null,
        // shows the Alipay label.
        pay_type.text = if (mViewModel.payType=="wechatpay") "微信" else "支付宝"
    }

    override fun createObserver() {
        super.createObserver()

    }

    override fun initListener() {
        back(title_view)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_instalments_pay_succeed
    }

    override fun initData() {

    }

}
