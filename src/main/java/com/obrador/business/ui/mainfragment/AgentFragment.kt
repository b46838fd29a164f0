/*
 * Shows a refreshable list of agent statistics sorted by one of four labels, and switches between
 * two list adapters depending on the source type code held in viewModel.sourceType. Choosing a
 * label in the title text sets sourceType. The sourceType observer then attaches the matching
 * adapter, shows loading and refreshes, and the listResponse observer hands each result to the
 * adapter that matches the current type. The device_type button toggles deviceType between "0" and
 * "1" and remaps sourceType between "2"/"4" and "3"/"5". Screens opened for a result trigger a new
 * refresh on RESULT_OK, and the filter screen also replaces the agent, name and date filters
 * first.
 */
package com.obrador.business.ui.mainfragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrador.business.R
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.ui.agent.AgentAddActivity
import com.obrador.business.ui.agent.AgentDetailActivity
import com.obrador.business.ui.agent.adapter.AgentStaticAdapter
import com.obrador.business.ui.agent.adapter.AgentStaticsAdapter
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.mainfragment.viewmodel.AgentViewModel
import com.obrador.business.ui.screen.AgentListScreen
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_network.bean.AgentStaticBean
import kotlinx.android.synthetic.main.fragment_agent.*

class AgentFragment :BaseFragment<AgentViewModel>() , TextWatcher {
    override fun layoutId(): Int {
        return R.layout.fragment_agent
    }

    companion object {
        fun newInstance() : AgentFragment {
            return AgentFragment()
        }
    }


    // Both adapters are built once in initData and kept for the fragment's lifetime; only one is
    // attached to recycler at a time, chosen by sourceType.
    private var agentStaticAdapter: AgentStaticAdapter? = null
    private var agentStaticsAdapter: AgentStaticsAdapter? = null

    // afterTextChanged matches these exact strings, so any change to a label here needs the same
    // change there.
    private var sourceTypeList:MutableList<String> = mutableListOf()

    override fun initView() {
        sourceTypeList.add("贡献收益")
        sourceTypeList.add("设备总量")
        sourceTypeList.add("闲置设备")
        sourceTypeList.add("门店数量")
    }

