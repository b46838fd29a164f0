/*
 * Filter form for activity orders: it turns incoming code extras into picker labels for display,
 * lets the user pick new labels, and converts the labels back into codes in the result Intent.
 * isState, sortConvert and orderConvert each map in both directions, because codes and labels
 * never overlap, so initData and the confirm handler share them. Confirm returns RESULT_OK with
 * the device number and three codes; reset returns RESULT_OK with fixed default values.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrador.business.R
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView

/**
 * 活动订单-筛选
 */
class ActiveMyScreen : BaseActivity<NullViewModel>(), View.OnClickListener {
    /**
     * Runs the incoming codes through the converters, e.g. deviceSortRol "2" shows 活动订单笔数降序. A
     * missing extra becomes the text "null" via toString(), which each converter's else branch
     * maps to "", so that view is left blank.
     */
    override fun initData() {
        findViewById<EditText>(R.id.in_device_num).setText(intent.getStringExtra("deviceId").orEmpty())
        findViewById<TextView>(R.id.in_active).setText(isState(intent.getStringExtra("hasMeetConditions").toString()))
        findViewById<TextView>(R.id.in_sort).setText(sortConvert(intent.getStringExtra("deviceSortRol").toString()))
        findViewById<TextView>(R.id.in_hasOrder).setText(orderConvert(intent.getStringExtra("hasOrder").toString()))
    }

    override fun initView() {

    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        //是否有活动条件
        findViewById<ConstraintLayout>(R.id.screen_active_ll).setOnClickListener(this)
        //活动设备排序
        findViewById<ConstraintLayout>(R.id.screen_sort_ll).setOnClickListener(this)
        //是否有订单
        findViewById<ConstraintLayout>(R.id.screen_hasOrder_ll).setOnClickListener(this)
        //确定
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        //重置
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }

    /**
     * Each row opens a single-choice picker aimed at its value TextView. Confirm reads those
     * views, so the picker labels must exactly match the strings the converters test for.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 是否有活动条件
            R.id.screen_active_ll -> {
                // On confirm, 全部 maps to code "", so choosing it sends no activity-condition
                // filter.
                var list = ArrayList<String>()
                list.add("全部")
                list.add("活动订单")
                list.add("前置活动订单")
                SinglePickerDialog.getInceteance()
                    .initPicker(list, "是否有活动条件", findViewById(R.id.in_active), this)
            }
            // 活动设备排序
            R.id.screen_sort_ll -> {
                // The list puts descending first, yet descending is code "2" and ascending "1";
                // sortConvert decides the code, not the position in the list.
                var list = ArrayList<String>()
                list.add("活动订单笔数降序")
                list.add("活动订单笔数升序")

                SinglePickerDialog.getInceteance()
                    .initPicker(list, "活动设备排序", findViewById(R.id.in_sort), this)
            }
            //选择是否有订单
            R.id.screen_hasOrder_ll -> {
                // Only two choices exist, so once a value is picked this filter cannot be set back
                // to blank through the picker.
                var list = ArrayList<String>()
                list.add("有订单")
                list.add("无订单")

                SinglePickerDialog.getInceteance()
                    .initPicker(list, "是否有订单", findViewById(R.id.in_hasOrder), this)
            }
            //确定
            R.id.screen_sure -> {
                // For example, in_active 前置活动订单 becomes hasMeetConditions "2", in_hasOrder 无订单
                // becomes hasOrder "2", and an empty sort view gives deviceSortRol "".
                var intent = Intent()
                intent.putExtra("deviceId", findViewById<EditText>(R.id.in_device_num).text.toString())
                intent.putExtra("hasMeetConditions", isState(findViewById<TextView>(R.id.in_active).text.toString()))
                intent.putExtra("deviceSortRol", sortConvert(findViewById<TextView>(R.id.in_sort).text.toString()))
                intent.putExtra("hasOrder", orderConvert(findViewById<TextView>(R.id.in_hasOrder).text.toString()))
                setResult(RESULT_OK, intent)
                finish()
            }
            //重置
            R.id.screen_reset -> {
                var intent = Intent()
                intent.putExtra("deviceId", "")
                // Reset returns the activity filter empty, which isState reads back as 全部.
                // hasOrder goes back to "1" (有订单), the list's starting value: the picker offers
                // no 全部 for it.
                intent.putExtra("hasMeetConditions", "")
                intent.putExtra("deviceSortRol", "")
                intent.putExtra("hasOrder", "1")
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Codes "1" and "2" become labels and the labels become codes, while "" and 全部 swap with each
     * other. Any other input, including "null", yields "". Every call in this class passes an
     * argument, so the default is not used here.
     */
    fun isState(state: String? = ""): String {
        return when (state) {
            "2" -> {
                "前置活动订单"
            }
            "1" -> {
                "活动订单"
            }
            "" -> {
                "全部"
            }
            "全部" -> {
                ""
            }
            "活动订单" -> {
                "1"
            }
            "前置活动订单" -> {
                "2"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The same two-way mapping for sort order: ascending pairs with "1", descending with "2", and
     * anything else gives "".
     */
    fun sortConvert(state: String): String {
        return when (state) {
            "活动订单笔数升序" -> {
                "1"
            }
            "活动订单笔数降序" -> {
                "2"
            }
            "1" -> {
                "活动订单笔数升序"
            }
            "2" -> {
                "活动订单笔数降序"
            }
            else -> {
                ""
            }
        }
    }


    /**
     * Two-way mapping for orders: 有订单 pairs with "1" and 无订单 with "2". Unlike isState it has no
     * pair for blank and 全部, so "" stays "".
     */
    fun orderConvert(state: String): String {
        return when (state) {
            "无订单" -> {
                "2"
            }
            "有订单" -> {
                "1"
            }
            "1" -> {
                "有订单"
            }
            "2" -> {
                "无订单"
            }
            else -> ""
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_active_my
    }

}
