/*
 * Shows a tabbed list of applications of one kind, chosen by the "type" string extra. initView
 * stores the type in ApplyViewModel, builds its tab list, and gives each ViewPager2 page an
 * ApplyListFragment made from the type and that page's index as a string. initData picks the title
 * from the type. The page callback keeps deviceState equal to the selected tab, so the right-text
 * action can pass both values on to DeviceApplyScreen.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.fragment.ApplyListFragment
import com.obrador.business.ui.applyandapproval.screenmanager.ScreenManager
import com.obrador.business.ui.applyandapproval.viewmodel.ApplyViewModel
import com.obrador.business.ui.screen.DeviceApplyScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import kotlinx.android.synthetic.main.activity_apply_list.*

class ApplyListActivity : BaseActivity<ApplyViewModel>() {


    override fun initView() {
        // A missing extra becomes the string "null", which matches no branch in initData, so the
        // title is left unchanged.
        getMViewModel().type = intent.getStringExtra("type").toString()
        getMViewModel().setTabList()
        // The page count follows tabList's size, so setTabList has to run before the adapter and
        // mediator are attached.
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return getMViewModel().tabList.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == position) ApplyListFragment.newInstance(getMViewModel().type,position.toString())
                else ApplyListFragment.newInstance(getMViewModel().type,position.toString())
            }

        }

        // Labels each tab with the tabList entry at the same index as its page.
        TabLayoutMediator(tabLayout, viewpager) { tab, position ->
            tab.text =
                if (position == position) getMViewModel().tabList[position] else ""
        }.attach()
    }

    override fun initData() {
        // Types "0" to "4" each set their own title; any other value keeps the layout's title.
        when(getMViewModel().type){
            "0"->{
                titleView.midText.text = "设备申领"
            }
            "1"->{
                titleView.midText.text = "积分兑换申请"
            }
            "2"->{
                titleView.midText.text = "订单退款"
            }
            "3"->{
                titleView.midText.text = "订单强制结束"
            }
            "4"->{
                titleView.midText.text = "资金申请"
            }
        }
    }

    override fun initListener() {
        back(titleView)
        titleView.setRightTextOnClickListener{

            val intent = Intent(this, DeviceApplyScreen::class.java)
            intent.putExtra("type",getMViewModel().type)
            intent.putExtra("state",getMViewModel().deviceState)
            startActivity(intent)
        }

        viewpager.registerOnPageChangeCallback(currentItemUpdater)
    }

    // Created along with the activity, so it already exists when initListener registers it.
    private val currentItemUpdater = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageSelected(position: Int) {
            // The stored tab index is what the "state" extra carries, e.g. 2 after moving to the
            // third tab.
            getMViewModel().deviceState = position

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenManager.getInstance().clearAllMap()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_apply_list
    }
}
