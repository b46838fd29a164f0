/*
 * Supplies the pages of a fragment pager from an array of CHANNEL entries, one page per entry.
 * Value 1 builds an order page and value 2 builds a device page. Both are created from the same
 * store, device, child-user and business ids passed at construction.
 */
package com.obrador.module_device_detail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_device_detail.fragment.DeviceFragment;
import com.obrador.module_device_detail.fragment.OderFragment;

public class DevicePageAdapter extends FragmentPagerAdapter {
    private CHANNEL mList[];
    private String storeId;
    private String deviceId;
    private String businessId;
    private String childUserId;
    public DevicePageAdapter(FragmentManager fm, CHANNEL[] mList,String storeId, String deviceId,String childUserId,String businessId) {
        super(fm);
        this.mList = mList;
        this.storeId=storeId;
        this.deviceId=deviceId;
        this.childUserId=childUserId;
        this.businessId=businessId;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // The page type follows each entry's value, not its position, so the order of the array
        // sets the order of the pages.
        switch (mList[position].getValue()) {
            case 1:
                fragment = OderFragment.newInstance(storeId, deviceId, childUserId,businessId);
                break;
            case 2:
                fragment = DeviceFragment.newInstance(storeId, deviceId, childUserId,businessId);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null channel array gives zero pages.
        return mList==null ? 0 : mList.length;
    }
}
