/*
 * Opens a tabbed screen whose tabs depend on the "id" and "type" extras from the launching intent.
 * The extras go into the view model, where the title logic, the pager adapter and the fragments
 * all read them. The view model's tab list must be built before the pager adapter and
 * TabLayoutMediator are set up, because both take their page count and tab labels from it.
 */
package com.obrador.business.ui.staffmanager.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.staffmanager.viemodel.StaffManagerViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import kotlinx.android.synthetic.main.activity_apply_list.*

class StaffManagerActivity : BaseActivity<StaffManagerViewModel>() {
    override fun getLayoutId() = R.layout.activity_apply_list


    override fun initView() {
        // getStringExtra returns null when the extra is absent, so type and id may be null here.
        mViewModel.id = intent.getStringExtra("id")
        mViewModel.type = intent.getStringExtra("type")
        titleView.setRightTextVisible(false)
        // Only "device" and "store" change the title; any other type keeps the layout's default
        // title.
        when(mViewModel.type) {
            "device" -> {
                titleView.midText.text = "管理设备"
            }
            "store" -> {
                titleView.midText.text = "管理门店"
            }
        }
    }

    override fun initData() {
        // This must run before the adapter below, because getItemCount and the tab labels both
        // read tabList.
        mViewModel.setTabList()

        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mViewModel.tabList.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == position) {
                    // Each page gets its own fragment, with the tab index passed as a string; for
                    // example, the second tab gets "1".
                    StaffManagerFragment.newInstance(mViewModel.type, position.toString(), mViewModel.id)
                } else
                    StaffManagerFragment.newInstance(mViewModel.type, position.toString(), mViewModel.id)
            }
        }
        // attach() links the tabs to the pager pages, and tab i is labelled tabList[i].
        TabLayoutMediator(tabLayout, viewpager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    if (position == position) {
                        tab.text = mViewModel.tabList.get(position)
                    } else tab.text = ""
                }
            }).attach()
    }

    override fun initListener() {
        back(titleView)
    }
}
