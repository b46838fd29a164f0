/*
 * Filter screen for an income list: it reads the current filter from a serialized map in the
 * launching intent and shows store, agent, 99-order, refund and sort fields. The user changes them
 * through child activities and single-choice pickers. Store and agent picks come back through
 * onActivityResult, which updates both the fields and the labels. Confirm and reset write every
 * filter key into one shared result intent, set RESULT_OK, then show a dialog whose isWay signal
 * finishes the activity. initData depends on the map that initView fills from the intent.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.view.View

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.event.SerializableMap

import kotlinx.android.synthetic.main.screen_income.*

import java.util.ArrayList

class IncomeScreen : BaseActivity<NullViewModel>(), View.OnClickListener {


    private var storeName = ""
    private var storeId = ""
    private var agentName = ""
    private var agentId = ""
    /**
     * "0" hides the agent row and "1" hides the store row; any other value leaves both rows
     * visible.
     */
    private var incomeState = "0"
    private val resultIntent = Intent()
    var map: Map<String, String> = ArrayMap()
    var serializableMap: SerializableMap = SerializableMap
    /**
     * This shared instance is the only one whose isWay is observed, and confirm and reset show it;
     * the dialogs built inside the click handlers are separate instances.
     */
    private var instalmentDialog: InstalmentDialog? = InstalmentDialog(this@IncomeScreen, true)

    override fun initView() {
        // A missing extra becomes the text "null" here, which matches neither branch below, so
        // both rows stay visible.
        incomeState = intent.getStringExtra("incomeState").toString()
        // Callers must pass a "map" extra, because this non-null cast fails without one; if the
        // inner map is null, the empty ArrayMap stays in place.
        serializableMap = intent.getSerializableExtra("map") as SerializableMap
        val result: Map<String, String>? = serializableMap.map as Map<String, String>?
        if (result != null) {
            map = result
        }

        if (incomeState == "0") {
            //店铺
            screen_agent_ll.visibility = View.GONE
        }
        if (incomeState == "1") {
            //代理
            screen_store_ll.visibility = View.GONE
        }

    }

    override fun initData() {

        // Missing keys become an empty string. agentName instead keeps ""
        // when absent, because it is only assigned when a value exists.
        storeId = map["storeId"] ?: ""
        storeName = map["storeName"] ?: ""

        agentId = map["agentId"] ?: ""
        map["agentName"]?.let {
            agentName = it
        }

        in_store_name.text = map["storeName"]
        in_agent_name.text = map["agentName"]
        // The same converters run again on the label text when the user confirms, so the result
        // carries values converted from whatever text the pickers put into these labels.
        in_99.text = Convert.isState(map["directMaxPayCount"])
        in_refund.text = Convert.isState(map["hasRefund"])
        in_sort.text = Convert.incomeConvert(map["sort"])


        // The screen closes only when the dialog reports true, so the result set by confirm or
        // reset is already in place when finish runs.
        instalmentDialog?.isWay?.observe(this) {
            if (it) {
                finish()
            }
        }
    }


    override fun initListener() {
        back(titleView)
        in_agent_name.setOnClickListener(this)
        screen_99_ll.setOnClickListener(this)
        screen_refund_ll.setOnClickListener(this)
        screen_sort_ll.setOnClickListener(this)
        // The store label opens StoreScreenActivity with REQUEST_CODE_STORE through a fresh dialog
        // helper; onActivityResult reads the reply.
        in_store_name.setOnClickListener {
            InstalmentDialog(this@IncomeScreen, true).showIntentInstalmentDialog(
                this@IncomeScreen,
                StoreScreenActivity::class, null, mViewModel.REQUEST_CODE_STORE
            )
        }

        // Reset sends every key with an empty string rather than leaving keys out, so each filter
        // comes back explicitly cleared.
        screen_reset.setOnClickListener {
            resultIntent.putExtra("storeName", "")
            resultIntent.putExtra("storeId", "")
            resultIntent.putExtra("agentName", "")
            resultIntent.putExtra("agentId", "")
            resultIntent.putExtra("directMaxPayCount", "")
            resultIntent.putExtra("hasRefund", "")
            resultIntent.putExtra("sort", "")
            setResult(Activity.RESULT_OK, resultIntent)
            instalmentDialog?.showWayInstalmentDialog()
        }

        // Store and agent come from the fields kept by initData and onActivityResult; the other
        // three values are read back from the labels the pickers wrote.
        screen_sure.setOnClickListener {
            resultIntent.putExtra("storeName", storeName)
            resultIntent.putExtra("storeId", storeId)
            resultIntent.putExtra("agentName", agentName)
            resultIntent.putExtra("agentId", agentId)
            resultIntent.putExtra("directMaxPayCount", Convert.isState(in_99.text.toString()))
            resultIntent.putExtra("hasRefund", Convert.isState(in_refund.text.toString()))
            resultIntent.putExtra("sort", Convert.incomeConvert(in_sort.text.toString()))
            setResult(Activity.RESULT_OK, resultIntent)
            instalmentDialog?.showWayInstalmentDialog()
        }

    }

    /**
     * Each click first shows a click dialog, then branches on the view id.
     */
    override fun onClick(v: View?) {
        InstalmentDialog(this@IncomeScreen, true).showClickInstalmentDialog()
        when (v?.id) {
            R.id.in_agent_name -> {
                startActivityForResult(
                    Intent(this@IncomeScreen, AgentScreenActivity::class.java),
                    mViewModel.REQUEST_CODE_AGENT
                )
            }
            R.id.in_store_name -> {
                startActivityForResult(
                    Intent(
                        this@IncomeScreen,
                        StoreScreenActivity::class.java
                    ), mViewModel.REQUEST_CODE_STORE
                )
            }
            // Offers yes/no choices; the picker writes the chosen text into in_99, which confirm
            // converts with Convert.isState.
            R.id.screen_99_ll -> {
                val stringList: ArrayList<String> = ArrayList()
                stringList.add("是")
                stringList.add("否")
                SinglePickerDialog.getInceteance()
                    .initPicker(
                        stringList,
                        "99元订单",
                        in_99,
                        this@IncomeScreen
                    )
            }
            R.id.screen_refund_ll -> {
                val stringList: ArrayList<String> = ArrayList()
                stringList.add("是")
                stringList.add("否")
                SinglePickerDialog.getInceteance()
                    .initPicker(
                        stringList,
                        "是否退款",
                        in_refund,
                        this@IncomeScreen
                    )
            }
            // Offers four sort choices (income ascending or descending, turnover ascending or
            // descending); confirm converts the chosen label with Convert.incomeConvert.
            R.id.screen_sort_ll -> {
                val stringList: ArrayList<String> = ArrayList()
                stringList.add("收益升序")
                stringList.add("收益降序")
                stringList.add("营业额升序")
                stringList.add("营业额降序")
                SinglePickerDialog.getInceteance()
                    .initPicker(
                        stringList,
                        "排序方式",
                        in_sort,
                        this@IncomeScreen
                    )
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK leave the current selection unchanged. Inside an OK result,
        // a missing extra is stored as the text "null".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mViewModel.REQUEST_CODE_STORE) {
                storeName = data?.getStringExtra("storeName").toString()
                storeId = data?.getStringExtra("storeId").toString()
                in_store_name.text = storeName
            } else if (requestCode == mViewModel.REQUEST_CODE_AGENT) {
                agentName = data?.getStringExtra("agentName").toString()
                agentId = data?.getStringExtra("agentId").toString()
                in_agent_name.text = agentName
            }
        }

    }


    override fun getLayoutId() = R.layout.screen_income


}
