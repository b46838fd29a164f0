/*
 * Shows a store's staff sorted by the first pinyin letter of each name, and lets the user give the
 * store to a staff member or take it back. Staff data arrives through the view model's agentList.
 * fillData wraps each entry with a sort letter, and setadapter sorts the entries into the shared
 * inList that the adapter was built on, then redraws the list. Tapping a side-bar letter scrolls
 * to that letter's first row. Tapping a row or the title's right text opens a confirm dialog that
 * calls a view model action, and each action's result LiveData shows a toast and closes the
 * screen.
 */
package com.obrador.business.ui.screen

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.screen.adapter.StaffSortAdapter
import com.obrador.business.ui.screen.viewmodel.PinyinStaffComparator
import com.obrador.business.ui.screen.viewmodel.StaffScreenViewModel
import com.obrador.business.ui.staffmanager.viemodel.StaffManagerFragmentViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showEmpty
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.AZSideBarView
import com.obrador.lib_base.widget.AZTitleDecoration
import com.obrador.lib_network.bean.StaffListBean
import kotlinx.android.synthetic.main.activity_staff_list.*
import java.util.ArrayList
import java.util.Collections

class StaffEditScreen : BaseActivity<StaffScreenViewModel>() {
    /**
     * Built in initView directly over mViewModel.inList, so setadapter only has to refill that
     * same list and notify the adapter.
     */
    private var sortAdapter: StaffSortAdapter? = null

    override fun initView() {
        titleView.setRightText("回收门店")
        titleView.setRightTextVisible(true)
        // The store id is kept as text here and converted with toLong only when a bind request is
        // built.
        mViewModel.store = intent.getStringExtra("storeId").toString()
        sortAdapter = StaffSortAdapter(mViewModel.inList);
        recyclerView.layoutManager = LinearLayoutManager(this);
        recyclerView.adapter = sortAdapter;
        recyclerView.addItemDecoration(AZTitleDecoration(AZTitleDecoration.TitleAttributes(this)));
        register(cont)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.agentList.observe(this, Observer {
            // The current holder's name is saved for the wording of the assign dialog, and the
            // staff list replaces inList.
            mViewModel.employeeName = it.staffInfo?.name
            setadapter(it.staffList)
            // A null or empty staff list switches the page to its empty view instead of the list.
            if (it.staffList.isNullOrEmpty()) loadService?.showEmpty() else loadService?.showSuccess()
        })
        mViewModel.recyclerCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "门店回收成功")
            this.finish()
        })
        // Both assign paths, a fresh bind and an exchange, report the same success message and
        // close the screen.
        mViewModel.bindCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "门店分配成功")
            this.finish()
        })
        mViewModel.exchangeCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "门店分配成功")
            this.finish()
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        titleView.back()
        sideBar.setOnLetterChangeListener(object : AZSideBarView.OnLetterChangeListener {
            override fun onLetterChange(letter: String) {
                // A position of -1 means no row carries that letter, and then nothing scrolls.
                val position = sortAdapter!!.getSortLettersFirstPosition(letter)
                if (position != -1) {
                    // A LinearLayoutManager puts the matching row at the very top (offset 0); any
                    // other manager only scrolls it into view.
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    } else {
                        recyclerView.layoutManager?.scrollToPosition(position)
                    }
                }
            }
        })
        titleView.setRightTextOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Confirming reclaims the store through recyclerStore, whose result arrives on
                // recyclerCode.
                CommonDialog(this@StaffEditScreen, "温馨提示", "确认要将门店从家人处回收吗？", "确认", "取消", object : CommonDialog.DialogClickListener {
                    override fun onDialogClick() {
                        mViewModel.recyclerStore()
                    }
                }).show()
            }
        })
        // The item listener can only be attached once initView has created the adapter.
        if (sortAdapter != null) {
            sortAdapter!!.setOnItemClickListener(object : StaffSortAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    // The list is cleared on every row tap so the bind request holds only this one
                    // selection, even if an earlier dialog was cancelled.
                    mViewModel.bindStoreList.clear()
                    // The text "null", an empty value or a null name gives no prefix. A name such
                    // as "Li" becomes "Li的", which is placed before the store word in the
                    // question.
                    val s = if (mViewModel.employeeName.isNullOrEmpty() || mViewModel.employeeName == "null") "" else mViewModel.employeeName + "的"
                    CommonDialog(this@StaffEditScreen, "温馨提示", "确认要将${s}门店分配给${mViewModel.inList[position].value.name}吗？", "确认", "取消", object : CommonDialog.DialogClickListener {
                        override fun onDialogClick() {
                            // The tapped position is used to read inList again when the user
                            // confirms.
                            val it = mViewModel.inList[position].value
                            val storeBindBean = StaffManagerFragmentViewModel.storeBindBean(it.userId.toString(), mViewModel.store.toLong())
                            mViewModel.bindStoreList.add(storeBindBean)
                            // With no current holder (staffInfo or its userId is null), the store
                            // is newly bound from bindStoreList. Otherwise the holder is swapped
                            // to the chosen userId through exchangeEmployee.
                            if (mViewModel.agentList.value?.staffInfo?.userId == null) {
                                mViewModel.storeBind()
                            } else {
                                mViewModel.exchangeEmployee( mViewModel.inList[position].value.userId.toString())
                            }
                        }
                    }).show()
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_staff_list
    }

    private fun setadapter(list: List<StaffListBean>?) {
        // The list is refilled in place, not replaced, because the adapter keeps a reference to
        // this same list.
        mViewModel.inList.clear()
        val sourceDateList = fillData(list)
        mViewModel.inList.addAll(sourceDateList)
        //根据a-z进行排序
        Collections.sort(mViewModel.inList, PinyinStaffComparator())
        sortAdapter?.notifyDataSetChanged()
    }

    /**
     * A null input gives an empty list. Each entry's letter is the uppercased first pinyin
     * character if PinyinUtils.isAZ accepts it, else "#". For example, pinyin "zhang" gives "Z",
     * and a name starting with a digit gives "#".
     */
    private fun fillData(data: List<StaffListBean>?): List<AZItemEntity<StaffListBean>> {
        val mSortList = ArrayList<AZItemEntity<StaffListBean>>()
        if (data != null) {
            for (item in data) {
                val sortModel = AZItemEntity<StaffListBean>()
                sortModel.value = item
                //汉字转换成拼音
                val pinyin = PinyinUtils.getPingYin(item.name)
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
}
