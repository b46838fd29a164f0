/*
 * Shows orders on two swipeable tabs and lets the user filter them through a search screen.
 * Swiping sets the view model's orderState to the page index, and the title's right button opens a
 * dialog whose isWay LiveData triggers the search. The search screen gets the current tab's filter
 * map and returns new filters in onActivityResult, which go into that tab's map in the view model.
 * The week, month and history buttons set the view model's days value instead.
 */
package com.obrador.business.ui.order.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.ui.order.fragment.OrderedFragment
import com.obrador.business.ui.order.fragment.OrderingFragment
import com.obrador.business.ui.order.viewmodel.OrderViewModel
import com.obrador.business.ui.screen.OrderScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.event.SerializableMap
import kotlinx.android.synthetic.main.activity_order.*

class OrderActivity : BaseActivity<OrderViewModel>() {

    // Created with the activity and shared by initData, which watches its isWay result, and
    // initListener, which shows it.
    private var instalmentDialog: InstalmentDialog? = InstalmentDialog(this, true)

    override fun initView() {
        // Exactly two pages; position 0 holds ongoing orders and position 1 finished ones,
        // matching the "0" and "1" states used below.
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Return a NEW fragment instance in createFragment(int)
                return when (position) {
                    0 -> OrderingFragment.newInstance()
                    1 -> OrderedFragment.newInstance()
                    else -> OrderingFragment.newInstance()
                }
            }
        }
        // Tab titles follow the same positions as the pager pages, so the two stay in step.
        TabLayoutMediator(tabLayout, viewpager) { tab, position ->
            when (position) {
                0 -> tab.text = "进行中"
                1 -> tab.text = "已完成"
                else -> tab.text = ""
            }

        }.attach()
    }

    override fun initData() {

        //获取搜索对话框的返回数据
        instalmentDialog?.isWay?.observe(this, Observer {
            // Only a true value starts a search; false does nothing.
            if (it) {
                val intent = Intent(this@OrderActivity, OrderScreen::class.java)
                intent.putExtra("orderState", mViewModel.orderState)
                // SerializableMap is referenced rather than constructed, so every search reuses
                // that one instance and overwrites its map.
                val map = SerializableMap
                // orderState picks which tab's filters go out and which request code returns. For
                // example, on the second page onPageSelected(1) stores "1", so orderedMap is sent
                // with REQUEST_ORDERED.
                when (mViewModel.orderState) {
                    "0" -> {
                        //将数据封装成序列化对象
                        map.map = mViewModel.orderingMap.value as Map<String, Any>?
                        //跳转到搜索界面
                        intent.putExtra("map", map)
                        // The result comes back in onActivityResult under this code and refills
                        // orderingMap.
                        startActivityForResult(intent, mViewModel.REQUEST_ORDERING)
                    }
                    "1" -> {
                        //将数据封装成序列化对象
                        map.map = mViewModel.orderedMap.value as Map<String, Any>?
                        //跳转到搜索界面
                        intent.putExtra("map", map)
                        // The result refills orderedMap, whose key set is larger than
                        // orderingMap's.
                        startActivityForResult(intent, mViewModel.REQUEST_ORDERED)
                    }
                    else-> startActivity(intent)
                }
            }
        })

    }

    override fun initListener() {

        back(titleView)
        titleView.setRightTextOnClickListener {
            instalmentDialog?.showWayInstalmentDialog()
        }

        // Each range button shows a fresh dialog, not the shared one, then sets days.
        week.setOnClickListener {
            InstalmentDialog(this, true).showClickInstalmentDialog()
            // "7" and "31" give the day span, while history below sets an empty string.
            mViewModel.days.value = "7"

        }
        month.setOnClickListener {
            InstalmentDialog(this, true).showClickInstalmentDialog()
            mViewModel.days.value = "31"
        }

        history.setOnClickListener {
            InstalmentDialog(this, true).showClickInstalmentDialog()
            mViewModel.days.value = ""
        }

        // Sends each page change to the view model so the next search uses that page's filters.
        viewpager.registerOnPageChangeCallback(currentItemUpdater)

    }

    private val currentItemUpdater = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Stores the index as a string, so page 0 becomes "0" and page 1 becomes "1".
            mViewModel.orderState = position.toString()
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed search leaves both filter maps as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mViewModel.REQUEST_ORDERING) {
                // Replaces the whole map, so earlier filters are cleared. An extra that is
                // missing, or a null data intent, gives a null value for that key.
                mViewModel.orderingMap.value = mapOf(
                        "shopName" to data?.getStringExtra("shopName"),
                        "storeId" to data?.getStringExtra("storeId"),
                        "customerId" to data?.getStringExtra("customerId"),
                        "isHaveActivity" to data?.getStringExtra("isHaveActivity"),
                        "orderId" to data?.getStringExtra("orderId"),
                        "orderType" to data?.getStringExtra("orderType"),
                        "startTime" to data?.getStringExtra("startTime"),
                        "endTime" to data?.getStringExtra("endTime"),
                        "rentDeviceId" to data?.getStringExtra("rentDeviceId"),
                        "refundStartDate" to data?.getStringExtra("refundStartDate"),
                        "refundEndDate" to data?.getStringExtra("refundEndDate"),
                        "tradeNo" to data?.getStringExtra("tradeNo"))
            } else if (requestCode == mViewModel.REQUEST_ORDERED) {
                // Same as the ordering case, plus isRefund, payStartTime, payEndTime and
                // stateOrder.
                mViewModel.orderedMap.value = mapOf(
                        "shopName" to data?.getStringExtra("shopName"),
                        "storeId" to data?.getStringExtra("storeId"),
                        "customerId" to data?.getStringExtra("customerId"),
                        "isHaveActivity" to data?.getStringExtra("isHaveActivity"),
                        "isRefund" to data?.getStringExtra("isRefund"),
                        "orderId" to data?.getStringExtra("orderId"),
                        "orderType" to data?.getStringExtra("orderType"),
                        "startTime" to data?.getStringExtra("startTime"),
                        "endTime" to data?.getStringExtra("endTime"),
                        "payStartTime" to data?.getStringExtra("payStartTime"),
                        "payEndTime" to data?.getStringExtra("payEndTime"),
                        "rentDeviceId" to data?.getStringExtra("rentDeviceId"),
                        "stateOrder" to data?.getStringExtra("stateOrder"),
                        "refundStartDate" to data?.getStringExtra("refundStartDate"),
                        "refundEndDate" to data?.getStringExtra("refundEndDate"),
                        "tradeNo" to data?.getStringExtra("tradeNo"))
            }
        }

    }

}
