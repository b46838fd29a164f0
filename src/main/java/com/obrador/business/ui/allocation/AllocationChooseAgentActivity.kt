/*
 * Lets the user pick an agent from a searchable list and hands that agent's userId and name back
 * to the caller as an activity result. The view model's agentList LiveData holds the full loaded
 * list, while searchList is the list the adapter was built on. The observer puts the current user
 * at the head of each loaded list, and the text watcher rebuilds searchList from the full list
 * after every edit. A tap on a row ends the screen with RESULT_OK and the extras "id" and "name".
 */
package com.obrador.business.ui.allocation

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.allocation.adapter.AllocationAgentAdapter
import com.obrador.business.ui.allocation.viewmodel.AgentAllocationViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.AgentBean
import kotlinx.android.synthetic.main.activity_search_list.*

class AllocationChooseAgentActivity : BaseActivity<AgentAllocationViewModel>(), TextWatcher,
    OnItemClickListener {
    // Built in initView over searchList, and initListener registers its click listener, so
    // initView has to run first.
    private lateinit var deviceAdapter: AllocationAgentAdapter
    override fun getLayoutId() = R.layout.activity_search_list


    override fun initView() {
        titleView.getMidText().text = "切换代理"
        sign_search.hint = "请输入姓名/手机号码，可以搜索自己"
        deviceAdapter = AllocationAgentAdapter(mViewModel.searchList)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = deviceAdapter
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // The self entry is inserted into the very list object held by agentList, so later
        // searches over agentList.value can also match the current user by name or phone.
        mViewModel.agentList.observe(this, Observer {
            // the current user is always offered as the first entry
            it.add(
                0,
                AgentBean(
                    "", "", "", "",
                    "", 0, 0, "", 0L, "",
                    UserManager.getInstance().user?.name!!, "",
                    "", UserManager.getInstance().user?.phone!!,
                    "", "", "", 0, UserManager.getInstance().user?.userId!!
                )
            )
            mViewModel.searchList.clear()
            deviceAdapter.setList(it)
            deviceAdapter.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        back(titleView)
        sign_search.addTextChangedListener(this)
        deviceAdapter.setOnItemClickListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        mViewModel.searchList.clear()
        // An empty box restores the whole list, self entry included.
        if (s.toString().isEmpty()) {
            mViewModel.agentList.value?.let {
                mViewModel.searchList.addAll(it)
            }
        } else {
            mViewModel.agentList.value?.let {
                for (agentBean in it) {
                    // Case-sensitive substring match on name or phone: typing 138 keeps an agent
                    // with phone 13800001111 and drops one with 13900001111.
                    if (agentBean.name.contains(s.toString())
                        || agentBean.phone.contains(s.toString())
                    ) {
                        mViewModel.searchList.add(agentBean)
                    }
                }
            }
        }
        deviceAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val agentBean: AgentBean = adapter.data[position] as AgentBean
        val intent = Intent()
        // userId goes out as a string, and AllocationChooseDeviceActivity reads both extras in
        // onActivityResult.
        intent.putExtra("id", agentBean.userId.toString())
        intent.putExtra("name", agentBean.name)
        setResult(RESULT_OK, intent)
        finish()
    }
}
