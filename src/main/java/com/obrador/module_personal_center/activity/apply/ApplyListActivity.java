/*
 * Shows the device application or approval list as four swipeable status pages with a tab strip on
 * top. The same status array is handed to the pager adapter and read for the tab titles and the
 * tab count. The "applyaudit" mode from the launching intent is passed to the adapter and also
 * picks the screen title. A title-bar button opens a filter screen.
 */
package com.obrador.module_personal_center.activity.apply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.devicemanager.DeviceApplyScreenActivity;
import com.obrador.module_personal_center.adapter.APPLYITEM;
import com.obrador.module_personal_center.adapter.ApplyPageAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ApplyListActivity extends BaseActivity {

    MagicIndicator magicIndicator;//TItle
    TitleView mTitleview;

    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_list;
    }

    ApplyPageAdapter applyPageAdapter;
    String from;

    /**
     * The order here sets both the tab order and the order passed to the adapter. Adding an item
     * adds a tab automatically through getCount.
     */
    private static final APPLYITEM[] APPLYITEMS = new APPLYITEM[]{
            APPLYITEM.NOTAPPROVAL, APPLYITEM.WAITAPPROVAL, APPLYITEM.ALREDYPPROVAL, APPLYITEM.REFUSEAPPROVAL
    };


    @Override
    public void initView() {

        magicIndicator = findViewById(R.id.magic_indicator);
        mTitleview = f(R.id.title_view);

        mViewPager = f(R.id.viewpager);
        // Built before the mode is read because the tabs depend only on the status array. The bind
        // call inside needs mViewPager to be found already, so it must come after that lookup.
        initMagicIndicator();

        from = getIntent().getStringExtra("applyaudit");

        applyPageAdapter = new ApplyPageAdapter(getSupportFragmentManager(), APPLYITEMS, from);
        mViewPager.setAdapter(applyPageAdapter);
        // With four pages the farthest page is three away, so a limit of 4 keeps every page alive
        // while switching tabs.
        mViewPager.setOffscreenPageLimit(4);

        mTitleview.setRightText("筛选");
        mTitleview.setRightTextVisible(true);

        // Only "1" and "2" set a title. Any other value leaves the middle text as the layout
        // defines it.
        switch (from){
            case "1":
                mTitleview.setMidText("设备申请");
                break;
            case "2":
                mTitleview.setMidText("设备审批");
                break;
        }

    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {

        back(mTitleview);


        mTitleview.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter screen is opened without the mode extra.
                Intent mIntent = new Intent(ApplyListActivity.this, DeviceApplyScreenActivity.class);
                startActivity(mIntent);
            }
        });


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode with an equal weight of 1.0 from getTitleWeight spreads the four tabs evenly
        // across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return APPLYITEMS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Tab text is the item key. Normal color is gray, and the selected blue matches
                // the indicator line.
                simplePagerTitleView.setText(APPLYITEMS[index].getKey());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#5C5B63"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#50b1fa"));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager. The bind at the end handles the reverse
                        // direction, moving the tab highlight when the user swipes.
                        mViewPager.setCurrentItem(index);
                    }
                });


                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#50b1fa"));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT); //显示到文字下方
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the underline follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


}
