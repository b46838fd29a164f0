/*
 * Shows a two-tab pager of ActiveFragment pages, "in progress" first and "ended" second.
 * TabLayoutMediator ties the tab labels to the pager positions.
 */
package com.obrador.business.ui.active.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.active.fragment.ActiveFragment
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import kotlinx.android.synthetic.main.activity_active.*

class ActiveActivity:BaseActivity<NullViewModel>() {
    override fun getLayoutId() = R.layout.activity_active

    override fun initView() {
        viewpager.adapter=object :FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 maps to status "0" and position 1 maps to "1". The else branch cannot
                // be reached while getItemCount returns 2.
                when (position) {
                    0 -> return ActiveFragment.newInstance("0")
                    1 -> return ActiveFragment.newInstance("1")
                    else -> return ActiveFragment.newInstance("0")
                }
            }
        }
        // The labels must follow createFragment's order: position 1 (status "1") is "ended", and
        // every other position is "in progress". Without attach() the tabs never link to the
        // pager.
        TabLayoutMediator(tabLayout,viewpager){tab,position->
            tab.text=if (position==1){
                "已结束"
            }else{
                "进行中"
            }
        }.attach()
    }

    override fun initListener() {
        back(title_view)

    }

    override fun initData() {
    }

}
