/*
 * Shows one store's details: onResume fetches them by storeId and childUserId, then bindData fills
 * the labels and decides which buttons stay visible. The from extra sets the bottom button text
 * and the labels in dialogListData during initData, and showBottomDialog and onClick dispatch on
 * those same label strings, so a label must match in both places. Visibility of the more button,
 * action row and info blocks is set in initData, adjusted on a successful load, and finally
 * overridden in bindData. Signing, releasing and the merchant-store action call the server or
 * navigate and then close this screen.
 */
package com.obrador.module_store_search.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.base.BigImgActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.dialog.DialogPrice;
import com.obrador.lib_common_ui.initialize.StoreLinkTypeConvert;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.IntentUtil;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.StateConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.StoreDetailBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点详情
 */
public class StoreDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**~~~~~~~~~~~~~~~~~ 顶部操作栏 ~~~~~~~~~~~~~~~~*/
    private TitleView titleView;
    /**
     * Opens the bottom action list; initData, getDetailData and bindData all set its visibility,
     * and bindData runs last on each successful load.
     */
    private TextDrawable mDetail_more;
    /**~~~~~~~~~~~~~~~~~ viewstub 失败页面 ~~~~~~~~~~~~~~~~*/
    private ViewStub viewStub;
    /**
     * Holds the detail content; getDetailData swaps it with viewStub, showing the stub page on
     * failure and the content on success.
     */
    private NestedScrollView nestedScrollView;
    /**~~~~~~~~~~~~~~~~~ 顶部view ~~~~~~~~~~~~~~~~*/
    private TextView left_btn, right_btn;
    /**
     * Action row with left_btn and right_btn; bindData shows it only for a search_private store
     * whose state is "1".
     */
    private LinearLayout btn_ll;
    private Button submit;
    /**~~~~~~~~~~~~~~~~~ 站点型号 ~~~~~~~~~~~~~~~~*/
    private TextView mStore_detail_id;//storeCode
    private TextView mStore_detail_name;//storeName
    private TextView mStore_detail_status;//storeState
    /**~~~~~~~~~~~~~~~~~ 站点地址信息 ~~~~~~~~~~~~~~~~*/
    private TextView mStore_detail_area;//regionStr
    private TextView mStore_detail_street;//storeStreetScene
    private TextView mStore_detail_house;//storeStreetNumber
    private TextView mStore_detail_address;//storeStreetAddress
    /**~~~~~~~~~~~~~~~~~ 站点经营信息 ~~~~~~~~~~~~~~~~*/
    private TextView mStore_detail_type;//storeTypeStr
    private TextView mStore_detail_chain;//isChain
    private TextView mStore_detail_dotime;//storeStartDate-storeEndDate
    private TextView mStore_detail_unitprice;//storePrice + storePriceTypeStr
    private TextView mStore_detail_high_price;//storeMaxPrice
    private TextView mStore_detail_expense;//storeExpense 占道费
    private TextView mStore_detail_create_time;//createTime
    private TextView mStore_detail_new_time;//deployTime
    private TextView mStore_detail_is_percent;//shareStatus 分成
    private ImageView mStore_detail_img; //storeImage 站点图片
    /**~~~~~~~~~~~~~~~~~ 联系人 ~~~~~~~~~~~~~~~~*/
    private TextView mStore_person_type;//storePersonType
    private TextView mStore_person_name;//storePersonName
    private TextView mStore_person_phone;//storePhone
    private TextView mStore_person_agent_name;//name
    private TextView mStore_person_agent_phone;//phone
    /**~~~~~~~~~~~~~~~~~ 商户信息 ~~~~~~~~~~~~~~~~*/
    private TextView mStore_business_name;
    private TextView mStore_business_phone;//businessPhone
    private TextView mStore_business_type;//licenseType 执照：1：个人 其他:企业
    private TextView mStore_business_license;//营业执照名称
    private TextView mStore_business_percent;//businessReward
    /**~~~~~~~~~~~~~~~~~ more 所展示的数据~~~~~~~~~~~~~~~~*/
    private List<String> dialogListData = new ArrayList<>();
    /**
     * Requested before the edit screen opens from the more dialog.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Merchant block; hidden for public search, store_not_sign, activity "search" and in
     * bindData's private-search case.
     */
    private LinearLayout business_link_info;//商户相关信息版块
    private LinearLayout store_link_info;

    /**
     * Injected from the Intent before use; sent with each server request in this class and with
     * most navigations.
     */
    String storeId;
    /**
     * Must be non-null: initData switches on it and bindData calls equals on it, and either throws
     * NullPointerException on null.
     */
    String from;
    String childUserId;
    /**
     * Any non-empty value hides the action row and more button in bindData.
     */
    String isLow;
    /**
     * "search" hides both info blocks in initData; any non-empty value also hides the more button
     * and action row in bindData.
     */
    String activity;
    /**
     * Strings produced by MoneyConvertUtils.toYuan in bindData; the price dialogs take them as
     * they are, and the price screen gets them through toFen.
     */
    String sku, maxprice;//sku调价所用字段
    private String pricetype;
    /**
     * Set only in bindData, so merchant-store and deploy navigation send null if used before the
     * first successful load.
     */
    String businessId;
    /**
     * Passed to BigImgActivity; null until a load succeeds.
     */
    String imgUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    /**
     * Looks up every view field with f and registers this activity as click listener for the more
     * button, image, action buttons and three phone labels; onClick tells them apart by id.
     */
    @Override
    public void initView() {
        titleView = f(R.id.titleView);
        viewStub = f(R.id.viewStub);
        nestedScrollView = f(R.id.nestedScrollView);
        //顶部平台按钮所用view
        left_btn = f(R.id.left_btn);
        right_btn = f(R.id.right_btn);
        btn_ll = f(R.id.btn_ll);
        submit = f(R.id.submit);
        //more
        mDetail_more = f(R.id.detail_more);
        //站点型号
        mStore_detail_id = f(R.id.store_detail_id);
        mStore_detail_name = f(R.id.store_detail_name);
        mStore_detail_status = f(R.id.store_detail_status);
        //站点地址信息
        mStore_detail_area = f(R.id.store_detail_area);
        mStore_detail_street = f(R.id.store_detail_street);
        mStore_detail_house = f(R.id.store_detail_house);
        mStore_detail_address = f(R.id.store_detail_address);
        //站点经营信息
        mStore_detail_type = f(R.id.store_detail_type);
        mStore_detail_chain = f(R.id.store_detail_chain);
        mStore_detail_dotime = f(R.id.store_detail_dotime);
        mStore_detail_unitprice = f(R.id.store_detail_unitprice);
        mStore_detail_high_price = f(R.id.store_detail_high_price);

        mStore_detail_expense = f(R.id.store_detail_expense);
        mStore_detail_create_time = f(R.id.store_detail_create_time);
        mStore_detail_new_time = f(R.id.store_detail_new_time);
        mStore_detail_is_percent = f(R.id.store_detail_is_percent);
        mStore_detail_img = f(R.id.store_detail_img);
        //联系人信息
        mStore_person_type = f(R.id.store_person_type);
        mStore_person_name = f(R.id.store_person_name);
        mStore_person_phone = f(R.id.store_person_phone);
        mStore_person_agent_name = f(R.id.store_person_agent_name);
        mStore_person_agent_phone = f(R.id.store_person_agent_phone);
        //商户信息
        mStore_business_name = f(R.id.store_business_name);
        mStore_business_phone = f(R.id.store_business_phone);
        mStore_business_type = f(R.id.store_business_type);
        mStore_business_license = f(R.id.store_business_license);
        mStore_business_percent = f(R.id.store_business_percent);

        business_link_info = f(R.id.business_link_info);
        store_link_info = f(R.id.store_link_info);
        //======= listener
        mDetail_more.setOnClickListener(this);
        mStore_detail_img.setOnClickListener(this);
        left_btn.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        btn_ll.setOnClickListener(this);
        submit.setOnClickListener(this);

        mStore_person_agent_phone.setOnClickListener(this);
        mStore_person_phone.setOnClickListener(this);
        mStore_business_phone.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Clearing first keeps labels from piling up if initData runs more than once.
        dialogListData.clear();
        // A null from throws NullPointerException; a value matching no case leaves the list empty,
        // so getDetailData hides the more button after loading.
        switch (from) {
            // Public search: the bottom button signs the store into the private pool and only the
            // store contact block is shown.
            case "search_public":
                submit.setText("纳入私海");
                submit.setVisibility(View.VISIBLE);
                business_link_info.setVisibility(View.GONE);
                store_link_info.setVisibility(View.VISIBLE);
                mDetail_more.setVisibility(View.GONE);
                break;
            // Private search: the bottom button opens the merchant's stores; bindData may replace
            // it with the action row.
            case "search_private":
                submit.setText("商户所有门店");
                submit.setVisibility(View.VISIBLE);
                mDetail_more.setVisibility(View.GONE);
                break;
            // Each label added here becomes one item of the more dialog in this order;
            // showBottomDialog maps the tapped position back to the label.
            case "store_not_sign":
                business_link_info.setVisibility(View.GONE);
                dialogListData.add("编辑");
                dialogListData.add("签约商户");
                dialogListData.add("抛入公海");
                dialogListData.add("价格信息");
                break;
            case "store_wait_deploy":
                dialogListData.add("编辑");
                dialogListData.add("商户所有门店");
                dialogListData.add("更换商户");
                dialogListData.add("抛入公海");
                dialogListData.add("部署设备");
                dialogListData.add("价格信息");
                break;
            case "store_deployed":
                dialogListData.add("编辑");
                dialogListData.add("商户所有门店");
                dialogListData.add("更换商户");
                dialogListData.add("价格信息");
                break;
            case "agent":
                mDetail_more.setVisibility(View.GONE);
                break;
        }
        // Checked after the switch so a search activity hides both blocks whatever from was.
        if (TextUtils.equals(activity, "search")) {
            business_link_info.setVisibility(View.GONE);
            store_link_info.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the edit, price or merchant screens reloads
        // the details; the converter's name data is initialised before the request that leads to
        // bindData's personName lookup.
        StoreLinkTypeConvert typeConvert = new StoreLinkTypeConvert(this);
        typeConvert.initNameJsonData();
        getDetailData();
    }

    /**
     * Copies the fetched bean into the labels, keeps businessId, sku, maxprice, pricetype and
     * imgUrl for later actions, then applies the visibility overrides.
     */
    public void bindData(StoreDetailBean data) {
        // String.valueOf gives text for the navigation extras; a null object id becomes the text
        // "null".
        businessId = String.valueOf(data.getBusinessId());
        mStore_detail_id.setText(data.getStoreCode());
        mStore_detail_name.setText(data.getStoreName());
        mStore_detail_status.setText(StateConvertUtils.storeState(data.getStoreSate()));
        mStore_detail_area.setText(data.getStoreRegionStr());
        mStore_detail_street.setText(data.getStoreStreetScene());
        mStore_detail_house.setText(data.getStoreStreetNumber());
        mStore_detail_address.setText(data.getStoreStreetAddress());
        mStore_detail_type.setText(data.getStoreTypeStr());
        // "0" shows "是"; any other value, null included, shows "否".
        mStore_detail_chain.setText(("0".equals(data.getIsChain())) ? "是" : "否");
        // Shown as start-end; a null date appears as the text null in the label.
        mStore_detail_dotime.setText(data.getStoreStartDate() + "-" + data.getStoreEndDate());
        // The price goes through toYuan, then gets "元/" and the price type text appended.
        mStore_detail_unitprice.setText(MoneyConvertUtils.toYuan(String.valueOf(data.getStorePrice())) + "元" + "/" + data.getStorePriceTypeStr());
        // sku and maxprice use the same conversion as the labels, so the price dialogs start from
        // the amounts on screen.
        sku = MoneyConvertUtils.toYuan(String.valueOf(data.getStorePrice()));
        maxprice = MoneyConvertUtils.toYuan(String.valueOf(data.getStoreMaxPrice()));
        pricetype = data.getStorePriceType();

        mStore_detail_high_price.setText(MoneyConvertUtils.toYuan(String.valueOf(data.getStoreMaxPrice())) + "元");
        mStore_detail_expense.setText(MoneyConvertUtils.toYuan(String.valueOf(data.getStoreExpense())) + "元");
        mStore_detail_create_time.setText(data.getCreateTime());
        mStore_detail_new_time.setText(data.getDeployTime());
        // String.valueOf lets a numeric or null status be compared with "0"; only "0" shows "未参与",
        // anything else shows "已参与".
        mStore_detail_is_percent.setText(("0".equals(String.valueOf(data.getShareStatus()))) ? "未参与" : "已参与");
        mStore_person_type.setText(StoreLinkTypeConvert.personName(data.getStorePersonType()));
        mStore_person_name.setText(data.getStorePersonName());
        mStore_person_phone.setText(data.getStorePhone());
        mStore_person_agent_name.setText(data.getName());
        mStore_person_agent_phone.setText(data.getPhone());
        mStore_business_phone.setText(data.getBusinessPhone());
        // A null licenseType becomes the text "null" and so shows "企业".
        mStore_business_type.setText(("1".equals(String.valueOf(data.getLicenseType()))) ? "个人" : "企业");
        mStore_business_license.setText(data.getBusinessName());
        mStore_business_percent.setText(data.getBusinessReward() + "%");
        //  站点图片
        ImageLoaderManager.getInstance().displayImageForView(mStore_detail_img, data.getStoreImage());
        // Kept for the full-screen viewer opened by tapping the image.
        imgUrl = data.getStoreImage();

        // For a private-search store in state "1", the more button, merchant block and submit give
        // way to the left/right action row.
        if (from.equals("search_private")) {
            if ("1".equals(data.getStoreSate())) {
                mDetail_more.setVisibility(View.GONE);
                btn_ll.setVisibility(View.VISIBLE);
                business_link_info.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);
            }
        }

        // Runs after the private-search case, so a non-empty isLow hides that action row again.
        if (!TextUtils.isEmpty(isLow)) {
            btn_ll.setVisibility(View.GONE);
            mDetail_more.setVisibility(View.GONE);
        }
        // Also runs last, so any non-empty activity value overrides the earlier visibility
        // choices.
        if (!TextUtils.isEmpty(activity)) {
            mDetail_more.setVisibility(View.GONE);
            btn_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        back(titleView);
    }

    /**
     * 更多-->对以下行为进行操作
     */
    private void showBottomDialog() {
        // A new dialog is built on each tap from the current dialogListData.
        BottomListDialog dialog = new BottomListDialog(this, dialogListData);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(position -> {
            // Switching on the label text rather than the position keeps each action tied to its
            // label whatever order initData used; a label with no case does nothing.
            switch (dialogListData.get(position)) {
                case "编辑":
                    // Permissions are requested first and the edit screen opens from the result
                    // callback.
                    CheckPermissionUtils.getPermission(this, permissionsGroup);
                    CheckPermissionUtils.setOnCheckResultListener(aBoolean -> {
                        ARouter.getInstance().build("/moduleStoreUpdate/UpdateStoreActivity").withString("storeId", storeId).navigation();
                    });
                    break;
                case "抛入公海":
                    cancelsign();
                    break;
                case "签约商户":
                    ARouter.getInstance().build("/moduleStoreUpdate/RelavanceBusinessActivity").withString("storeId", storeId).navigation();
                    break;
                case "更换商户":
                    // Same screen as signing a merchant, with from=change added.
                    ARouter.getInstance().build("/moduleStoreUpdate/RelavanceBusinessActivity").withString("storeId", storeId).withString("from", "change").navigation();
                    break;
                case "部署设备":
                    ARouter.getInstance().build("/moduleStoreSearch/DeployDeviceActivity").withString("businessId", businessId).withString("storeId", storeId).navigation();
                    break;
                case "商户所有门店":
                    ARouter.getInstance().build("/moduleStoreSearch/MerchantsStoreActivity").withString("businessId", businessId).navigation();
                    // This detail screen closes after starting the merchant-store screen.
                    finish();
                    break;
                case "纳入私海":
                    signStore();
                    break;
                case "SKU调价":
                    DialogPrice price = new DialogPrice();
                    price.dialogSku(this, storeId, sku, pricetype);
                    // After a successful price change the details are fetched again, so the
                    // labels, sku and maxprice refresh.
                    price.setSuccessReqeust((str0, str1) -> getDetailData());
                    break;
                case "封顶计费调整":
                    DialogPrice price1 = new DialogPrice();
                    price1.dialogMaxPrice(this, storeId, maxprice);
                    price1.setSuccessReqeust((str0, str1) -> getDetailData());
                    break;
                case "价格信息":
                    Intent intent = new Intent(this, PriceEditMsgActivity.class);
                    intent.putExtra("storeId", storeId);
                    // Both prices pass through toFen here, while bindData stored them through
                    // toYuan.
                    intent.putExtra("sku", MoneyConvertUtils.toFen(sku));
                    intent.putExtra("maxprice", MoneyConvertUtils.toFen(maxprice));
                    intent.putExtra("pricetype", pricetype);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * 打电话
     *
     * @param phone
     */
    private void callPhone(String phone) {
        // Shows a dialog with the number in its message; dialling happens in the dialog's
        // callback, not straight away.
        new CommonDialog(this,
                "",
                "是否拨打：" + phone + "?",
                getString(R.string.sure),
                getString(R.string.cancel),
                () -> IntentUtil.getInstence().callPhone(this, phone)).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detail_more) {
            showBottomDialog();
        } else if (v.getId() == R.id.store_detail_img) {
            Intent intent = new Intent(this, BigImgActivity.class);
            intent.putExtra("zoomImg", imgUrl);
            startActivity(intent);
        } else if (v.getId() == R.id.submit) {
            // The action follows the button's current text from initData: "纳入私海" signs the store,
            // any other text opens the merchant's stores and closes this screen.
            if ("纳入私海".equals(submit.getText().toString().trim())) {
                signStore();
            } else {
                ARouter.getInstance().build("/moduleStoreSearch/MerchantsStoreActivity").withString("businessId", businessId).navigation();
                finish();
            }
        } else if (v.getId() == R.id.left_btn) {
            // Same release request as the "抛入公海" dialog item.
            cancelsign();
        } else if (v.getId() == R.id.right_btn) {
            // Opens merchant linking for this store with source=sign.
            ARouter.getInstance().build("/moduleStoreSearch/RelevanceMerchantActivity")
                    .withString("storeId", storeId)
                    .withString("source", "sign")
                    .navigation();
        } else if (v.getId() == R.id.store_person_phone) {
            // Dials whatever number bindData last put into the label.
            callPhone(mStore_person_phone.getText().toString());
        } else if (v.getId() == R.id.store_business_phone) {
            callPhone(mStore_business_phone.getText().toString());
        } else if (v.getId() == R.id.store_person_agent_phone) {
            callPhone(mStore_person_agent_phone.getText().toString());
        }
    }

    /**
     * 获取站点详情
     */
    private void getDetailData() {
        NetWorkManager.getApiUrl()
                .getStoreDetail(storeId, childUserId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<StoreDetailBean>(this, true) {
                    @Override
                    public void onSuccess(StoreDetailBean storeDetailBean) {
                        // Runs only while the content is not visible, as after a failure; the more
                        // button then shows only if initData added labels, and bindData right
                        // after may hide it again.
                        if (nestedScrollView.getVisibility() != View.VISIBLE) {
                            viewStub.setVisibility(View.GONE);
                            nestedScrollView.setVisibility(View.VISIBLE);
                            mDetail_more.setVisibility(dialogListData.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                        // Called on every success, so refreshes from onResume and the price
                        // dialogs rebind all labels and reapply the visibility rules.
                        bindData(storeDetailBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        // On failure the stub page replaces the content and the more button is
                        // hidden, so no action can run without loaded data.
                        viewStub.setVisibility(View.VISIBLE);
                        nestedScrollView.setVisibility(View.GONE);
                        mDetail_more.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 抛入公海
     */
    private void cancelsign() {
        // Only success is handled here: a centred toast, then this screen closes.
        NetWorkManager.getApiUrl().deleteCancelSign(storeId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String o) {
                        ToastUtil.showLongToastCenter(StoreDetailsActivity.this, "抛入公海成功");
                        finish();
                    }
                });
    }

    /**
     * 纳入私海
     */
    private void signStore() {
        NetWorkManager.getApiUrl().putSignStore(storeId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String o) {
                        // On success the more button is hidden and the screen closes, as with
                        // releasing.
                        ToastUtil.showLongToastCenter(StoreDetailsActivity.this, "纳入私海成功");
                        //签约成功
                        mDetail_more.setVisibility(View.GONE);
                        finish();
                    }
                });
    }

}
