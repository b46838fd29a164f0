/*
 * Filter screen for a message list: it shows a title, a message type and a start and end time
 * taken from the launching intent. The user edits them with text input, a type picker and date
 * pickers. The screen then returns the filter in a RESULT_OK intent and finishes. typeConvert
 * translates between type codes and shown labels, so the same function runs both on load and on
 * confirm.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obrador.business.R
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel

import kotlinx.android.synthetic.main.screen_message.*

import java.util.ArrayList

class MessageScreen : BaseActivity<NullViewModel>() {


    override fun initView() {
        order_time_tv.text = "发布时间"
    }

    override fun initData() {

        in_title.setText(intent.getStringExtra("name"))
        // For example, code "1" is shown as "APP公告", while a missing type gives an empty label.
        in_message_type.text = typeConvert(intent.getStringExtra("type"))
        in_order_create_starttime.text = intent.getStringExtra("afterStartTime")

        in_order_create_endtime.text = intent.getStringExtra("afterEndTime")

        in_title_tv.text="标题"
    }

    override fun initListener() {
        back(titleView)

        screen_message_type_ll.setOnClickListener {
            val stringList: ArrayList<String> = ArrayList()
            stringList.add("全部")
            stringList.add("APP公告")
            stringList.add("系统消息")
            SinglePickerDialog.getInceteance()
                .initPicker(
                    stringList,
                    "消息类型",
                    in_message_type,
                    this@MessageScreen
                )
        }

        //开始时间
        in_order_create_starttime.setOnClickListener {
            TimePickerDialog.getInceteance()
                .initDataPicker(
                    this@MessageScreen,
                    in_order_create_starttime
                )
        }

        in_order_create_endtime.setOnClickListener {
            TimePickerDialog.getInceteance()
                .initDataPicker(
                    this@MessageScreen,
                    in_order_create_endtime
                )
        }

        // The type label goes back through typeConvert, so "系统消息" returns "2"; the time extras are
        // the labels' CharSequence text, passed as it is.
        screen_sure.setOnClickListener {
            val intent = Intent()
            intent.putExtra("name", in_title.text.toString())
            intent.putExtra("type", typeConvert(in_message_type.text.toString()))
            intent.putExtra("afterStartTime", in_order_create_starttime.text)
            intent.putExtra("afterEndTime", in_order_create_endtime.text)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Reset returns every key as an empty string, so each filter is cleared.
        screen_reset.setOnClickListener(View.OnClickListener {
            val intent = Intent()
            intent.putExtra("name", "")
            intent.putExtra("type", "")
            intent.putExtra("afterStartTime", "")
            intent.putExtra("afterEndTime", "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    /**
     * This is a two-way mapping: the labels "全部", "APP公告" and "系统消息" map to "", "1" and "2", and
     * those codes map back to the labels; null or any other input gives "". So a missing type
     * shows an empty label, and confirming with that empty label sends "全部".
     */
    private fun typeConvert(type: String?): String {
        return when (type) {
            "全部" -> {
                ""
            }
            "APP公告" -> {
                "1"
            }
            "" -> {
                "全部"
            }
            "1" -> {
                "APP公告"
            }
            "系统消息" -> {
                "2"
            }
            "2" -> {
                "系统消息"
            }
            else -> ""
        }
    }

    override fun getLayoutId() = R.layout.screen_message

}
