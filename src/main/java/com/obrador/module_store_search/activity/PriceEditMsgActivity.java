/*
 * Shows and edits a store's pricing: a device price with its price type, a maximum price, and a
 * list of charge-line packages, each counted as on for the store when its storeId is non-empty.
 * The first three values come from intent extras, and the packages come from getStoreChargeLine.
 * The title's right text switches between view and edit modes. In edit mode every package is
 * listed and can be toggled and repriced, and tapping again sends the prices and the packages
 * still on through postgetPriceChange, then reloads.
 */
package com.obrador.module_store_search.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.DialogPrice;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.PriceEditBean;
import com.obrador.lib_network.bean.PriceEditBean.StoreChargeLinePackagesBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.adapter.PriceEditAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceEditMsgActivity extends BaseActivity implements View.OnClickListener {
    TitleView title_view;
    private LinearLayout mSku_price_ll;
    private TextView mSku_price;
    private LinearLayout mMax_price_ll;
    private TextView mMax_price;
    private RecyclerView mRecycler;

    String storeId;

    /**
     * Raw values as received in the extras or returned by DialogPrice; they pass through toYuan
     * only for display.
     */
    String devicePrice;

    String storeMaxPrice;

    String storePriceType;

    /**
     * list is what the adapter shows: packages with a storeId in view mode, and every package in
     * edit mode. alllist keeps every package from the last load. Both hold the same bean objects,
     * so edits made through list also change alllist's entries.
     */
    List<StoreChargeLinePackagesBean> list = new ArrayList<>();
    List<StoreChargeLinePackagesBean> alllist = new ArrayList<>();

    PriceEditAdapter peiceEditAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_price_edit;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        title_view = f(R.id.title_view);
        mSku_price_ll = f(R.id.sku_price_ll);
        mSku_price = f(R.id.sku_price);
        mMax_price_ll = f(R.id.max_price_ll);
        mMax_price = f(R.id.max_price);
        mRecycler = f(R.id.recycler);

        mSku_price_ll.setOnClickListener(this);
        mMax_price_ll.setOnClickListener(this);

        // The price rows start inert and become clickable only in edit mode.
        mSku_price_ll.setClickable(false);
        mMax_price_ll.setClickable(false);

        // A missing extra leaves its field null.
        storeId = getIntent().getStringExtra("storeId");
        devicePrice = getIntent().getStringExtra("sku");
        storeMaxPrice = getIntent().getStringExtra("maxprice");
        storePriceType = getIntent().getStringExtra("pricetype");

        mSku_price.setText(MoneyConvertUtils.toYuan(devicePrice) + "元/" + TypeConvertUtils.moneyType(storePriceType));
        mMax_price.setText(MoneyConvertUtils.toYuan(storeMaxPrice) + "元");
        title_view.setRightText("编辑");
    }

    @Override
    public void initData() {
        getListData();
    }

    @Override
    public void bindData() {
        peiceEditAdapter = new PriceEditAdapter(R.layout.old_item_price_edit, list);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(peiceEditAdapter);
    }

    @Override
    public void initListener() {
        back(title_view);

        /***
         * 编辑/保存切换，保存时提交修改
         */
        title_view.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right-side label doubles as the mode flag: "编辑" means viewing and "保存" means
                // editing, so its text must stay exactly one of these two values.
                if (title_view.getRightText().getText().toString().equals("编辑")) {
                    title_view.setRightText("保存");
                    mSku_price_ll.setClickable(true);
                    mMax_price_ll.setClickable(true);

                    // Entering edit mode swaps in every package, including ones currently off, so
                    // they can be switched back on.
                    list.clear();
                    list.addAll(alllist);
                    for (int r = 0; r < list.size(); r++) {
                        list.get(r).setEdit(true);
                    }

                    peiceEditAdapter.notifyDataSetChanged();
                } else {
                    for (int m = 0; m < list.size(); m++) {
                        list.get(m).setEdit(false);
                    }

                    peiceEditAdapter.notifyDataSetChanged();

                    // Only packages whose storeId is still set are sent; a package toggled off in
                    // edit mode is left out of the request.
                    sublist.clear();
                    for (StoreChargeLinePackagesBean bean : list) {
                        if (!TextUtils.isEmpty(bean.getStoreId())) {
                            sublist.add(bean);
                        }
                    }

                    // map is a field, so its keys persist across saves and are overwritten with
                    // the current values each time.
                    map.put("devicePrice", devicePrice);
                    map.put("storeId", storeId);
                    map.put("storeMaxPrice", storeMaxPrice);
                    map.put("storePriceType", storePriceType);
                    map.put("storeChargeLinePackageList", sublist);

                    changeMaxPrice();
                }
            }
        });

        /***
         * 价格
         */
        peiceEditAdapter.setOnPriceFillListener(new PriceEditAdapter.OnPriceFillListener() {
            @Override
            public void onPriceFill(int position, String price) {
                // Stores the typed price after toFen on the bean at that position, which is the
                // same object held in alllist.
                list.get(position).setUnitPrice(MoneyConvertUtils.toFen(price));
            }
        });


        /**
         * 这里是剔除或者加上
         */
        peiceEditAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggling works only in edit mode: clearing storeId switches the package off, and
                // setting it to this store's id switches it back on.
                if (title_view.getRightText().getText().toString().equals("保存")) {
                    if (!TextUtils.isEmpty(list.get(position).getStoreId())) {
                        list.get(position).setStoreId("");
                        peiceEditAdapter.notifyItemChanged(position);
                    } else {
                        list.get(position).setStoreId(storeId);
                        peiceEditAdapter.notifyItemChanged(position);
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sku_price_ll) {
            DialogPrice dialogPrice = new DialogPrice();
            // The callback updates the shown text and the local values, which the next save puts
            // into the map.
            dialogPrice.dialogSku(this, storeId, devicePrice, storePriceType);
            dialogPrice.setSuccessReqeust((price, priceType) -> {
                mSku_price.setText(MoneyConvertUtils.toYuan(price) + "元/" + TypeConvertUtils.moneyType(priceType));
                devicePrice = price;
                storePriceType = priceType;
            });
        } else if (v.getId() == R.id.max_price_ll) {
            DialogPrice dialogPrice = new DialogPrice();
            dialogPrice.dialogMaxPrice(this, storeId, storeMaxPrice);
            dialogPrice.setSuccessReqeust((price, priceType) -> {
                mMax_price.setText(MoneyConvertUtils.toYuan(price) + "元");
                storeMaxPrice = price;
            });
        }
    }


    /**
     * 获取编辑信息
     */
    private void getListData() {
        // The response is split: alllist gets all packages and list only those with a non-empty
        // storeId, giving the view-mode list; the adapter already holds list, so a notify is
        // enough.
        NetWorkManager.getApiUrl().getStoreChargeLine(storeId)
                .compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<PriceEditBean>(this, false) {
            @Override
            public void onSuccess(PriceEditBean bean) {
                list.clear();

                alllist.clear();
                alllist.addAll(bean.getStoreChargeLinePackages());
                for (StoreChargeLinePackagesBean linePackagesBean : bean.getStoreChargeLinePackages()) {
                    if (!TextUtils.isEmpty(linePackagesBean.getStoreId())) {
                        list.add(linePackagesBean);
                    }
                }


                peiceEditAdapter.notifyDataSetChanged();

                loadingDialog.dismiss();
            }

            // On failure, list and alllist keep their previous contents.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilt from the fields on each save and turned into JSON by MapToJsonUtils for the request.
     */
    Map<String, Object> map = new HashMap<>();
    List<StoreChargeLinePackagesBean> sublist = new ArrayList<>();


    /**
     * 提交接口
     */
    private void changeMaxPrice() {

        NetWorkManager.getApiUrl().postgetPriceChange(MapToJsonUtils.tobjoJson(map)).compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        // On success the screen leaves edit mode, briefly shows the submitted
                        // packages, then reloads so that list and alllist reflect what the server
                        // holds.
                        ToastUtil.showLongToastCenter(PriceEditMsgActivity.this, "价格信息修改成功");

                        title_view.setRightText("编辑");
                        mSku_price_ll.setClickable(false);
                        mMax_price_ll.setClickable(false);

                        list.clear();

                        list.addAll(sublist);
                        peiceEditAdapter.notifyDataSetChanged();
                        getListData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        // On failure the screen stays in edit mode with the same list and edits,
                        // so the user can save again.
                        title_view.setRightText("保存");
                        for (int m = 0; m < list.size(); m++) {
                            list.get(m).setEdit(true);
                        }

                        peiceEditAdapter.notifyDataSetChanged();
                        mSku_price_ll.setClickable(true);
                        mMax_price_ll.setClickable(true);
                    }
                });
    }
}
