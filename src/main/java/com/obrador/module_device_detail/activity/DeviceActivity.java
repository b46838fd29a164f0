/*
 * Shows a device screen as a ViewPager whose pages DevicePageAdapter builds from the routed ids,
 * with a RadioGroup above it. Swipes update the checked button and button checks move the pager,
 * and both use index 0 for orders and 1 for the device page. A filter view opens
 * StoreOrderScreenActivity with the current filter values. The values it returns are kept in
 * fields and sent again on the next open.
 */
package com.obrador.module_device_detail.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_device_detail.Constant;
import com.obrador.module_device_detail.R;
import com.obrador.module_device_detail.adapter.CHANNEL;
import com.obrador.module_device_detail.adapter.DevicePageAdapter;

/**
 * Registers this activity under the device detail route so ARouter can open it by path.
 */
@Route(path = Constant.Router.ROUTER_DEVICE_DETAIL)
public class DeviceActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Route extras are injected by key; they are package-private so the injector can assign them
     * directly.
     */
    @Autowired
    String storeId;
    @Autowired
    String deviceId;
    @Autowired
    String childUserId;
    @Autowired
    String businessId;
    /**
     * The value "personal" reduces the pager to the device page alone.
     */
    @Autowired
    String from;
    private ImageView backimg;
    private ViewPager viewPager;
    private RadioGroup mRg_fragment;
    private RadioButton mOrder_fragment_press;
    private RadioButton mDevice_fragment_press;
    private DevicePageAdapter mAdapter;
    private TextView screen;
    private TitleView title;
    private ConstraintLayout title_cl;
    /**
     * Filter values kept between launches of the filter screen; state and isRefund start empty,
     * while orderId and the two times start null.
     */
    private String orderId, startTime, endTime, state="",isRefund= "";
            /**
             * The payment and refund time bounds start empty and are replaced by whatever the
             * filter screen returns.
             */
            private String refundTime="",refundEndTime="",payTime="",payEndTime="";
    @Override
    public int getLayoutId() {
        return R.layout.avtivity_device;
    }

    @Override
    public void initView() {
        backimg = f(R.id.backimg);
        viewPager = f(R.id.viewpager);
        mRg_fragment = f(R.id.rg_fragment);
        mOrder_fragment_press = f(R.id.order_fragment_press);
        mDevice_fragment_press = f(R.id.device_fragment_press);
        screen = f(R.id.screen);
        title = f(R.id.title_view);
        title_cl = f(R.id.title_cl);
        backimg.setOnClickListener(this);
        // Checked before the change listener is attached, so this initial selection does not call
        // onCheckedChanged.
        mOrder_fragment_press.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        CHANNEL[] type;
        // Personal mode shows the TitleView instead of title_cl and builds a single DEVICE page at
        // index 0; otherwise ORDER sits at 0 and DEVICE at 1.
        if ("personal".equals(from)) {
            title.setVisibility(View.VISIBLE);
            title_cl.setVisibility(View.GONE);
            type = new CHANNEL[]{
                    CHANNEL.DEVICE,
            };
            mAdapter = new DevicePageAdapter(getSupportFragmentManager(), type, storeId, deviceId,childUserId,businessId);
        } else {
            type = new CHANNEL[]{
                    CHANNEL.ORDER,
                    CHANNEL.DEVICE,
            };
            mAdapter = new DevicePageAdapter(getSupportFragmentManager(), type, storeId, deviceId,childUserId,businessId);
        }
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindData() {
        super.bindData();
    }

    @Override
    public void initListener() {
        back(title);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceActivity.this, StoreOrderScreenActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("state", state);
                intent.putExtra("isRefund", isRefund);
                intent.putExtra("refundTime", refundTime);
                intent.putExtra("refundEndTime", refundEndTime);
                intent.putExtra("payTime", payTime);
                intent.putExtra("payEndTime", payEndTime);
                // Request code 1 is the only code onActivityResult accepts.
                startActivityForResult(intent, 1);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // backimg is the view given this listener, and tapping it closes the screen.
        if (v.getId() == R.id.backimg) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Acts only when a swipe or setCurrentItem starts settling, and reads the target page.
     * Settling on 1 hides the filter view and checks the device button; settling on 0 shows the
     * filter view and checks the order button.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    screen.setVisibility(View.VISIBLE);
                    mOrder_fragment_press.setChecked(true);
                    break;
                case 1:
                    screen.setVisibility(View.GONE);
                    mDevice_fragment_press.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Checking a button moves the pager to the matching index and toggles the filter view,
     * mirroring onPageScrollStateChanged so that tab and page stay matched.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.order_fragment_press) {
            viewPager.setCurrentItem(0);
            screen.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.device_fragment_press) {
            screen.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to request code 1 is read; an extra missing from the reply sets
        // its field to null, replacing the previous value.
        if (resultCode == RESULT_OK && requestCode == 1) {
            orderId = data.getStringExtra("orderId");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            state = data.getStringExtra("state");
            isRefund = data.getStringExtra("isRefund");
            refundTime = data.getStringExtra("refundTime");
            refundEndTime = data.getStringExtra("refundEndTime");
            payTime = data.getStringExtra("payTime");
            payEndTime = data.getStringExtra("payEndTime");

        }
    }
}
