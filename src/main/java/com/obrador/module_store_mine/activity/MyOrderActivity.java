/*
 * Hosts two swipeable order pages, in progress (进行中) and completed (已完成), and keeps a separate set
 * of filter values for each. A radio group and the ViewPager drive each other: checking a button
 * sets the page, and a settling swipe checks the matching button. The screen button opens
 * MyOrderScreenActivity with the current tab's filters as extras. Filter results return as
 * DeviceScreenEvent over EventBus and are stored per tab according to the event's type string.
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
import com.obrador.module_store_mine.eventbean.DeviceScreenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    ImageView back;
    RadioButton fragment_device, fragment_line;
    RadioGroup mRg_fragment;
    private ViewPager viewPager;
    TextDrawable store_deploy_more;
    TextView store_deploy_screen;
    private OrderPageAdapter mAdapter;
    /**
     * Page order matters: index 0 (SCAN) is the 进行中 tab and index 1 (BATCH) is 已完成, the positions
     * that onPageScrollStateChanged and onCheckedChanged use.
     */
    private static final RECOVERY[] DEPLOYS = new RECOVERY[]{
            RECOVERY.SCAN,
            RECOVERY.BATCH
    };

    /**
     * Filters for the 进行中 tab. All start empty, so the first filter screen opens blank.
     */
    String orderIding = "",startTimeing = "",endTimeing = "",storeNameing = "";
    /**
     * Filters for the 已完成 tab, kept apart from the 进行中 set so that switching tabs never mixes the
     * two.
     */
    String orderIded = "",startTimeed = "",endTimeed = "",storeNameed = "",storeTypeed = "",storeStateed = "";
    String isRefund = "",isActivity = "";
    private String refundTime = "",refundEndTime = "",payTime = "",payEndTime="";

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
        // This check happens before the change listener is attached, so it does not call
        // onCheckedChanged and move a ViewPager that has no adapter yet.
        fragment_device.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        store_deploy_more.setOnClickListener(this);
        store_deploy_screen.setOnClickListener(this);
        // The "more" button is hidden, and onClick ignores it anyway.
        store_deploy_more.setVisibility(View.GONE);
        // Registration is paired with the unregister in onDestroy. Events posted before this point
        // are not received.
        EventBus.getDefault().register(MyOrderActivity.this);
    }

    @Override
    public void initData() {
        mAdapter = new OrderPageAdapter(getSupportFragmentManager(), DEPLOYS, "","");
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        // The radio buttons take the tab names, and the same strings are sent as order_type and
        // compared with event types in onMessageEvent.
        fragment_device.setText("进行中");
        fragment_line.setText("已完成");
    }

    @Override
    public void initListener() {
        back.setOnClickListener(view-> finish());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once a swipe settles, getCurrentItem already holds the target page, so the radio button
        // follows it. The resulting onCheckedChanged only sets the page that is already current.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            switch (viewPager.getCurrentItem()) {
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
        // An unknown id leaves the page as it is. Setting a page that is already current is what
        // ends the round trip started by a swipe.
        if (checkedId == R.id.fragment_device) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.fragment_line) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the screen button is handled here.
        if (view.getId() == R.id.store_deploy_screen) {
            Intent intent = new Intent(MyOrderActivity.this, MyOrderScreenActivity.class);
            // The checked button decides which set goes out: 进行中 sends order_type plus four
            // filters, and 已完成 sends order_type plus twelve.
            if (fragment_device.isChecked()){
                intent.putExtra("order_type","进行中");
                intent.putExtra("orderId",orderIding);
                intent.putExtra("startTime",startTimeing);
                intent.putExtra("endTime",endTimeing);
                intent.putExtra("storeName",storeNameing);
            }else {
                intent.putExtra("order_type","已完成");
                intent.putExtra("orderId",orderIded);
                intent.putExtra("startTime",startTimeed);
                intent.putExtra("endTime",endTimeed);
                intent.putExtra("refundTime",refundTime);
                intent.putExtra("refundEndTime",refundEndTime);
                intent.putExtra("payTime",payTime);
                intent.putExtra("payEndTime",payEndTime);
                intent.putExtra("storeName",storeNameed);
                intent.putExtra("storeType",storeTypeed);
                intent.putExtra("storeState",storeStateed);
                intent.putExtra("isActivity",isActivity);
                intent.putExtra("isRefund",isRefund);
            }

            startActivity(intent);
        }
    }

    /**
     * 接收筛选条件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceScreenEvent event) {
        // Runs on the main thread, the same thread on which onClick reads these fields. Events are
        // told apart only by type, so any other value, such as "device" from
        // DeployDetailScreenActivity, is ignored. The event's id field is stored as the order-id
        // filter.
        if ("已完成".equals(event.getType())){
            orderIded = event.getDiviceId();
            startTimeed = event.getBeginOrder();
            endTimeed = event.getEndOrder();
            storeNameed = event.getStoreName();
            storeTypeed = event.getStoreType();
            storeStateed = event.getState();
            isRefund = event.getIsRefund();
            isActivity = event.getIsActivity();
            refundTime = event.getRefundTime();
            refundEndTime = event.getRefundEndTime();
            payTime = event.getPayTime();
            payEndTime = event.getPayEndTime();
        }else if ("进行中".equals(event.getType())){
            // The 进行中 set takes only the id, the time range and the store name, and the event's
            // other fields are dropped. The stored values are read back only in onClick, and the
            // pages are not reloaded here.
            orderIding = event.getDiviceId();
            startTimeing = event.getBeginOrder();
            endTimeing = event.getEndOrder();
            storeNameing = event.getStoreName();
        }
    }
    @Override
    public void bindData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the register in initView, so the bus stops
        // delivering events to this activity.
        EventBus.getDefault().unregister(MyOrderActivity.this);
    }

}
