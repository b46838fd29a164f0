/*
 * Drives payment for a fraction exchange order. It copies the device id and conditions from the
 * intent into the view model, loads the order, and shows its amount, type and device list. Tapping
 * a pay option sets payWay, which ticks the matching checkbox. The next button asks the view model
 * for pay data, and payCode then starts the payment that matches payWay. A success result from
 * AuthorizeHelper opens FractionPayStatusActivity with applyType and closes this screen. Back asks
 * whether to cancel, and a confirmed cancel ends in deleteCode, which toasts and finishes.
 */
package com.obrador.business.ui.faction

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.faction.viewmodel.FractionDeviceAdapter
import com.obrador.business.ui.faction.viewmodel.FractionPayViewModel
import com.obrador.lib_authorize.AuthorizeHelper
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.FractionPayBean
import kotlinx.android.synthetic.main.activity_fraction_pay.*

class FractionPayActivity : BaseActivity<FractionPayViewModel>() {
    var fractionDeviceAdapter: FractionDeviceAdapter? = null
    // Filled from the loaded payBean and passed on to the status screen so it can pick its
    // message.
    var applyType = "1"
    override fun getLayoutId(): Int {
        return R.layout.activity_fraction_pay
    }

    override fun initView() {
        AuthorizeHelper.init(this)
        // If an extra is missing, toString on the null result stores the text "null" rather than
        // null.
        mViewModel.applyDeviceId = intent.getStringExtra("applyDeviceId").toString()
        mViewModel.freeConditions = intent.getStringExtra("freeConditions").toString()

        // Built before getNewData returns, so the list may still be null here; the payBean
        // observer fills it later through setList.
        fractionDeviceAdapter = FractionDeviceAdapter(mViewModel.payBean.value?.list)
        exchange_list.layoutManager = LinearLayoutManager(this)
        exchange_list.adapter = fractionDeviceAdapter
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        next.setOnClickListener {
            mViewModel.getPayData()
        }

        wx_pay.setOnClickListener {
            mViewModel.payWay.setValue("1")
        }
        zfb_pay.setOnClickListener { mViewModel.payWay.setValue("2") }
        title_view.setLeftImageOnClickListener(View.OnClickListener {
            back()
        })
    }


    fun back() {
        val dialog = CommonDialog(
            this,
            "温馨提示",
            "是否确认取消订单",
            "取消订单",
            "在看看"
        ) {
            mViewModel.cancelOrder()
        }
        dialog.show()
    }

    // System back shows the cancel dialog instead of closing, so the screen closes only after a
    // cancel or a successful payment.
    override fun onBackPressed() {
        back()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.payWay.observe(this, object : androidx.lifecycle.Observer<String?> {
            override fun onChanged(s: String?) {
                // Any value other than "1", null included, ticks the zfb box and clears the wx
                // box.
                if (s == "1") {
                    wx_cb.isChecked = true
                    zfb_cb.isChecked = false
                } else {
                    wx_cb.isChecked = false
                    zfb_cb.isChecked = true
                }
            }
        })
        mViewModel.payBean.observe(this, object : androidx.lifecycle.Observer<FractionPayBean?> {
            override fun onChanged(fractionPayBean: FractionPayBean?) {
                applyType = java.lang.String.valueOf(fractionPayBean!!.applyType)
                fraction_pay_tv.text = fractionPayBean.freeConditions
                pay_price.text = "¥" + Convert.doubleToYuan(
                    fractionPayBean.payMoney
                )
                // An applyType of 1 picks the first label and every other value picks the second;
                // the type name is appended in brackets.
                if (fractionPayBean.getApplyType() == 1) {
                    exchange_type.text = "向仓库兑换(" + fractionPayBean.applyTypeName + ")"
                } else {
                    exchange_type.text = "向合作商兑换(" + fractionPayBean.applyTypeName + ")"
                }
                if (fractionDeviceAdapter != null) {
                    fractionDeviceAdapter!!.setList(fractionPayBean.getList())
                }
            }
        })

        // A wx result counts as success only when it equals "0"; other values leave the user on
        // this screen.
        AuthorizeHelper.wxResult.observe(this, Observer { s ->
            if ("0" == s) {
                //微信支付成功
                var intent = Intent(this, FractionPayStatusActivity::class.java)
                intent.putExtra("applyType",applyType)
                startActivity(intent)
                finish()
            }
        })

        AuthorizeHelper.payResult.observe(this, Observer {
            //支付宝支付成功
            if (it == "9000"){
                var intent = Intent(this, FractionPayStatusActivity::class.java)
                intent.putExtra("applyType",applyType)
                startActivity(intent)
                finish()
            }
        })


        // payWay is read when the pay data arrives, not when next is tapped. A value other than
        // "1" or "2" starts no payment.
        mViewModel.payCode.observe(this, Observer {
            when (mViewModel.payWay.value) {
                "1" -> {
                    AuthorizeHelper.startPayWx(it.wxResponse.wxObject)
                }
                "2" -> {
                    AuthorizeHelper.startPayZfb(it.alipayTradeCreateResponse)
                }
            }
        })

        mViewModel.deleteCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "订单已取消")
            finish()
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the init call in initView; the result LiveData observed above are cleared
        // when the screen goes away.
        AuthorizeHelper.clearLiveData()
    }

}
