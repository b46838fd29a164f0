/*
 * Hosts two order tabs, "满足条件订单" (orders meeting conditions) and "活动订单" (activity orders). They
 * sit in a ViewPager that is kept in step with a RadioGroup, and both are built for the device and
 * activity ids from the intent. A filter button opens ActiveOrderScreenActivity with the filter
 * values remembered for the checked tab. New values arrive as DeviceScreenEvent posts on EventBus
 * and are stored per tab, so each tab keeps its own filter. EventBus registration happens in
 * initView and is undone in onDestroy.
 */
package com.obrador.module_chart.active;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.module_chart.R;
import com.obrador.module_chart.eventbean.DeviceScreenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActiveOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Pager page order: index 0 is SCAN and index 1 is BATCH, and ActiveOrderPageAdapter turns
     * each entry's value into a fragment.
     */
    private final static RECOVERY[] DEPLOYS = new RECOVERY[]{RECOVERY.SCAN, RECOVERY.BATCH};

    ImageView back;
    TextView store_deploy_screen;
    RadioGroup mRg_fragment;
    RadioButton fragment_device;
    RadioButton fragment_line;
    /**
     * Filter state for the first tab, sent under order type "进行中" (in progress); all fields start
     * empty.
     */
    String orderIding = "";
    String startTimeing = "";
    String endTimeing = "";

    /**
     * Filter state for the second tab, sent under order type "已完成" (completed).
     */
    String orderIded = "";
    String startTimeed = "";
    String endTimeed = "";
    /**
     * Refund and payment time ranges for the first tab, overwritten by onMessageEvent from each
     * "进行中" event.
     */
    private String refundTime = "";
    private String refundEndTime = "";
    private String payTime = "";
    private String payEndTime = "";

    /**
     * The same ranges for the second tab, overwritten from each "已完成" event.
     */
    private String refundTimed = "";
    private String refundEndTimed = "";
    private String payTimed = "";
    private String payEndTimed = "";
    private ActiveOrderPageAdapter mAdapter;
    private ViewPager viewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_active_order;
    }

    @Override
    public void initView() {
        back = f(R.id.back);
        store_deploy_screen = f(R.id.store_deploy_screen);
        viewPager = f(R.id.viewpager);
        mRg_fragment = f(R.id.rg_fragment);
        fragment_device = f(R.id.fragment_device);
        fragment_line = f(R.id.fragment_line);

        // The button is checked before the listener is attached, so no onCheckedChanged fires
        // here; the pager is set to page 0 separately in initData.
        fragment_device.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        store_deploy_screen.setOnClickListener(this);
        // Registering here and unregistering in onDestroy keeps filter events flowing even while
        // the filter screen is on top of this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The id extras may be null; they are handed unchanged to every fragment the adapter
        // creates.
        mAdapter = new ActiveOrderPageAdapter(getSupportFragmentManager(), DEPLOYS,getIntent().getStringExtra("deviceId"),getIntent().getStringExtra("activityId"));
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);

        // The tab captions are set in code, replacing any text from the layout.
        fragment_device.setText("满足条件订单");
        fragment_line.setText("活动订单");
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The radio button is synced once a swipe settles. setChecked fires onCheckedChanged,
        // which selects the page already being shown.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    fragment_device.setChecked(true);
                    break;
                case 1:
                    fragment_line.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio selection moves the pager, while the settle handler above moves the radio with the
        // pager, so both directions stay in step.
        if (checkedId == R.id.fragment_device) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.fragment_line) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.store_deploy_screen) {
            Intent intent = new Intent(ActiveOrderActivity.this, ActiveOrderScreenActivity.class);
            // The checked button, not the pager position, decides which tab's filter is sent; the
            // two agree because of the sync listeners.
            if (fragment_device.isChecked()) { //选中
                intent.putExtra("order_type", "进行中");
                intent.putExtra("orderId", orderIding);
                intent.putExtra("startTime", startTimeing);
                intent.putExtra("endTime", endTimeing);
                intent.putExtra("payTime", payTime);
                intent.putExtra("payEndTime", payEndTime);
            } else {
                intent.putExtra("order_type", "已完成");
                intent.putExtra("orderId", orderIded);
                intent.putExtra("startTime", startTimeed);
                intent.putExtra("endTime", endTimeed);
                intent.putExtra("payTime", payTimed);
                intent.putExtra("payEndTime", payEndTimed);
            }
            // No result is read back here; filter values reach this activity only through
            // onMessageEvent.
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceScreenEvent event) {
        // The event type selects which tab's state to overwrite, and any other type is ignored.
        // Every field is replaced as given, including with null.
        if ("已完成".equals(event.getType())) {
            orderIded = event.getOrderId();
            startTimeed = event.getBeginOrder();
            endTimeed = event.getEndOrder();
            refundTimed = event.getRefundTime();
            refundEndTimed = event.getRefundEndTime();
            payTimed = event.getPayTime();
            payEndTimed = event.getPayEndTime();
        } else if ("进行中".equals(event.getType())) {
            orderIding = event.getOrderId();
            startTimeing = event.getBeginOrder();
            endTimeing = event.getEndOrder();
            refundTime = event.getRefundTime();
            refundEndTime = event.getRefundEndTime();
            payTime = event.getPayTime();
            payEndTime = event.getPayEndTime();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
