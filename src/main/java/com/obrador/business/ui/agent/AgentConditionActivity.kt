/*
 * Shows an agent's own figures and the totals of all agents beneath it for a chosen date range,
 * loaded through AgentConditionViewModel. initView seeds the range and userId, and initData starts
 * the first load. The search button and pull-to-refresh both call refresh on the view model, and
 * the observers then end the refresh animation and put the agent's name in the titles.
 */
package com.obrador.business.ui.agent

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityAgentConditionBinding
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.DateConvertUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.ChatView
import com.obrador.lib_base.widget.TitleView

class AgentConditionActivity : BaseBindingActivity<AgentConditionViewModel,ActivityAgentConditionBinding>(), View.OnClickListener,OnRefreshListener {
    var chatView:ChatView?=null
    override fun initView() {
        chatView = ChatView(this)
        chatView?.show()
        mBinding.convert = Convert
        mBinding.viewmodel = mViewModel
        // The same offsets go to the view model and to the visible TextViews, so the first load
        // matches what the screen shows.
        mViewModel.startDate = DateConvertUtils.getOldDate(-32)
        mViewModel.endDate = DateConvertUtils.getOldDate(-1)
        findViewById<TextView>(R.id.start_time).text = DateConvertUtils.getOldDate(-32)
        findViewById<TextView>(R.id.end_time).text = DateConvertUtils.getOldDate(-1)
        // getStringExtra gives null when no userId extra was passed, and that null then goes into
        // the request map as is.
        mViewModel.userId = intent.getStringExtra("userId")
        register(findViewById<SmartRefreshLayout>(R.id.smartRefresh))

    }

    override fun createObserver() {
        super.createObserver()
        // Each emission ends the loading state and the pull animation, then fills both headings:
        // the first is the agent's own data, the second the total over its subordinates.
        mViewModel.agentDevice.observe(this, {
            loadService?.showSuccess()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            findViewById<TextView>(R.id.condition_title).text = "${it.agentName}的个人数据"
            findViewById<TextView>(R.id.condition_sub_title).text = "${it.agentName}的所有下级数据累计"
        })
        // Ends the refresh here too, so the spinner also stops when finally emits without a new
        // agentDevice value.
        mViewModel.finally.observe(this,{
            loadService?.showSuccess()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        })
    }

    override fun initData() {
        // Relies on the dates and userId set in initView.
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.title_view))
        findViewById<TextView>(R.id.start_time).setOnClickListener(this)
        findViewById<TextView>(R.id.end_time).setOnClickListener(this)
        findViewById<TextView>(R.id.search).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        chatView?.setOnItemClickListener(object : ChatView.OnItemClickListener{
            override fun onClick() {
                // Opens WebViewActivity, passing the page address and title under the url and
                // title extras.
                val intent = Intent(this@AgentConditionActivity,WebViewActivity::class.java)
                intent.putExtra("url", "https://prod.company.example/agreement/#/businessCircumstance")
                intent.putExtra("title", "chat")
                startActivity(intent)
            }

        })
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.start_time ->{
                // The picker gets the TextView itself, and search later reads the range back from
                // these TextViews rather than from the view model.
                TimePickerDialog.getInceteance().initDataPicker(this,
                    findViewById(R.id.start_time)
                )
            }
            R.id.end_time ->{
                TimePickerDialog.getInceteance().initDataPicker(this,
                    findViewById(R.id.end_time)
                )
            }
            R.id.search ->{
                // The range may span at most 31 days and must not include today
                if (DateConvertUtils.dateDiff(findViewById<TextView>(R.id.start_time).text.toString(),
                        findViewById<TextView>(R.id.end_time).text.toString(), "yyyy-MM-dd"
                    ) > 31){
                    // A difference of exactly 31 still passes, while 32 shows this toast and
                    // returns before anything is copied into the view model.
                    ToastUtil.showLongToastCenter(this,"时间间隔不能大于31天")
                    return
                }
                // Plain string equality: the text must match getTodayDateTimes() exactly to count
                // as today, and either end being today blocks the search.
                if (findViewById<TextView>(R.id.start_time).text.toString() != DateConvertUtils.getTodayDateTimes() && findViewById<TextView>(R.id.end_time).text.toString() != DateConvertUtils.getTodayDateTimes()){
                    mViewModel.startDate = findViewById<TextView>(R.id.start_time).text.toString()
                    mViewModel.endDate = findViewById<TextView>(R.id.end_time).text.toString()
                    // Only plays the animation; refresh() below starts the load, and the observers
                    // finish it.
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
                    mViewModel.refresh()
                }else{
                    ToastUtil.showLongToastCenter(this,"时间不能选择今天")
                }
            }
        }

    }

    override fun getLayoutId(): Int =  R.layout.activity_agent_condition

    /**
     * Reloads with the dates last accepted by search, so dates picked but not yet searched are
     * ignored.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

}
