/*
 * Supplies the pages of a tabbed application list, one ApplyFragment for each entry of the given
 * array. Each fragment is created with that entry's value and the shared from string. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_personal_center.fragment.ApplyFragment;

public class ApplyPageAdapter extends FragmentPagerAdapter {
    ///////////////////////////////////////////////////////////////////////////
// 申请列表
///////////////////////////////////////////////////////////////////////////
    private APPLYITEM[] mList;
    private String from;


    public ApplyPageAdapter(@NonNull FragmentManager fm, APPLYITEM[] mList, String from) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mList = mList;
        this.from = from;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Values 1 to 4 map to the fragment of the same number, e.g. an entry with value 2 at
        // position 0 gives ApplyFragment.newInstance(2, from).
        switch (mList[position].getValue()) {
            case 1:
                return ApplyFragment.newInstance(1, from);
            case 2:
                return ApplyFragment.newInstance(2, from);
            case 3:
                return ApplyFragment.newInstance(3, from);
            case 4:
                return ApplyFragment.newInstance(4, from);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return mList == null ? 0 : mList.length;
    }
}
