/*
 * Hosts the offline and online device lists as two ViewPager pages, switched by a pair of radio
 * buttons that are kept in step with swipes. The filter button opens DeviceScreenActivity with the
 * checked tab's type and that tab's last filter. The resulting ScreenEvent is received here, to
 * remember the filter per tab for the next opening, and also by the matching fragment, which
 * reloads its list.
 */
package com.obrador.business.device;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obrador.business.R;
import com.obrador.business.adapter.MainDeviceAdapter;
import com.obrador.lib_common_ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在离线设备
 */
public class MainDeviceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {


    private ImageView back;
    private TextView device_screen;
    private ViewPager viewPager;
    private RadioGroup mRg_fragment;
    private RadioButton fragment_offline;
    private RadioButton fragment_online;

    /**
     * Index 0 is the offline page and index 1 the online page, matching the radio handling below.
     */
    private static final MAINDEVICE[] MAINDEVICES = new MAINDEVICE[]{MAINDEVICE.OFFLINEDEVICE, MAINDEVICE.ONLINEDEVICE};

    MainDeviceAdapter mainDeviceAdapter;

    //离线筛选条件
    private String offlinestoreName = "";
    private String offlinedeviceId = "";

    //在线筛选条件
    private String onlinestoreName = "";
    /**
     * Both filter pairs start empty, so the first opening shows blank fields. onMessageEvent
     * stores each posted filter in the pair for its type, so reopening the screen on that tab
     * shows the last filter; an event of any other type changes nothing.
     */
    private String onlinedeviceId = "";


    /**
     * The type last sent to the filter screen, set from the checked radio each time the filter
     * button is tapped.
     */
    String type = "0";

    @Override
    public void initView() {

        back = f(R.id.back);
        device_screen = f(R.id.device_screen);
        viewPager = f(R.id.viewpager);
        mRg_fragment = f(R.id.rg_fragment);
        fragment_offline = f(R.id.fragment_offline);
        fragment_online = f(R.id.fragment_online);


        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Registered here and unregistered in onDestroy, so filters are recorded only while the
        // activity exists.
        EventBus.getDefault().register(this);


    }

    @Override
    public void initData() {

        // Checking the radio may run onCheckedChanged before the pager has an adapter. The
        // explicit setCurrentItem(0) below selects the first page either way.
        fragment_offline.setChecked(true);
        mainDeviceAdapter = new MainDeviceAdapter(getSupportFragmentManager(), MAINDEVICES);
        viewPager.setAdapter(mainDeviceAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initListener() {

        back.setOnClickListener(view -> finish());
        device_screen.setOnClickListener(view -> {

            Intent intent = new Intent(this, DeviceScreenActivity.class);

            // The checked radio, not the pager position, decides which list's type and filter are
            // sent.
            if (fragment_offline.isChecked()) {
                type = "0";
                intent.putExtra("type", type);
                //门店名称
                intent.putExtra("storeName", offlinestoreName);
                intent.putExtra("deviceId", offlinedeviceId);
                startActivity(intent);
            } else {
                type = "1";
                intent.putExtra("type", type);
                //门店名称
                intent.putExtra("storeName", onlinestoreName);
                intent.putExtra("deviceId", onlinedeviceId);
                startActivity(intent);
            }

        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_device;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Maps radio ids to pages 0 and 1; onPageScrollStateChanged maps pages back to radios.
        if (i == R.id.fragment_offline) {
            viewPager.setCurrentItem(0);
        } else if (i == R.id.fragment_online) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    //viewpager切换了也要切换按钮联动
    @Override
    public void onPageScrollStateChanged(int i) {
        // Syncs the radio once a swipe starts settling, when getCurrentItem already reports the
        // target page. Setting the radio runs onCheckedChanged, which only asks for the page that
        // is already current.
        if (i == ViewPager.SCROLL_STATE_SETTLING) {
            int currentItem = viewPager.getCurrentItem();
            switch (currentItem) {
                case 0:
                    fragment_offline.setChecked(true);
                    break;
                case 1:
                    fragment_online.setChecked(true);
                    break;
            }
        }
    }

    /**
     * 功能: 筛选查询
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScreenEvent event) {
        //区分离线还是在线的筛选条件
        if ("0".equals(event.getType())) {
            //门店名称
            offlinestoreName = event.getStoreName();
            //设备Id
            offlinedeviceId = event.getDiviceId();
        } else if ("1".equals(event.getType())) {
            //门店名称
            onlinestoreName = event.getStoreName();
            //设备Id
            onlinedeviceId = event.getDiviceId();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
