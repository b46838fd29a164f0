/*
 * Shows college articles in a ViewPager2 with one page per category tab. initView requests
 * permissions, and initData asks the view model for the tab list. createObserver rebuilds the
 * pager adapter and tab titles each time that list emits. Selecting a page stores that tab's id in
 * mViewModel.state. The filter button passes state and the time range to CollegeScreen, started
 * for a result with REQUEST_REFRESH.
 */
package com.obrador.business.ui.college

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.screen.CollegeScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.StatusBarUtil
import java.io.Serializable

class CollegeActivity : BaseActivity<CollegeViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_college
    }

    override fun initView() {
        StatusBarUtil.transparencyBar(this)
        // The result listener below has an empty body, so the screen carries on the same way
        // whether or not permissions are granted.
        CheckPermissionUtils.getPermission(this,mViewModel.permissionsGroups)
        CheckPermissionUtils.setOnCheckResultListener(object : CheckPermissionUtils.OnCheckResultListener{
            override fun onCheckResult(p0: Boolean) {

            }

        })
    }
    override fun createObserver() {
        super.createObserver()
        // Each emission first hands the same list to CollegeScreenManager, then builds pages from
        // it.
        mViewModel.tabList.observe(this,{ list->
            CollegeScreenManager.getInstance().initializeMap(list)

            val adapter = object: FragmentStateAdapter(this@CollegeActivity) {
                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    // position == position is always true, so both branches build the same
                    // fragment. A null entry or null id becomes the string "null" through
                    // toString.
                    return if (position == position) {
                        CollegeFragment.newInstance(list[position]?.id.toString())
                    } else {
                        CollegeFragment.newInstance(list[position]?.id.toString())
                    }
                }
            }


            // A new adapter is set on every emission, which replaces all earlier pages.
            findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
// 与 ViewPager2 绑定
            TabLayoutMediator(findViewById(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewpager), TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position == position) {
                    // Each tab title is the entry's name, and the else branch is never reached.
                    tab.setText(list[position]?.name)
                } else {
                    tab.setText("")
                }
            }
            ).attach()
        })
        // Registered once, outside the observer, so later list emissions do not add extra
        // callbacks.
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(currentItemUpdater)
    }
    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        val onClickListener=object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // The back button just closes this screen.
                finish()
            }

        }
        findViewById<ImageView>(R.id.back).setOnClickListener(onClickListener)
       findViewById<TextView>(R.id.screen).setOnClickListener(object: View.OnClickListener{
           override fun onClick(p0: View?) {
               var intent = Intent(this@CollegeActivity, CollegeScreen::class.java)
               // The cast lets the nullable id use the Serializable putExtra overload.
               intent.putExtra("state",mViewModel.state as Serializable?)
               intent.putExtra("afterStartTime",mViewModel.afterStartTime)
               intent.putExtra("afterEndTime",mViewModel.afterEndTime)
               startActivityForResult(intent,mViewModel.REQUEST_REFRESH)
           }

       })
    }

    private val currentItemUpdater = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Looks up the selected tab in the current list. If the list has no value yet or the
            // entry is null, state becomes null.
            mViewModel.state = mViewModel.tabList.value?.get(position)?.id
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }


}
