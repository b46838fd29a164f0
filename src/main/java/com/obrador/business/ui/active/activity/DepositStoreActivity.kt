/*
 * Shows two tabs of device detail for one store on one bill date, one page for devices that met
 * the payback target and one for devices that did not. Both pages are DepositStoreDetailFragment
 * instances with the same billDate, userId and activityId and differ only in the first argument,
 * "1" for the first tab and "0" for the second. The fragments read the three fields when the pager
 * creates them, so the fields are filled before the adapter is set.
 */
package com.obrador.business.ui.active.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.active.fragment.DepositStoreDetailFragment
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import kotlinx.android.synthetic.main.activity_active.*

class DepositStoreActivity : BaseActivity<NullViewModel>() {

    var billDate: String = ""
    var userId: String = ""
    var activityId: String = ""

    override fun initView() {
        title_view.apply {
            midText.text = "门店明细"
        }
        // A missing extra does not become empty here: toString on a null String? gives the text
        // "null", and that is what the fragments receive.
        billDate = intent.getStringExtra("billDate").toString() + ""
        userId = intent.getStringExtra("userId").toString() + ""
        activityId = intent.getStringExtra("activityId").toString() + ""
        // FragmentStateAdapter creates each page only when the pager needs it, so createFragment
        // may run long after initView returns.
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                when (position) {
                    0 -> {
                        return DepositStoreDetailFragment.newInstance("1", billDate, userId, activityId)
                    }
                    1 -> {
                        return DepositStoreDetailFragment.newInstance("0", billDate, userId, activityId)
                    }
                    else -> {
                        // Positions can only be 0 or 1 because getItemCount is 2, so this branch
                        // is there only because when needs an else.
                        return DepositStoreDetailFragment.newInstance("1", billDate, userId, activityId)
                    }
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
        // Tab titles must follow the same position order as createFragment, or a tab would show
        // the other list. attach has to come after the pager adapter is set, otherwise the
        // mediator throws.
        TabLayoutMediator(tabLayout, viewpager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "回本达标设备"
                }
                1 -> {
                    tab.text = "回本不达标设备"
                }
                else -> {
                    tab.text = "回本达标设备"
                }
            }
        }.attach()
    }

    override fun initData() {

    }

    override fun initListener() {
        back(title_view)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_active
    }

}
