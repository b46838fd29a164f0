/*
 * Supplies an ActiveFragment per ACTIVE entry to a ViewPager. A getValue() of 1 maps to fragment
 * argument 0, a value of 2 maps to argument 1, and any other value yields null. The page count is
 * the array length, or zero when the array is null.
 */
package com.obrador.module_chart.active;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ActivePageAdapter extends FragmentPagerAdapter {

    private ACTIVE[] mList;


    public ActivePageAdapter(FragmentManager fm, ACTIVE[] list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        switch (mList[position].getValue()) {
            case 1:
                return ActiveFragment.newInstance(0);
            case 2:
                return ActiveFragment.newInstance(1);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length;
    }
}
