/*
 * Builds the same three-page device pager as the other device fragment, but the third page is
 * IdleStackFragment and the pager always opens on page 0. initView sets the view model's
 * bindFlagQueryType to 2 and copies devQueryType from the activity-scoped view model. It then
 * installs the pager adapter and a mediator with plain titles. initData requests data, and the
 * observer registered in createObserver swaps in a mediator whose titles show the counts. Page
 * changes are reported to the activity view model as position strings.
 */
package com.obrador.business.ui.mydevice

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.mydevice.fragment.IdleStackFragment
import com.obrador.business.ui.mydevice.fragment.OfflineDeviceFragment
import com.obrador.business.ui.mydevice.fragment.OnlineDeviceFragment
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceActivityViewModel
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceFragmentViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.MyDeviceNumBean

class MyStackDeviceFragment : BaseFragment<MyDeviceFragmentViewModel>() {


    private var activityViewModel: MyDeviceActivityViewModel? = null
    /**
     * Always the mediator that is currently attached, so it can be detached before a new one
     * replaces it.
     */
    private var tabMediator: TabLayoutMediator? = null
    companion object {
        /**
         * Takes no arguments, unlike the other device fragment, so no start page can be chosen.
         */
        fun newInstance(): MyStackDeviceFragment {
            return MyStackDeviceFragment()
        }
    }


    override fun initView() {
        // Set on the fragment's own view model before getNewData is called in initData.
        viewModel.bindFlagQueryType = 2
        activityViewModel = ViewModelProvider(requireActivity()).get(MyDeviceActivityViewModel::class.java)
        // One-time copy; later changes in the activity view model are not tracked.
        viewModel.devQueryType.value = activityViewModel?.devQueryType?.value
        requireView().findViewById<ViewPager2>(R.id.viewpager)
            .setAdapter(object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    var fragment: Fragment?
                    when(position){
                        // Positions must agree with the tab titles: 0 offline, 1 online, 2
                        // IdleStackFragment; the else branch cannot run with an item count of 3.
                        0->   fragment = OfflineDeviceFragment.newInstance()
                        1-> fragment = OnlineDeviceFragment.newInstance()
                        2-> fragment = IdleStackFragment.newInstance()
                        else->fragment=OfflineDeviceFragment.newInstance()
                    }
                    return fragment
                }

                override fun getItemCount(): Int {
                    return 3
                }
            })

        // Placeholder titles without counts, replaced once deviceNum emits.
        tabMediator = TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById(R.id.viewpager),
            object : TabLayoutMediator.TabConfigurationStrategy {

                override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                    when(i){
                        0-> tab.setText("离线设备")
                        1-> tab.setText("在线设备")
                        2-> tab.setText("闲置设备")
                        else->tab.setText("离线设备")
                    }
                }
            }).also { it.attach() }
    }


    override fun initData() {
        super.initData()
        viewModel.getNewData()
    }


    override fun createObserver() {
        // The count observer is registered here rather than in initData.
        super.createObserver()
        // 拿到设备数量后重新设置带数量的标签标题
        viewModel.deviceNum.observe(this
            , object : Observer<MyDeviceNumBean?> {
                override fun onChanged(bean: MyDeviceNumBean?) {
                    // Detaching stops the previous mediator from repopulating the tabs alongside
                    // the new one.
                    tabMediator?.detach()
                    tabMediator = TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById(R.id.viewpager),
                        object : TabLayoutMediator.TabConfigurationStrategy {
                            override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                                when(i){
                                    // Example: onDevCount 3 puts "(3)" after the online title,
                                    // while offline and idle show their own counts.
                                    0->tab.setText("离线设备(${bean!!.offDevCount})")
                                    1-> tab.setText("在线设备(${bean!!.onDevCount})")
                                    2-> tab.setText("闲置设备(${bean!!.freeDevCount})")
                                    else->tab.setText("离线设备")
                                }

                            }
                        }).also { it.attach() }
                }
            })
    }



    override fun initListener() {
        super.initListener()
        requireView().findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(currentItemUpdater)
    }

    // 切换页面时把当前页同步给activity的ViewModel
    private val currentItemUpdater: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Writes the page index as text, e.g. "2" for the idle page.
            activityViewModel?.normalDeviceState?.value= position.toString();
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun layoutId(): Int {
       // Reuses the same layout, which must provide both the viewpager and tabLayout ids.
       return R.layout.fragment_my_device
    }

}
