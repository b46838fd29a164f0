/*
 * Runs device deployment or recovery in two tabs, with the mode taken from the "editType" extra.
 * initView sets the title and tab labels, then links a two-page ViewPager2 (a scan page and a
 * batch list page, each given the title text as its mode) to the TabLayout. initData passes the
 * intent's store and business ids to the view model.
 */
package com.obrador.business.ui.deviceedit.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.deviceedit.fragment.DeviceEditListFragment
import com.obrador.business.ui.deviceedit.fragment.DeviceScanFragment
import com.obrador.business.ui.deviceedit.viewmodel.DeviceEditActivityViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView

//设备维护首页
class DeviceEditActivity : BaseActivity<DeviceEditActivityViewModel>() {

    override fun initView() {
        var select1: String
        var select2: String
        // Only the exact value "deploy" selects deployment, and any other value selects recovery.
        // A missing extra reaches !! as null and throws.
        if (intent?.getStringExtra("editType")?.equals("deploy")!!) {
            findViewById<TitleView>(R.id.title_view).midText.text = "设备部署"
            select1 = "扫码部署"
            select2 = "批量部署"
        } else {
            findViewById<TitleView>(R.id.title_view).midText.text = "设备回收"
            select1 = "扫码回收"
            select2 = "批量回收"
        }

        findViewById<ViewPager2>(R.id.viewpager).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            // The title is set before this adapter exists, so each page gets "设备部署" or "设备回收" as
            // its mode text.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        DeviceScanFragment.newInstance(findViewById<TitleView>(R.id.title_view).midText.text.toString())
                    }

                    1 -> {
                        DeviceEditListFragment.newInstance(findViewById<TitleView>(R.id.title_view).midText.text.toString())
                    }

                    else -> {
                        DeviceScanFragment.newInstance(findViewById<TitleView>(R.id.title_view).midText.text.toString())
                    }
                }
            }
        }

        // attach() needs the ViewPager2 to have an adapter already, so this must follow the
        // adapter assignment.
        TabLayoutMediator(
            findViewById(R.id.tabLayout), findViewById(R.id.viewpager)
        ) { tab, position ->
            when (position) {
                0 -> tab.text = select1
                1 -> tab.text = select2
                else -> tab.text = ""
            }
        }.attach()
    }

    override fun initData() {
        // postValue delivers the ids asynchronously on the main thread.
        mViewModel.storeId.postValue(intent.getStringExtra("storeId"))
        mViewModel.businessId.postValue(intent.getStringExtra("businessId"))
    }

    override fun initListener() {
        back(findViewById(R.id.title_view))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_edit
    }
}
