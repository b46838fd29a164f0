/*
 * Shows a filter form for deposit-activity records, filled in from the launching Intent's extras,
 * and returns the edited filter to the caller as result extras. initView copies each extra into
 * its view. It also keeps the store and agent name and id in fields, because the name views show
 * only names while the ids must travel back too. Tapping store or agent starts a chooser activity,
 * and onActivityResult updates both the field pair and the view; the other rows open picker
 * dialogs aimed at their own TextView. Confirm reads every view plus the stored ids into one
 * Intent with RESULT_OK and finishes; reset does the same with every value blank.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obrador.business.R
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView

class ActiveDepositScreen : BaseActivity<NullViewModel>(), View.OnClickListener {

    /**
     * Store and agent ids have no view of their own, so they are held here between the incoming
     * extras, the chooser results and the confirm Intent; they are nullable because getStringExtra
     * returns null when an extra is absent.
     */
    var subUserId: String? = ""
    var storeId: String? = ""
    /**
     * Names stay non-null: initView stores the extra or "" and puts that same value into the view,
     * so the field and the label agree.
     */
    var storeName = ""
    var subUserName = ""
    override fun initData() {
    }

    /**
     * Each key read here is written back under the same name on confirm, so the caller can pass
     * its last result extras straight back in to reopen the form with its previous filter.
     */
    override fun initView() {
        subUserId = intent.getStringExtra("subUserId")
        storeId = intent.getStringExtra("storeId")
        // also assigns the field from the very value the view receives; for a missing extra both
        // become "".
        findViewById<TextView>(R.id.in_store_name).text = (intent.getStringExtra("storeName") ?: "").also { storeName = it }
        findViewById<TextView>(R.id.in_agent_name).text = (intent.getStringExtra("subUserName") ?: "").also { subUserName = it }
        findViewById<EditText>(R.id.in_device_num).setText(intent.getStringExtra("deviceId"))
        findViewById<TextView>(R.id.in_active).text = intent.getStringExtra("state") ?: ""
        findViewById<TextView>(R.id.send_starttime).text =
            intent.getStringExtra("startTime") ?: ""
        findViewById<TextView>(R.id.send_endtime).text = intent.getStringExtra("endTime") ?: ""
        findViewById<TextView>(R.id.back_starttime).text =
            intent.getStringExtra("dataTimeStart") ?: ""
        findViewById<TextView>(R.id.back_endtime).text = intent.getStringExtra("dataTimeEnd") ?: ""
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        //门店名称
        findViewById<TextView>(R.id.in_store_name).setOnClickListener(this)
        //代理商
        findViewById<TextView>(R.id.in_agent_name).setOnClickListener(this)
        //回本状态
        findViewById<TextView>(R.id.in_active).setOnClickListener(this)
        //发货时间start
        findViewById<TextView>(R.id.send_starttime).setOnClickListener(this)
        //发货时间end
        findViewById<TextView>(R.id.send_endtime).setOnClickListener(this)
        //回本时间start
        findViewById<TextView>(R.id.back_starttime).setOnClickListener(this)
        //回本时间end
        findViewById<TextView>(R.id.back_endtime).setOnClickListener(this)
        //确定
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        //重置
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }

    /**
     * Store and agent taps hand off to other activities and complete in onActivityResult; status
     * and date taps open dialogs bound to the tapped TextView, and confirm later reads whatever
     * text that view holds.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //门店名称
            R.id.in_store_name -> {
                startActivityForResult(
                    Intent(this, StoreScreenActivity::class.java),
                    mViewModel.REQUEST_CODE_STORE
                )
            }
            //代理商
            R.id.in_agent_name -> {
                startActivityForResult(
                    Intent(this, AgentScreenActivity::class.java),
                    mViewModel.REQUEST_CODE_AGENT
                )
            }
            //回本状态
            R.id.in_active -> {
                // Status is offered as display text, and confirm returns that text unchanged under
                // "state" with no code conversion, e.g. 已回本 comes back as "已回本".
                var list = ArrayList<String>()
                list.add("全部")
                list.add("已回本")
                list.add("未回本")

                SinglePickerDialog.getInceteance()
                    .initPicker(list, "回本状态", findViewById(R.id.in_active), this)
            }
            //发货时间start
            R.id.send_starttime -> {
                // The target view's text is what confirm later returns under the matching key,
                // e.g. send_starttime goes out as "startTime".
                TimePickerDialog.getInceteance()
                    .initDataPicker(this, findViewById(R.id.send_starttime))
            }
            //发货时间end
            R.id.send_endtime -> {
                TimePickerDialog.getInceteance()
                    .initDataPicker(this, findViewById(R.id.send_endtime))
            }
            //回本时间start
            R.id.back_starttime -> {
                TimePickerDialog.getInceteance()
                    .initDataPicker(this, findViewById(R.id.back_starttime))
            }
            //回本时间end
            R.id.back_endtime -> {
                TimePickerDialog.getInceteance()
                    .initDataPicker(this, findViewById(R.id.back_endtime))
            }
            //确定
            R.id.screen_sure -> {
                // Dates, device number and status come from the views; ids and names come from the
                // fields, because the name views cannot supply an id.
                var intent = Intent()
                intent.putExtra("dataTimeEnd", findViewById<TextView>(R.id.back_endtime).text.toString())
                intent.putExtra(
                    "dataTimeStart",
                    findViewById<TextView>(R.id.back_starttime).text.toString()
                )
                intent.putExtra(
                    "startTime",
                    findViewById<TextView>(R.id.send_starttime).text.toString()
                )
                intent.putExtra("endTime", findViewById<TextView>(R.id.send_endtime).text.toString())
                intent.putExtra("storeId", storeId)
                intent.putExtra("storeName", storeName)
                intent.putExtra("subUserId", subUserId)
                intent.putExtra("subUserName", subUserName)
                intent.putExtra("deviceId", findViewById<EditText>(R.id.in_device_num).text.toString())
                intent.putExtra("state", findViewById<TextView>(R.id.in_active).text.toString())
                // The caller receives the filter through RESULT_OK and this Intent; finish()
                // closes the screen right after.
                setResult(RESULT_OK, intent)
                finish()
            }
            //重置
            R.id.screen_reset -> {
                // Reset also uses RESULT_OK rather than a cancel, so the caller gets all ten keys
                // as "" instead of no result at all.
                var intent = Intent()
                intent.putExtra("dataTimeEnd", "")
                intent.putExtra("dataTimeStart", "")
                intent.putExtra("startTime", "")
                intent.putExtra("endTime", "")
                intent.putExtra("storeId", "")
                intent.putExtra("storeName", "")
                intent.putExtra("subUserId", "")
                intent.putExtra("subUserName", "")
                intent.putExtra("deviceId", "")
                intent.putExtra("state", "")
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Only RESULT_OK results change state, so a cancelled chooser keeps the previous store or
     * agent. The agent chooser answers with agentName and agentId, which are stored in subUserName
     * and subUserId and go out under those names on confirm.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == mViewModel.REQUEST_CODE_STORE) {
                storeName = data?.getStringExtra("storeName").toString()
                storeId = data?.getStringExtra("storeId").toString()
                findViewById<TextView>(R.id.in_store_name).text = storeName
            } else if (requestCode == mViewModel.REQUEST_CODE_AGENT) {
                subUserName = data?.getStringExtra("agentName").toString()
                subUserId = data?.getStringExtra("agentId").toString()
                findViewById<TextView>(R.id.in_agent_name).text = subUserName
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_active_deposit
    }
}
