/*
 * Supplies the pager's fragments from an array of tab descriptors, and each one becomes a percent
 * fragment for the same business id.
 */
package com.obrador.module_store_search.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_store_search.fragment.MerchatPercentFragment;

public class MerchatPageAdapter extends FragmentPagerAdapter {

    private String businessId;

    private MERCHAT[] mList;

    public MerchatPageAdapter(FragmentManager fm, MERCHAT[] list, String businessId) {
        super(fm);
        mList = list;
        this.businessId = businessId;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Values 0 and 1 both create the same fragment type and pass the value through as its
        // first argument; any other value returns null.
        switch (mList[position].getValue()) {
            case 0:
                return MerchatPercentFragment.newInstance(0, businessId);
            case 1:
                return MerchatPercentFragment.newInstance(1, businessId);
        }
        return null;
    }


}
