/*
 * Lists businesses alphabetically, grouped under the uppercase first letter of each name's pinyin.
 * It also has a letter side bar, a search box, pull-to-refresh, and a tap that opens the business
 * detail screen. Data goes from lazyLoadData into the view model and comes back through the
 * agentList observer. From there setadapter tags each item with fillData, sorts with
 * PinyinBusinessComparator and redraws. Search text runs the same tag-and-sort steps over a
 * filtered copy of agentList. viewModel.inList is the one list that the adapter, the side bar
 * lookup and the click handler all index, so every path clears and refills it in place.
 */
package com.obrador.business.ui.mainfragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.obrador.business.R
import com.obrador.business.ui.business.BusinessDetailActivity
import com.obrador.business.ui.mainfragment.viewmodel.BusinessViewModel
import com.obrador.business.ui.screen.viewmodel.BusinessSortAdapter
import com.obrador.business.ui.screen.viewmodel.PinyinBusinessComparator
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.widget.AZSideBarView
import com.obrador.lib_base.widget.AZTitleDecoration
import com.obrador.lib_network.bean.BusinessDetailBean
import java.util.ArrayList
import java.util.Collections

class BusinessFragment : BaseFragment<BusinessViewModel>(), TextWatcher {

    private var sortAdapter: BusinessSortAdapter? = null

    /**
     * Placeholder that the agentList observer shows when a result is empty and hides otherwise.
     */
    private var emptyStub: ViewStub? = null


    override fun layoutId(): Int {
        return R.layout.fragment_business
    }

    override fun initView() {

        // The adapter is given viewModel.inList itself; setadapter later clears and refills that
        // same list and then only calls notifyDataSetChanged.
        sortAdapter = BusinessSortAdapter(viewModel.inList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = sortAdapter//设置适配器
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(AZTitleDecoration(AZTitleDecoration.TitleAttributes(requireActivity())))
        register(requireView().findViewById(R.id.smartRefresh))
        emptyStub = requireView().findViewById(R.id.viewstub)
    }

    override fun createObserver() {
        super.createObserver()
        // Each new agentList result marks loading as successful, ends the refresh animation and
        // rebuilds the sorted list. The empty stub is shown only when the result has zero items.
        viewModel.agentList.observe(this, Observer {
            loadService?.showSuccess()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            setadapter(it)
            if (it.size == 0) {
                emptyStub?.visibility = View.VISIBLE
            } else {
                emptyStub?.visibility = View.GONE
            }
        })
    }

    /**
     * Rebuilds inList from raw beans: clear it, tag each bean with its section letter, sort by the
     * pinyin comparator, then notify the adapter. A null list leaves inList empty. Focus is then
     * put back on the search box.
     */
    private fun setadapter(it: List<BusinessDetailBean>?) {
        viewModel.inList.clear()
        val mSortList = fillData(it)//取出拼音首字母
        if (mSortList != null) {
            viewModel.inList.addAll(mSortList)
        }
        Collections.sort(viewModel.inList, PinyinBusinessComparator())//排序
        sortAdapter?.notifyDataSetChanged()
        requireView().findViewById<EditText>(R.id.store_search_ed).requestFocus()
    }

    override fun lazyLoadData() {
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<EditText>(R.id.store_search_ed).addTextChangedListener(this)
        requireView().findViewById<ImageView>(R.id.store_store).setOnClickListener {
            if(CommonUtils.isNotFastClick()){
                Navigation.findNavController(it).navigate(R.id.action_businessFragment_to_storeTabFragment)
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
            .setOnRefreshListener {
                viewModel.refresh()
            }
        requireView().findViewById<AZSideBarView>(R.id.sideBar)
            .setOnLetterChangeListener(object :
                AZSideBarView.OnLetterChangeListener {
                override fun onLetterChange(letter: String?) {
                    // getSortLettersFirstPosition yields -1 when no row carries the touched
                    // letter, and in that case nothing scrolls.
                    val position = sortAdapter!!.getSortLettersFirstPosition(letter)
                    if (position != -1) {
                        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager is LinearLayoutManager) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                                ?.smoothScrollToPosition(position)
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                                ?.smoothScrollToPosition(position)
                        }
                    }
                }
            })
        sortAdapter?.setOnItemClickListener(object : BusinessSortAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                startActivity(
                    Intent(
                        requireActivity(),
                        BusinessDetailActivity::class.java
                    ).apply {
                        // position indexes inList, the list currently displayed, so after a search
                        // it points at the filtered entry. The id is sent as a string under
                        // "userId".
                        putExtra("userId", viewModel.inList[position].value.userId.toString())
                    })
            }
        })
    }

    /**
     * Wraps each bean in an AZItemEntity whose section letter is the uppercased first character of
     * the name's pinyin. For example, a pinyin of "shop" gives "S", which is kept if
     * PinyinUtils.isAZ accepts it; otherwise the item is grouped under "#". Null input returns an
     * empty list.
     */
    private fun fillData(data: List<BusinessDetailBean>?): List<AZItemEntity<BusinessDetailBean>> {
        val mSortList = ArrayList<AZItemEntity<BusinessDetailBean>>()
        if (data != null) {
            for (datum in data) {
                val sortModel = AZItemEntity<BusinessDetailBean>()
                sortModel.value = datum
                val pinyin = PinyinUtils.getPingYin(datum.businessName)
                val sortString = pinyin.substring(0, 1).toUpperCase()
                if (PinyinUtils.isAZ(sortString)) {
                    sortModel.sortLetters = sortString.toUpperCase()
                } else {
                    sortModel.sortLetters = "#"
                }
                mSortList.add(sortModel)
            }
        }
        return mSortList
    }

    /**
     * Runs after every edit. An empty box restores the full agentList through setadapter.
     * Otherwise, names containing the typed text are gathered into searchList; the match is a
     * case-sensitive plain substring check. They then go through the same tag-and-sort steps and
     * are handed to the adapter with setDataList.
     */
    override fun afterTextChanged(s: Editable?) {
        viewModel.searchList.clear()
        if (s.toString().isEmpty()) {
            setadapter(viewModel.agentList.value)
        } else {
            viewModel.agentList.value?.forEach {
                if (it.businessName.contains(s.toString())) {
                    viewModel.searchList.add(it)
                }
            }
            viewModel.inList.clear()
            val mSortList = fillData(viewModel.searchList)
            if (mSortList != null) {
                viewModel.inList.addAll(mSortList)
            }
            Collections.sort(viewModel.inList, PinyinBusinessComparator())//排序
            sortAdapter?.setDataList(viewModel.inList)
            val searchEd = requireView().findViewById<EditText>(R.id.store_search_ed)
            // Focus is requested again 200 ms later rather than at once, so the box stays focused
            // for further typing.
            searchEd.postDelayed(Runnable {
                searchEd.requestFocus()
            }, 200)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    companion object {
        fun newInstance() = BusinessFragment()
    }
}
