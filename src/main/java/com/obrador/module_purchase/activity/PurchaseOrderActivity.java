/*
 * Shows purchase orders in one swipeable page per PURCHESEITEMS entry, with a tab bar above them.
 * initView creates the page adapter from that array and then builds a MagicIndicator whose titles
 * come from the same array. ViewPagerHelper links the two, so a tab tap or a swipe updates both.
 * The title bar's right action opens PurchaseDeviceActivity, and the page-change callbacks this
 * class registers do nothing.
 */
package com.obrador.module_purchase.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_purchase.R;
import com.obrador.module_purchase.adapter.PURCHESEITEM;
import com.obrador.module_purchase.adapter.PurchasePageAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PurchaseOrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    PurchasePageAdapter purchasePageAdapter;
    MagicIndicator magicIndicator;
    TitleView mTitleview;
    ViewPager mViewPager;
    /**
     * Array order fixes positions: entry i is both page i and tab i, because the page adapter and
     * the navigator read this same array.
     */
    private final static PURCHESEITEM[] PURCHESEITEMS = {PURCHESEITEM.PURCHESEWAIT, PURCHESEITEM.PURCHESE, PURCHESEITEM.PURCHESECANCEL};


    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order;
    }

    @Override
    public void initView() {
        magicIndicator = f(R.id.magic_indicator);
        mTitleview = (TitleView) f(R.id.title_view);
        mViewPager = (ViewPager) f(R.id.viewpager);
        purchasePageAdapter = new PurchasePageAdapter(getSupportFragmentManager(), PURCHESEITEMS);
        mViewPager.setAdapter(purchasePageAdapter);
        // With three pages, a limit of 3 keeps every page alive when switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        initMagicIndicator();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(mTitleview);
        mViewPager.addOnPageChangeListener(this);
        mTitleview.setRightTextOnClickListener(v -> startActivity(new Intent(this, PurchaseDeviceActivity.class)));
    }


    /**
     * 加载 MagicIndicator,粘合ViewPage
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the full width, and with a weight of 1.0 each title
        // gets an equal share.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return PURCHESEITEMS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Each entry's key is the tab text.
                simplePagerTitleView.setText(PURCHESEITEMS[index].getKey());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#5C5B63"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#50b1fa"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page, and the helper binding then moves the
                        // highlight.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#50b1fa"));
                // The underline width follows the title text width rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // From here on, the indicator and the pager stay in sync in both directions.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPx) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
