/*
 * Shows a pick list of agents grouped by the first pinyin letter of their names, with a letter
 * side bar for jumping and a name filter, and returns the chosen agent to the caller as result
 * extras. New data from the view model's agentList goes through setadapter, which rebuilds
 * mViewModel.inList via fillData, sorts it with PinyinComparator and refreshes sortAdapter. Typing
 * in the search box filters agentList into searchList and takes the same path. initView creates
 * sortAdapter, and the listeners in initListener are attached to it, so initView has to run first;
 * otherwise the item listener is silently skipped.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.screen.viewmodel.AgentScreenViewModel
import com.obrador.business.ui.screen.viewmodel.AgentSortAdapter
import com.obrador.business.ui.screen.viewmodel.PinyinComparator
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.widget.AZSideBarView
import com.obrador.lib_base.widget.AZTitleDecoration
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.AgentBean
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class AgentScreenActivity : BaseActivity<AgentScreenViewModel>(), TextWatcher {
    private var sortAdapter: AgentSortAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_agent_list
    }

    override fun initView() {
        findViewById<EditText>(R.id.store_search_ed).setHint("请输合作商姓名")
        // The string template turns a missing extra into the text "null", so isShowMe is never
        // null, and any value other than "1" or "2" leaves both optional views hidden.
        mViewModel.isShowMe = "${intent.getStringExtra("isShowMe")}"
        // "1": offer the current user as a selectable entry
        if (mViewModel.isShowMe == "1") {
            findViewById<LinearLayout>(R.id.item_name_ll).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_item_name).text = UserManager.getInstance().user?.name
            findViewById<TextView>(R.id.text_item_phone).text = UserManager.getInstance().user?.phone
        }
        // "2": show a reset action in the title bar
        if (mViewModel.isShowMe == "2") {
            findViewById<TitleView>(R.id.titleView).setRightTextVisible(true)
            findViewById<TitleView>(R.id.titleView).setRightText("重置")

        }
        // The adapter is built once over inList; setadapter later refills inList and calls
        // notifyDataSetChanged on this same adapter instead of creating a new one.
        sortAdapter = AgentSortAdapter(
            mViewModel.inList, mViewModel.isShowMe
        )
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = sortAdapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            AZTitleDecoration(AZTitleDecoration.TitleAttributes(this))
        )
        register(findViewById<RecyclerView>(R.id.recyclerView))
    }

    override fun createObserver() {
        super.createObserver()
        // Each new agent list replaces the shown rows and switches the load state to success.
        mViewModel.agentList.observe(this, Observer {
            setadapter(it)
            loadService?.showSuccess()
        })
        // An error with a null message leaves the load state as it was.
        mViewModel.error.observe(this, Observer {
            it.message?.let {
                loadService?.showError(it)
            }
        })
    }

    /**
     * Clears inList first, so a null or empty list gives an empty screen; the sort runs after
     * every refill because fillData keeps the input order.
     */
    private fun setadapter(it: List<AgentBean>?) {
        mViewModel.inList.clear()
        fillData(it)?.let { mViewModel.inList.addAll(it) }
        Collections.sort(mViewModel.inList, PinyinComparator());
        sortAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<EditText>(R.id.store_search_ed).addTextChangedListener(this)
        findViewById<AZSideBarView>(R.id.sideBar).setOnLetterChangeListener {
            // getSortLettersFirstPosition returns -1 when no row carries that letter, and the tap
            // is then ignored; the !! relies on initView having created the adapter.
            var position = sortAdapter!!.getSortLettersFirstPosition(it)
            if (position != -1) {
                // LinearLayoutManager can pin the target row to the top with offset 0, while other
                // managers only scroll it into view.
                if (findViewById<RecyclerView>(R.id.recyclerView).layoutManager is LinearLayoutManager) {
                    (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position, 0
                    )
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.scrollToPosition(
                        position
                    )
                }
            }
        }
        // position indexes inList, the sorted and possibly filtered list, not the raw agentList
        // order.
        sortAdapter?.setOnItemClickListener(object : AgentSortAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val intent = Intent()
                intent.putExtra(
                    "agentId",
                    mViewModel.inList.get(position).value.userId.toString()
                )
                intent.putExtra(
                    "agentName",
                    mViewModel.inList.get(position).value.name
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        // Picking the current user returns the same two extras as a list row; if no user is
        // loaded, toString on the null id yields the text "null".
        findViewById<TextView>(R.id.text_item_name).setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "agentId",
                UserManager.getInstance().user?.userId.toString()
            )
            intent.putExtra(
                "agentName",
                UserManager.getInstance().user?.name
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Reset sends an empty agentId and no agentName, so the caller receives an empty id rather
        // than a cancelled result.
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener {
            val intent = Intent()
            intent.putExtra("agentId", "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // Wraps each agent and tags it with the upper-case first pinyin letter, or "#" if not A-Z
    private fun fillData(data: List<AgentBean>?): MutableList<AZItemEntity<AgentBean>> {
        val sortList: MutableList<AZItemEntity<AgentBean>> = ArrayList()

        if (data != null) {
            for (agentBean in data) {
                val value = AZItemEntity<AgentBean>()
                value.value = agentBean
                val pinyin = PinyinUtils.getPingYin(agentBean.name)
                // Example: a pinyin starting with "z" gives "Z" and keeps it as its section
                // letter, while one starting with a digit falls back to "#".
                val firstLetterUpper = pinyin.substring(0, 1).uppercase(Locale.getDefault())
                if (PinyinUtils.isAZ(firstLetterUpper)) {
                    value.sortLetters = firstLetterUpper.uppercase(Locale.getDefault())
                } else {
                    value.sortLetters = "#"
                }
                sortList.add(value)
            }
        }
        return sortList
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Every edit rebuilds from agentList rather than narrowing the previous result, and searchList
     * is cleared first so matches do not pile up across keystrokes; the match is a case-sensitive
     * substring test, so "an" keeps "Chan" but not "ANNA".
     */
    override fun afterTextChanged(s: Editable?) {
        mViewModel.searchList.clear()
        if (s.toString().length == 0) {
            setadapter(mViewModel.agentList.value)
        } else {
            mViewModel.agentList.value?.let {
                for (agentBean: AgentBean in it) {
                    if (agentBean.name.contains(s.toString())) {
                        mViewModel.searchList.add(agentBean)
                    }
                }
            }
            setadapter(mViewModel.searchList)
        }
    }
}
