/*
 * Shows three chart tabs in a ViewPager under a MagicIndicator title strip. ChartPageAdapter
 * creates a ChartFragment for each CHARTITEM in chartitems. The strip takes its titles from the
 * same array through getKey(), so the tabs and pages share one order and one count.
 * ViewPagerHelper.bind keeps the strip's selection in step with the pager, and tapping a title
 * moves the pager to that index.
 */
package com.obrador.module_chart.chart;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_chart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ChartActivity extends BaseActivity {


    TitleView mTitleview;
    ViewPager mViewPager;
    ChartPageAdapter chartPageAdapter;
    /**
     * The page adapter and the navigator adapter both read this array, so its order is the tab
     * order and its length is the page count for both.
     */
    private static final CHARTITEM[] chartitems = {CHARTITEM.ALL, CHARTITEM.CHARGLINE, CHARTITEM.POWERBANK};
    MagicIndicator magicIndicator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chart;
    }

    @Override
    public void initView() {
        magicIndicator = findViewById(R.id.magic_indicator);
        mTitleview = f(R.id.title_view);
        mViewPager = f(R.id.viewpager);
        initMagicIndicator();
        chartPageAdapter = new ChartPageAdapter(getSupportFragmentManager(), chartitems);
        mViewPager.setAdapter(chartPageAdapter);
        // With three pages, a limit of 2 keeps every created fragment attached while the user
        // swipes between tabs. ChartPageAdapter resumes only the current fragment, so each
        // ChartFragment reaches its first onResume, and starts loading, only when its tab is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        initMagicIndicator();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(mTitleview);
    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode stretches the titles across the full width. Because getTitleWeight returns
        // 1.0 for every index, each of the three titles gets an equal third.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return chartitems.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(chartitems[index].getKey());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#5C5B63"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#50b1fa"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#50b1fa"));
                // MODE_WRAP_CONTENT sizes the underline to the width of the selected title's
                // content rather than the full tab slot.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and page-selection callbacks to the indicator. This
        // call must come after setNavigator so that the navigator exists to receive them.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
