/*
 * Supplies the pages of the device ViewPager, creating one DeviceStatusFragment for each
 * MAINDEVICE entry in the array, so the array order sets the page order.
 */
package com.obrador.business.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.business.device.DeviceStatusFragment;
import com.obrador.business.device.MAINDEVICE;

public class MainDeviceAdapter extends FragmentPagerAdapter {

    private MAINDEVICE[] mList;

    public MainDeviceAdapter(FragmentManager fm, MAINDEVICE[] list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Value 1 builds the offline list (type "0") and value 2 builds the online list (type
        // "1").
        switch (mList[position].getValue()) {

            case 1:
                fragment = DeviceStatusFragment.newInstance("0");
                break;
            case 2:
                fragment = DeviceStatusFragment.newInstance("1");
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length;
    }
}
