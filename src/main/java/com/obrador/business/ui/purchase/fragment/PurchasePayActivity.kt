/*
 * Runs the checkout screen for one order, which is read from the launching Intent, lets the user
 * pick a payment way and, for installment credit, a number of periods, then starts the matching
 * payment. The view model loads the payment ways. Its LiveData fills both lists, and the observers
 * here start the WeChat or Alipay SDK call through AuthorizeHelper or open the result screen.
 * payWayBean and payHuabeiBean are the single source of the check state that both adapters render.
 * Leaving, whether by back press or the title arrow, always goes through a confirm dialog that
 * cancels the order.
 */
package com.obrador.business.ui.purchase.fragment

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.purchase.adapter.HuabeiPayAdapter
import com.obrador.business.ui.purchase.adapter.PurchasePayAdapter
import com.obrador.business.ui.purchase.viewmodel.PurchasePayViewModel
import com.obrador.lib_authorize.AuthorizeHelper
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.RecyclerSpacesUtil
import com.obrador.lib_base.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_purchase_pay.*

class PurchasePayActivity : BaseActivity<PurchasePayViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_purchase_pay

    // Built in initView; initListener attaches click handlers with ?., so they are silently
    // skipped if initView has not run first.
    var huabeiPayAdapter : HuabeiPayAdapter? = null
    var purchasePayAdapter : PurchasePayAdapter? = null

    companion object {
        fun newInstance() =
            PurchasePayActivity()
    }

    override fun initView() {
        AuthorizeHelper.init(this)
        // A missing totalPrice extra falls back to 0.0; it is later shown as "¥" plus the Double's
        // text, so 199.0 displays as "¥199.0".
        mViewModel.totalPrice = intent?.getDoubleExtra("totalPrice",0.00)
        mViewModel.orderNo = intent?.getStringExtra("orderNo")
        mViewModel.subject = intent?.getStringExtra("subject")
        mViewModel.body = intent?.getStringExtra("body")
        mViewModel.remarks = intent?.getStringExtra("remarks")
        // The list values are probably still empty here; the observers below fill both adapters
        // once the view model posts data.
        huabeiPayAdapter = HuabeiPayAdapter(mViewModel.payHuabeiBean.value?.toMutableList())
        huabei_list.layoutManager = GridLayoutManager(this, 2)
        huabei_list.addItemDecoration(RecyclerSpacesUtil(15))
        huabei_list.adapter = huabeiPayAdapter
        purchasePayAdapter = PurchasePayAdapter(mViewModel.payWayBean.value)
        pay_list.layoutManager = LinearLayoutManager(this)
        pay_list.adapter = purchasePayAdapter
    }

    override fun createObserver() {
        super.createObserver()
        // Each load pre-checks the "wechatpay" row before handing the list to the adapter, but it
        // does not set payWay.
        mViewModel.payWayBean.observe(this@PurchasePayActivity, Observer {
            for (i in it){
                if (i.paymentId == "wechatpay"){
                    i.isChecked = true
                }
            }
            purchasePayAdapter?.setList(it)
            // Any way with a non-empty antcreditpayDetailList feeds the period grid; if several
            // have one, the last in the list wins.
            for (i in it){
                if (i.antcreditpayDetailList.size != 0){
                    mViewModel.payHuabeiBean.value = i.antcreditpayDetailList
                }
            }
        })
        mViewModel.payHuabeiBean.observe(this@PurchasePayActivity, Observer {
            huabeiPayAdapter?.setList(it)

        })
        // Any cancelCode emission closes the screen, so a confirmed cancel is the only path from
        // back() to finish().
        mViewModel.cancelCode.observe(this@PurchasePayActivity, Observer {
            this@PurchasePayActivity.finish()
        })
        mViewModel.wxPaySign.observe(this@PurchasePayActivity, Observer {
            AuthorizeHelper.startPayWx(it.wxObject)
        })
        // The "instalment" type switches the result screen to its application-submitted texts.
        mViewModel.instalmentCode.observe(this@PurchasePayActivity, Observer {
            val intent = Intent(this@PurchasePayActivity,PurchasePayResultActivity::class.java)
            intent.putExtra("type","instalment")
            startActivity(intent)
        })
        mViewModel.zfbPaySign.observe(this@PurchasePayActivity, Observer {
            AuthorizeHelper.startPayZfb(it)
        })
        // WeChat pay reports success as "0"
        AuthorizeHelper.wxResult.observe(this@PurchasePayActivity, Observer {
            if (0.toString() == it){
                val intent = Intent(this@PurchasePayActivity,PurchasePayResultActivity::class.java)
                startActivity(intent)
            }
        })
        // Alipay reports success as "9000"
        AuthorizeHelper.payResult.observe(this@PurchasePayActivity, Observer {
            if ("9000" == it){
                val intent = Intent(this@PurchasePayActivity,PurchasePayResultActivity::class.java)
                startActivity(intent)
            }
        })
    }

    override fun initData() {
        pay_price.text = "¥"+mViewModel.totalPrice
        mViewModel.getNewData()
    }

    fun back(){
        CommonDialog(this@PurchasePayActivity,"温馨提示","是否放弃支付？\n放弃后将无法继续支付该订单","确认","取消",object :CommonDialog.DialogClickListener{
            override fun onDialogClick() {
                mViewModel.cancelOrder()
            }
        }).show()
    }

    override fun initListener() {
        titleView.setLeftImageOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                back()
            }
        })
        next.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Dispatches on the payWay chosen in the pay list item click; an unmatched or null
                // value does nothing.
                when(mViewModel.payWay.value){
                    "wechatpay" ->{ mViewModel.wxPay()}
                    "alipay" ->{mViewModel.zfbPay()}
                    "antcreditpay" ->{
                        // Installment credit needs a selected period, which the period grid click
                        // stores in hbFqNum.
                        if (mViewModel.hbFqNum.isNullOrEmpty()){
                            ToastUtil.showShortToastCenter(this@PurchasePayActivity,"请选择分期数")
                            // This returns from onClick, so no payment starts until a period is
                            // chosen.
                            return
                        }else{
                            mViewModel.hbPay()
                        }
                    }
                    "xc_instalment" ->{mViewModel.instalmentPay()}
                }
            }
        })
        purchasePayAdapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes payWayBean directly, so the adapter must show that same
                // list in the same order.
                mViewModel.payWay.value = mViewModel.payWayBean.value?.get(position)?.paymentId
                for (i in mViewModel.payWayBean.value.orEmpty()){
                    i.isChecked = false
                }
                mViewModel.payWayBean.value?.get(position)?.isChecked = true
                // The period grid is shown by matching paymentName against a fixed string, unlike
                // the dispatch above, which uses paymentId.
                if (mViewModel.payWayBean.value?.get(position)?.paymentName == "蚂蚁花呗"){
                    huabei_list.visibility = View.VISIBLE
                }else{
                    huabei_list.visibility = View.GONE
                }
                // Builds a label such as name + "¥199.0". The xc_instalment way then overrides it
                // with the submit-application text.
                next.text = mViewModel.payWayBean.value?.get(position)?.paymentName + "¥" + mViewModel.totalPrice
                if (mViewModel.payWayBean.value?.get(position)?.paymentId == "xc_instalment"){
                    next.text = "提交申请"
                }
                // A full refresh is needed because the isChecked flags were changed in place on
                // the shared items.
                purchasePayAdapter?.notifyDataSetChanged()
            }
        })
        huabeiPayAdapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                for (i in mViewModel.payHuabeiBean.value.orEmpty()){
                    i.isChecked = false
                }
                mViewModel.payHuabeiBean.value?.get(position)?.isChecked = true
                // Stores the selected item's details as text, which the antcreditpay branch checks
                // before calling hbPay.
                mViewModel.hbFqNum = mViewModel.payHuabeiBean.value?.get(position)?.details.toString()
                huabeiPayAdapter?.notifyDataSetChanged()
            }
        })
    }

    // Back press never closes the screen directly and always asks for confirmation first.
    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears AuthorizeHelper's shared result LiveData when this screen is destroyed.
        AuthorizeHelper.clearLiveData()
    }
}
