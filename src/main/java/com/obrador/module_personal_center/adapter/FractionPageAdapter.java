/*
 * Supplies one FractionFragment per page of a view pager. Each fragment's type comes from that
 * page's FRACTIONITEM value, and every fragment gets the same origin string.
 */
package com.obrador.module_personal_center.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_personal_center.fragment.FractionFragment;

public class FractionPageAdapter extends FragmentPagerAdapter {
    private FRACTIONITEM[] mList;
    private String from;

    public FractionPageAdapter(FragmentManager fm, FRACTIONITEM[] list,String from) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mList = list;
        this.from=from;
    }

    @Override
    public Fragment getItem(int position) {
        switch (mList[position].getValue()) {
            case 1:
                return FractionFragment.newInstance(1,from);
            case 2:
                return FractionFragment.newInstance(2,from);
            case 3:
                return FractionFragment.newInstance(3,from);
            case 4:
                return FractionFragment.newInstance(4,from);
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return mList == null ? 0 : mList.length;
    }
}
