/*
 * Binds each level group into a row that shows a level label and a nested vertical list of that
 * level's devices. Each bind builds a new AgentDeviceChildAdapter over the group's device list and
 * registers this adapter as its item click listener, so tapping any device opens MyDeviceActivity
 * for that device's userId. The recycler and agentDeviceAdapter fields hold only the row bound
 * most recently.
 */
package com.obrador.business.ui.agent

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.ui.mydevice.MyDeviceActivity
import com.obrador.lib_network.bean.AgentDeviceBean

class AgentDeviceAdapter(data: MutableList<AgentDeviceViewModel.LevelBean>) :
    BaseQuickAdapter<AgentDeviceViewModel.LevelBean, BaseViewHolder>(R.layout.item_agent_device, data),
    LoadMoreModule, OnItemClickListener {

    private var recycler: RecyclerView? = null
    override fun convert(holder: BaseViewHolder, item: AgentDeviceViewModel.LevelBean) {

        holder.setText(R.id.level,"${Convert.numToConvert(item.levelName)}级代理")
        recycler = holder.getView<RecyclerView>(R.id.recycler)
        agentDeviceAdapter = AgentDeviceChildAdapter(item.agentDeviceBean)
        recycler?.layoutManager =LinearLayoutManager(context)
        recycler?.adapter =agentDeviceAdapter
        agentDeviceAdapter.setOnItemClickListener(this)
    }

    lateinit var agentDeviceAdapter: AgentDeviceChildAdapter

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter passed in is the tapped child adapter, so the cast holds only while this
        // listener is set on child adapters alone.
        val item = adapter.data[position] as AgentDeviceBean
        context.startActivity(Intent(context, MyDeviceActivity::class.java).also {
            // userId is sent as a String, matching the getStringExtra reads used for "userId".
            it.putExtra("userId",item.userId.toString())
        })
    }
}
