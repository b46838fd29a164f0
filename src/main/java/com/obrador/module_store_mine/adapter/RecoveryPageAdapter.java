/*
 * Supplies recovery pager pages, mapping each RECOVERY entry's value to a fragment built for the
 * same store id.
 */
package com.obrador.module_store_mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_store_mine.fragment.RecoveryBatchFragment;
import com.obrador.module_store_mine.fragment.RecoveryScanFragment;

public class RecoveryPageAdapter extends FragmentPagerAdapter {

	private RECOVERY[] mList;
	String storeId;


	public RecoveryPageAdapter(FragmentManager fm, RECOVERY[] list, String storeId) {
		super(fm);
		this.mList = list;
		this.storeId = storeId;

	}


	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Value 1 gives the scan fragment and 2 the batch fragment; any other value returns null.
		switch (mList[position].getValue()) {
			case 1:
				fragment = RecoveryScanFragment.newInstance(storeId);
				break;
			case 2:
				fragment = RecoveryBatchFragment.newInstance(storeId);
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// A null array yields zero pages.
		return null == mList ? 0 : mList.length;
	}
}
