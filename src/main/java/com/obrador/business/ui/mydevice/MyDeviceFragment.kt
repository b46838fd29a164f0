/*
 * Shows three device lists (offline, online and idle) in a ViewPager2 with a TabLayout above it,
 * and opens on the page passed to newInstance. It copies the device query type from the
 * activity-scoped view model into its own view model, then asks that view model for device counts.
 * When counts arrive, the tab mediator is detached and replaced by one whose titles carry the
 * counts. Every page selection is written back to the activity view model as a string. tabMediator
 * holds the one mediator that is currently attached.
 */
package com.obrador.business.ui.mydevice

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.mydevice.fragment.IdleFragment
import com.obrador.business.ui.mydevice.fragment.OfflineDeviceFragment
import com.obrador.business.ui.mydevice.fragment.OnlineDeviceFragment
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceActivityViewModel
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceFragmentViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_network.bean.MyDeviceNumBean

class MyDeviceFragment() : BaseFragment<MyDeviceFragmentViewModel>() {


    /**
     * Obtained in initView from the activity's ViewModelProvider, so it is shared with other
     * fragments of the same activity; it stays null until initView runs.
     */
    private var activityViewModel: MyDeviceActivityViewModel? = null

    // 当前显示的页面
    private var currentItem : Int? = 0

    // 当前绑定在标签和页面上的mediator
    private var tabMediator: TabLayoutMediator? = null
    companion object {

        /**
         * Stores the start page under "currentItem", which initView reads back; the value is not
         * range-checked here.
         */
        fun newInstance(currentItem:Int): MyDeviceFragment {
            val args = Bundle()
            args.putInt("currentItem",currentItem)

            val fragment =MyDeviceFragment()
            fragment.arguments=args
            return fragment
        }
    }


    override fun initView() {
        currentItem = arguments?.getInt("currentItem", 0)
        activityViewModel = ViewModelProvider(requireActivity()).get(MyDeviceActivityViewModel::class.java)
        // Copies the value once, so later changes to the activity's devQueryType are not followed
        // by this fragment.
        viewModel.devQueryType.value = activityViewModel?.devQueryType?.value

        requireView().findViewById<ViewPager2>(R.id.viewpager)
            .setAdapter(object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    var fragment: Fragment?
                    when(position){
                        // Page positions must match the tab positions in both tab strategies: 0
                        // offline, 1 online, 2 idle; the else branch is unreachable while
                        // getItemCount returns 3.
                        0->   fragment = OfflineDeviceFragment.newInstance()
                        1-> fragment = OnlineDeviceFragment.newInstance()
                        2-> fragment = IdleFragment.newInstance()
                        else->fragment=OfflineDeviceFragment.newInstance()
                    }
                    return fragment
                }

                override fun getItemCount(): Int {
                    return 3
                }
            })

        // Plain titles shown until device counts arrive; the observer in initData replaces this
        // mediator.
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
            }).apply { attach() }

        if(currentItem!=null) {
            requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currentItem!!)
        }
    }


    override fun initData() {
        super.initData()
        // The result arrives through deviceNum, which the next statement observes.
        viewModel.getNewData()
        // 拿到设备数量后重新设置带数量的标签标题
        viewModel.deviceNum.observe(this
            , object : Observer<MyDeviceNumBean?> {
                override fun onChanged(bean: MyDeviceNumBean?) {
                    // The old mediator must be detached first; otherwise two mediators would both
                    // rebuild the tabs on pager changes.
                    tabMediator?.detach()
                    tabMediator = TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById(R.id.viewpager),
                        object : TabLayoutMediator.TabConfigurationStrategy {
                            override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                                when(i){
                                    // Counts are appended in parentheses, e.g. offDevCount 5 turns
                                    // the first title into the offline title followed by "(5)".
                                    0->tab.setText("离线设备(${bean!!.offDevCount})")
                                    1-> tab.setText("在线设备(${bean!!.onDevCount})")
                                    2-> tab.setText("闲置设备(${bean!!.freeDevCount})")
                                    else->tab.setText("离线设备")
                                }

                            }
                        }).apply { attach() }
                }
            })

    }

    override fun createObserver() {
        super.createObserver()

    }

    override fun initListener() {
        super.initListener()

        requireView().findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(currentItemUpdater)
    }

    // 切换页面时把当前页同步给activity的ViewModel
    private val currentItemUpdater: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Stores the position as text, e.g. selecting the online page writes "1".
            activityViewModel?.normalDeviceState?.value= position.toString();
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * This layout must contain the viewpager and tabLayout ids looked up above.
     */
    override fun layoutId(): Int {
       return R.layout.fragment_my_device
    }
}
