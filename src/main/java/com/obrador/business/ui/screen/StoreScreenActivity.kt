/*
 * Shows a store picker list. Stores are loaded through the view model, turned into letter-indexed
 * entries, sorted by pinyin and shown in a RecyclerView with letter headers. The agentList
 * observer and the search box both go through setadapter, which rebuilds the view model's inList
 * in place; the adapter holds that same list. The side bar jumps to the first entry for a letter,
 * and tapping an entry returns its storeId and storeName to the caller.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrador.business.R
import com.obrador.business.ui.screen.viewmodel.PinyinStoreComparator
import com.obrador.business.ui.screen.viewmodel.StoreScreenViewModel
import com.obrador.business.ui.screen.viewmodel.StoreSortAdapter
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.widget.AZSideBarView
import com.obrador.lib_base.widget.AZTitleDecoration
import com.obrador.lib_network.bean.StoreScreenBean
import java.util.ArrayList
import java.util.Collections

/**
 * 门店筛选列表
 */
class StoreScreenActivity : com.obrador.lib_base.baseactivity.BaseActivity<StoreScreenViewModel>(), TextWatcher {
    private  var sortAdapter: StoreSortAdapter? = null

    override fun initView() {
        // The "isStaff" extra arrives as a string because StoreListScreen sends it with
        // toString().
        mViewModel.queryScope=intent.getStringExtra("isStaff")
        mViewModel.userId=intent.getStringExtra("userId")
        findViewById<EditText>(R.id.store_search_ed).hint="请输入门店名称"
        // The adapter keeps this list object, so setadapter must clear and refill it instead of
        // replacing it, or notifyDataSetChanged would not show the new items.
        sortAdapter=StoreSortAdapter(mViewModel.inList)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=sortAdapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                AZTitleDecoration(
                    AZTitleDecoration.TitleAttributes(
                            this
                    )
                )
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.agentList.observe(this, Observer {

            setadapter(it)
        })
    }
    /**
     * Rebuilds the shown list from the given stores; a null or empty list leaves the list empty.
     */
    private fun setadapter(list: List<StoreScreenBean>?){
        mViewModel.inList.clear()

        fillData(list)?.let { mViewModel.inList.addAll(it) }
        Collections.sort(mViewModel.inList,PinyinStoreComparator())//通过实现Comparator接口达到按字母排序的目的

        sortAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.activity_agent_list


    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<EditText>(R.id.store_search_ed).addTextChangedListener(this)
        findViewById<AZSideBarView>(R.id.sideBar).setOnLetterChangeListener(object :AZSideBarView.OnLetterChangeListener{
            override fun onLetterChange(s: String?) {
                // Returns -1 when no entry has that letter, and then nothing scrolls.
                val position=sortAdapter!!.getSortLettersFirstPosition(s)
                if (position != -1) {
                    if (findViewById<RecyclerView>(R.id.recyclerView).layoutManager is LinearLayoutManager) {
                        val layoutManager = findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
                        // An offset of 0 puts the letter's first entry at the top of the list
                        // instead of just making it visible.
                        layoutManager.scrollToPositionWithOffset(position, 0)
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.scrollToPosition(position)
                    }
                }
            }
        })
        sortAdapter?.setOnItemClickListener(object : StoreSortAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                val intent= Intent()
                // The position indexes inList in its current sorted and filtered order, not the
                // order of agentList.
                intent.putExtra("storeId", mViewModel.inList[position].value.storeId.toString())
                intent.putExtra("storeName", mViewModel.inList[position].value.storeName)
                setResult(RESULT_OK,intent)
                finish()
            }
        })
    }
    private fun fillData(data: List<StoreScreenBean>?): List<AZItemEntity<StoreScreenBean>> {
        val mSortList=ArrayList<AZItemEntity<StoreScreenBean>>()
        if (data != null)
            for (valueAt in data) {
                val sortModel=AZItemEntity<StoreScreenBean>()
                sortModel.value = valueAt
                //汉字转换成拼音
                val pinyin=PinyinUtils.getPingYin(valueAt.storeName)
                // Takes the first pinyin letter in upper case, for example "b" becomes "B".
                // Anything outside A–Z is grouped under "#".
                val sortString=pinyin.substring(0, 1).toUpperCase()
                if (PinyinUtils.isAZ(sortString)) {
                    sortModel.sortLetters = sortString.toUpperCase()
                }else{
                    sortModel.sortLetters = "#"//首字母不是英文字母时归入#
                }
                mSortList.add(sortModel)
            }

        return mSortList
    }
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun afterTextChanged(p0: Editable?) {
        // Rebuilt on every edit, so matches from the previous text do not build up.
        mViewModel.searchList.clear()
        // Empty text brings back the full loaded list from agentList.
        if (p0.toString().isEmpty()){
            setadapter(mViewModel.agentList.value)
        }else{
            mViewModel.agentList.value?.let {
                for (i in it) {
                    // Case-sensitive substring match on the store name; matches are then sorted
                    // again by setadapter.
                    if (i.storeName.contains(p0.toString()))
                        mViewModel.searchList.add(i)
                }
            }
            setadapter(mViewModel.searchList)
        }


    }


}
