/*
 * Shows two order lists in a ViewPager with a two-button RadioGroup kept in step both ways, and
 * opens a filter screen for whichever list is showing. initView reads storeId and childUserId from
 * the launching Intent and passes them, with DEPLOYS, to OrderPageAdapter, which supplies the
 * pages. A tap on store_deploy_screen starts StoreOrderScreenActivity pre-filled with the current
 * tab's filter values, using request code 1 for the device tab and 2 for the line tab.
 * onActivityResult uses that code to choose which set of fields the returned extras overwrite, so
 * the two tabs keep separate filters between launches.
 */
package com.obrador.module_store_mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.OrderPageAdapter;
import com.obrador.module_store_mine.adapter.RECOVERY;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Passed unchanged to OrderPageAdapter; the sync code below handles only page indexes 0 and 1.
     */
    private static final RECOVERY[] DEPLOYS = new RECOVERY[]{
            RECOVERY.SCAN, RECOVERY.BATCH
    };
    ImageView back;
    TextDrawable store_deploy_more;
    TextView store_deploy_screen;
    private List<String> dialogListData = new ArrayList<>();
    private ViewPager viewPager;
    private OrderPageAdapter mAdapter;
    RadioGroup mRg_fragment;
    RadioButton fragment_device, fragment_line;
    /**
     * state, isRefund and lineisRefund start as empty strings while orderId and the start and end
     * times start as null, so the first launch sends "" for the former and null for the latter.
     */
    private String choiceDeviceType, state = "", isRefund = "", lineisRefund = "";
    private String storeId, childUserId;
    /**
     * Fields with the "line" prefix hold the second tab's filters and are written only for request
     * code 2; the unprefixed ones belong to the first tab and request code 1.
     */
    private String deviceId, endTime, startTime, lineendTime, linestartTime, orderId, lineorderId;
    private String refundTime = "", refundEndTime = "", payTime = "", payEndTime = "";
    private String linerefundTime = "", linerefundEndTime = "", linepayTime = "", linepayEndTime = "";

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

        // The button is checked before the listener is attached, so onCheckedChanged does not run
        // for this initial state; page 0 is selected explicitly further down instead.
        fragment_device.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);

        store_deploy_more.setOnClickListener(this);
        store_deploy_screen.setOnClickListener(this);

        store_deploy_more.setVisibility(View.GONE);
        // getStringExtra returns null when the caller omits the key, and such a null is passed
        // straight to the adapter.
        storeId = getIntent().getStringExtra("storeId");
        childUserId = getIntent().getStringExtra("childUserId");
        mAdapter = new OrderPageAdapter(getSupportFragmentManager(), DEPLOYS, storeId, childUserId);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        // These labels replace whatever text the layout gives the two buttons.
        fragment_device.setText("充电宝订单");
        fragment_line.setText("充电线订单");

    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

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

    @Override
    public void onPageScrollStateChanged(int state) {
        // The radio button is synced when a swipe settles. setChecked then calls
        // onCheckedChanged, which sets the same page again.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            int position = viewPager.getCurrentItem();
            // Any position other than 0 or 1 leaves the radio group unchanged.
            switch (position) {
                case 0:
                    fragment_device.setChecked(true);
                    break;
                case 1:
                    fragment_line.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup reports -1 when its check is cleared; that matches neither branch, so the
        // page stays where it is.
        if (checkedId == R.id.fragment_device) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.fragment_line) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {
        // The branch is chosen by which button is checked, and the two sync handlers keep that
        // matched to the visible page.
        if (v.getId() == R.id.store_deploy_screen) {
            Intent intent = null;
            if (fragment_device.isChecked()) {
                intent = new Intent(StoreOrderActivity.this, StoreOrderScreenActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("state",state);
                intent.putExtra("isRefund",isRefund);
                intent.putExtra("type","device");
                intent.putExtra("refundTime",refundTime);
                intent.putExtra("refundEndTime",refundEndTime);
                intent.putExtra("payTime",payTime);
                intent.putExtra("payEndTime",payEndTime);
                // Request code 1 tells onActivityResult to store the result in the unprefixed,
                // first-tab fields.
                startActivityForResult(intent, 1);
            } else {
                intent = new Intent(StoreOrderActivity.this, StoreOrderScreenActivity.class);
                intent.putExtra("orderId", lineorderId);
                intent.putExtra("startTime",linestartTime);
                intent.putExtra("endTime",lineendTime);
                intent.putExtra("isRefund",lineisRefund);
                intent.putExtra("refundTime",linerefundTime);
                intent.putExtra("refundEndTime",linerefundEndTime);
                intent.putExtra("payTime",linepayTime);
                intent.putExtra("payEndTime",linepayEndTime);
                // The line tab always sends an empty state, and onActivityResult never stores a
                // state for it.
                intent.putExtra("state","");
                intent.putExtra("type","line");
                startActivityForResult(intent, 2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Each key the filter screen leaves out comes back as null, which clears that filter,
            // and the null is sent again on the next launch.
            orderId = data.getStringExtra("orderId");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            state = data.getStringExtra("state");
            isRefund = data.getStringExtra("isRefund");
            refundTime = data.getStringExtra("refundTime");
            refundEndTime = data.getStringExtra("refundEndTime");
            payTime = data.getStringExtra("payTime");
            payEndTime = data.getStringExtra("payEndTime");
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            // The line set reads the same keys as the device set except "state", which it skips.
            lineorderId = data.getStringExtra("orderId");
            linestartTime = data.getStringExtra("startTime");
            lineendTime = data.getStringExtra("endTime");
            lineisRefund = data.getStringExtra("isRefund");
            linerefundTime = data.getStringExtra("refundTime");
            linerefundEndTime = data.getStringExtra("refundEndTime");
            linepayTime = data.getStringExtra("payTime");
            linepayEndTime = data.getStringExtra("payEndTime");
        }

    }
}
