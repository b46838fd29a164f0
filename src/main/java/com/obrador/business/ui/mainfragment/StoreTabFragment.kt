/*
 * Displays a ViewPager2 with StoreFragment and StaffFragment pages, an A–Z sectioned business
 * list, a search box, a sort picker and a link to a filter screen. Data enters through
 * viewModel.agentList. The observer and the search watcher both rebuild viewModel.inList through
 * fillData, sort it with PinyinBusinessComparator and refresh sortAdapter, which reads that same
 * list. The page callback keeps viewModel.storeState current and the maintitle watcher keeps
 * viewModel.type current. sortAdapter is lateinit, so initView must run before initListener or any
 * agentList update.
 */
package com.obrador.business.ui.mainfragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.ui.business.BusinessDetailActivity
import com.obrador.business.ui.mainfragment.viewmodel.StoreTabViewModel
import com.obrador.business.ui.screen.StoreListScreen
import com.obrador.business.ui.screen.viewmodel.BusinessSortAdapter
import com.obrador.business.ui.screen.viewmodel.PinyinBusinessComparator
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.widget.AZTitleDecoration
import com.obrador.lib_network.bean.BusinessDetailBean
import java.util.Collections
import java.util.Locale

/**
 * Acts as its own click listener, maintitle text watcher and pull-to-refresh listener, so the
 * overrides below serve several views at once.
 */
