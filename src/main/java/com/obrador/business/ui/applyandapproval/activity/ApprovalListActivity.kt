/*
 * Shows the approval counterpart of the apply list. The "type" extra goes into ApprovalViewModel,
 * each page is an ApprovalListFragment built from the type and its page index, and the selected
 * tab index is kept in deviceState. The right-text action opens DeviceAuditScreen with both
 * values. On destroy it empties the DeviceDisManager devices, which DeviceChooseActivity fills,
 * and the ScreenManager maps.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.DeviceDisManager
import com.obrador.business.ui.applyandapproval.fragment.ApprovalListFragment
import com.obrador.business.ui.applyandapproval.screenmanager.ScreenManager
import com.obrador.business.ui.applyandapproval.viewmodel.ApprovalViewModel
import com.obrador.business.ui.screen.DeviceAuditScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import kotlinx.android.synthetic.main.activity_apply_list.*

class ApprovalListActivity:BaseActivity<ApprovalViewModel>() {
    override fun initView() {
        // A missing extra becomes "null" here, so no title branch in initData matches.
        getMViewModel().type = intent.getStringExtra("type").toString()
        getMViewModel().setTabList()

        // The tab count comes from tabList, so setTabList must already have run on the stored
        // type.
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return getMViewModel().tabList.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == position) ApprovalListFragment.newInstance(getMViewModel().type,position.toString())
                else ApprovalListFragment.newInstance(getMViewModel().type,position.toString())
            }

        }
        TabLayoutMediator(tabLayout, viewpager) { tab, position ->

            tab.text =
                if (position == position) getMViewModel().tabList[position] else ""
        }.attach()
    }

    override fun initData() {
        // Only "1", "2" and "3" set a title here, a numbering that differs from ApplyListActivity,
        // where "0" is the first type.
        when(getMViewModel().type){
            "1"->{
                titleView.midText.text = "设备审批"
            }
            "2"->{
                titleView.midText.text = "积分兑换审批"
            }
            "3"->{
                titleView.midText.text = "资金申请"
            }
        }
    }

    override fun initListener() {
        back(titleView)
        titleView.setRightTextOnClickListener{

            val intent = Intent(this, DeviceAuditScreen::class.java)
            intent.putExtra("type",getMViewModel().type)
            intent.putExtra("state",getMViewModel().deviceState)
            startActivity(intent)
        }
        viewpager.registerOnPageChangeCallback(currentItemUpdater)
    }

    // The property is initialised when the activity is built, so it exists before initListener
    // registers it.
    private val currentItemUpdater = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Moving to the second tab stores 1, which is then sent as the "state" extra.
            getMViewModel().deviceState = position

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Devices picked in DeviceChooseActivity stay in this singleton until this call.
        DeviceDisManager.getInstance().clearDevice()
        ScreenManager.getInstance().clearAllMap()
    }
    override fun getLayoutId(): Int {
        // Shares the apply list's layout, so viewpager, tabLayout and titleView are the same view
        // ids.
        return R.layout.activity_apply_list
    }
}
