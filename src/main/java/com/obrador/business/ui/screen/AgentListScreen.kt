/*
 * Collects an agent selection, plus a start and end date when the title is "贡献收益", and returns
 * them to the caller in the result intent. initView seeds the fields from the caller's extras,
 * hides the store, business and staff sections and shows the agent row. Tapping the agent row
 * starts AgentScreenActivity for a result, and onActivityResult takes the new name and id from
 * that result. Confirm returns the current values and reset returns empty strings under the same
 * keys, both with RESULT_OK. Unlike ActiveOrderScreen, nothing is kept outside the intent.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrador.business.R
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel

class AgentListScreen :BaseActivity<NullViewModel>(), View.OnClickListener {
    //代理商选择
    private var agentName = ""//代理商名称
    /**
     * Never displayed. It is carried from the extras or the picker result through to the confirm
     * result.
     */
    private var agentId = ""//代理商Id
    private var startDate = ""//开始时间
    private var endDate = ""//结束时间
    /**
     * Compared with the exact string "贡献收益" in three places: it decides whether the date row is
     * shown and whether date keys are returned.
     */
    private var maintitle = ""//标题
    private val resultIntent = Intent()
    override fun getLayoutId(): Int {
        return R.layout.screen_store_list
    }

    override fun initData() {

    }

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.screen_store_ll).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.in_business_ll).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.in_staffname_ll).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.in_agent_ll).visibility = View.VISIBLE
        // A missing extra (the partner list sends no agentId and null dates before any filter)
        // reads as empty.
        agentName = intent.getStringExtra("agentName") ?: ""
        agentId = intent.getStringExtra("agentId") ?: "";
        startDate = intent.getStringExtra("startDate") ?: "";
        endDate = intent.getStringExtra("endDate") ?: "";
        maintitle = intent.getStringExtra("maintitle") ?: "";
        findViewById<TextView>(R.id.agent_name).text = agentName
        findViewById<TextView>(R.id.in_starttime).text = startDate
        findViewById<TextView>(R.id.in_endtime).text = endDate
        // This branch only ever shows in_time_ll. With any other title, the row keeps the
        // visibility the layout gives it.
        if (maintitle.equals("贡献收益")){//选择代理商时 是否需要显示时间
            findViewById<ConstraintLayout>(R.id.in_time_ll).visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<TextView>(R.id.in_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_endtime).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.in_agent_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.in_store_name).setOnClickListener(this)
        findViewById<TextView>(R.id.in_business_name).setOnClickListener(this)

        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)

    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.in_starttime->{
                TimePickerDialog.getInceteance().initDataPicker(this@AgentListScreen,findViewById(R.id.in_starttime))
            }
            R.id.in_endtime->{
                TimePickerDialog.getInceteance().initDataPicker(this@AgentListScreen,findViewById(R.id.in_endtime))
            }
            R.id.in_agent_ll->{//代理商
                val intent = Intent(this, AgentScreenActivity::class.java)
                // onActivityResult matches this same request code to pick up the chosen agent.
                startActivityForResult(intent,mViewModel.REQUEST_CODE_AGENT)
            }
            R.id.in_store_name->{//店铺名称

            }
            R.id.in_business_name->{//商户名称

            }
            R.id.screen_sure->{
                // Name and id come from the fields last set by initView or onActivityResult, not
                // from a view.
                resultIntent.putExtra("agentName", agentName)
                resultIntent.putExtra("agentId", agentId)
                if (maintitle.equals("贡献收益")) {
                    // Dates are read from the TextViews at confirm time, so a value picked in
                    // TimePickerDialog is included. For other titles, the intent gets no date keys
                    // at all.
                    resultIntent.putExtra("startDate", findViewById<TextView>(R.id.in_starttime).text.toString())
                    resultIntent.putExtra("endDate", findViewById<TextView>(R.id.in_endtime).text.toString())
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            R.id.screen_reset->{
                // Empty strings are sent instead of omitting the keys, so the caller receives
                // explicitly cleared values.
                resultIntent.putExtra("agentName", "")
                resultIntent.putExtra("agentId", "")
                if (maintitle.equals("贡献收益")) {
                    resultIntent.putExtra("startDate", "")
                    resultIntent.putExtra("endDate", "")
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled picker, leaves the current agent unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mViewModel.REQUEST_CODE_AGENT) {
                // If the picker returns no data or no extra, toString() turns null into the text
                // "null". That text is then shown and sent back on confirm.
                agentName = data?.getStringExtra("agentName").toString()
                agentId = data?.getStringExtra("agentId").toString()
                findViewById<TextView>(R.id.agent_name).text = agentName
            }
        }
    }
}
