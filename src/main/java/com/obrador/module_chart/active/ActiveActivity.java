/*
 * Shows two tabs in a ViewPager backed by ActivePageAdapter and keeps them in step with a
 * RadioGroup. Checking a button moves the pager, and when a swipe settles, the button for the
 * target page is checked. Page 0 belongs to fragment_device and page 1 to fragment_line. The back
 * button finishes the activity.
 */
package com.obrador.module_chart.active;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.module_chart.R;

/**
 * 活动对应的界面
 */
public class ActiveActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    private ViewPager viewPager;
    private ActivePageAdapter mAdapter;

    ImageView back;
    RadioGroup mRg_fragment;
    /**
     * 页面对应的两个标签
     */
    private static final ACTIVE[] DEPLOYS = {ACTIVE.SCAN, ACTIVE.BATCH};
    RadioButton fragment_device;
    RadioButton fragment_line;

    @Override
    public int getLayoutId() {
        // The program's layout of this name holds other views: this screen's are under old_.
        return R.layout.old_activity_active;
    }

    @Override
    public void initView() {
        back = f(R.id.back);
        viewPager = f(R.id.viewpager);
        mRg_fragment = f(R.id.rg_fragment);
        fragment_device = f(R.id.fragment_device);
        fragment_line = f(R.id.fragment_line);
        // Checked before the change listener is attached, so this first check does not call
        // setCurrentItem on a pager that has no adapter yet.
        fragment_device.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        mAdapter = new ActivePageAdapter(getSupportFragmentManager(), DEPLOYS);
        viewPager.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so moving between the tabs keeps the other fragment
        // alive instead of rebuilding it.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
       back.setOnClickListener(view -> finish());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // While settling, getCurrentItem already returns the page the swipe will land on, so
            // its button is checked. That check calls onCheckedChanged, which asks for the page
            // that is already current.
            case ViewPager.SCROLL_STATE_SETTLING:
                int current = viewPager.getCurrentItem();
                switch (current) {
                    case 0:
                        fragment_device.setChecked(true);
                        break;
                    case 1:
                        fragment_line.setChecked(true);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.fragment_device) {
            viewPager.setCurrentItem(0);
        } else if (i == R.id.fragment_line) {
            viewPager.setCurrentItem(1);
        }
    }
}
