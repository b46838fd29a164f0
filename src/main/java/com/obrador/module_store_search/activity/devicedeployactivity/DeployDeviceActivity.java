/*
 * Hosts two deploy pages, scan and batch, in a ViewPager with a RadioGroup acting as tabs, and
 * both pages are built for the store id from the launching intent. Tapping a radio button moves
 * the pager. When a swipe starts settling, the pager's current item is copied back onto the radio
 * buttons, so the tabs and pages stay in step both ways.
 */
package com.obrador.module_store_search.activity.devicedeployactivity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.adapter.DEPLOY;
import com.obrador.module_store_search.adapter.DeployPageAdapter;

@Route(path = "/moduleStoreSearch/DeployDeviceActivity")
public class DeployDeviceActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    ImageView back;
    /**
     * The field is static, so the most recently launched instance's value is the one every
     * instance sees.
     */
    @Autowired
    public static String storeId;
    RadioButton mOrder_fragment_press;
    RadioButton mDevice_fragment_press;
    RadioGroup mRg_fragment;
    /**
     * The array order sets the pager positions 0 and 1, which onCheckedChanged and
     * onPageScrollStateChanged tie to the order and device radio buttons.
     */
    private static final DEPLOY[] DEPLOYS = {DEPLOY.SCAN, DEPLOY.BATCH};
    private ViewPager viewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_device;
    }

    @Override
    public void initView() {
        // Read straight from the intent, so storeId is set here whether or not ARouter injection
        // ran.
        storeId = getIntent().getStringExtra("storeId");
        back = f(R.id.back);
        viewPager = f(R.id.viewpager);
        mRg_fragment = f(R.id.rg_fragment);
        mOrder_fragment_press = f(R.id.order_fragment_press);
        mDevice_fragment_press = f(R.id.device_fragment_press);


        // Checked before the listener is attached, so this first check does not call
        // onCheckedChanged.
        mOrder_fragment_press.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);


        DeployPageAdapter adapter = new DeployPageAdapter(getSupportFragmentManager(), DEPLOYS,storeId);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(this);

    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back.setOnClickListener(view -> finish());

    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Reacts only once a swipe is settling and uses the pager's current item at that moment.
        // The checked button's onCheckedChanged then sets the pager to the page it is already on.
        if (i == ViewPager.SCROLL_STATE_SETTLING) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    mOrder_fragment_press.setChecked(true);
                    break;
                case 1:
                    mDevice_fragment_press.setChecked(true);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Radio ids other than these two leave the pager where it is.
        if (i == R.id.order_fragment_press) {
            viewPager.setCurrentItem(0);
        } else if (i == R.id.device_fragment_press) {
            viewPager.setCurrentItem(1);
        }

    }
}
