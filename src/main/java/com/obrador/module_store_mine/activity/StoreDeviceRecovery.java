/*
 * Lets the user recover devices from a store through two ViewPager pages built by
 * RecoveryPageAdapter from RECOVERY.SCAN and RECOVERY.BATCH for the given storeId. Two radio
 * buttons track the pages. Checking a radio moves the pager, and when a scroll settles or comes to
 * rest the radio for the current page is checked. The back button finishes the activity.
 */
package com.obrador.module_store_mine.activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.RECOVERY;
import com.obrador.module_store_mine.adapter.RecoveryPageAdapter;

/**
 * 门店回收-设备列表
 */
public class StoreDeviceRecovery extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    ImageView back;
    private ViewPager viewPager;
    RadioGroup mRg_fragment;
    RadioButton mOrder_fragment_press;
    RadioButton mDevice_fragment_press;
    private RecoveryPageAdapter mAdapter;

    /**
     * Read from the "storeId" extra in initView before the page adapter, which receives it, is
     * built.
     */
    String storeId;

    /**
     * Index 0 is SCAN, matching order_fragment_press, and index 1 is BATCH, matching
     * device_fragment_press.
     */
    private static final RECOVERY DEPLOYS[] = new RECOVERY[]{RECOVERY.SCAN, RECOVERY.BATCH};

    @Override
    public int getLayoutId() {
        return R.layout.activity_recovery_device;
    }

    @Override
    public void initView() {
        storeId = getIntent().getStringExtra("storeId");
        back = f(R.id.back);
        viewPager = f(R.id.viewpager);
        mRg_fragment = f(R.id.rg_fragment);
        mOrder_fragment_press = f(R.id.order_fragment_press);
        mDevice_fragment_press = f(R.id.device_fragment_press);
        // The first radio is checked before the listener is attached, so this does not trigger
        // onCheckedChanged.
        mOrder_fragment_press.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);

        mAdapter = new RecoveryPageAdapter(getSupportFragmentManager(), DEPLOYS, storeId);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        // back is assigned in initView, so this needs initView to have run first.
        back.setOnClickListener(v -> finish());
    }

    @Override
    public void initListener() {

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
        // Once a swipe settles or comes to rest, the current item is the target page, so the
        // matching radio is checked.
        if (state == ViewPager.SCROLL_STATE_SETTLING || state == ViewPager.SCROLL_STATE_IDLE) {
            int index = viewPager.getCurrentItem();
            switch (index) {
                case 0:
                    mOrder_fragment_press.setChecked(true);
                    break;
                case 1:
                    mDevice_fragment_press.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked radio moves the pager to its page. The pager's scroll callbacks then check
        // that same radio again.
        if (checkedId == R.id.order_fragment_press) {
            //0
            viewPager.setCurrentItem(0);

        } else if (checkedId == R.id.device_fragment_press) {
            //1
            viewPager.setCurrentItem(1);
        }
    }


}
