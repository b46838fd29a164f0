/*
 * Shows a searchable, letter-indexed list of staff so one employee can be picked, then hands the
 * pick back to the calling screen. The view model loads staff for the store id passed in. Each
 * update of its agentList is wrapped into letter-tagged entries and sorted with
 * PinyinStaffComparator into the shared inList, which the adapter reads. Typing filters the last
 * loaded list by name through searchList and rebuilds inList the same way. The side bar scrolls to
 * a letter's first row, and tapping a row returns employeeId and employeeName as the result.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.obrador.business.R
import com.obrador.business.ui.screen.adapter.StaffSortAdapter
import com.obrador.business.ui.screen.viewmodel.PinyinStaffComparator
import com.obrador.business.ui.screen.viewmodel.StaffScreenViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showEmpty
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.widget.AZSideBarView
import com.obrador.lib_base.widget.AZTitleDecoration
import com.obrador.lib_network.bean.StaffList
import com.obrador.lib_network.bean.StaffListBean

import kotlinx.android.synthetic.main.activity_staff_list.*

/**
 * 员工筛选页面
 *
 */
class StaffScreen : BaseActivity<StaffScreenViewModel>(), TextWatcher {

    // Created in initView; the side bar listener dereferences it with !!, so it must be set before
    // a letter is touched.
    private var sortAdapter: StaffSortAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_staff_list
    }

    override fun initView() {
        titleView.midText.text = "筛选"

        // The string template turns a missing extra into the text "null" instead of a null value.
        getMViewModel().store = "${intent.getStringExtra("storeId")}"

        // The adapter is given inList itself, so setadapter refills that same list in place and
        // only notifies the adapter.
        sortAdapter = StaffSortAdapter(getMViewModel().inList)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = sortAdapter

        recyclerView.addItemDecoration(
            AZTitleDecoration(
                AZTitleDecoration.TitleAttributes(
                    this
                )
            )
        )

        register(cont)

    }

    override fun createObserver() {
        super.createObserver()
        // Each new StaffList replaces the shown rows; a null or empty staffList switches the page
        // to its empty state.
        getMViewModel().agentList.observe(this,object : Observer<StaffList>{
            override fun onChanged(t: StaffList) {
                setadapter(t.staffList)
                if (t.staffList.isNullOrEmpty()) {
                    loadService?.showEmpty()
                } else {
                    loadService?.showSuccess()
                }
            }
        })
    }

    override fun initData() {
        getMViewModel().getNewData()
    }

    override fun initListener() {
        back(titleView)

        sideBar.setOnLetterChangeListener(object : AZSideBarView.OnLetterChangeListener {
            override fun onLetterChange(letter: String?) {
                // A result of -1 is ignored, which leaves the scroll position unchanged.
                sortAdapter!!.getSortLettersFirstPosition(letter).apply {
                    if (this != -1) {
                        // An offset of 0 puts the letter's first row at the top; other layout
                        // managers only bring the row into view.
                        if (recyclerView.layoutManager is LinearLayoutManager) {
                            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                this,
                                0
                            )
                        } else {
                            (recyclerView.layoutManager)?.scrollToPosition(this)
                        }
                    }
                }
            }
        })

        sortAdapter?.setOnItemClickListener(object : StaffSortAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val intent = Intent()
                // The position indexes inList, the sorted and possibly filtered list, so the
                // extras match the tapped row.
                intent.putExtra(
                    "employeeId",
                    getMViewModel().inList.get(position).value.userId.toString()
                )

                intent.putExtra(
                    "employeeName",
                    getMViewModel().inList.get(position).value.name
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        store_search_ed.addTextChangedListener(this)

    }

    // Clears, converts, sorts, then notifies. A null list leaves inList empty, and sorting
    // afterwards groups rows by letter.
    private fun setadapter(list: List<StaffListBean>?) {
        getMViewModel().inList.clear()
        list?.run {
            getMViewModel().inList.addAll(fillData(list))
        }

        java.util.Collections.sort(
            getMViewModel().inList,
            PinyinStaffComparator()
        )
        sortAdapter?.notifyDataSetChanged()
    }

    private fun fillData(data: List<StaffListBean>?): MutableList<AZItemEntity<StaffListBean>> {
        val mSortList = mutableListOf<AZItemEntity<StaffListBean>>()

        data?.run {
            for (time in data) {
                val sortModel = AZItemEntity<StaffListBean>()
                sortModel.value = time

                val pinyin = PinyinUtils.getPingYin(time.name)
                // The first letter of the pinyin is upper-cased, e.g. pinyin "zhangsan" gives "Z".
                // Anything that isAZ rejects, such as a digit, is filed under "#".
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

    // searchList is cleared first so repeated edits don't pile up matches. Empty text restores the
    // full loaded list; otherwise names containing the typed text are kept, e.g. typing "李" keeps
    // every name that contains 李.
    override fun afterTextChanged(s: Editable?) {
        getMViewModel().searchList.clear()

        if (s.toString().length == 0) {
            setadapter(getMViewModel().agentList.value?.staffList)
        } else {

            getMViewModel().agentList.value?.staffList?.apply {
                for (staffListBean in this) {
                    if (staffListBean.name.contains(s.toString())) {
                        getMViewModel().searchList.add(staffListBean)
                    }
                }
            }
            setadapter(getMViewModel().searchList)
        }
    }

    // Required by TextWatcher; only afterTextChanged does any work.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
