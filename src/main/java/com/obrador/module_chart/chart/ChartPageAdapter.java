/*
 * Creates a ChartFragment for each CHARTITEM entry, passing getValue() 1, 2 or 3 through as the
 * fragment's argument and returning null for any other value.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state, which
 * is when ChartFragment starts its first load. The page count is the array length, or zero when
 * the array is null.
 */
package com.obrador.module_chart.chart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ChartPageAdapter extends FragmentPagerAdapter {

    private CHARTITEM[] mList;
    private String from;


    public ChartPageAdapter(FragmentManager fm, CHARTITEM[] list) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        switch (mList[position].getValue()) {
            case 1:
                return ChartFragment.newInstance(1);

            case 2:
                return ChartFragment.newInstance(2);

            case 3:
                return ChartFragment.newInstance(3);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length;
    }
}
