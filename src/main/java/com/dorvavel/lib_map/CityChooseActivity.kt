/*
 * Shows a searchable, pinyin-indexed list of city names and returns the chosen one to the caller
 * as a "city" extra with RESULT_OK. initView loads the names and converts them with fillData into
 * entries tagged with a first letter. It keeps the full set in searchList and a sorted copy in
 * inList, which the adapter displays. initListener wires the side bar to scroll to a letter, the
 * search box to refill and resort inList, and taps on a row or on local_city to finish the
 * activity.
 */
package com.dorvavel.lib_map

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.dialog.NewRegionCodeConvert
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.widget.AZSideBarView
import com.obrador.lib_base.widget.AZTitleDecoration
import kotlinx.android.synthetic.main.activity_address_list.*
import java.util.Collections

/**
 * 城市列表
 */
class CityChooseActivity : BaseActivity<NullViewModel>(), AddressSortAdapter.OnItemClickListener {

    /**
     * Created in initView around inList itself, so changes made in place to inList appear after
     * notifyDataSetChanged.
     */
    private var sortAdapter: AddressSortAdapter? = null

    //城市名称列表
    lateinit var addressList: List<String>

    //当前界面展示的城市列表
    val inList = mutableListOf<AZItemEntity<String>>()

    //用于搜索
    val searchList= mutableListOf<AZItemEntity<String>>()

    /**
     * Set from the "thisCity" extra, which may be absent and leave it null, and returned unchanged
     * when local_city is tapped.
     */
    var city:String ?= ""

    override fun getLayoutId(): Int {
        return R.layout.activity_address_list
    }

    override fun initView() {
        city = intent.getStringExtra("thisCity")
        local_city.text = city
        //1.获取城市列表
        addressList = NewRegionCodeConvert(this).getCity()

        //2.转化为能在控件上展示的数据模型
        val list = fillData(addressList)

        // searchList keeps every converted entry, unsorted, as the pool that text filtering draws
        // from.
        searchList.addAll(list)

        inList.addAll(searchList)
        // Sorted by first letter, and Collections.sort is stable, so names sharing a letter keep
        // their load order.
        Collections.sort(inList, PinyinAddressComparator())
        sortAdapter?.notifyDataSetChanged()

        //设置和初始化数据
        sortAdapter = AddressSortAdapter(inList)
        //设置布局管理器
        recyclerView.layoutManager = LinearLayoutManager(this)
        //为RecyclerView设置适配器
        recyclerView.adapter = sortAdapter
        //使用默认的 TitleAttributes 属性
        val attributes: AZTitleDecoration.TitleAttributes = AZTitleDecoration.TitleAttributes(this)
        recyclerView.addItemDecoration(AZTitleDecoration(attributes))
    }

    override fun initListener() {
        back(titleView)
        sortAdapter?.setOnItemClickListener(this)
        local_city.setOnClickListener {
            val intent = Intent()
            intent.putExtra("city",city)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        //索引被点击时的回调，对其进行处理
        sideBar.setOnLetterChangeListener(object : AZSideBarView.OnLetterChangeListener {
            override fun onLetterChange(s: String?) {
                //获取该索引字母在列表中第一次出现的位置
                val sortLettersFirstPosition = sortAdapter!!.getSortLettersFirstPosition(s)
                // A result of -1 means no row carries that letter, so the list stays where it is.
                if (sortLettersFirstPosition != -1) {
                    //根据LayoutManager的类型滚动到该位置
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // An offset of 0 puts the letter's first row at the top edge, rather than
                        // only scrolling it into view.
                        layoutManager.scrollToPositionWithOffset(sortLettersFirstPosition, 0)
                    } else {
                        //其它布局管理器直接滚动到该位置
                        recyclerView.layoutManager?.scrollToPosition(sortLettersFirstPosition)
                    }
                }
            }
        })
        //根据EditText输入的最新内容过滤列表
        store_search_ed.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //清空当前展示的数据
                inList.clear()
                // An empty box rebuilds inList from addressList through fillData, which makes
                // fresh entries instead of reusing searchList.
                if (store_search_ed.text.toString().length == 0) {
                    val filledData = fillData(addressList)
                    inList.addAll(filledData)
                } else {
                    for (strItem in searchList) {
                        val strValue = strItem.value
                        // This is a plain substring match on the city name, so a query of "州"
                        // keeps every name containing that character.
                        if (strValue.contains(s.toString())) inList.add(strItem)
                    }
                }

                //按拼音首字母排序
                Collections.sort(inList, PinyinAddressComparator())
                //通知数据发生变化
                sortAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 从数据源 List<字符串> 中筛选转化数据为可供 AZ 排序的数据
     * @param data 数据源
     * @return 带有排序字母的数据
     */
    private fun fillData(data: List<String>): List<AZItemEntity<String>> {
        // Builds one entry per name in input order and leaves sorting to the callers.
        val mSortList = mutableListOf<AZItemEntity<String>>()
        for (city in data) {
            val sortModel = AZItemEntity<String>()
            //将该值放进Model中
            sortModel.value = city
            //通过汉语拼音对象将该值转化为汉语拼音字符串，并获取其第一位的字母
            val pinyin = PinyinUtils.getPingYin(city)
            // Takes the first pinyin character in upper case, so a pinyin starting with "b"
            // becomes "B".
            val firstLetter = pinyin.substring(0, 1).toUpperCase() //取首字母并转为大写
            //根据第一个字母的正则表达式匹配，缺省值只需虚拟索引#表示缺省索引
            if (PinyinUtils.isAZ(firstLetter)) {
                sortModel.sortLetters = firstLetter.toUpperCase()
            } else {
                // Names whose first letter is not A to Z fall under "#", which
                // PinyinAddressComparator sorts after all letters.
                sortModel.sortLetters = "#"
            }
            mSortList.add(sortModel)
        }
        return mSortList
    }

    override fun onClick(position: Int) {
        val intent = Intent()
        // position indexes inList, the same list the adapter shows, so it maps to the tapped row
        // even after filtering.
        intent.putExtra("city", inList[position].value)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initData() {
    }
}
