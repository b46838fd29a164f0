/*
 * Shows one purchase order's detail. initView binds the view model and Convert to the layout,
 * reads orderId and sets up the child-order list. initData starts the load. The observer then
 * fills the list and hides the express rows whose values are empty.
 */
package com.obrador.business.ui.purchase

import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityPurchaseOrderDetailBinding
import com.obrador.business.ui.purchase.adapter.PurchaseChildOrderAdapter
import com.obrador.business.ui.purchase.viewmodel.PurchaseOrderDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.baseactivity.BigImgActivity
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.widget.TitleView

/**
 * 进货订单详情
 */
class PurchaseOrderDetailActivity : BaseBindingActivity<PurchaseOrderDetailViewModel,ActivityPurchaseOrderDetailBinding>() {
    /**
     * Created in initView, so the observer reaches it through a null-safe call.
     */
    var adapter:PurchaseChildOrderAdapter?=null
    override fun initView() {
        mBinding.viewmodel=mViewModel
        mBinding.convert=Convert
        var uri = intent.data ;
        // A launch URI takes priority, and orderId is then read from its query; otherwise the
        // "orderId" extra is used.
        if(intent.data!=null){
            mViewModel.orderId="${uri!!.getQueryParameter("orderId")}";
        }else{
            mViewModel.orderId=intent.getStringExtra("orderId")
        }
        // The initial list is null unless detail data is already loaded; the observer replaces it
        // through setList.
        adapter = PurchaseChildOrderAdapter(
            R.layout.item_purchase_order_child,
            mViewModel.orderDetailBean.value?.goodsList, true,0
        )
        val recycleView=findViewById<RecyclerView>(R.id.recyclerView);
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter=adapter
        val scrollView = findViewById<NestedScrollView>(R.id.cont)
        register(scrollView)
    }

    override fun createObserver() {
        super.createObserver()
        // Each new detail value replaces the whole child list.
        mViewModel.orderDetailBean.observe(this){
               adapter?.setList(it.goodsList)
            // Each express row is hidden on its own when its field is null or empty.
            if(it.orderExpressInfo.expressName.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.expressName_ll).visibility= View.GONE
            }
            if(it.orderExpressInfo.expressNo.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.express_copy).visibility= View.GONE
            }
            if(it.orderExpressInfo.expressImage1.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.expressImage).visibility=View.GONE
            }
        }

    }

    override fun initData() {
        mViewModel.getNewData()

    }

    override fun initListener() {
        val title = findViewById<TitleView>(R.id.titleview)
        back(title)
        findViewById<LinearLayout>(R.id.copy_order).setOnClickListener {
            // Copies orderNo, which is null if the detail has not loaded yet.
            CommonUtils.copyMothod(this,mViewModel.orderDetailBean.value?.orderNo)
        }
        findViewById<LinearLayout>(R.id.expressImage).setOnClickListener {
            var intent =  android.content.Intent(this, BigImgActivity::class.java);
            // BigImgActivity gets the image under "zoomImg"; the row is hidden when that image is
            // empty, so a tap after loading always has one.
            intent.putExtra("zoomImg", mViewModel.orderDetailBean.value?.orderExpressInfo?.expressImage1);
            startActivity(intent);
        }
    }

    override fun getLayoutId() =R.layout.activity_purchase_order_detail
}