    override fun initData() {
        super.initData()
        // Before any response arrives both adapters start with empty lists, and this adapter
        // receives an empty string if sourceType has no value yet.
        agentStaticAdapter = AgentStaticAdapter(
            viewModel.listResponse.value?.data?.list ?: mutableListOf(),
            viewModel.sourceType.value.orEmpty()
        )
        agentStaticsAdapter = AgentStaticsAdapter(
            viewModel.listResponse.value?.data?.list ?: mutableListOf()
        )
        var foot = LayoutInflater.from(activity).inflate(R.layout.layout_footer,null)
        // The footer is added only to agentStaticAdapter, so it does not appear under the
        // store-count list.
        agentStaticAdapter?.addFooterView(foot)
        // agentStaticsAdapter is attached until the first sourceType value decides which adapter
        // to use.
        recycler.adapter = agentStaticsAdapter
        recycler.layoutManager = LinearLayoutManager(activity)
        register(smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.sourceType.observe(this, Observer {
            // source type "6" (store count) is shown with the statics adapter
            if (it == "6"){
                recycler.adapter = agentStaticsAdapter
            }else{
                recycler.adapter = agentStaticAdapter
            }
            // When loadService is null no loading view is shown, but the refresh still runs.
            loadService?.let { showLoading(it) }
            viewModel.refresh()

        })


        viewModel.listResponse.observe(this, Observer {
            // The adapter is chosen from sourceType as it stands when the response arrives, so a
            // result always goes to the adapter currently attached for that type.
            if (viewModel.sourceType.value == "6"){
                loadListData(it, agentStaticsAdapter, recycler,  smartRefresh,  viewModel.pageBean, loadService)
            }else{
                loadListData(it, agentStaticAdapter, recycler,  smartRefresh,  viewModel.pageBean, loadService)
            }

        })
    }

    override fun initListener() {
        super.initListener()
       // The title text is what selects sourceType, through afterTextChanged below.
       maintitle.addTextChangedListener(this)

        smartRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        // Both load-more listeners call the same viewModel.loadMore, so paging state is shared
        // through the view model whichever adapter is active.
        agentStaticAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        agentStaticsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        agentStaticAdapter?.setOnItemClickListener { adapter, _, position ->
            var item = adapter.data[position] as AgentStaticBean
            var intent = Intent(activity, AgentDetailActivity::class.java)
            intent.putExtra("userId", item.subUserId.toString())
            // The detail screen receives subUserId as a string; a RESULT_OK return under
            // REQUEST_REFRESH reloads the list in onActivityResult.
            startActivityForResult(intent,viewModel.REQUEST_REFRESH)

        }

        agentStaticsAdapter?.setOnItemClickListener { adapter, _, position ->
            var item = adapter.data[position] as AgentStaticBean
            var intent = Intent(activity, AgentDetailActivity::class.java)
            intent.putExtra("userId", item.subUserId.toString())
            startActivityForResult(intent,viewModel.REQUEST_REFRESH)
        }

        maintitle.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SinglePickerDialog.getInceteance()
                    .initPicker(sourceTypeList, "排序", maintitle, activity)
            }

        })

        subtitle.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var intent = Intent(activity, AgentListScreen::class.java)
                intent.putExtra("isShowMe","2")
                intent.putExtra("maintitle",maintitle.text.toString())
                intent.putExtra("startDate",viewModel.startDate)
                intent.putExtra("endDate",viewModel.endDate)
                intent.putExtra("agentName",viewModel.agentName)
                // Only the first entry of subUserIds is sent, and only when the list is not empty.
                if (viewModel.subUserIds.isNotEmpty()){
                    intent.putExtra("agentId",viewModel.subUserIds[0])
                }
                startActivityForResult(intent,viewModel.REQUEST_CODE_STORE)
            }

        })

        add_agent.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var intent = Intent(activity, AgentAddActivity::class.java)
                startActivityForResult(intent,viewModel.REQUEST_REFRESH)
            }

        })

        // Each tap flips deviceType and remaps the type. For example, deviceType "0" with
        // sourceType "2" becomes "1" with "4". Any other type maps to "5" going one way and to "3"
        // going back. The button is visible only for the two device labels, which are the only
        // ones that produce these codes.
        device_type.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (viewModel.deviceType == "0"){
                    viewModel.deviceType = "1"
                    device_type.setImageResource(R.mipmap.button_device)
                    if (viewModel.sourceType.value == "2"){
                        viewModel.sourceType.value = "4"
                    }else{
                        viewModel.sourceType.value = "5"
                    }
                }else{
                    viewModel.deviceType = "0"
                    device_type.setImageResource(R.mipmap.button_line)
                    if (viewModel.sourceType.value == "4"){
                        viewModel.sourceType.value = "2"
                    }else{
                        viewModel.sourceType.value = "3"
                    }
                }
            }

        })

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }



    // For example, the second label with deviceType "1" sets sourceType to "4". Text matching none
    // of the labels leaves sourceType and the button unchanged. LiveData's setValue notifies
    // observers even when the value is the same, so picking the same label again still reloads.
    override fun afterTextChanged(s: Editable?) {
            when(s?.toString()){
                "设备总量"->{
                        if (viewModel.deviceType == "0"){
                            viewModel.sourceType.value = "2"
                        }else{
                            viewModel.sourceType.value = "4"
                        }

                    device_type.visibility = View.VISIBLE
                }
                "闲置设备"->{
                    if (viewModel.deviceType == "0"){
                        viewModel.sourceType.value = "3"
                    }else{
                        viewModel.sourceType.value = "5"
                    }
                    device_type.visibility = View.VISIBLE
                }
                "贡献收益"->{

                    viewModel.sourceType.value = "1"
                    device_type.visibility = View.GONE
                }
                "门店数量"->{
                    viewModel.sourceType.value = "6"

                    device_type.visibility = View.GONE
                }
            }

    }


    // Any result other than RESULT_OK, such as a cancelled screen, leaves the filters and the list
    // as they are.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == viewModel.REQUEST_CODE_STORE ){
                // The filter screen's agent replaces any earlier selection, so subUserIds holds
                // one id after this.
                viewModel.subUserIds.clear()
                viewModel.subUserIds.add(data?.getStringExtra("agentId").toString())
                viewModel.agentName = data?.getStringExtra("agentName")
                viewModel.startDate = data?.getStringExtra("startDate")
                viewModel.endDate = data?.getStringExtra("endDate")
                // autoRefreshAnimationOnly plays the refresh animation without firing the refresh
                // listener, so refresh is called explicitly and runs only once.
                smartRefresh.autoRefreshAnimationOnly()
                viewModel.refresh()

            }else if (requestCode == viewModel.REQUEST_REFRESH){
                smartRefresh.autoRefreshAnimationOnly()
                viewModel.refresh()
            }
        }

    }
}
