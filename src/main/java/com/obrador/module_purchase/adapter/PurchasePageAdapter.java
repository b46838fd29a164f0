/*
 * Supplies one PurchaseOrderFragment per PURCHESEITEM tab and passes the item's value (1, 2 or 4)
 * as the fragment's argument. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen
 * is resumed.
 */
package com.obrador.module_purchase.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_purchase.fragment.PurchaseOrderFragment;

public class PurchasePageAdapter extends FragmentPagerAdapter {
    private PURCHESEITEM[] mList;

    public PurchasePageAdapter(FragmentManager fm, PURCHESEITEM[] list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment is chosen by the item's value, not by its position, so the array order sets
        // the tab order.
        switch (mList[position].getValue()) {
            case 1:
                return PurchaseOrderFragment.newInstance(1);
            case 2:
                return PurchaseOrderFragment.newInstance(2);
            case 4:
                return PurchaseOrderFragment.newInstance(4);
            default:
                break;
        }
        return null;

    }


    @Override
    public int getCount() {
        // A null array gives zero pages rather than an error.
        return mList == null ? 0 : mList.length;
    }
}