class StoreTabFragment : BaseFragment<StoreTabViewModel>(), View.OnClickListener, TextWatcher,
    OnRefreshListener {

    /**
     * Built in initView over viewModel.inList, so any change to inList shows up only after a
     * notify or setDataList call.
     */
    private lateinit var sortAdapter: BusinessSortAdapter

    /**
     * Shown when an agentList update is empty and hidden otherwise; a search that matches nothing
     * does not show it.
     */
    private var emptyStub: ViewStub? = null

    companion object {

        fun newInstance(): StoreTabFragment {
            return StoreTabFragment()
        }
    }

    override fun initView() {
        // This order is the order the sort picker offers, and convert maps these same four labels
        // to codes.
        viewModel.sourceTypeList.add("充电设备收益")
        viewModel.sourceTypeList.add("充电线收益")
        viewModel.sourceTypeList.add("充电设备总量")
        viewModel.sourceTypeList.add("充电线总量")

        val user = com.obrador.business.manager.UserManager.getInstance().user

        // For userType 3 the business button is hidden, so the business_ll panel cannot be opened
        // through it.
        if (user != null && user.userType == 3) {
            findViewById<ImageView>(R.id.store_business).visibility = View.GONE
        }

        // Two pages: position 0 is StoreFragment and position 1 is StaffFragment; the else branch
        // is never reached while getItemCount returns 2.
        findViewById<ViewPager2>(R.id.viewpager).adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment = when (position) {
                    1 -> StaffFragment.newInstance()
                    0 -> StoreFragment.newInstance()
                    else -> StoreFragment.newInstance()
                }
            }
        TabLayoutMediator(findViewById(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewpager)) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "我的门店"
                }
                1 -> {
                    tab.text = "家人门店"
                }
                else -> tab.text = "我的门店"
            }
        }.attach()
        //         2、初如化 RecyclerView
        sortAdapter = BusinessSortAdapter(viewModel.inList)
        // Every findViewById here goes through the private helper, which needs the fragment's view
        // to exist.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = sortAdapter

        //3、RecyclerView 设置 item 间距
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            AZTitleDecoration(AZTitleDecoration.TitleAttributes(activity))
        )

        // Hands the refresh layout to BaseFragment; loadService, used in the observer, is switched
        // to success once data arrives.
        register(findViewById<SmartRefreshLayout>(R.id.smartRefresh))
        emptyStub = findViewById(R.id.viewstub)

        // Makes storeState follow the selected page, which the subtitle click then reads.
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(currentItemUpdater)
    }

    override fun initData() {
        super.initData()
        // The result arrives through the agentList observer below, not as a return value.
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // Each new list stops the refresh spinner, rebuilds the sorted list and toggles the empty
        // view by size.
        viewModel.agentList.observe(this, object : Observer<List<BusinessDetailBean>> {
            override fun onChanged(bussinesss: List<BusinessDetailBean>?) {

                loadService?.showSuccess()
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()

                setadapter(bussinesss)

                if (bussinesss!!.size == 0) {
                    emptyStub?.visibility = View.VISIBLE
                } else {
                    emptyStub?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Replaces inList with the sectioned and sorted form of the given list, so the data is the
     * same as a fresh load, then focuses the search box.
     */
    fun setadapter(bussinesss: List<BusinessDetailBean>?) {

        viewModel.inList.clear()

        val personList = fillData(bussinesss)

        if (personList != null) {
            viewModel.inList.addAll(personList)
        }

        // 根据 a-z 进行排序源数据
        personList?.let {
            // Sorting must follow fillData because the comparator works on the sortLetters that
            // fillData assigns.
            Collections.sort(viewModel.inList, PinyinBusinessComparator());
        }

        sortAdapter.notifyDataSetChanged()

        findViewById<EditText>(R.id.store_search_ed).requestFocus()
    }

    /**
     * Wraps each business in an AZItemEntity whose sortLetters give its section header; null input
     * yields an empty list.
     */
    fun fillData(data: List<BusinessDetailBean>?): List<AZItemEntity<BusinessDetailBean>> {
        var person: AZItemEntity<BusinessDetailBean>
        val list = ArrayList<AZItemEntity<BusinessDetailBean>>()

        if (data != null) {
            for (i in data.indices) {
                person = AZItemEntity<BusinessDetailBean>()
                person.value = data[i]
                // 汉字转换成拼音
                val pinyin: String = PinyinUtils.getPingYin(data[i].businessName)
                // Only the first pinyin character, uppercased, decides the section.
                val sortString: String = pinyin.substring(0, 1).uppercase(Locale.getDefault())

                // 判断首字母是否是英文字母
                if (PinyinUtils.isAZ(sortString)) {
                    person.sortLetters = sortString.uppercase(Locale.getDefault())
                } else {
                    person.sortLetters = "#"
                }
                list.add(person)
            }
        }
        return list
    }

    override fun initListener() {
        super.initListener()

        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)

        findViewById<ImageView>(R.id.store_business).setOnClickListener(this)
        findViewById<ImageView>(R.id.store_store).setOnClickListener(this)

        findViewById<TextView>(R.id.maintitle).setOnClickListener(this)
        findViewById<TextView>(R.id.subtitle).setOnClickListener(this)

        // The picker receives maintitle itself, and any change to its text reaches this class's
        // afterTextChanged.
        findViewById<TextView>(R.id.maintitle).addTextChangedListener(this)

        sortAdapter.setOnItemClickListener(object : BusinessSortAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val intent = Intent(
                    activity,
                    BusinessDetailActivity::class.java
                )
                // The position indexes inList, so it matches the sorted and possibly filtered rows
                // the adapter shows.
                intent.putExtra("userId", viewModel.inList[position].value.userId.toString())
                startActivity(intent)
            }
        })

        findViewById<EditText>(R.id.store_search_ed).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // searchList is rebuilt on every keystroke, so earlier matches never carry over.
                viewModel.searchList.clear()

                // An empty query restores the full list through setadapter.
                if (s.toString().isEmpty()) {
                    setadapter(viewModel.agentList.value)
                } else {
                    // Filters the latest full agentList rather than inList, so narrowing and
                    // widening a query both work; contains is a case-sensitive substring match.
                    viewModel.agentList.value?.forEach {

                        if (it.businessName.contains(s.toString())) {
                            viewModel.searchList.add(it)
                        }
                    }

                    viewModel.inList.clear()
                    val personList = fillData(viewModel.searchList)

                    if (personList != null) {
                        viewModel.inList.addAll(personList)
                    }

                    Collections.sort(viewModel.inList, PinyinBusinessComparator())

                    //adapter绑定数据
                    sortAdapter.setDataList(viewModel.inList)

                    val searchEd = findViewById<EditText>(R.id.store_search_ed)
                    // Asks for focus on the search box again 200 ms after the list update.
                    searchEd.postDelayed({
                        searchEd.requestFocus()
                    }, 200)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.store_business -> {
                // store_cl and business_ll are switched as a pair, so exactly one of them is
                // visible after either click.
                findViewById<ConstraintLayout>(R.id.store_cl).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.business_ll).visibility = View.VISIBLE
            }

            R.id.store_store -> {
                findViewById<ConstraintLayout>(R.id.store_cl).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.business_ll).visibility = View.GONE
            }

            R.id.maintitle -> {
                // The chosen label ends up in maintitle, which triggers the type conversion in
                // afterTextChanged.
                SinglePickerDialog.getInceteance()
                    .initPicker(viewModel.sourceTypeList, "排序", findViewById(R.id.maintitle), activity)
            }
            R.id.subtitle -> {
                val intent = Intent(activity, StoreListScreen::class.java)
                intent.putExtra("maintitle", findViewById<TextView>(R.id.maintitle).text.toString())

                // storeState is the page index, so page 0 sends isStaff 1 and page 1 sends isStaff
                // 0.
                if (viewModel.storeState == 1) {
                    intent.putExtra("isStaff", 0)
                }

                if (viewModel.storeState == 0) {
                    intent.putExtra("isStaff", 1)
                }
                // The screen is opened for a result with the viewModel's REQUEST_CODE_SCREEN.
                intent.putExtra("storeState", viewModel.storeState)
                this@StoreTabFragment.startActivityForResult(intent, viewModel.REQUEST_CODE_SCREEN)
            }
        }
    }

    /**
     * Turns the maintitle label into its code and stores it both in viewModel.type and in
     * StoreScreenManager.
     */
    override fun afterTextChanged(s: Editable?) {
        viewModel.type = s?.let {
            val code = convert(it.toString())
            StoreScreenManager.getInstance().setScreenType(code)
            code
        }.toString()
    }

    /**
     * Maps sort labels to codes, for example the second label gives "4"; any unknown text falls
     * back to "1".
     */
    fun convert(type: String): String = when (type) {
        "充电设备收益" -> "1"
        "充电线收益" -> "4"
        "充电设备总量" -> "2"
        "充电线总量" -> "3"
        else -> "1"
    }

    /**
     * Stored in a field so the same callback instance is the one registered in initView.
     */
    private val currentItemUpdater: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.storeState = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    /**
     * Delegates to the viewModel; the new list returns through the agentList observer, which also
     * finishes the refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_store_tab
    }

    /**
     * requireView throws unless the fragment's view exists, so every lookup must happen between
     * view creation and destruction.
     */
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
