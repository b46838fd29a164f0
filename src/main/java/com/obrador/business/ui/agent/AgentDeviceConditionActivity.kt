/*
 * Shows one agent's device breakdown as a two-column grid inside a NestedScrollView. initView
 * copies the intent's userId into the view model and builds the adapter over the view model's
 * deviceList. initData then starts the request. When agentDevice changes, the observer refills
 * that same list and redraws the grid. initView must run before the observer fires, because the
 * adapter is lateinit.
 */
package com.obrador.business.ui.agent

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrador.business.R
import com.obrador.business.databinding.ActivityAgentDeviceConditionBinding
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.expand.Otherwise
import com.obrador.lib_base.expand.WithData
import com.obrador.lib_base.widget.TitleView

class AgentDeviceConditionActivity :
    BaseBindingActivity<AgentDeviceConditionViewModel, ActivityAgentDeviceConditionBinding>() {
    private lateinit var adapter: AgentDeviceConditionAdapter
    override fun initView() {
        mBinding.viewmodel = mViewModel
        mViewModel.userId = intent.getStringExtra("userId")
        // The adapter and the view model share one list instance, so the observer's clear and
        // addAll change exactly what the grid shows.
        adapter = AgentDeviceConditionAdapter(mViewModel.deviceList)
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = object : GridLayoutManager(this@AgentDeviceConditionActivity, 2) {
                // Turning off the grid's own vertical scrolling leaves scrolling to the enclosing
                // NestedScrollView.
                override fun canScrollVertically(): Boolean = false
            }
            adapter = this@AgentDeviceConditionActivity.adapter
        }
        register(findViewById<NestedScrollView>(R.id.cont))
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun getLayoutId() = R.layout.activity_agent_device_condition

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.agentDevice.observe(this) {
            // Each result switches the load service to its success state before the data is bound.
            loadService?.showSuccess()
            // Clearing first makes a repeat request replace the rows rather than add to them.
            mViewModel.deviceList.clear()
            mViewModel.deviceList.addAll(it.agentSubDeviceDetailList)
            adapter.notifyDataSetChanged()

            // The device_empty text is shown only when the new list is null or has no entries.
            if (it.agentSubDeviceDetailList.isNullOrEmpty()) {
                findViewById<TextView>(R.id.device_empty).visibility = View.VISIBLE
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }
}
