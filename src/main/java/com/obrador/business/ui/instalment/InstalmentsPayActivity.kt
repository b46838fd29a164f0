/*
 * Shows an instalment bill and lets the user pay it with WeChat Pay or Alipay. initData asks the
 * view model for the bill. Each new bill value shows a loading state, requests order data and
 * fills the list. The order observer clears the loading state and reveals the submit button.
 * Submit calls gotoPay, and the resulting pay signs are handed to AuthorizeHelper. A successful
 * SDK result triggers a delayed payment query, and a status of "1" opens the success screen.
 * AuthorizeHelper is set up in initView and its LiveData is cleared in onDestroy.
 */
package com.obrador.business.ui.instalment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityInstalmentsBillBinding
import com.obrador.business.ui.instalment.adapter.InstalmentsBillAdapter
import com.obrador.business.ui.instalment.viewmodel.InstalmentsPayViewModel
import com.obrador.lib_authorize.AuthorizeHelper
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.ToastUtil

class InstalmentsPayActivity : BaseBindingActivity<InstalmentsPayViewModel,ActivityInstalmentsBillBinding>() {


    /**
     * Stays null until initView runs. Later bill updates reach it through setList.
     */
    var adapter : InstalmentsBillAdapter?= null
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Must run before createObserver subscribes to AuthorizeHelper's wxResult and payResult.
        AuthorizeHelper.init(this)
        mBinding.viewModle = mViewModel
        mBinding.convert = Convert
        register(mBinding.cont)
        // Built with whatever list the view model holds at this point, which may be null. The bill
        // observer supplies the real rows later.
        adapter = InstalmentsBillAdapter(mViewModel.instalmentsIndexBean.value?.refundDetailsVos)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter


    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // Fires on every new bill value, not only the first, so each refresh requests the order
        // data again.
        mViewModel.instalmentsIndexBean.observe(this,{
            // The loading state shown here is cleared only when instalmentsOrderBean emits.
            loadService?.showLoading()
            mViewModel.getOrderDate()
            // Hides the detail section when the list is null or has no entries.
            if (mViewModel.instalmentsIndexBean.value?.refundDetailsVos.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.pay_detail_ll).visibility = View.GONE
            }else if (mViewModel.instalmentsIndexBean.value?.refundDetailsVos?.size == 0){
                findViewById<LinearLayout>(R.id.pay_detail_ll).visibility = View.GONE
            }else{
                findViewById<LinearLayout>(R.id.pay_detail_ll).visibility = View.VISIBLE
            }
            // Resets the button label to WeChat on every bill update, whatever payWay currently
            // holds. For example, a money value of 120.5 is shown through Convert.doubleToYuan
            // after the prefix.
            findViewById<Button>(R.id.submit).text = "微信支付￥" + Convert.doubleToYuan(it.money)
            adapter?.setList(it.refundDetailsVos)

        })

        mViewModel.instalmentsOrderBean.observe(this,{
            // Pairs with the showLoading call in the bill observer.
            loadService?.showSuccess()
            findViewById<Button>(R.id.submit).visibility = View.VISIBLE
        })
        mViewModel.instalmentsPayBean.observe(this,{
            // Status "1" is treated as paid. Any other status leaves the user on this screen.
            when(it.status){
                "1" -> {
                    val intent = Intent(this, InstalmentPaySucceedActivity::class.java)
                    intent.putExtra("outTradeNo",mViewModel.instalmentsOrderBean.value?.outTradeNo)
                    // Passes the whole bill object under "list". "periods" is its detail count, so
                    // three rows give 3.
                    intent.putExtra("list",mViewModel.instalmentsIndexBean.value)
                    intent.putExtra("periods",mViewModel.instalmentsIndexBean.value?.refundDetailsVos?.size)
                    intent.putExtra("payType",it.payType)
                    intent.putExtra("payTime",it.updateTime)
                    intent.putExtra("totalAmount","￥"+Convert.doubleToYuan(it.totalAmount))
                    startActivity(intent)
                    finish()
                }
                else -> ToastUtil.showShortToastCenter(this,"")
            }
        })

        // Each pay sign is handed straight to the matching SDK through AuthorizeHelper.
        mViewModel.zfbPaySign.observe(this){
            AuthorizeHelper.startPayZfb(it)
        }
        mViewModel.wxPaySign.observe(this){
            AuthorizeHelper.startPayWx(it.wxObject)
        }

        // WeChat Pay reports success as "0"; query the payment result a little later
        AuthorizeHelper.wxResult.observe(this){

            if (0.toString() == it){
                // Waits 3000 ms before querying, and the answer arrives through
                // instalmentsPayBean.
                Handler().postDelayed(Runnable { mViewModel.getPayRequest() }, 3000)
            }
        }
        // Alipay reports success as "9000"; query the payment result a little later
        AuthorizeHelper.payResult.observe(this){
            if ("9000" == it){
                Handler().postDelayed(Runnable { mViewModel.getPayRequest() }, 3000)
            }
        }
    }

    override fun initListener() {
        back(findViewById(R.id.title_view))

        findViewById<LinearLayout>(R.id.wx_ll).setOnClickListener {
            // Keeps the two checkboxes mutually exclusive by hand.
            findViewById<CheckBox>(R.id.wx_cb).isChecked = true
            findViewById<CheckBox>(R.id.zfb_cb).isChecked = false
            // Records the choice in payWay, using "wx" here and "zfb" for Alipay below.
            mViewModel.payWay.value = "wx"
            findViewById<Button>(R.id.submit).text = "微信支付￥" + Convert.doubleToYuan(mViewModel.instalmentsIndexBean.value?.money)
        }

        findViewById<LinearLayout>(R.id.zfb_ll).setOnClickListener {
            findViewById<CheckBox>(R.id.wx_cb).isChecked = false
            findViewById<CheckBox>(R.id.zfb_cb).isChecked = true
            mViewModel.payWay.value = "zfb"
            findViewById<Button>(R.id.submit).text = "支付宝支付￥" + Convert.doubleToYuan(mViewModel.instalmentsIndexBean.value?.money)
        }

        findViewById<Button>(R.id.submit).setOnClickListener {
            // Nothing on this screen checks the payment choice before the call.
            mViewModel.gotoPay()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_instalments_bill

    override fun onDestroy() {
        super.onDestroy()
        // Clears AuthorizeHelper's LiveData when the screen is destroyed, which pairs with the
        // init call in initView.
        AuthorizeHelper.clearLiveData()
    }
}
