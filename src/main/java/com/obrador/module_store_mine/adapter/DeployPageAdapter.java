/*
 * Supplies pager pages for deployment views. The fragment for each position is picked from the
 * value of the RECOVERY entry at that position, and every page gets the same store, child-user,
 * business and source strings.
 */
package com.obrador.module_store_mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_store_mine.fragment.DeployDeivceFragment;
import com.obrador.module_store_mine.fragment.DeployLineFragment;

public class DeployPageAdapter extends FragmentPagerAdapter {

	private RECOVERY[] mList;
	String storeId;
	String childUserId;
	String businessId;
	String deviceType;
	String from;

	public DeployPageAdapter(FragmentManager fm, RECOVERY[] list, String storeId, String childUserId, String businessId, String from) {
		super(fm);
		this.mList = list;
		this.storeId = storeId;
		this.childUserId = childUserId;
		this.businessId = businessId;
		this.from = from;

	}


	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Value 1 gives the device fragment and 2 the line fragment; any other value leaves the
		// result null.
		switch (mList[position].getValue()) {
			case 1:
				fragment = DeployDeivceFragment.newInstance(storeId, childUserId, businessId, from);
				break;
			case 2:
				fragment = DeployLineFragment.newInstance(storeId, childUserId, businessId, from);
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
