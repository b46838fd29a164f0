/*
 * Shows a business's stores on two swipeable pages, JOIN and UNJOIN from MERCHAT, in a ViewPager
 * whose adapter receives the injected businessId. A RadioGroup mirrors the pager: checking a
 * button selects its page, and when a swipe settles, the matching button is checked. The back
 * button finishes the screen.
 */
package com.obrador.module_store_search.activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.adapter.MERCHAT;
import com.obrador.module_store_search.adapter.MerchatPageAdapter;

@Route(path = "/moduleStoreSearch/MerchantsStoreActivity")
public class MerchantsStoreActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    private MerchatPageAdapter mAdapter;
    private ViewPager viewPager;
    /**
     * Given to the adapter with businessId; order_fragment_press carries JOIN's key and selects
     * page 0, and device_fragment_press carries UNJOIN's key and selects page 1.
     */
    private static final MERCHAT[] MERCHATS = new MERCHAT[]{
            MERCHAT.JOIN,
            MERCHAT.UNJOIN};

    ImageView back;

    RadioButton mOrder_fragment_press;
    RadioButton mDevice_fragment_press;
    RadioGroup mRg_fragment;

    @Autowired
    String businessId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_device;
    }

    @Override
    public void initView() {
        back = f(R.id.back);
        viewPager = (ViewPager) f(R.id.viewpager);
        mRg_fragment = f(R.id.rg_fragment);
        mOrder_fragment_press = f(R.id.order_fragment_press);
        mDevice_fragment_press = f(R.id.device_fragment_press);
        // This check happens before the group listener is set, so it does not reach
        // onCheckedChanged; page 0 is set explicitly below.
        mOrder_fragment_press.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // The adapter gets the businessId value held at this moment; assigning the field later
        // does not reach it.
        mAdapter = new MerchatPageAdapter(getSupportFragmentManager(), MERCHATS, businessId);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        mOrder_fragment_press.setText(MERCHAT.JOIN.getKey());
        mDevice_fragment_press.setText(MERCHAT.UNJOIN.getKey());
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The radio buttons are synced once a swipe settles on a page.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            switch (viewPager.getCurrentItem()) {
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
        // Any other checked id is ignored.
        if (checkedId == R.id.order_fragment_press) {
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.device_fragment_press) {
            viewPager.setCurrentItem(1);
        }
    }
}
