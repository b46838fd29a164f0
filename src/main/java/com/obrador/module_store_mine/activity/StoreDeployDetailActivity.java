/*
 * Shows deployment details for one store in two ViewPager pages built by DeployPageAdapter from
 * RECOVERY.SCAN and RECOVERY.BATCH, kept in step with a two-button RadioGroup. Each page has its
 * own floating ChatView that opens a web page, and only the one for the current page is shown. The
 * store id comes from the "storeId" extra unless the injected storeIds is non-empty. The "more"
 * button opens a bottom list that routes to store details, orders, deployment or recovery, and the
 * screen button opens DeployDetailScreenActivity for the checked tab. Both ChatViews are destroyed
 * in onDestroy.
 */
package com.obrador.module_store_mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.view.ChatView;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.DeployPageAdapter;
import com.obrador.module_store_mine.adapter.RECOVERY;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店部署详情---列表
 */
public class StoreDeployDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    ImageView back;
    TextDrawable store_deploy_more;
    TextView store_deploy_screen;
    private ViewPager viewPager;
    RadioGroup mRg_fragment;
    RadioButton fragment_device;
    RadioButton fragment_line;
    private DeployPageAdapter mAdapter;
    private ChatView chatView, chatViewline;
    /**
     * This list is rebuilt on each showBottomDialog, and the click handler reads it by the clicked
     * index, so entries and positions must stay aligned.
     */
    private List<String> dialogListData = new ArrayList<>();

    // injected by ARouter from the "storeIds" extra
    String storeIds;

    private String childUserId;
    private String businessId;
    private String storeId;
    /**
     * getStringExtra replaces this default with null when "from" is absent. TextUtils.isEmpty
     * treats null and "" alike, so both take the full-menu branch.
     */
    private String from = "";

    /**
     * Page 0 is SCAN and page 1 is BATCH, matching the fragment_device and fragment_line radios
     * used in onCheckedChanged and onPageScrollStateChanged.
     */
    private RECOVERY[] DEPLOYS = {RECOVERY.SCAN, RECOVERY.BATCH};

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_depoy;
    }

    @Override
    public void initView() {
        back = f(R.id.back);
        store_deploy_more = f(R.id.store_deploy_more);
        store_deploy_screen = f(R.id.store_deploy_screen);
        viewPager = f(R.id.viewpager);
        mRg_fragment = f(R.id.rg_fragment);
        fragment_device = f(R.id.fragment_device);
        fragment_line = f(R.id.fragment_line);
        // The first radio is checked before the listener is attached, so no onCheckedChanged call
        // is made for the initial state.
        fragment_device.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);

        store_deploy_more.setOnClickListener(this);
        store_deploy_screen.setOnClickListener(this);

        from = getIntent().getStringExtra("from");
        storeId = getIntent().getStringExtra("storeId");

        // A non-empty injected storeIds overrides the "storeId" extra, and the result is passed to
        // the page adapter and to every screen opened from here.
        if (!TextUtils.isEmpty(storeIds)) {
            storeId = storeIds;
        }

        childUserId = getIntent().getStringExtra("childUserId");
        businessId = getIntent().getStringExtra("businessId");

        mAdapter = new DeployPageAdapter(getSupportFragmentManager(), DEPLOYS, storeId,childUserId, businessId, from);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);

        chatView = new ChatView(this);//初始化悬浮框
        // Only the first floating view is shown at start, to match page 0.
        chatView.show();
        chatViewline = new ChatView(this);
        chatView.setOnItemClickListener(new ChatView.OnItemClickListener() {
            @Override
            public void onClick() {
                ARouter.getInstance()
                        .build("/moduleWebView/WebViewActivity")
                        .withString("url", "/shopDetailPpower")
                        .navigation();
            }
        });
        chatViewline.setOnItemClickListener(new ChatView.OnItemClickListener() {
            @Override
            public void onClick() {
                ARouter.getInstance()
                        .build("/moduleWebView/WebViewActivity")
                        .withString("url", "/shopDetailLine")
                        .navigation();
            }
        });


    }

    @Override
    public void initData() {
        new DeviceTypeInitialize(this).initInitializeData();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
    }

    @Override
    public void bindData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * This method will be invoked when the scroll state is changed.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // While a swipe settles, the current item is already the target page, so the floating view
        // and radio are switched then. Checking the radio also calls onCheckedChanged, which
        // selects the same page and visibility again.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            int index = viewPager.getCurrentItem();
            switch (index) {
                case 0:
                    chatView.show();
                    chatViewline.hide();
                    fragment_device.setChecked(true);
                    break;
                case 1:
                    chatView.hide();
                    chatViewline.show();
                    fragment_line.setChecked(true);
                    break;
            }
        }
    }

    /**
     * 按钮监听事件
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The device radio selects page 0 and its floating view, and the line radio selects page 1
        // and the line view.
        if (checkedId == R.id.fragment_device) {
            viewPager.setCurrentItem(0);
            chatView.show();
            chatViewline.hide();
        } else if (checkedId == R.id.fragment_line) {
            chatView.hide();
            chatViewline.show();
            viewPager.setCurrentItem(1);
        }
    }


    /**
     * 显示底部弹框
     */
    private void showBottomDialog() {
        dialogListData.clear();
        // When "from" is null or empty the menu has four entries; otherwise it has only the
        // store-details and order-details entries.
        if (TextUtils.isEmpty(from)) {
            dialogListData.add("门店详情");
            dialogListData.add("订单详情");
            dialogListData.add("设备部署");
            dialogListData.add("设备回收");
        } else {
            dialogListData.add("门店详情");
            dialogListData.add("订单详情");
        }
        BottomListDialog dialog = new BottomListDialog(this, dialogListData);
        dialog.showBottomDialog();

        dialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                // The action is chosen by the label text, so the two menu variants can share one
                // switch.
                String type = dialogListData.get(index);
                switch (type) {
                    case "门店详情":
                        // Without "from" the details screen is tagged "store_deployed". Otherwise
                        // it also gets childUserId and is tagged "agent".
                        if (TextUtils.isEmpty(from)) {
                            ARouter.getInstance()
                                    .build("/moduleStoreSearch/StoreDetailsActivity")
                                    .withString("storeId", storeId)
                                    .withString("from", "store_deployed")
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/moduleStoreSearch/StoreDetailsActivity")
                                    .withString("storeId", storeId)
                                    .withString("childUserId", childUserId)
                                    .withString("from", "agent")
                                    .navigation();
                        }
                        break;
                    case "订单详情":
                        Intent intent = new Intent(StoreDeployDetailActivity.this, StoreOrderActivity.class);
                        intent.putExtra("storeId", storeId);
                        intent.putExtra("childUserId", childUserId);
                        startActivity(intent);
                        break;

                    case "设备部署":
                        ARouter.getInstance().build("/moduleStoreSearch/DeployDeviceActivity")
                                .withString("storeId", storeId)
                                .navigation();
                        break;

                    case "设备回收":
                        // Recovery opens StoreDeviceRecovery with only storeId.
                        Intent recoveyIntent = new Intent(StoreDeployDetailActivity.this, StoreDeviceRecovery.class);
                        recoveyIntent.putExtra("storeId", storeId);
                        startActivity(recoveyIntent);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.store_deploy_more) {
            showBottomDialog();
        } else if (id == R.id.store_deploy_screen) {
            Intent intent = new Intent(this, DeployDetailScreenActivity.class);
            // The filter screen gets type "device" when the device radio is checked, and "lines"
            // otherwise.
            if (fragment_device.isChecked()) {
                intent.putExtra("type", "device");
            } else {
                intent.putExtra("type", "lines");
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both floating views are destroyed here, including the one that is hidden.
        chatView.destory();
        chatViewline.destory();
    }
}
