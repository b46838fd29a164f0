/*
 * Shows a store's device section: it reads the store id and state from the host activity's shared
 * StoreViewModel, pages between the DevicePowerFragment and DeviceLineFragment lists in a
 * ViewPager2 with matching tabs, and turns the header buttons into activity launches. Every button
 * sends whatever storeId holds, which stays "" until initView copies it from the shared view
 * model. When the state is "1" the deploy and recover buttons are hidden, so their listeners
 * cannot be reached.
 */
package com.obrador.business.ui.storeabout.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.deviceedit.activity.DeviceEditActivity
import com.obrador.business.ui.screen.StaffEditScreen
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity
import com.obrador.business.ui.storeabout.viewmodel.StoreDeviceViewModel
import com.obrador.business.ui.storeabout.viewmodel.StoreViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.widget.TitleView

class StoreDeviceFragment : BaseFragment<StoreDeviceViewModel>() {
    companion object {
        fun newInstance(): StoreDeviceFragment {
            return StoreDeviceFragment()
        }
    }

    /**
     * Scoped to requireActivity(), so this is the same instance the host activity and its other
     * fragments use; it stays null until initView runs.
     */
    private var activityViewModel: StoreViewModel? = null
    private var storeId = ""
    private var storeSate = ""

    override fun initView() {
        //获取ViewModel
        activityViewModel = ViewModelProvider(requireActivity()).get(StoreViewModel::class.java)
        // These are one-time snapshots: a null LiveData value or view model becomes the string
        // "null" through Kotlin's nullable toString, not "", and later changes to the LiveData are
        // not seen here.
        storeId = activityViewModel?.storeId?.value.toString()
        storeSate = activityViewModel?.storeSate?.value.toString()
        if(storeSate=="1"){
            requireView().findViewById<TextView>(R.id.device_store_deploy).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.device_store_recover).visibility=View.GONE
        }

        val vp = requireView().findViewById<ViewPager2>(R.id.device_viewpager)
        // Pages are owned by this fragment's child lifecycle; getItemCount must match the branches
        // in createFragment and in the tab labeler below, which is why both else branches cannot
        // currently run.
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                when (position) {
                    0 -> {
                        return DevicePowerFragment.newInstance()
                    }
                    1 -> {
                        return DeviceLineFragment.newInstance()
                    }
                    else -> return DevicePowerFragment.newInstance()
                }
            }
        }
        //vp绑定tab
        TabLayoutMediator(
            requireView().findViewById(R.id.device_tab),
            requireView().findViewById(R.id.device_viewpager)
        ) { tab, position ->
            when (position) {
                // Labels follow page positions, so position 0 names the DevicePowerFragment page
                // and position 1 names the DeviceLineFragment page.
                0 -> {
                    tab.text = "充电设备"
                }
                1 -> {
                    tab.text = "充电线"
                }
                else -> {
                    tab.text = ""
                }
            }

        }.attach()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_store_device
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.device_store_staff).setOnClickListener {
            var intent1: Intent? = null
            // employeeName is read from the view model at click time, while storeId is the value
            // snapshotted in initView.
            intent1 = Intent(activity, StaffEditScreen::class.java)
            intent1.putExtra("storeId", storeId)
            intent1.putExtra("employeeName", activityViewModel?.employeeName?.value)
            startActivity(intent1)
        }
        requireView().findViewById<TextView>(R.id.device_store_detail).setOnClickListener {
            var intent1: Intent
            intent1 = Intent(activity, StoreDetailActivity::class.java)
            intent1.putExtra("storeId", storeId)
            startActivity(intent1)
        }
        requireView().findViewById<TextView>(R.id.device_store_deploy).setOnClickListener {
            var intent1: Intent
            // The deploy and recover buttons open the same editor and differ only by the editType
            // extra.
            intent1 = Intent(activity, DeviceEditActivity::class.java)
            intent1.putExtra("storeId", storeId)
            intent1.putExtra("editType", "deploy")
            startActivity(intent1)
        }
        requireView().findViewById<TextView>(R.id.device_store_recover).setOnClickListener {
            var intent1: Intent
            intent1 = Intent(activity, DeviceEditActivity::class.java)
            intent1.putExtra("storeId", storeId)
            intent1.putExtra("editType", "recover")
            startActivity(intent1)
        }
        // The back arrow finishes the whole host activity, not just this fragment.
        requireView().findViewById<TitleView>(R.id.titleView).setLeftImageOnClickListener {
            activity?.finish()
        }

    }

}
