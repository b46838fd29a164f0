/*
 * Supplies the pager's fragments from an array of tab descriptors, turning each descriptor's value
 * into a scan or batch deploy fragment for the same store id.
 */
package com.obrador.module_store_search.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_store_search.fragment.DeployDeviceBatchFragment;
import com.obrador.module_store_search.fragment.DeployDeviceScanFragment;

public class DeployPageAdapter extends FragmentPagerAdapter {


    private DEPLOY[] mList;
    String storeId;

    public DeployPageAdapter(FragmentManager fm, DEPLOY[] list, String storeId) {
        super(fm);
        mList = list;
        this.storeId = storeId;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length;
    }


    @Override
    public Fragment getItem(int position) {
        // A value of 1 yields the scan fragment and 2 the batch fragment; any other value falls
        // through and returns null.
        switch (mList[position].getValue()) {
            case 1:
                return DeployDeviceScanFragment.newInstance(storeId);
            case 2:
                return DeployDeviceBatchFragment.newInstance(storeId);
        }
        return null;
    }


}
