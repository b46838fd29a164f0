/*
 * Shows a user's devices in offline, online and idle tabs, in two parallel sets, a normal pager
 * and a stack pager, picked with a RadioGroup. Intent extras seed the ViewModel with the user id,
 * the query type and the starting tab. The RadioGroup sets deviceKind and bindFlagQueryType, then
 * reloads data; observers swap the visible container and rebuild the tab titles with counts from
 * deviceNum. Page callbacks keep normalDeviceState and stackDeviceState equal to the selected tab
 * index as a string. The title's right text opens a filter screen for the current kind and tab,
 * and onActivityResult writes the returned fields back into the matching ViewModel map.
 */
package com.obrador.business.ui.mydevice

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.mydevice.fragment.IdleFragment
import com.obrador.business.ui.mydevice.fragment.IdleStackFragment
import com.obrador.business.ui.mydevice.fragment.OfflineDeviceFragment
import com.obrador.business.ui.mydevice.fragment.OnlineDeviceFragment
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceActivityViewModel
import com.obrador.business.ui.screen.MyDeviceScreen
import com.obrador.business.ui.screen.MyStackDeviceScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.event.SerializableMap
import com.obrador.lib_base.widget.TitleView

/**
 * Tab positions 0, 1 and 2 mean offline, online and idle throughout this class: in the adapters,
 * the tab titles, the state strings "0"/"1"/"2" and the request codes.
 */
