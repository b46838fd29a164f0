/*
 * Loads a store's charging packages, lets the user set the device price, billing type and maximum
 * cap through dialogs, tick or untick packages and edit their unit prices, then posts the result.
 * getListData fills list, the rows the adapter shows, with packages that already carry a storeId,
 * and seeds the price fields. The adapter's price watcher writes edited unit prices back into
 * list, and tapping a row toggles its storeId, which doubles as the checked flag. On submit, only
 * rows with a non-empty storeId go into sublist and are sent with the price fields in map; success
 * opens the related-business screen and closes this one.
 */
package com.obrador.moudle_store_update.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.DialogPrice;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.DefultPriceBean;
import com.obrador.lib_network.bean.PriceEditBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.moudle_store_update.R;
import com.obrador.moudle_store_update.adapter.PriceEditAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdatePriceEditActivity extends BaseActivity implements View.OnClickListener {

    TitleView title_view;

    /**
     * Rows shown by the adapter, which is built over this same list instance, so clearing and
     * refilling it followed by notifyDataSetChanged refreshes the screen; a row counts as checked
     * while its storeId is non-empty.
     */
    List<PriceEditBean.StoreChargeLinePackagesBean> list = new ArrayList<>();

    /**
     * Every package returned by getStoreChargeLine, including those without a storeId; cleared and
     * refilled on each load.
     */
    List<PriceEditBean.StoreChargeLinePackagesBean> alllist = new ArrayList<>();

    /**
     * Checked rows gathered on each submit; cleared and refilled every time, and put into map by
     * reference.
     */
    List<PriceEditBean.StoreChargeLinePackagesBean> sublist = new ArrayList<>();

    private RecyclerView mRecycler;
    private Button submit;
    PriceEditAdapter peiceEditAdapter;
    private LinearLayout mSku_price_ll;
    private TextView mSku_price;
    private LinearLayout mMax_price_ll;
    private TextView mMax_price;
    String storeId;
    /**
     * The three price fields start empty, null or at a default and are overwritten by
     * getListData's response and by the dialog callbacks; they are read both when opening the
     * dialogs and when building the submit body.
     */
    String storeMaxPrice = "";
    String devicePrice;

    String storePriceType = "60";
    /**
     * Request body for changeMaxPrice; reused across submits, each of which overwrites the same
     * five keys.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_price_edit;
    }

    @Override
    public void initView() {
        // Dismissed in getListData's onSuccess and onFailure.
        loadingDialog.show();
        title_view = (TitleView) f(R.id.title_view);
        mSku_price_ll = (LinearLayout) f(R.id.sku_price_ll);
        mSku_price = (TextView) f(R.id.sku_price);
        mMax_price_ll = (LinearLayout) f(R.id.max_price_ll);
        mMax_price = (TextView) f(R.id.max_price);
        mRecycler = (RecyclerView) f(R.id.recycler);
        submit = (Button) f(R.id.price_sub);
        submit.setOnClickListener(this);
        mSku_price_ll.setOnClickListener(this);
        mMax_price_ll.setOnClickListener(this);
        // storeId from the launching intent drives the list request, the dialogs, the value given
        // to toggled rows and the navigation after submit.
        storeId = getIntent().getStringExtra("storeId");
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
        // Keeps each bean's unitPrice in step with the typed text, stored after toFen conversion,
        // so submit sends edited prices without reading the views again.
        peiceEditAdapter.setOnPriceFillListener(new PriceEditAdapter.OnPriceFillListener() {
            @Override
            public void onPriceFill(int pos, String price) {
                list.get(pos).setUnitPrice(MoneyConvertUtils.toFen(price));
            }
        });
        peiceEditAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles selection: a checked row has its storeId cleared, an unchecked one gets
                // this store's id; notifyItemChanged rebinds the row so its checkbox follows the
                // new value.
                if (!TextUtils.isEmpty(list.get(position).getStoreId())) {
                    list.get(position).setStoreId("");
                    peiceEditAdapter.notifyItemChanged(position);
                } else {
                    list.get(position).setStoreId(storeId);
                    peiceEditAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sku_price_ll) {
            DialogPrice dialogPrice = new DialogPrice();
            dialogPrice.dialogSku(this, storeId, devicePrice, storePriceType);
            // The dialog reports the chosen price and billing type; both are kept so the next
            // dialog opens with them and submit sends them.
            dialogPrice.setSuccessReqeust((devicePrice1, priceType) -> {
                mSku_price.setText(MoneyConvertUtils.toYuan(devicePrice1) + "元/" + TypeConvertUtils.moneyType(priceType));
                devicePrice=devicePrice1;
                storePriceType=priceType;
            });

        } else if (v.getId() == R.id.max_price_ll) {
            DialogPrice dialogPrice = new DialogPrice();
            dialogPrice.dialogMaxPrice(this, storeId, storeMaxPrice);
            // Only the amount is used here; the type argument is ignored for the cap.
            dialogPrice.setSuccessReqeust((maxPrice, priceType) -> {
                mMax_price.setText(MoneyConvertUtils.toYuan(maxPrice) + "元");
                storeMaxPrice=maxPrice;
            });

        } else if (v.getId() == R.id.price_sub) {
            // Rows unticked through item click stay in list, so this non-empty storeId filter is
            // what keeps them out of the request.
            sublist.clear();
            for (PriceEditBean.StoreChargeLinePackagesBean listBean : list) {
                if (!TextUtils.isEmpty(listBean.getStoreId())) {
                    sublist.add(listBean);
                }
            }
            map.put("devicePrice", devicePrice);//设备押金
            map.put("storeId", storeId);//店铺id
            map.put("storeMaxPrice", storeMaxPrice);//设备最大封顶价
            map.put("storePriceType", storePriceType);//计费类型
            map.put("storeChargeLinePackageList", sublist);//计费列表
            changeMaxPrice();
        }
    }

    /**
     * 设备计费列表
     */
    private void getListData() {
        NetWorkManager.getApiUrl().getStoreChargeLine(storeId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<PriceEditBean>(this,false) {
                    @Override
                    public void onSuccess(PriceEditBean t) {
                        // Only packages that already have a storeId are shown; alllist keeps the
                        // full response.
                        list.clear();
                        alllist.clear();
                        alllist.addAll(t.getStoreChargeLinePackages());
                        for (PriceEditBean.StoreChargeLinePackagesBean listBean : t.getStoreChargeLinePackages()) {
                            if (!TextUtils.isEmpty(listBean.getStoreId())) {
                                list.add(listBean);
                            }
                        }
                        peiceEditAdapter.notifyDataSetChanged();
                        //商家默认价格
                        storeMaxPrice = String.valueOf(t.getStoreMaxPrice());
                        storePriceType = t.getPriceType();
                        devicePrice=t.getPrice();
                        mSku_price.setText(MoneyConvertUtils.toYuan(devicePrice) + "元/" + TypeConvertUtils.moneyType(storePriceType));
                        mMax_price.setText(MoneyConvertUtils.toYuan(storeMaxPrice) + "元");

                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        super.onFailure(t, msg);
                        // The loading dialog opened in initView is dismissed on failure too, so it
                        // does not stay on screen after an error.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 获取商户默认的计费方式
     */
    private void getStorePowerBankConf() {
        // Fetches the merchant's default pricing into the same three fields and labels; on failure
        // it sets fixed fallback values and hard-coded label text instead.
        NetWorkManager.getApiUrl().getStorePowerBankConf()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<DefultPriceBean>(this,false) {
                    @Override
                    public void onSuccess(DefultPriceBean t) {
                        //商家默认价格
                        storeMaxPrice = t.getStoreMaxPrice();
                        storePriceType = t.getPriceType();
                        devicePrice=t.getPrice();

                        mSku_price.setText(MoneyConvertUtils.toYuan(devicePrice) + "元/" + TypeConvertUtils.moneyType("60"));
                        mMax_price.setText(MoneyConvertUtils.toYuan(storeMaxPrice) + "元");

                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        super.onFailure(t, msg);
                        storeMaxPrice = "2000";
                        storePriceType = "60";
                        devicePrice="200";
                        mSku_price.setText("2元/" + TypeConvertUtils.moneyType("60"));
                        mMax_price.setText("20元");
                    }


                });
    }

    /**
     * 提交价格设置
     */
    private void changeMaxPrice() {
        // Posts map as JSON; on success a toast is shown, RelavanceBusinessActivity is opened with
        // the same storeId through ARouter, and this activity finishes. No onFailure is overridden
        // here, so errors take CusObserver's default handling.
        NetWorkManager.getApiUrl().postgetPriceChange(MapToJsonUtils.tobjoJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this,true) {
                    @Override
                    public void onSuccess(String t) {
                        ToastUtil.showLongToastCenter(UpdatePriceEditActivity.this, "价格设置成功");
                        ARouter.getInstance().build("/moduleStoreUpdate/RelavanceBusinessActivity")
                                .withString("storeId", storeId)
                                .navigation();
                        UpdatePriceEditActivity.this.finish();

                    }
                });
    }



}
