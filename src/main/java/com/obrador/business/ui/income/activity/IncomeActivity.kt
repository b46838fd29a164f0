/*
 * Shows an income summary for a date range, with two pages of detail in a ViewPager2: own data and
 * partner data. Two TabLayouts drive the same pager, and a pinned copy appears once the scroll
 * view passes the inline tabs. The date labels, the today or history radio group and the search
 * button feed the view model, and its incomeIndexBean LiveData fills the summary text. Taps on the
 * title's right text or the stats block record a clickTag and open an InstalmentDialog. When that
 * dialog's isWay turns true, the tag picks the next screen. The filter screen returns its choices
 * through onActivityResult into one of two view-model maps, and the current page decides which map
 * is used.
 */
package com.obrador.business.ui.income.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.ui.income.fragment.IncomeListFragment
import com.obrador.business.ui.income.fragment.IncomeLowFragment
import com.obrador.business.ui.income.viewmodel.IncomeViewModel
import com.obrador.business.ui.screen.IncomeScreen
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.event.SerializableMap
import com.obrador.lib_base.utils.DateConvertUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.ChatView
import com.obrador.lib_base.widget.TitleView

class IncomeActivity : BaseActivity<IncomeViewModel>(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Created in initView and shown, hidden and destroyed with the activity's resume, pause and
     * destroy, so every use guards against null.
     */
    private var chatView: ChatView? = null
    /**
     * Records which control opened the instalment dialog: 1 for the title's right text (filter
     * screen), 2 for the stats block (IncomeDataActivity); 0 until either is tapped, and no screen
     * is opened for 0.
     */
    private var clickTag = 0
    override fun getLayoutId(): Int = R.layout.activity_income

    /**
     * Holds the selected pager page as a string, "0" for own data and "1" for partner data; it is
     * set by currentItemUpdater and read by gotoScreen.
     */
    var incomeState = "0"

    override fun initView() {
        chatView = ChatView(this)
        chatView!!.show()
        // Page 0 is the own-data list and page 1 the partner list; with itemCount fixed at 2 the
        // else branch is not reached.
        findViewById<ViewPager2>(R.id.income_viewpager).adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return when(position){
                        0 -> IncomeListFragment.newInstance()
                        1 -> IncomeLowFragment.newInstance()
                        else -> IncomeListFragment.newInstance()
                    }
                }

                override fun getItemCount(): Int {
                    return 2
                }
            }
        val tabLayout = findViewById<TabLayout>(R.id.income_tab)
        // Both TabLayouts attach to the same ViewPager2, so selecting a tab in either one moves
        // the pager and keeps the other in step.
        var tabMediator = TabLayoutMediator(tabLayout, findViewById(R.id.income_viewpager)) { tab, position->
            when(position){
                0 -> tab.text = "我的数据"
                1 -> tab.text = "伙伴数据"
                else -> tab.text=""
            }
        }
        tabMediator.attach()
        val tabLayoutTop = findViewById<TabLayout>(R.id.income_tab_top)
        var tabTo = TabLayoutMediator(tabLayoutTop, findViewById(R.id.income_viewpager)) { tab, position->
            when(position){
                0 -> tab.text = "我的数据"
                1 -> tab.text = "伙伴数据"
                else -> tab.text=""
            }
        }
        tabTo.attach()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.incomeIndexBean.observe(this, Observer {
            findViewById<TextView>(R.id.income_earn).text = Convert.doubleToYuan(it.earnTotal)
            findViewById<TextView>(R.id.income_order).text = it.orderTotalCount
            findViewById<TextView>(R.id.income_my_earn).text =
                Convert.doubleToYuan(it.directTotalMoney)
            findViewById<TextView>(R.id.income_low_earn).text =
                Convert.doubleToYuan(it.subEarnTotalMoney)
        })
        // Registered only if instalmentDialog is non-null; the dialog is built during
        // construction, so it exists by the time this runs.
        instalmentDialog?.isWay?.observe(this, Observer {
            // Acts only on a true value, and reads clickTag at that moment, so whichever control
            // was tapped last decides the destination.
            if (it) {
                when (clickTag) {
                    1 -> gotoScreen()
                    2 -> {
                        // The detail screen gets the dates and today flag last applied to the view
                        // model, not whatever the labels show now.
                        var intent =
                            Intent(this@IncomeActivity, IncomeDataActivity::class.java)
                                .apply {
                                    putExtra("startDate", mViewModel.startDate.value)
                                    putExtra("endDate", mViewModel.endDate.value)
                                    putExtra("isToday", mViewModel.isToday.value)
                                }
                        startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Only "0" and "1" start a screen; any other incomeState does nothing. The request code tells
     * onActivityResult which map to replace.
     */
    private fun gotoScreen() {
        var intent = Intent(this, IncomeScreen::class.java).apply {
            putExtra("incomeState", incomeState)
        }
        // SerializableMap is used without being constructed, so its map is shared state and is
        // overwritten before each launch.
        var serializableMap = SerializableMap
        when (incomeState) {
            "0" -> {
                serializableMap.map = mViewModel.incomeMyMap.value as Map<String, Any>?
                intent.putExtra("map", serializableMap)
                startActivityForResult(intent, mViewModel.REQUEST_MY)
            }
            "1" -> {
                serializableMap.map = mViewModel.incomeLowMap.value as Map<String, Any>?
                intent.putExtra("map", serializableMap)
                startActivityForResult(intent, mViewModel.REQUEST_LOW)
            }
        }
    }

    override fun initData() {
        // The labels get getOldDate values for offsets -32 and -1, and are copied into the view
        // model so the first getNewData request matches the dates shown.
        findViewById<TextView>(R.id.start_time).text = DateConvertUtils.getOldDate(-32)
        findViewById<TextView>(R.id.end_time).text = DateConvertUtils.getOldDate(-1)
        mViewModel.startDate.value = findViewById<TextView>(R.id.start_time).text.toString()
        mViewModel.endDate.value = findViewById<TextView>(R.id.end_time).text.toString()
        mViewModel.getNewData()
    }

    override fun initListener() {
        // The back action on the title view is wired up by the base class's back().
        back(findViewById(R.id.titleView))
        findViewById<TextView>(R.id.start_time).setOnClickListener(this)
        findViewById<TextView>(R.id.end_time).setOnClickListener(this)
        findViewById<TextView>(R.id.income_search).setOnClickListener(this)
        findViewById<RadioGroup>(R.id.screen_ll).setOnCheckedChangeListener(this)
        findViewById<ViewPager2>(R.id.income_viewpager).registerOnPageChangeCallback(
            currentItemUpdater
        )
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The tag is set before the dialog opens, so the isWay observer in createObserver
                // sees it when the choice comes back.
                clickTag = 1
                instalmentDialog?.showWayInstalmentDialog()
            }
        })
        chatView?.setOnItemClickListener(object : ChatView.OnItemClickListener {
            override fun onClick() {
                var intent =
                    Intent(this@IncomeActivity, WebViewActivity::class.java).apply {
                        putExtra(
                            "url", "https://app.example/agreement/#/earnings"
                        )
                        putExtra("title", "chat")
                    }
                startActivity(intent)
            }
        })
        findViewById<ConstraintLayout>(R.id.static_cl).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                clickTag = 2
                instalmentDialog?.showWayInstalmentDialog()
            }
        })
        findViewById<NestedScrollView>(R.id.nestedScroll).setOnScrollChangeListener(object :
            View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The pinned tab row is shown once the scroll offset passes the inline tab's top
                // edge, and hidden again when scrolled back above it.
                if (scrollY > findViewById<TabLayout>(R.id.income_tab).top)
                    findViewById<TabLayout>(R.id.income_tab_top).visibility = View.VISIBLE
                else findViewById<TabLayout>(R.id.income_tab_top).visibility = View.GONE
            }
        })
    }

    /**
     * Each click on the three dates-and-search controls first shows the click-style instalment
     * dialog, whatever the view.
     */
    override fun onClick(p0: View?) {
        instalmentDialog?.showClickInstalmentDialog()
        when (p0?.id) {
            // In history mode (isToday 0) an end date that isDateOneBigger flags is rejected.
            // Otherwise a span where dateDiff is 32 or more is rejected, so exactly 31 passes.
            // Only a request that passes both checks copies the labels into the view model and
            // reloads.
            R.id.income_search -> {
                //判断是不是当日做处理
                if (mViewModel.isToday.value == 0 && DateConvertUtils.isDateOneBigger(
                        findViewById<TextView>(
                            R.id.end_time
                        ).text.toString()
                    )
                ) {
                    ToastUtil.showLongToastCenter(
                        this,
                        "历史数据不能选择今日"
                    )
                } else if (DateConvertUtils.dateDiff(
                        findViewById<TextView>(R.id.start_time).text.toString(),
                        findViewById<TextView>(R.id.end_time).text.toString(),
                        "yyyy-MM-dd"
                    ) > 31
                )
                    ToastUtil.showLongToastCenter(
                        this,
                        "时间间隔不能大于31天"
                    )
                else {
                    mViewModel.startDate.value =
                        findViewById<TextView>(R.id.start_time).text.toString()
                    mViewModel.endDate.value =
                        findViewById<TextView>(R.id.end_time).text.toString()
                    mViewModel.getNewData()
                }
            }
            // The picker writes the chosen date into the label it is given; the view model is
            // untouched until a search passes validation.
            R.id.end_time -> TimePickerDialog.getInceteance().initDataPicker(
                this,
                findViewById<TextView>(R.id.end_time)
            )
            R.id.start_time -> TimePickerDialog.getInceteance().initDataPicker(
                this,
                findViewById<TextView>(R.id.start_time)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK leave both filter maps as they were.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    mViewModel.REQUEST_MY -> {
                        // Replaces the whole own-data filter map with the seven string extras; if
                        // data is null, every value in the new map is null.
                        mViewModel.incomeMyMap.value = mapOf(
                            "storeName" to data?.getStringExtra("storeName"),
                            "storeId" to data?.getStringExtra("storeId"),
                            "agentName" to data?.getStringExtra("agentName"),
                            "agentId" to data?.getStringExtra("agentId"),
                            "directMaxPayCount" to data?.getStringExtra("directMaxPayCount"),
                            "hasRefund" to data?.getStringExtra("hasRefund"),
                            "sort" to data?.getStringExtra("sort")
                        )
                    }
                    mViewModel.REQUEST_LOW -> {
                        // Same as the own-data branch, but the result goes into the partner filter
                        // map for REQUEST_LOW.
                        mViewModel.incomeLowMap.value = mapOf(
                            "storeName" to data?.getStringExtra("storeName"),
                            "storeId" to data?.getStringExtra("storeId"),
                            "agentName" to data?.getStringExtra("agentName"),
                            "agentId" to data?.getStringExtra("agentId"),
                            "directMaxPayCount" to data?.getStringExtra("directMaxPayCount"),
                            "hasRefund" to data?.getStringExtra("hasRefund"),
                            "sort" to data?.getStringExtra("sort")
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (chatView != null) {
            chatView!!.show()
        }
    }

    override fun onPause() {
        super.onPause()
        if (chatView != null) {
            chatView!!.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (chatView != null) {
            chatView!!.destory()
        }
    }

    /**
     * Built when the activity object is constructed, before onCreate, because property
     * initialisers run at that point; it is kept for the life of the activity and shared by the
     * click handlers and the isWay observer.
     */
    private var instalmentDialog: InstalmentDialog? = InstalmentDialog(this, true)

    /**
     * Mirrors the pager's selected page into incomeState, so the filter screen opens for whichever
     * page is showing.
     */
    private val currentItemUpdater: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageSelected(position: Int) {
                incomeState = position.toString()
            }
        }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Creates a new dialog on each change instead of reusing the instalmentDialog field.
        InstalmentDialog(this, true).showClickInstalmentDialog()
        when (checkedId) {
            // Today mode hides the date-range row and sets isToday to 1. History mode shows the
            // row and sets it to 0. Both refresh the view model at once, without the date checks
            // that search applies.
            R.id.today -> {
                findViewById<LinearLayout>(R.id.screen_time_ll).visibility = View.GONE
                mViewModel.isToday.value = 1
                mViewModel.refresh()
            }
            R.id.no_today -> {
                findViewById<LinearLayout>(R.id.screen_time_ll).visibility = View.VISIBLE
                mViewModel.isToday.value = 0
                mViewModel.refresh()
            }
        }
    }
}
