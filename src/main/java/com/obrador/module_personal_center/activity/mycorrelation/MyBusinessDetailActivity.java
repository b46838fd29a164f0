/*
 * Displays one merchant's details for the businessId passed in the intent. initData fetches the
 * record with getBusinessInfo, and its success callback hands it to the bindData overload. That
 * overload fills the text fields, builds the three image URLs and switches each image with its
 * placeholder. Taps on the images open an enlarged view through onClick. The more button opens a
 * bottom menu that leads to the share configuration screen or the store list, both carrying the
 * same businessId.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BigImgDialog;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.BusinessInfoBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessDetailActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitleView;
    private TextView image_merchant_businesstv, mTv_merchant_id, mTv_merchant_tel, mTv_merchant_subject_name, mTv_merchant_type;
    private TextView mTv_merchant_percent, mTv_merchant_explain, merchant_open_detail;
    private ImageView mImage_id_card_anti, mImage_id_card_positive, mImage_merchant_business, mImage_msg;
    private List<String> dialogListData = new ArrayList<>();
    private TextDrawable mBusiness_more;
    private LinearLayout image_id_card_positive_ll, image_id_card_anti_ll, image_id_card_business_ll;
    private String businessId;
    /**
     * Full image URLs that bindData stores for onClick; they stay null until the fetch succeeds.
     */
    private String cardFrontUrl, cardReverseUrl, bimg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_business_detail;
    }

    @Override
    public void initView() {
        mTitleView = f(R.id.titleView);
        image_merchant_businesstv = f(R.id.image_merchant_businesstv);
        mTv_merchant_id = f(R.id.tv_merchant_id);
        mTv_merchant_tel = f(R.id.tv_merchant_tel);
        mTv_merchant_subject_name = f(R.id.tv_merchant_subject_name);
        mTv_merchant_type = f(R.id.tv_merchant_type);
        mTv_merchant_percent = f(R.id.tv_merchant_percent);
        mTv_merchant_explain = f(R.id.tv_merchant_explain);
        mImage_id_card_anti = f(R.id.image_id_card_anti);
        mImage_id_card_positive = f(R.id.image_id_card_positive);
        merchant_open_detail = f(R.id.merchant_open_detail);
        mImage_merchant_business = f(R.id.image_merchant_business);
        image_id_card_positive_ll = f(R.id.image_id_card_positive_ll);
        image_id_card_anti_ll = f(R.id.image_id_card_anti_ll);
        image_id_card_business_ll = f(R.id.image_id_card_business_ll);
        mBusiness_more = f(R.id.business_more);
        mBusiness_more.setOnClickListener(this);
        mImage_id_card_anti.setOnClickListener(this);
        mImage_id_card_positive.setOnClickListener(this);
        mImage_merchant_business.setOnClickListener(this);
        businessId = getIntent().getStringExtra("businessId");

    }

    @Override
    public void initData() {
        getBusinessData();
    }

    /**
     * Not an override of the base bindData(); it is called only from the getBusinessInfo success
     * callback.
     */
    public void bindData(BusinessInfoBean bean) {
        mTv_merchant_id.setText("商户ID:" + bean.getBusinessCode());
        mTv_merchant_tel.setText(bean.getBusinessPhone());
        mTv_merchant_subject_name.setText(bean.getBusinessName());
        // License type "1" is labelled as an individual merchant; every other value, null
        // included, is labelled as an enterprise.
        mTv_merchant_type.setText("1".equals(bean.getLicenseType()) ? "个人" : "企业");
        // The reward is shown as a percentage, so 15 becomes "15%".
        mTv_merchant_percent.setText(bean.getBusinessReward() + "%");
        mTv_merchant_explain.setText(bean.getRemarks());
        // Only "0" shows as closed; any other value, null included, shows as open.
        merchant_open_detail.setText("0".equals(bean.getShowBill()) ? "关闭" : "开启");
        // Each URL is the base image prefix plus the stored path, so an empty path leaves exactly
        // BASE_IMG_URL, which onClick treats as no photo.
        cardFrontUrl = Constans.BASE_IMG_URL + bean.getCardFront();
        cardReverseUrl = Constans.BASE_IMG_URL + bean.getCardReverse();
        bimg = Constans.BASE_IMG_URL + bean.getBusinessLicense();
        // A missing front photo swaps the image for its placeholder layout; the reverse side is
        // handled the same way below.
        if (TextUtils.isEmpty(bean.getCardFront())) {
            image_id_card_positive_ll.setVisibility(View.VISIBLE);
            mImage_id_card_positive.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getCardReverse())) {
            mImage_id_card_anti.setVisibility(View.GONE);
            image_id_card_anti_ll.setVisibility(View.VISIBLE);
        }
        // The license placeholder is shown only for non-individual merchants, because the next
        // check hides the license views entirely for type "1".
        if (TextUtils.isEmpty(bean.getBusinessLicense()) && !"1".equals(bean.getLicenseType())) {
            image_id_card_business_ll.setVisibility(View.VISIBLE);
            mImage_merchant_business.setVisibility(View.GONE);
        }
        if ("1".equals(bean.getLicenseType())) {
            mImage_merchant_business.setVisibility(View.GONE);
            image_merchant_businesstv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        back(mTitleView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.business_more) {
            showBottomDialog();
        } else if (id == R.id.image_id_card_anti) {
            // A null URL means the data has not loaded yet, and a bare prefix means there is no
            // stored path. In both cases a toast is shown instead of the enlarged image.
            if (cardReverseUrl == null || cardReverseUrl.equals(Constans.BASE_IMG_URL)) {
                ToastUtil.showLongToastCenter(MyBusinessDetailActivity.this,"暂无相关照片");
                return;
            }
            BigImgDialog.zommimg(this, cardReverseUrl);
        } else if (id == R.id.image_id_card_positive) {
            if (cardFrontUrl == null || cardFrontUrl.equals(Constans.BASE_IMG_URL)) {
                ToastUtil.showLongToastCenter(MyBusinessDetailActivity.this,"暂无相关照片");
                return;
            }
            BigImgDialog.zommimg(this, cardFrontUrl);
        } else if (id == R.id.image_merchant_business) {
            if (bimg == null || bimg.equals(Constans.BASE_IMG_URL)) {
                ToastUtil.showLongToastCenter(MyBusinessDetailActivity.this,"暂无相关照片");
                return;
            }
            BigImgDialog.zommimg(this, bimg);
        }
    }

    //查看更多
    private void showBottomDialog() {
        dialogListData.clear();
        dialogListData.add("商户分成配置");
        dialogListData.add("查看门店");
        BottomListDialog dialog = new BottomListDialog(this, dialogListData);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(position -> {
            // Items are dispatched by their label text, so each case must match the string added
            // above exactly.
            switch (dialogListData.get(position)) {
                case "商户分成配置":
                    Intent intent = new Intent(this, MyBusinessOpenActivity.class);
                    intent.putExtra("businessId", businessId);
                    startActivity(intent);
                    break;
                case "查看门店":
                    // The store list is reached by an ARouter path rather than a class reference,
                    // with businessId passed as a string extra.
                    ARouter.getInstance().build("/moduleStoreSearch/MerchantsStoreActivity").withString("businessId", businessId).navigation();
                    break;
                default:
                    break;


            }
        });

    }

    private void getBusinessData() {
        NetWorkManager.getApiUrl().getBusinessInfo(businessId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BusinessInfoBean>(this, true) {
                    @Override
                    public void onSuccess(BusinessInfoBean bean) {
                        bindData(bean);
                    }
                });
    }

}
