/*
 * Merchant picker. It loads merchants through BusinessScreenViewModel and shows them in a
 * RecyclerView, sorted and grouped by the first letter of their pinyin. Tapping a merchant returns
 * its id and name as an OK result. Data flows from agentList through fillData and
 * PinyinBusinessComparator into mViewModel.inList, the list the adapter was built over. The search
 * box filters agentList by name into searchList and rebuilds inList the same way. The side bar
 * scrolls to the first item of a letter's group.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.ui.screen.viewmodel.BusinessScreenViewModel
import com.obrador.business.ui.screen.viewmodel.BusinessSortAdapter
import com.obrador.business.ui.screen.viewmodel.PinyinBusinessComparator
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.widget.AZSideBarView
import com.obrador.lib_base.widget.AZTitleDecoration
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.BusinessDetailBean

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class BusinessScreenActivity  : BaseActivity<BusinessScreenViewModel>(), TextWatcher {


    /**
     * Null until initView creates it; the letter listener dereferences it with !!.
     */
    private var sortAdapter: BusinessSortAdapter? = null

    override fun initView() {
        findViewById<EditText>(R.id.store_search_ed).hint = "请输入商户名称"
        // The adapter is built over inList, so setadapter refills that list in place instead of
        // replacing it.
        sortAdapter = BusinessSortAdapter(mViewModel.inList)

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = sortAdapter

        val titleDecoration = AZTitleDecoration(AZTitleDecoration.TitleAttributes(this))
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(titleDecoration)

        register(findViewById<RecyclerView>(R.id.recyclerView))
    }

    override fun createObserver() {
        super.createObserver()
        // Each new merchant list rebuilds the adapter data and switches the load state to success.
        mViewModel.agentList.observe(this) { products ->
            setadapter(products)
            loadService?.showSuccess()
        }
        mViewModel.error.observe(this){
            // An error with no message leaves the load state unchanged.
            it.message?.let { message -> loadService?.showError(message) }
        }
    }


    private fun setadapter(products: List<BusinessDetailBean>?) {
        // Clearing first makes each call replace the shown rows; the refilled list is then sorted
        // by PinyinBusinessComparator and the adapter is told everything changed.
        mViewModel.inList.clear()
        val it = fillData(products)
        if (it != null) {
            mViewModel.inList.addAll(it)
        }
        // 根据a-z进行排序源数据
        Collections.sort(mViewModel.inList, PinyinBusinessComparator())
        sortAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        findViewById<EditText>(R.id.store_search_ed).addTextChangedListener(this)
        back(findViewById<TitleView>(R.id.titleView))

        findViewById<AZSideBarView>(R.id.sideBar).setOnLetterChangeListener(object :
            AZSideBarView.OnLetterChangeListener {
            override fun onLetterChange(s: String) {
                // 该字母首次出现的位置
                val position: Int = sortAdapter!!.getSortLettersFirstPosition(s)
                // -1 is taken to mean no merchant starts with that letter, and then nothing
                // scrolls.
                if (position != -1) {
                    if (findViewById<RecyclerView>(R.id.recyclerView).layoutManager is LinearLayoutManager) {
                        val layoutManager = findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
                        // Offset 0 pins the group's first item to the top of the list rather than
                        // just bringing it into view.
                        layoutManager.scrollToPositionWithOffset(position, 0)
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.scrollToPosition(
                            position
                        )
                    }
                }
            }
        })
        sortAdapter?.setOnItemClickListener(object : BusinessSortAdapter.OnItemClickListener{
            override fun onClick(p: Int) {
                val intent = Intent()
                // p indexes inList, which after a search holds only the filtered merchants, so the
                // returned id and name belong to the tapped row; userId is sent as a string.
                intent.putExtra("businessId","${mViewModel.inList[p].value.userId}")
                intent.putExtra("businessName",mViewModel.inList[p].value.businessName)
                setResult(RESULT_OK,intent)
                finish()
            }
        })
    }

    /**
     * 为RecyclerView填充数据
     */
    private fun fillData(data: List<BusinessDetailBean>?): List<AZItemEntity<BusinessDetailBean>> {
        // Each merchant is wrapped in an AZItemEntity whose sortLetters is the first character of
        // its name's pinyin, uppercased, or "#" when that character fails isAZ; for example, a
        // name with pinyin "zhang" is grouped under "Z". Null data gives an empty list.
        val mList: MutableList<AZItemEntity<BusinessDetailBean>> = ArrayList()
        if (data != null) {
            for (agentListBean in data) {
                val item = AZItemEntity<BusinessDetailBean>()
                item.value = agentListBean
                val name: String = PinyinUtils.getPingYin(agentListBean.businessName)
                val letter = name.substring(0, 1)
                if (PinyinUtils.isAZ(letter.uppercase(Locale.getDefault()))) {
                    item.sortLetters = letter.uppercase(Locale.getDefault())
                } else {
                    item.sortLetters = "#"
                }
                mList.add(item)
            }
        }
        return mList
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


    override fun afterTextChanged(s: Editable?) {
        // searchList is cleared on every edit, so results do not build up across keystrokes.
        mViewModel.searchList.clear()
        // An empty box restores the full agentList; otherwise every merchant whose name contains
        // the typed text anywhere, matched case-sensitively, is kept.
        if ("$s".isEmpty()) {
            setadapter(mViewModel.agentList.value)
        } else {
            val value = mViewModel.agentList.value
            // Before data has loaded, agentList.value is null and the search shows an empty list.
            if (value != null) {
                for (agentListBean in value) {
                    if (agentListBean.businessName.contains("$s")) {
                        mViewModel.searchList.add(agentListBean)
                    }
                }
            }
            setadapter(mViewModel.searchList)

        }
    }

    override fun getLayoutId(): Int {
         return R.layout.activity_agent_list
    }
}
