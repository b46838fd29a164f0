/*
 * Supplies order-list pager pages. With no store id it builds MyOrderListFragment pages split by
 * status strings. With a store id it builds OrderListFragment pages for that store, split into
 * device and line.
 */
package com.obrador.module_store_mine.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrador.module_store_mine.fragment.MyOrderListFragment;
import com.obrador.module_store_mine.fragment.OrderListFragment;

public class OrderPageAdapter extends FragmentPagerAdapter {

	private RECOVERY[] mList;
	String storeId;
	String childUserId;


	public OrderPageAdapter(FragmentManager fm, RECOVERY[] list, String storeId, String childUserId) {
		super(fm);
		this.mList = list;
		this.storeId = storeId;
		this.childUserId = childUserId;

	}


	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// TextUtils.isEmpty treats both null and "" as no store, so either one selects this
		// branch, and childUserId then goes unused.
		if (TextUtils.isEmpty(storeId)) {
			switch (mList[position].getValue()) {
				case 1:
					// Status codes are passed as one comma-separated string, paired with a label
					// for in progress (进行中) or completed (已完成).
					fragment = MyOrderListFragment.newInstance("0,4","进行中");
					break;
				case 2:
					fragment = MyOrderListFragment.newInstance("1,2,3","已完成");
					break;
			}
		} else {
			switch (mList[position].getValue()) {
				case 1:
					fragment = OrderListFragment.newInstance(storeId, childUserId, "device");
					break;
				case 2:
					fragment = OrderListFragment.newInstance(storeId, childUserId, "line");
					break;
			}
		}


		return fragment;
	}

	@Override
	public int getCount() {
		return null == mList ? 0 : mList.length;
	}
}
