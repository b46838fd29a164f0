/*
 * Loads one purchase order from the server by the "orderId" intent extra and fills a read-only
 * detail screen with it. The ViewStub acts as a placeholder while the request runs: on success the
 * bean is bound and the NestedScrollView replaces it, and on failure the stub comes back.
 * bindData(bean) stores the order number, express number and express image in fields that the
 * click listeners read later, for copying and zooming. The goods list shares one list instance
 * with its RecyclerView adapter, so the adapter must be created in bindData() before the response
 * arrives.
 */
package com.obrador.module_purchase.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BigImgDialog;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.PurchaseOrderDetailBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_purchase.R;
import com.obrador.module_purchase.adapter.PurchaseDetailOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class PurchaseOrderDetailActivity extends BaseActivity {
    TitleView title_view;
    NestedScrollView scroller;
    ViewStub viewstub;
    ImageView order_img;
    TextView address_name,
            address_city,
            address_street,
            purchase_count,
            purchase_price,
            purchase_pay_price,
            purchase_postage,
            order_detail_num,
            order_detail_time,
            order_detail_pay,
            order_detail_express;
    LinearLayout order_detail_express_ll,order_detail_img,copy_order;
    RecyclerView order_list;
    PurchaseDetailOrderAdapter purchaseDetailOrderAdapter;
    /**
     * Same list instance handed to the adapter in bindData(), so appending here and calling
     * notifyDataSetChanged refreshes the RecyclerView without building a new adapter.
     */
    List<PurchaseOrderDetailBean.GoodsListBean> goodsListBeans = new ArrayList<>();

    /**
     * These three values are filled only by bindData(bean), so before the response arrives the
     * click listeners copy or zoom null.
     */
    String orderNum;
    private String expressNum;
    private String expressImg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_detail;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        scroller = f(R.id.scroller);
        viewstub = f(R.id.viewstub);
        order_img = f(R.id.order_img);
        address_name = f(R.id.address_name);
        address_city = f(R.id.address_city);
        address_street = f(R.id.address_street);
        order_list = f(R.id.order_list);
        purchase_count = f(R.id.purchase_count);
        purchase_price = f(R.id.purchase_price);
        purchase_pay_price = f(R.id.purchase_pay_price);
        purchase_postage = f(R.id.purchase_postage);
        order_detail_num = f(R.id.order_detail_num);
        order_detail_time = f(R.id.order_detail_time);
        order_detail_pay = f(R.id.order_detail_pay);
        order_detail_express = f(R.id.order_detail_express);
        order_detail_express_ll = f(R.id.order_detail_express_ll);
        order_detail_img = f(R.id.order_detail_img);
        copy_order = f(R.id.copy_order);

        // Shows the placeholder from the start, so something is on screen until getOrderDetail's
        // callback swaps it for the scroller.
        viewstub.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        getOrderDetail();
    }

    @Override
    public void bindData() {
        super.bindData();
        // The adapter must exist before a successful response, because bindData(bean) ends with
        // purchaseDetailOrderAdapter.notifyDataSetChanged().
        purchaseDetailOrderAdapter = new PurchaseDetailOrderAdapter(R.layout.item_order_child, goodsListBeans);
        order_list.setLayoutManager(new LinearLayoutManager(this));
        order_list.setAdapter(purchaseDetailOrderAdapter);

    }

    @Override
    public void initListener() {
        back(title_view);
        // Copies the order number with CommonUtils.copyMothod; the express row below does the same
        // for the express number, and tapping the image opens it full size.
        copy_order.setOnClickListener((view)->{
            CommonUtils.copyMothod(this, orderNum);
        });
        order_detail_express_ll.setOnClickListener((view)->{
            CommonUtils.copyMothod(this, expressNum);
        });
        order_img.setOnClickListener((view)->{
            BigImgDialog.zommimg(this,expressImg);
        });
    }

    private void getOrderDetail() {
        // The order id comes from the launching intent. observableIO2Main runs the call off the
        // main thread and delivers the result on it, so the callbacks can touch views directly.
        NetWorkManager.getApiUrl()
                .purchaseOrderDetail(Constans.BASE_PURCHASE_URL + "order/get", getIntent().getStringExtra("orderId"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<PurchaseOrderDetailBean>(this, true) {
                    @Override
                    public void onSuccess(PurchaseOrderDetailBean purchaseOrderDetailBean) {
                        // Views are filled before the scroller is revealed, so the user never sees
                        // empty fields.
                        bindData(purchaseOrderDetailBean);
                        loadingDialog.dismiss();
                        viewstub.setVisibility(View.GONE);
                        scroller.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // super.onFailure handles the error message first; then the placeholder
                        // returns in place of the content.
                        super.onFailure(e, errorMsg);
                        loadingDialog.dismiss();
                        scroller.setVisibility(View.GONE);
                        viewstub.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void bindData(PurchaseOrderDetailBean purchaseOrderDetailBean) {
        // Name and phone are joined by three spaces, e.g. "A" and "123" give "A   123".
        address_name.setText(String.format("%s   %s", purchaseOrderDetailBean.getName(), purchaseOrderDetailBean.getPhone()));
        address_city.setText(purchaseOrderDetailBean.getArea());
        address_street.setText(purchaseOrderDetailBean.getAddress());
        purchase_price.setText("￥"+MoneyConvertUtils.toYuan(purchaseOrderDetailBean.getTotalPrice()));
        purchase_pay_price.setText("￥"+MoneyConvertUtils.toYuan(purchaseOrderDetailBean.getRealMoney()));

        // Only the bean is changed here; purchase_pay_price has already been set above.
        if (purchaseOrderDetailBean.getRealMoney()==null){
            purchaseOrderDetailBean.setRealMoney("0");
        }

        // Postage is plain text and discount is wrapped in a red font tag, which Html.fromHtml
        // turns into styled text.
        String cont = "(邮费:￥" + MoneyConvertUtils.toYuan(purchaseOrderDetailBean.getPostage()) + ", <font color='#F75252'>  优惠:￥" + MoneyConvertUtils.toYuan(purchaseOrderDetailBean.getDiscount()) + "</font>)";

        purchase_postage.setText(Html.fromHtml(cont));
        order_detail_num.setText("订单编号: "+purchaseOrderDetailBean.getOrderNo());
        orderNum =  purchaseOrderDetailBean.getOrderNo();

        // TextUtils.isEmpty treats null and "" alike. The texts are still set below, so hidden
        // rows keep a value but stay invisible.
        if (TextUtils.isEmpty(purchaseOrderDetailBean.getPayTime())) {
            order_detail_time.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(purchaseOrderDetailBean.getPayType())) {
            order_detail_pay.setVisibility(View.GONE);
        }
        // No express number hides the whole express block, including its copy row and image.
        if (TextUtils.isEmpty(purchaseOrderDetailBean.getOrderExpressInfo().getExpressNo())){
            order_detail_express_ll.setVisibility(View.GONE);
            order_detail_express.setVisibility(View.GONE);
            order_detail_img.setVisibility(View.GONE);
        }
        order_detail_time.setText("支付时间：: "+purchaseOrderDetailBean.getPayTime());
        order_detail_pay.setText("支付方式: "+purchaseOrderDetailBean.getPayType());
        order_detail_express.setText("物流单号: "+purchaseOrderDetailBean.getOrderExpressInfo().getExpressNo());
        expressNum = purchaseOrderDetailBean.getOrderExpressInfo().getExpressNo();

        // Total item count is the sum of each line's quantity, e.g. nums "2" and "3" give "共5件商品";
        // each num must parse as an int.
        int count = 0;
        for (PurchaseOrderDetailBean.GoodsListBean goodsListBean : purchaseOrderDetailBean.getGoodsList()) {
            count += Integer.parseInt(goodsListBean.getNum());
        }
        purchase_count.setText("共" + count + "件商品");
        expressImg =  purchaseOrderDetailBean.getOrderExpressInfo().getExpressImage1();
        ImageLoaderManager.getInstance().displayImageFor10View(order_img,purchaseOrderDetailBean.getOrderExpressInfo().getExpressImage1());
        // Appends, so each successful call adds its goods to whatever the list already holds.
        goodsListBeans.addAll(purchaseOrderDetailBean.getGoodsList());
        purchaseDetailOrderAdapter.notifyDataSetChanged();
    }
}