class MyDeviceActivity :
    BaseActivity<MyDeviceActivityViewModel>(),
    RadioGroup.OnCheckedChangeListener {


    /**
     * Starting tab index read from the intent, default 0; it is only used while building the
     * normal pager.
     */
    private var currentItem: Int = 0

    /**
     * Both mediators are kept so the old one can be detached before a replacement is attached,
     * which is how tab titles get refreshed with new counts.
     */
    private var normalMediator: TabLayoutMediator? = null
    private var stackMediator: TabLayoutMediator? = null

    override fun initView() {

        // Null when the caller passed no "userId" extra; the check below then leaves the title
        // alone.
        mViewModel.userId.value = intent.getStringExtra("userId")

        // Defaults to 0; it is forwarded twice to the filter screens, as "devQueryType" and as
        // "isStaff".
        mViewModel.devQueryType.value=intent.getIntExtra("devQueryType", 0)
        currentItem = intent.getIntExtra("currentItem", 0)

        // Seeds the normal state string so the filter button works before any page change, e.g.
        // currentItem 2 gives "2", which selects idleDeviceMap and REQUEST_IDLE in onClick.
        mViewModel.normalDeviceState.value = currentItem.toString()


        // The two title checks run in this order, so when both a userId and devQueryType 1 are
        // present the second title wins.
        if(!mViewModel.userId.value.isNullOrEmpty()){
            findViewById<TitleView>(R.id.title_view).midText.text = "设备情况"
        }

        if(mViewModel.devQueryType.value==1){
            findViewById<TitleView>(R.id.title_view).midText.text = "家人设备"
        }


        // The normal container is shown by default; the stack container stays hidden until
        // bindFlagQueryType emits 2.
        findViewById<ConstraintLayout>(R.id.normal_cl).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.stack_cl).visibility = View.GONE

        // Creates a new fragment for each page; with getItemCount fixed at 3, the else branch is
        // only a fallback for the when expression.
        findViewById<ViewPager2>(R.id.viewpager).adapter =
            object : FragmentStateAdapter(this@MyDeviceActivity) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> OfflineDeviceFragment.newInstance()
                        1 -> OnlineDeviceFragment.newInstance()
                        2 -> IdleFragment.newInstance()
                        else -> OfflineDeviceFragment.newInstance()
                    }
                }

                override fun getItemCount(): Int {
                    return 3
                }
            }
        // The first mediator shows titles without counts; the deviceNum observer replaces it once
        // counts arrive.
        normalMediator = TabLayoutMediator(
            findViewById(R.id.tabLayout),
            findViewById(R.id.viewpager)
        ) { tab, position ->
            when (position) {
                0 -> tab.text = "离线设备"
                1 -> tab.text = "在线设备"
                2 -> tab.text = "闲置设备"
                else -> tab.text = "离线设备"
            }
        }.also { it.attach() }
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currentItem)
    }


    override fun initData() {
        // Initial load for the default kind; onCheckedChanged calls this again whenever the user
        // switches kind.
        mViewModel.getNewData()

    }

    override fun createObserver() {
        super.createObserver()
        // Value 1 shows the normal container; value 2 shows the stack container and installs a new
        // adapter on every emission, so the stack fragments are created again each time.
        mViewModel.bindFlagQueryType.observe(this){
            when(it){
                1->{
                    findViewById<ConstraintLayout>(R.id.normal_cl).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.stack_cl).visibility = View.GONE
                }
                2->{
                    findViewById<ConstraintLayout>(R.id.stack_cl).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.normal_cl).visibility = View.GONE

                    findViewById<ViewPager2>(R.id.stackviewpager).adapter =
                        object : FragmentStateAdapter(this@MyDeviceActivity) {
                            override fun createFragment(position: Int): Fragment {
                                return when (position) {
                                    0 -> OfflineDeviceFragment.newInstance()
                                    1 -> OnlineDeviceFragment.newInstance()
                                    // Only the idle page differs from the normal pager: it uses
                                    // IdleStackFragment instead of IdleFragment.
                                    2 -> IdleStackFragment.newInstance()
                                    else -> OfflineDeviceFragment.newInstance()
                                }
                            }

                            override fun getItemCount(): Int {
                                return 3
                            }
                        }
                    // Detaching first removes the old mediator's listeners, so only one mediator
                    // fills the stack tabs.
                    stackMediator?.detach()
                    stackMediator = TabLayoutMediator(
                        findViewById(R.id.stack_tabLayout),
                        findViewById(R.id.stackviewpager)
                    ) { tab, position ->
                        when (position) {
                            0 -> tab.text = "离线设备"
                            1 -> tab.text = "在线设备"
                            2 -> tab.text = "闲置设备"
                            else -> tab.text = "离线设备"
                        }
                    }.also { it.attach() }
                }
            }
        }



        // Reads deviceKind when the counts arrive, not when they were requested, so the titles go
        // to whichever pager is current at that moment; e.g. offDevCount 3 gives the first tab the
        // title "离线设备(3)".
        mViewModel.deviceNum.observe(this){
            when(mViewModel.deviceKind){
                1->{
                    // Same detach-then-attach as for the stack tabs, applied to the normal pager's
                    // TabLayout.
                    normalMediator?.detach()
                    normalMediator = TabLayoutMediator(
                        findViewById(R.id.tabLayout),
                        findViewById(R.id.viewpager)
                    ) { tab, position ->
                        when (position) {
                            0 -> tab.text = "离线设备(${it.offDevCount})"
                            1 -> tab.text = "在线设备(${it.onDevCount})"
                            2 -> tab.text = "闲置设备(${it.freeDevCount})"
                            else -> tab.text = "离线设备"
                        }
                    }.also { it.attach() }
                }
                2->{
                    stackMediator?.detach()
                    stackMediator = TabLayoutMediator(
                        findViewById(R.id.stack_tabLayout),
                        findViewById(R.id.stackviewpager)
                    ) { tab, position ->
                        when (position) {
                            0 -> tab.text = "离线设备(${it.offDevCount})"
                            1 -> tab.text = "在线设备(${it.onDevCount})"
                            2 -> tab.text = "闲置设备(${it.freeDevCount})"
                            else -> tab.text = "离线设备"
                        }
                    }.also { it.attach() }
                }
            }
        }
    }

    override fun initListener() {
        back(findViewById(R.id.title_view))

        findViewById<RadioGroup>(R.id.screen_ll).setOnCheckedChangeListener(this)
        // Opens the filter screen that matches the current kind; if deviceKind is neither 1 nor 2,
        // a click does nothing.
        findViewById<TitleView>(R.id.title_view).setRightTextOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                when (mViewModel.deviceKind) {
                    1 -> {
                        val intent = Intent(this@MyDeviceActivity, MyDeviceScreen::class.java)
                        intent.putExtra("devQueryType", mViewModel.devQueryType.value)
                        intent.putExtra("deviceState", mViewModel.normalDeviceState.value)
                        intent.putExtra("userId", mViewModel.userId.value)
                        intent.putExtra("isStaff", mViewModel.devQueryType.value)
                        // SerializableMap is a shared object: its map is replaced with the current
                        // tab's filter map, and then the object is put into the intent.
                        SerializableMap.map = (
                            when (mViewModel.normalDeviceState.value) {
                                "0" -> {
                                    mViewModel.offlineDeviceMap.value
                                }
                                "1" -> {
                                    mViewModel.onlineDeviceMap.value
                                }
                                "2" -> {
                                    mViewModel.idleDeviceMap.value
                                }
                                else -> {
                                    // Returns from onClick without launching anything when the
                                    // state string is not "0", "1" or "2".
                                    return
                                }
                            }
                        ) as Map<String, Any>?

                        intent.putExtra("map", SerializableMap)
                        // The request code records which tab launched the screen, so
                        // onActivityResult knows which map to overwrite.
                        if (mViewModel.normalDeviceState.value == "0") {
                            startActivityForResult(intent, mViewModel.REQUEST_OFFLINE)
                        }
                        if (mViewModel.normalDeviceState.value == "1") {
                            startActivityForResult(intent, mViewModel.REQUEST_ONLINE)
                        }
                        if (mViewModel.normalDeviceState.value == "2") {
                            startActivityForResult(intent, mViewModel.REQUEST_IDLE)
                        }
                    }
                    2 -> {
                        val intent = Intent(this@MyDeviceActivity, MyStackDeviceScreen::class.java)
                        intent.putExtra("devQueryType", mViewModel.devQueryType.value)
                        intent.putExtra("deviceState", mViewModel.stackDeviceState.value)
                        intent.putExtra("userId", mViewModel.userId.value)
                        intent.putExtra("isStaff", mViewModel.devQueryType.value)
                        // Same flow as the normal branch, but it reads stackDeviceState and the
                        // stack maps and opens MyStackDeviceScreen.
                        SerializableMap.map = (
                            when (mViewModel.stackDeviceState.value) {
                                "0" -> {
                                    mViewModel.offlineStackDeviceMap.value
                                }
                                "1" -> {
                                    mViewModel.onlineStackDeviceMap.value
                                }
                                "2" -> {
                                    mViewModel.idleStackDeviceMap.value
                                }
                                else -> {
                                    return
                                }
                            }
                        ) as Map<String, Any>?
                        intent.putExtra("map", SerializableMap)


                        // The stack request codes are separate from the normal ones, so results
                        // never overwrite the other kind's filters.
                        if (mViewModel.stackDeviceState.value == "0") {
                            startActivityForResult(intent, mViewModel.REQUEST_STACK_OFFLINE)
                        }
                        if (mViewModel.stackDeviceState.value == "1") {
                            startActivityForResult(intent, mViewModel.REQUEST_STACK_ONLINE)
                        }
                        if (mViewModel.stackDeviceState.value == "2") {
                            startActivityForResult(intent, mViewModel.REQUEST_STACK_IDLE)
                        }

                    }
                }
            }

        })

        // Registering both callbacks makes the state strings follow swipes and tab taps on either
        // pager.
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(currentItemUpdater)
        findViewById<ViewPager2>(R.id.stackviewpager).registerOnPageChangeCallback(currentStackItemUpdater)
    }



    /**
     * Stores the filter fields returned by a filter screen into the ViewModel map named by the
     * request code.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancel, leaves the existing filters unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == mViewModel.REQUEST_OFFLINE) {

                // Missing extras become null values under their keys; if data is null, every value
                // is null but all keys are still present.
                mViewModel.offlineDeviceMap.value = mapOf(
                    "storeName" to data?.getStringExtra("storeName"),
                    "storeId" to data?.getStringExtra("storeId"),
                    "employeeName" to data?.getStringExtra("employeeName"),
                    "employeeId" to data?.getStringExtra("employeeId"),
                    "deviceId" to data?.getStringExtra("deviceId"),
                    "moreThan" to data?.getStringExtra("moreThan"),
                    "sort" to data?.getStringExtra("sort")
                )

            } else if (requestCode == mViewModel.REQUEST_ONLINE) {

                // Online filters carry store, employee and sort fields, with no deviceId or
                // moreThan.
                mViewModel.onlineDeviceMap.value = mapOf(
                    "storeName" to data?.getStringExtra("storeName"),
                    "storeId" to data?.getStringExtra("storeId"),
                    "employeeName" to data?.getStringExtra("employeeName"),
                    "employeeId" to data?.getStringExtra("employeeId"),
                    "sort" to data?.getStringExtra("sort")
                )
            } else if (requestCode == mViewModel.REQUEST_IDLE) {
                // Idle filters hold employee and device fields, with no store or sort.
                mViewModel.idleDeviceMap.value = mapOf(
                    "employeeName" to data?.getStringExtra("employeeName"),
                    "employeeId" to data?.getStringExtra("employeeId"),
                    "deviceName" to data?.getStringExtra("deviceName"),
                    "deviceType" to data?.getStringExtra("deviceType"),
                    "deviceId" to data?.getStringExtra("deviceId")
                )
            } else if (requestCode == mViewModel.REQUEST_STACK_OFFLINE) {
                // Same keys as the normal offline filter, stored in the stack map.
                mViewModel.offlineStackDeviceMap.value = mapOf(
                    "storeName" to data?.getStringExtra("storeName"),
                    "storeId" to data?.getStringExtra("storeId"),
                    "employeeName" to data?.getStringExtra("employeeName"),
                    "employeeId" to data?.getStringExtra("employeeId"),
                    "deviceId" to data?.getStringExtra("deviceId"),
                    "moreThan" to data?.getStringExtra("moreThan"),
                    "sort" to data?.getStringExtra("sort")
                )
            } else if (requestCode == mViewModel.REQUEST_STACK_ONLINE) {
                mViewModel.onlineStackDeviceMap.value = mapOf(
                    "storeName" to data?.getStringExtra("storeName"),
                    "storeId" to data?.getStringExtra("storeId"),
                    "employeeName" to data?.getStringExtra("employeeName"),
                    "employeeId" to data?.getStringExtra("employeeId"),
                    "sort" to data?.getStringExtra("sort")
                )
            } else if (requestCode == mViewModel.REQUEST_STACK_IDLE) {
                // Same as the normal idle filter, with an extra "bindFlag" field.
                mViewModel.idleStackDeviceMap.value = mapOf(
                    "employeeName" to data?.getStringExtra("employeeName"),
                    "employeeId" to data?.getStringExtra("employeeId"),
                    "bindFlag" to data?.getStringExtra("bindFlag"),
                    "deviceName" to data?.getStringExtra("deviceName"),
                    "deviceType" to data?.getStringExtra("deviceType"),
                    "deviceId" to data?.getStringExtra("deviceId")
                )
            }

        }
    }

    /**
     * Keeps stackDeviceState equal to the selected stack page as a string, e.g. page 1 gives "1".
     */
    private val currentStackItemUpdater = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // 当新的页面被选中时，更新当前item的状态
            mViewModel.stackDeviceState.value = position.toString()
        }

        // Empty; only page selection matters here.
        override fun onPageScrollStateChanged(state: Int) {
            // 每当状态改变时晖调用此方法，状态类型为SCROLL_STATE_IDLE(0:未滑动和滑动完成时)、SCROLL_STATE_DRAGGING(1:开始滑动时)、SCROLL_STATE_SETTLING(2:设置当前页面时)
        }
    }

    /**
     * Normal-pager counterpart that updates normalDeviceState.
     */
    private val currentItemUpdater = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // 当新的页面被选中时，更新当前item的状态
            mViewModel.normalDeviceState.value = position.toString()
        }

        override fun onPageScrollStateChanged(state: Int) {
            // 每当状态改变时晖调用此方法，状态类型为SCROLL_STATE_IDLE(0:未滑动和滑动完成时)、SCROLL_STATE_DRAGGING(1:开始滑动时)、SCROLL_STATE_SETTLING(2:设置当前页面时)
        }
    }

    /**
     * Layout that holds both containers, the title view, the RadioGroup and both pagers.
     */
    override fun getLayoutId(): Int = R.layout.activity_my_device

    /**
     * Checked ids other than normal and stack are ignored.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.normal -> {
                // deviceKind is set before the LiveData update and the reload, so the observers
                // and the deviceNum titles already see the new kind.
                mViewModel.deviceKind = 1
                mViewModel.bindFlagQueryType.value = 1
                mViewModel.getNewData()
            }

            R.id.stack -> {
                mViewModel.deviceKind = 2
                mViewModel.bindFlagQueryType.value = 2
                mViewModel.getNewData()
            }
        }
    }


}
