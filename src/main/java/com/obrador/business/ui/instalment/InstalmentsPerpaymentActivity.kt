/*
 * Shows an instalment's unpaid balance and lets the user pay it through "wx" or "zfb". The id from
 * the intent goes into the view model, whose index data sets the submit label and triggers the
 * order request. The order data then reveals the submit button. Submit calls gotoPay, and the
 * resulting sign is handed to AuthorizeHelper. A success result from the helper triggers a delayed
 * getPayRequest, and a pay status of "1" opens the success screen. The helper's shared LiveData is
 * cleared in onDestroy.
 */
package com.obrador.business.ui.instalment

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityInstalmentsPerPayBinding
import com.obrador.business.ui.instalment.viewmodel.InstalmentsPerPayViewModel
import com.obrador.lib_authorize.AuthorizeHelper
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.ToastUtil

class InstalmentsPerpaymentActivity : BaseBindingActivity<InstalmentsPerPayViewModel, ActivityInstalmentsPerPayBinding>() {
    override fun initView() {
        loadService?.showLoading()
        // Runs in initView, so it comes before any startPayWx or startPayZfb call made from the
        // observers below.
        AuthorizeHelper.init(this)
        mBinding.viewModle = mViewModel
        mBinding.convert = Convert
        // Falls back to 0 when the intent carries no "id" extra.
        mViewModel.instalmentId = intent.getLongExtra("id", 0)
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // The order request is chained here, so it is only made after the index data has arrived.
        mViewModel.instalmentsIndexBean.observe(this, androidx.lifecycle.Observer { bean ->
            mViewModel.getOrderDate()
            // The label starts with the "wx" text. The "zfb" text only appears after the user taps
            // the zfb row.
            findViewById<Button>(R.id.submit).text =
                "微信支付￥${Convert.doubleToYuan(bean.notRepaymentMoney)}"
        })
        mViewModel.instalmentsOrderBean.observe(this, androidx.lifecycle.Observer {
            loadService?.showSuccess()
            // Submit is made visible only here, after the order data arrives.
            findViewById<Button>(R.id.submit).visibility = View.VISIBLE
        })
        mViewModel.instalmentsPayBean.observe(this, androidx.lifecycle.Observer { bean ->
            loadingDialog?.dismiss()
            when (bean.status) {
                "1" -> {
                    val intent = Intent(this, InstalmentPaySucceedActivity::class.java)
                    // These values are read from the other LiveData at this moment, so they are
                    // null if those LiveData never emitted.
                    intent.putExtra("outTradeNo", mViewModel.instalmentsOrderBean.value?.outTradeNo)
                    intent.putExtra("periods", mViewModel.instalmentsIndexBean.value?.notPayPeriods)
                    intent.putExtra("payType", bean.payType)
                    intent.putExtra("payTime", bean.updateTime)
                    intent.putExtra("totalAmount", "￥${Convert.doubleToYuan(bean.totalAmount)}")
                    startActivity(intent)
                    finish()
                }
                else -> {
                    ToastUtil.showShortToastCenter(this, "")
                }
            }

        })

        // Only the sign is handed off here. The outcome comes back later through payResult.
        mViewModel.zfbPaySign.observe(this, androidx.lifecycle.Observer {
            AuthorizeHelper.startPayZfb(it)
        })
        mViewModel.wxPaySign.observe(this, androidx.lifecycle.Observer {
            // The outcome of this payment comes back later through wxResult.
            AuthorizeHelper.startPayWx(it.wxObject)
        })

        // A result of "0" means the WeChat payment succeeded; query the pay result after a short delay
        AuthorizeHelper.wxResult.observe(this, androidx.lifecycle.Observer {
            if (0.toString() == it) {
                loadingDialog?.show()
                // The query runs 3000 ms after the result, so a result at time t is checked at t +
                // 3 s.
                val handler = Handler()
                handler.postDelayed({
                    mViewModel.getPayRequest()
                }, 3000)

            }
        })
        // A result of "9000" means the Alipay payment succeeded; query the pay result after a short delay
        AuthorizeHelper.payResult.observe(this, androidx.lifecycle.Observer {
            if ("9000" == it) {
                loadingDialog?.show()
                val handler = Handler()
                handler.postDelayed({
                    mViewModel.getPayRequest()
                }, 3000)
            }
        })
    }

    override fun initListener() {
        back(findViewById(R.id.title_view))

        // The two rows act as a pair: tapping one checks its box, unchecks the other and sets
        // payWay to "wx" or "zfb".
        findViewById<LinearLayout>(R.id.wx_ll).setOnClickListener {
            findViewById<CheckBox>(R.id.wx_cb).isChecked = true
            findViewById<CheckBox>(R.id.zfb_cb).isChecked = false
            mViewModel.payWay.value = "wx"
            // Reuses the amount already loaded in instalmentsIndexBean. If that has not arrived
            // yet, the value passed to doubleToYuan is null.
            findViewById<Button>(R.id.submit).text =
                "微信支付￥${Convert.doubleToYuan(mViewModel.instalmentsIndexBean.value?.notRepaymentMoney)}"
        }
        findViewById<LinearLayout>(R.id.zfb_ll).setOnClickListener {
            findViewById<CheckBox>(R.id.wx_cb).isChecked = false
            findViewById<CheckBox>(R.id.zfb_cb).isChecked = true
            mViewModel.payWay.value = "zfb"
            findViewById<Button>(R.id.submit).text =
                "支付宝支付￥${Convert.doubleToYuan(mViewModel.instalmentsIndexBean.value?.notRepaymentMoney)}"
        }

        findViewById<Button>(R.id.submit).setOnClickListener {
            mViewModel.gotoPay()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_instalments_per_pay
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and resets the helper LiveData that this screen observed.
        AuthorizeHelper.clearLiveData()
    }
}
