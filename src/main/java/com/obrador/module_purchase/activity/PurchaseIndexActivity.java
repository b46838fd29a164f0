/*
 * Device purchase storefront: pages commodities into a two-column grid, collects the quantity
 * entered for each commodity, and submits the selection to get an order summary that opens
 * PurchaseSubOrderActivity. getListData sends map as JSON and uses page and requestSeq so that
 * only the newest request's reply changes the screen. The adapter reports each quantity change to
 * getMoney, which rebuilds orderList, the item count and the submit body orderMap from submap.
 * Every list load first resets those selections. initListener uses the adapter created in
 * bindData, and a non-empty finish extra closes the screen on resume.
 */
package com.obrador.module_purchase.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.RecyclerSpacesUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.PurchaseIndexBean;
import com.obrador.lib_network.bean.PurchaseSubOrderBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_purchase.R;
import com.obrador.module_purchase.adapter.PurchaseGoodsAdapter;
import com.obrador.module_purchase.bean.CommodityDtoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PurchaseIndexActivity extends BaseActivity {
    TitleView titleView;
    Button submit;
    RecyclerView recycler;
    TextView purchase_count;
    PurchaseGoodsAdapter purchaseGoodsAdapter;
    Map<String, String> map = new HashMap<>();
    /**
     * Maps a commodity key to its quantity text as last reported by the adapter. Keys set to "0"
     * stay here but are skipped when the order is built.
     */
    Map<String, String> submap = new HashMap<>();
    /**
     * Submit body. Its "commodityAttrDtos" entry holds the orderList instance itself, so clearing
     * orderList also empties it.
     */
    Map<String, Object> orderMap = new HashMap<>();
    List<PurchaseIndexBean> purchaseIndexBeans = new ArrayList<>();
    SwipeRefreshLayout swipeRefreshLayout;
    List<CommodityDtoBean> orderList = new ArrayList<>();
    /**
     * 1-based page last requested, kept equal to the "page" value in map.
     */
    int page = 1;
    int goodsNum;
    /**
     * Incremented for each list request; callbacks carrying an older number return early.
     */
    private int requestSeq;

    String finish;


    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_index;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        titleView = f(R.id.titleView);
        submit = f(R.id.submit);
        purchase_count = f(R.id.purchase_count);
        recycler = (RecyclerView) f(R.id.recycler);
        swipeRefreshLayout = f(R.id.swipe);
        map.put("order", "DESC");
        map.put("page", "1");
        map.put("per_page", "10");
    }

    @Override
    public void initData() {

        getListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any non-empty finish value, injected from the launch extras, closes this screen whenever
        // it comes to the foreground.
        if (!TextUtils.isEmpty(finish)) {
            finish();
        }
    }

    @Override
    public void initListener() {
        back(titleView);
        // Opens the order list in the business package, which is a different class from this
        // package's PurchaseOrderActivity.
        titleView.setRightTextOnClickListener(v -> startActivity(new Intent(this, com.obrador.business.ui.purchase.PurchaseOrderActivity.class)));
        // In getMoney, type becomes the commodity id and count its quantity. A position of -1 is
        // reserved there for the reset call.
        purchaseGoodsAdapter.setOnChangeListener((type, count, position) -> {
            getMoney(type, count, position);

        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            map.put("page", "1");
            getListData();
        });
        purchaseGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Pre-increment: page 1 becomes 2 before the request, and onFailure steps it back.
            map.put("page", String.valueOf(++page));
            getListData();
        });
        submit.setOnClickListener(v -> {
            subOrder();
        });
    }

    private void subOrder() {
        // Empty when every entered quantity is 0, or after any list load, since loading resets the
        // selection.
        if (orderList.size() == 0) {
            ToastUtil.showLongToastCenter(PurchaseIndexActivity.this, "请选择要购买设备");
            return;
        }

        subOrders();
    }

    @Override
    public void bindData() {
        super.bindData();
        purchaseGoodsAdapter = new PurchaseGoodsAdapter(R.layout.item_purchase_goods, purchaseIndexBeans, this);
        recycler.setLayoutManager(new GridLayoutManager(PurchaseIndexActivity.this, 2));
        recycler.addItemDecoration(new RecyclerSpacesUtil(15));
        purchaseGoodsAdapter.setAnimationEnable(true);
        recycler.setAdapter(purchaseGoodsAdapter);
        purchaseGoodsAdapter.setEmptyView(R.layout.empty_layout);
    }

    private void getListData() {
        final int seq = ++requestSeq;
        // Each load, including load-more, drops all entered quantities and resets the count, so
        // selections do not carry across pages.
        getMoney("", "", -1);
        if (purchaseGoodsAdapter != null) {
            purchaseGoodsAdapter.clearQuantities();
        }
        purchase_count.setText("共0件商品");
        NetWorkManager.getApiUrl().purchaseGoods(Constans.BASE_PURCHASE_URL + "commodity/list", MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<PurchaseIndexBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<PurchaseIndexBean> bean) {
                        // Ignores stale replies, for example a load-more reply that arrives after
                        // a pull-to-refresh has started a newer request.
                        if (seq != requestSeq) {
                            return;
                        }
                        loadingDialog.dismiss();
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            purchaseIndexBeans.clear();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        purchaseIndexBeans.addAll(bean.getList());
                        purchaseGoodsAdapter.notifyDataSetChanged();
                        purchaseGoodsAdapter.getLoadMoreModule().loadMoreComplete();
                        // Compared as text: with page 3 and total pages "3", the adapter stops
                        // offering more pages.
                        if (String.valueOf(page).equals(bean.getTotalPages())) {
                            purchaseGoodsAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        // The base failure handling runs even for stale requests; only the screen
                        // updates below are limited to the newest one.
                        if (seq != requestSeq) {
                            return;
                        }
                        loadingDialog.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        // Undoes the load-more increment. For example, if page 2 fails, page goes
                        // back to 1, so the next load-more asks for page 2 again.
                        if (page > 1) {
                            page--;
                        }
                        purchaseGoodsAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void subOrders() {
        NetWorkManager.getApiUrl().commodityForList(Constans.BASE_PURCHASE_URL + "commodity/commodityForList", MapToJsonUtils.tobjoJson(orderMap)).compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<PurchaseSubOrderBean>(this, false) {
                    @Override
                    public void onSuccess(PurchaseSubOrderBean bean) {
                        Intent intent = new Intent(PurchaseIndexActivity.this, PurchaseSubOrderActivity.class);
                        intent.putExtra("purchaseSubOrderBean", bean);
                        intent.putExtra("list", (Serializable) orderList);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);

                    }
                });
    }


    /**
     * Rebuilds orderList and the item total from scratch on each call, from every entry in submap
     * rather than only the changed one.
     */
    private void getMoney(String type, String count, int position) {
        goodsNum = 0;
        orderList.clear();
        // Records the newest quantity for this key. On the reset call, the empty key is added and
        // then cleared along with everything else.
        submap.put(type, count);
        if (-1 == position) {
            purchase_count.setText("共0件商品");
            submap.clear();
        } else {
            Iterator<Map.Entry<String, String>> entries = submap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                // Example: submap {A:"2", B:"0", C:"3"} gives orderList A and C, goodsNum 5 and
                // the label 共5件商品.
                if (!submap.get(entry.getKey()).equals("0")) {
                    CommodityDtoBean commodityDtoBean = new CommodityDtoBean();
                    commodityDtoBean.setId(entry.getKey());
                    commodityDtoBean.setNum(entry.getValue());
                    orderList.add(commodityDtoBean);
                    // Quantities must be decimal integer text; anything else makes parseInt throw.
                    goodsNum = goodsNum + Integer.parseInt(submap.get(entry.getKey()));
                }
            }
            orderMap.put("commodityAttrDtos", orderList);
            purchase_count.setText("共" + goodsNum + "件商品");
        }
    }
}
