/*
 * Creates the order list fragment for each pager position from the RECOVERY array and passes both
 * fragments the same device and activity ids.
 */
package com.obrador.module_chart.active;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ActiveOrderPageAdapter extends FragmentPagerAdapter {
    private RECOVERY[] mList;
    String deviceId;
    String activityId;

    public ActiveOrderPageAdapter(FragmentManager fm, RECOVERY[] list, String deviceId, String activityId) {
        super(fm);
        this.mList = list;
        this.deviceId = deviceId;
        this.activityId = activityId;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        // A value of 1 builds the "进行中" list with the first argument "2", and a value of 2 builds
        // the "已完成" list with "1"; any other value returns null.
        switch (mList[position].getValue()) {
            case 1:
                fragment = ActiceOrderListFragment.newInstance("2", "进行中",deviceId,activityId);
                break;
            case 2:
                fragment = ActiceOrderListFragment.newInstance("1", "已完成",deviceId,activityId);
                break;
        }
        return fragment;


    }

    @Override
    public int getCount() {
        // A null array yields zero pages.
        return mList == null ? 0 : mList.length;
    }
}
