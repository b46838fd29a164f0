/*
 * Shows purchase orders in three swipeable tabs, each a PurchaseOrderFragment built with its own
 * state code. TabLayoutMediator links the tab strip to the ViewPager2 pages by position. The
 * title's right text opens PurchaseStaticActivity on top of this screen.
 */
package com.obrador.business.ui.purchase

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.purchase.fragment.PurchaseOrderFragment
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView

class PurchaseOrderActivity : BaseActivity<NullViewModel>() {

    override fun initView() {
        val viewpager = findViewById<ViewPager2>(R.id.viewpager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewpager.adapter =  object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                // This count must match the branches in createFragment and the labels in the
                // mediator. A fourth page would fall back to state "1" and the "待发货" label.
                return  3
            }

            override fun createFragment(position: Int): Fragment {
                       if(position==0){
                           return PurchaseOrderFragment.newInstance("1");
                       }else if(position==1){
                           return PurchaseOrderFragment.newInstance("2");
                       }else if(position==2){
                           // The third tab passes state "4", not "3".
                           return PurchaseOrderFragment.newInstance("4");
                       }

                // Reached only for positions outside 0 to 2, which the count of 3 never produces.
                return PurchaseOrderFragment.newInstance("1");
            }
        }

        // attach is called after the adapter is set, and it labels tabs with the same position
        // order that createFragment uses.
        TabLayoutMediator(tabLayout, viewpager
        ) { tab, position ->
            if(position==0){
               tab.text="待发货"
            }else if(position==1){
                tab.text="已发货"
            }else if(position==2) {
                tab.text="已取消"
            }else{
                tab.text="待发货"
            }

        }.attach()
    }

    override fun initListener() {
        val title = findViewById<TitleView>(R.id.title_view)
        back(title)
        title.setRightTextOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                // This screen stays in the back stack under the new activity.
                startActivity(Intent(this@PurchaseOrderActivity, PurchaseStaticActivity::class.java))
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_purchase_order
    }

    override fun initData() {

    }
}
