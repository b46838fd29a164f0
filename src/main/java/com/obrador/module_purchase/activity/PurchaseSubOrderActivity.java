/*
 * Shows an order-confirmation screen built from the PurchaseSubOrderBean passed in the launching
 * Intent, then submits the order and opens PurchasePayActivity with the server's reply. initView
 * binds the views and creates the adapter, and initData then fills the totals and item list and
 * seeds orderMap with money, list, postage and userId. onActivityResult adds the delivery address
 * fields to that same map, and createOrder sends the map as JSON. Submission is blocked until an
 * address is picked, because createOrder checks the areas field that only onActivityResult sets.
 */
package com.obrador.module_purchase.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.PurchaseAddOrderBean;
import com.obrador.lib_network.bean.PurchaseSubOrderBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_purchase.R;
import com.obrador.module_purchase.adapter.PurchaseSubOrderAdapter;
import com.obrador.module_purchase.bean.CommodityDtoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSubOrderActivity extends BaseActivity {
    TitleView title_view;
    RecyclerView recycler;
    TextView purchase_count;
    TextView purchase_price;
    TextView purchase_pay_price;
    TextView purchase_postage;
    LinearLayout choose_address, get_address;
    Button submit;
    TextView address_name;
    TextView address_city;
    TextView address_street;
    PurchaseSubOrderAdapter purchaseSubOrderAdapter;
    PurchaseSubOrderBean purchaseSubOrderBean;
    /**
     * Backing list handed to the adapter in setAdapter; initData appends to this same list and
     * then notifies the adapter, so the list must not be replaced by another instance.
     */
    List<PurchaseSubOrderBean.CommodityInfoVOSBean> purchaseIndexBeans = new ArrayList<>();
    List<CommodityDtoBean> orderList = new ArrayList<>();
    /**
     * Request body built in two stages: price, list, postage and user in initData, then area,
     * address, name and phone once an address comes back. createOrder converts it to JSON as it
     * stands at that moment.
     */
    private Map<String, Object> orderMap = new HashMap<>();
    /**
     * Null until an address is returned with RESULT_OK, so createOrder uses it as its "address
     * chosen" check.
     */
    private String areas;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_sub;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        recycler = f(R.id.sub_order_list);
        purchase_count = f(R.id.purchase_count);
        purchase_price = f(R.id.purchase_price);
        purchase_pay_price = f(R.id.purchase_pay_price);
        purchase_postage = f(R.id.purchase_postage);
        choose_address = f(R.id.choose_address);
        get_address = f(R.id.get_address);
        submit = f(R.id.submit);
        address_name = f(R.id.address_name);
        address_city = f(R.id.address_city);
        address_street = f(R.id.address_street);
        setAdapter();
    }

    @Override
    public void initData() {
        purchaseSubOrderBean = (PurchaseSubOrderBean) getIntent().getSerializableExtra("purchaseSubOrderBean");
        // Without the extra, the totals stay unset, the list stays empty (the adapter shows its
        // empty view) and orderMap gets no money, list, postage or userId.
        if (purchaseSubOrderBean == null)
            return;
        purchase_count.setText("共" + purchaseSubOrderBean.getTotalCount() + "件商品");
        purchase_price.setText("￥" + MoneyConvertUtils.toYuan(purchaseSubOrderBean.getTotalPrice()));
        purchase_pay_price.setText("￥" + MoneyConvertUtils.toYuan(purchaseSubOrderBean.getRealPrice()));
        // Built as HTML so that only the discount part, wrapped in a font tag, is drawn in its own
        // color; the postage part keeps the view's color.
        String content = "(邮费:￥" + MoneyConvertUtils.toYuan(purchaseSubOrderBean.getPostage()) + ",<font color='#F75252'>  优惠:￥" + MoneyConvertUtils.toYuan(purchaseSubOrderBean.getDiscount()) + "</font>)";
        purchase_postage.setText(Html.fromHtml(content));
        this.purchaseIndexBeans.addAll(purchaseSubOrderBean.getCommodityInfoVOS());
        // Needed because items were added to the shared list directly rather than through the
        // adapter.
        purchaseSubOrderAdapter.notifyDataSetChanged();
        // The amount sent is the real price after postage and discount, not the total price shown
        // above it.
        orderMap.put("money", purchaseSubOrderBean.getRealPrice());
        // The order lines come from a separate "list" extra, passed through unchanged, not from
        // the bean's commodity list shown on screen.
        orderMap.put("list", getIntent().getSerializableExtra("list"));
        orderMap.put("postage", purchaseSubOrderBean.getPostage());
        orderMap.put("userId", UserManager.getInstance(this).getUser().getUserId());
    }

    @Override
    public void initListener() {
        back(title_view);
        // Both the empty placeholder and the filled address card open the same picker with request
        // code 1, which onActivityResult matches.
        choose_address.setOnClickListener(view -> {
            ARouter.getInstance().build("/modulePersonalCenter/AddressListActivity").withString("applyType", "1").navigation(this, 1);
        });
        get_address.setOnClickListener(view -> {
            ARouter.getInstance().build("/modulePersonalCenter/AddressListActivity").withString("applyType", "1").navigation(this, 1);
        });
        submit.setOnClickListener(view -> {
            createOrder();
        });


    }

    //创建订单
    private void createOrder() {
        // An empty or null areas means no address has been returned yet, so no request is sent.
        if (TextUtils.isEmpty(areas)) {
            ToastUtil.showShortToastCenter(this, "请选择收货地址");
            return;
        }
        // Posts orderMap to BASE_PURCHASE_URL plus "order/add", with RxHelper running the call off
        // the main thread and delivering the result back on it.
        NetWorkManager.getApiUrl().addOrder(Constans.BASE_PURCHASE_URL + "order/add", MapToJsonUtils.tobjoJson(orderMap)).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<PurchaseAddOrderBean>(this, true) {
            @Override
            public void onSuccess(PurchaseAddOrderBean purchaseAddOrderBean) {
                // The pay screen gets price, order number, subject and body from the server's
                // reply, not from local values; finish() keeps Back from returning to an order
                // that was already created.
                Intent intent = new Intent(PurchaseSubOrderActivity.this, PurchasePayActivity.class);
                intent.putExtra("price", purchaseAddOrderBean.getTotalPrice());
                intent.putExtra("orderNo", purchaseAddOrderBean.getOrderNo());
                intent.putExtra("subject", purchaseAddOrderBean.getSubject());
                intent.putExtra("body", purchaseAddOrderBean.getBody());
                startActivity(intent);
                finish();
            }


        });
    }

    public void setAdapter() {
        purchaseSubOrderAdapter = new PurchaseSubOrderAdapter(R.layout.item_sub_order, purchaseIndexBeans);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        purchaseSubOrderAdapter.setAnimationEnable(true);
        recycler.setAdapter(purchaseSubOrderAdapter);
        // Shown while purchaseIndexBeans is empty, for example when the launching Intent carried
        // no bean.
        purchaseSubOrderAdapter.setEmptyView(R.layout.empty_layout);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's request code 1 with RESULT_OK is handled; a cancelled pick
        // leaves the earlier address and the map unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Swaps the "choose address" placeholder for the card showing the picked address.
            get_address.setVisibility(View.VISIBLE);
            choose_address.setVisibility(View.GONE);
            address_street.setText(data.getStringExtra("deliveryAddressDetail"));
            address_city.setText(data.getStringExtra("deliveryAddressLocal"));
            address_name.setText(data.getStringExtra("deliveryAddressName"));
            areas = data.getStringExtra("areas");
            orderMap.put("area", areas);
            // The address sent is the local part and the detail joined with "-", and the displayed
            // name and the sent name come from different extras.
            orderMap.put("address", data.getStringExtra("deliveryAddressLocal") + "-" + data.getStringExtra("deliveryAddressDetail"));
            orderMap.put("name", data.getStringExtra("name"));
            orderMap.put("phone", data.getStringExtra("phone"));
        }
    }
}
