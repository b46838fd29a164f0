/*
 * Hosts a ViewPager with four pages, one per FRACTIONITEM, and a MagicIndicator tab strip bound to
 * it. The "applyaudit" extra sets the title and is passed to FractionPageAdapter. applystatus
 * follows the selected page, and ApplyEvents from the EventBus record an apply time for a tab only
 * while that same tab is showing. The filter text opens DeviceApplyScreenActivity with the current
 * tab index and that tab's stored time. The activity registers with the EventBus in initView and
 * unregisters in onDestroy.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.devicemanager.DeviceApplyScreenActivity;
import com.obrador.module_personal_center.adapter.FRACTIONITEM;
import com.obrador.module_personal_center.adapter.FractionPageAdapter;
import com.obrador.module_personal_center.eventbean.ApplyEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FractionListActivity extends BaseActivity {
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    FractionPageAdapter applyPageAdapter;
    TitleView mTitleview;
    /**
     * Page and tab order; an index here is the value used for applystatus and in ApplyEvent
     * statuses 0 to 3.
     */
    private static final FRACTIONITEM[] FRACTIONITEMS = new FRACTIONITEM[]{
            FRACTIONITEM.NOTAPPROVAL,
            FRACTIONITEM.WAITAPPROVAL,
            FRACTIONITEM.ALREDYPPROVAL,
            FRACTIONITEM.REFUSEAPPROVAL
    };
    /**
     * Last message received from an ApplyEvent for tabs 0 to 3; each stays null until an event for
     * its tab arrives.
     */
    private String applyTime1, applyTime2, applyTime3, applyTime4;
    /**
     * Index of the selected page, kept in step by onPageSelected and starting on the first tab.
     */
    private int applystatus = 0;
    String from;

    @Override
    public int getLayoutId() {
        return R.layout.pc_activity_apply_list;
    }

    @Override
    public void initView() {
        // Registration has to happen before any ApplyEvent is posted or that event is missed;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mTitleview = f(R.id.title_view);
        mViewPager = f(R.id.viewpager);
        initMagicIndicator();
        // The extra must be supplied: switching on a null String throws NullPointerException.
        // Values other than "1" and "2" keep the title set just before the switch.
        from = getIntent().getStringExtra("applyaudit");
        applyPageAdapter = new FractionPageAdapter(getSupportFragmentManager(), FRACTIONITEMS, from);
        mViewPager.setAdapter(applyPageAdapter);
        // The limit is at least the page count, so once a page has been created none of the four
        // is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        mTitleview.setRightText("筛选");
        mTitleview.setRightTextVisible(true);
        mTitleview.setMidText("积分兑换申请");
        switch (from) {
            case "1":
                mTitleview.setMidText("积分兑换申请");
                break;
            case "2":
                mTitleview.setMidText("积分兑换审批");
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
            public void onClick(View v) {
                Intent intent = new Intent(FractionListActivity.this, DeviceApplyScreenActivity.class);
                // The screening screen gets the current tab index plus that tab's stored time,
                // which is null if no event for that tab has arrived yet.
                intent.putExtra("applystatus", applystatus);
                if (applystatus == 0) {
                    intent.putExtra("applyTime", applyTime1);
                } else if (applystatus == 1) {
                    intent.putExtra("applyTime", applyTime2);
                } else if (applystatus == 2) {
                    intent.putExtra("applyTime", applyTime3);
                } else if (applystatus == 3) {
                    intent.putExtra("applyTime", applyTime4);
                }

                startActivity(intent);
            }

        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and also for tab clicks, since a tab click calls
                // setCurrentItem, so applystatus always follows the visible page.
                applystatus = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode with equal title weights spreads the four tabs evenly across the width
        // instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return FRACTIONITEMS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(FRACTIONITEMS[index].getKey());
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#50b1fa"));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binds the strip to the pager so the indicator line and selected colour follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    /**
     * Runs on the main thread. An event is kept only when its status matches the visible tab: on
     * tab 2, an event with status 2 sets applyTime3, while one with status 1 is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ApplyEvent event) {
        if (applystatus == 0 && event.getApplystatus() == 0) {
            applyTime1 = event.getMsg();
        } else if (applystatus == 1 && event.getApplystatus() == 1) {
            applyTime2 = event.getMsg();
        } else if (applystatus == 2 && event.getApplystatus() == 2) {
            applyTime3 = event.getMsg();
        } else if (applystatus == 3 && event.getApplystatus() == 3) {
            applyTime4 = event.getMsg();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
