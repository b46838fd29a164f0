/*
 * Hosts two ActiveOrderFragment pages in a ViewPager2, one per entry in types, with
 * TabLayoutMediator keeping the tabs in step. Each page is built from the activityId and deviceId
 * extras. The right text in the title bar opens ActiveOrderScreen for the type of the page
 * currently shown.
 */
package com.obrador.business.ui.active.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.active.fragment.ActiveOrderFragment
import com.obrador.business.ui.active.viewmodel.ActivityOrderScreenManager
import com.obrador.business.ui.screen.ActiveOrderScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import kotlinx.android.synthetic.main.activity_active.*

/**
 * A device's orders in an activity (extras deviceId, activityId): the orders that meet the
 * activity's condition (type "2") and all its activity orders (type "1"), each filtered through
 * ActiveOrderScreen, which keeps the filter per type in ActivityOrderScreenManager.
 */
class ActiveOrderActivity : BaseActivity<NullViewModel>() {
    // Page order is fixed: index 0 is type "2" on the first tab, and index 1 is type "1". The
    // adapter, the tab titles and the filter screen all index this array by page position.
    private val types = arrayOf("2", "1")

    override fun getLayoutId() = R.layout.activity_active

    override fun initView() {
        title_view.midText.text = "活动订单"
        // This runs before the adapter is set, so it happens before any page fragment is created.
        ActivityOrderScreenManager.getInstance().initializeMap()
        // A missing extra becomes the string "null", because toString() on a null String? returns
        // that text.
        val activityId = intent.getStringExtra("activityId").toString()
        val deviceId = intent.getStringExtra("deviceId").toString()
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = types.size

            override fun createFragment(position: Int): Fragment =
                ActiveOrderFragment.newInstance(types[position], activityId, deviceId)
        }
        TabLayoutMediator(tabLayout, viewpager) { tab, position ->
            tab.text = if (position == 0) "满足条件订单" else "活动订单"
        }.attach()
    }

    override fun initData() {
    }

    override fun initListener() {
        back(title_view)
        title_view.setRightTextOnClickListener {
            // viewpager.currentItem picks the type; on the second tab, for example, orderType is
            // "1".
            startActivity(Intent(this, ActiveOrderScreen::class.java).putExtra("orderType", types[viewpager.currentItem]))
        }
    }
}
