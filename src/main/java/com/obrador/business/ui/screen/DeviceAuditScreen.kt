/*
 * Edits the filter for one audit list and keeps it in ScreenManager instead of returning an
 * activity result. The caller passes a list "state" and a "type". The type decides which filter
 * rows are hidden. The state decides which stored filter prefills the fields and where the edited
 * one is saved. The applicant comes back from AgentScreenActivity through onActivityResult, and
 * its id is kept in applyUserId because no view shows it. Confirm saves all six fields as one map,
 * and reset clears the stored filter; both then finish.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrador.business.R
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.ui.applyandapproval.screenmanager.ScreenManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.widget.TitleView

class DeviceAuditScreen : BaseActivity<NullViewModel>(), View.OnClickListener {
    /**
     * Read from the "type" extra. A missing extra becomes the text "null", which matches no branch
     * below, so no row is hidden.
     */
    var type = ""
    /**
     * Passed unchanged to setScreenMap and clearScreenMap; only 0 to 3 have a stored filter to
     * load.
     */
    var state = 0
    /**
     * Filled from the stored map or from AgentScreenActivity, and saved on confirm even when the
     * picker row is hidden.
     */
    var applyUserId: String? = ""
    var storeId: String? = ""
    /**
     * Starts empty, so every key reads as null when the state has no stored filter; confirm
     * replaces it with a new map.
     */
    var map: Map<String, String?> = ArrayMap<String, String?>()

    override fun getLayoutId() = R.layout.screen_audit_list

    override fun initView() {
        type = intent.getStringExtra("type").toString()
        state = intent.getIntExtra("state",0)
        findViewById<TextView>(R.id.in_name_title).text ="申请人姓名"
        findViewById<EditText>(R.id.in_name).hint ="请输入申请人姓名"
        // Type "1" hides the name row, while "2" and "3" both hide the applicant picker row.
        when(type){
            "1"->{
                findViewById<ConstraintLayout>(R.id.screen_name_ll).visibility =View.GONE
            }
            "2"->{
                findViewById<ConstraintLayout>(R.id.screen_apply_name_ll).visibility =View.GONE
            }
            "3"->{
                findViewById<ConstraintLayout>(R.id.screen_apply_name_ll).visibility =View.GONE
            }
        }
        // Load the saved filter for the current list state
        when(state){
            0 ->{
                ScreenManager.getInstance().screenMapNot.value?.let {
                    map = it
                }
            }
            1 ->{
                ScreenManager.getInstance().screenMapWait.value?.let {
                    map = it
                }
            }
            2 ->{
                ScreenManager.getInstance().screenMapComplete.value?.let {
                    map = it
                }
            }
            3 ->{
                ScreenManager.getInstance().screenMapRefuse.value?.let {
                    map = it
                }
            }
        }
        // Any state outside 0 to 3, or a null stored value, leaves the map empty, so these fields
        // are set to null and show nothing.
        findViewById<TextView>(R.id.in_apply_starttime).text = map["applyTimeStart"]
        findViewById<TextView>(R.id.in_apply_endtime).text = map["applyTimeEnd"]
        findViewById<TextView>(R.id.in_apply_name).text = map["applyUserName"]
        applyUserId = map["applyUserId"]
        findViewById<EditText>(R.id.in_apply_phone).setText(map["applyUserMobile"])
        findViewById<EditText>(R.id.in_name).setText(map["name"])
    }

    override fun initData() {

    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<ConstraintLayout>(R.id.screen_apply_name_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.in_apply_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_apply_endtime).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden on every click, including the ones that finish the screen.
        SoftKeyboardUtil.hideSoftKeyboard(this)
        when(v?.id){
            R.id.screen_apply_name_ll->{//申请人
                // The same request code is checked in onActivityResult to pick out this result.
                startActivityForResult(Intent(this, AgentScreenActivity::class.java), mViewModel.REQUEST_CODE_AGENT)
            }
            R.id.in_apply_starttime->{//申请开始时间
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.in_apply_starttime))
            }
            R.id.in_apply_endtime->{//申请结束时间
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.in_apply_endtime))
            }
            R.id.screen_sure->{//确定
                // Replaces the whole map, so a blank field is saved as an empty string rather than
                // dropped, and applyUserId may still be null.
                map = mapOf(
                    "applyUserId" to applyUserId,
                    "applyUserName" to findViewById<TextView>(R.id.in_apply_name).text.toString(),
                    "name" to findViewById<EditText>(R.id.in_name).text.toString(),
                    "applyTimeStart" to findViewById<TextView>(R.id.in_apply_starttime).text.toString(),
                    "applyTimeEnd" to findViewById<TextView>(R.id.in_apply_endtime).text.toString(),
                    "applyUserMobile" to findViewById<EditText>(R.id.in_apply_phone).text.toString()
                )
                ScreenManager.getInstance().setScreenMap(state,map)
                finish()
            }
            R.id.screen_reset->{//重置
                // Reset clears the stored filter for this state instead of saving empty fields,
                // and leaves without a result.
                ScreenManager.getInstance().clearScreenMap(state)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another code or without RESULT_OK are ignored; otherwise both the kept id
        // and the shown name are replaced.
        if (resultCode == RESULT_OK && requestCode ==mViewModel.REQUEST_CODE_AGENT) {
            applyUserId = data?.getStringExtra("agentId").toString()
            findViewById<TextView>(R.id.in_apply_name).text = data?.getStringExtra("agentName").toString()
        }
    }
}
