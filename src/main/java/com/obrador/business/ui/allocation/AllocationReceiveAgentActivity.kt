/*
 * Lets the user pick who receives the selected devices. The view model fills agentList, and the
 * observer puts the current user at the front and copies the list into searchList, which backs the
 * adapter. Typing filters agentList into searchList. Tapping a row stores that agent's userId in
 * AllocationManager.receiveUser and asks for confirmation, and confirming calls submit. A subCode
 * emission then reports success, returns RESULT_OK and closes the screen.
 */
package com.obrador.business.ui.allocation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.allocation.adapter.AllocationAgentAdapter
import com.obrador.business.ui.allocation.viewmodel.AllocationReceiveViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.AgentBean

class AllocationReceiveAgentActivity :
    BaseActivity<AllocationReceiveViewModel>(), TextWatcher, OnItemClickListener {

    private lateinit var deviceAdapter: AllocationAgentAdapter
    private lateinit var commonDialog: CommonDialog


    override fun getLayoutId() = R.layout.activity_allocation_receiver

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * deviceAdapter is lateinit, so it must be assigned here before createObserver or initListener
     * use it.
     */
    override fun initView() {
        findViewById<TitleView>(R.id.titleView).getMidText().setText("选择接收人")
        findViewById<EditText>(R.id.sign_search).hint = "请输入姓名/手机号码，可以搜索自己"
        deviceAdapter = AllocationAgentAdapter(mViewModel.searchList)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = deviceAdapter
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // The current user is inserted into the emitted list itself, so agentList.value also
        // contains that entry and search finds it. The !! calls throw NullPointerException if
        // there is no user or its name, phone or userId is null.
        mViewModel.agentList.observe(this, Observer {
            // The current user is listed first so devices can be allocated to oneself
            it.add(0,
                AgentBean(
                    "",
                    "",
                    "",
                    "",
                    "",
                    0L,
                    0,
                    "",
                    0L,
                    "",
                    UserManager.getInstance().user?.name!!,
                    "",
                    "",
                    UserManager.getInstance().user?.phone!!,
                    "",
                    "",
                    "",
                    0L,
                    UserManager.getInstance().user?.userId!!
                )
            )
            // Clearing first makes searchList match the received list exactly rather than adding
            // to stale rows.
            mViewModel.searchList.clear()
            mViewModel.searchList.addAll(it)
            deviceAdapter.notifyDataSetChanged()
        })

        // Any emitted subCode value is treated as success.
        mViewModel.subCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "设备调拨成功")
            setResult(RESULT_OK)
            finish()
        })
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<EditText>(R.id.sign_search).addTextChangedListener(this)
        deviceAdapter.setOnItemClickListener(this)
    }

    /**
     * An empty query restores every agent. Otherwise an agent is kept when its name or phone
     * contains the text, case-sensitively; for example, "138" keeps agents whose phone includes
     * 138. If agentList has no value yet, the list stays empty.
     */
    override fun afterTextChanged(s: Editable?) {
        mViewModel.searchList.clear()

        when (s.toString().isEmpty()) {
            true -> {
                mViewModel.agentList.value?.let { mViewModel.searchList.addAll(it) }
            }
            false -> {
                mViewModel.agentList.value?.forEach {
                    if (it.name.contains(s.toString()) || it.phone.contains(s.toString())) {
                        mViewModel.searchList.add(it)
                    }
                }
            }

        }

        deviceAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the filtered list currently shown, not agentList.
        val agentBean = adapter.data[position] as AgentBean

        // receiveUser is set before confirmation, so it stays set even if the dialog is cancelled.
        AllocationManager.instance.receiveUser = agentBean.userId.toString()

        commonDialog = CommonDialog(
            this,
            "确认调拨",
            "您确认要将选中的设备调拨至${agentBean.name}背包吗",
            "确认",
            "取消",
            object : CommonDialog.DialogClickListener {
                override fun onDialogClick() {
                    // Only the confirm button calls submit; cancelling just closes the dialog.
                    mViewModel.submit()
                }
            })

        commonDialog.show()
    }
}
