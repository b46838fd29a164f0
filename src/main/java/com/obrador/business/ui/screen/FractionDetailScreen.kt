/*
 * Shows a filter form for a type and a time range, prefilled from the launching intent, and hands
 * the chosen values back as the activity result. initData turns the incoming numeric type code
 * into its label with billState. The picker dialogs are given the text views whose contents
 * confirm reads. Confirm runs billState again to turn the shown label back into a code before
 * setResult and finish. Reset returns the same three extras as empty strings, also with RESULT_OK,
 * so both buttons give the caller the same result code.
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

import kotlinx.android.synthetic.main.screen_fraction_detail.*

class FractionDetailScreen : BaseActivity<NullViewModel>(),View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.screen_fraction_detail
    }

    override fun initView() {
        order_time_tv.text = "发生时间段"
    }

    override fun initData() {
        // A missing "type" extra is read as "", which billState turns
        // into "全部".
        in_order_type.text = billState(intent.getStringExtra("type").orEmpty())
        // A missing extra leaves the field empty.
        in_apply_starttime.text = intent.getStringExtra("createTimeStart").orEmpty()
        in_apply_endtime.text = intent.getStringExtra("createTimeEnd").orEmpty()

    }

    override fun initListener() {
        back(titleView)
        screen_order_type_ll.setOnClickListener(this)
        in_apply_starttime.setOnClickListener(this)
        in_apply_endtime.setOnClickListener(this)
        screen_sure.setOnClickListener(this)
        screen_reset.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.screen_order_type_ll -> {
                // billState matches by exact label text, not by position in this list, so each
                // entry must match a billState label character for character or confirm sends ""
                // for it.
                var add = ArrayList<String>()
                add.add("全部")
                add.add("产生订单")
                add.add("向平台兑换物品")
                add.add("向其他合作商兑换物品")
                add.add("小宝被购买")
                add.add("被购买小宝退款")
                add.add("其他合作商向我兑换物品")
                add.add("平台赠送")
                add.add("平台扣除")
                add.add("异代理归还赠送")
                add.add("异代理归还扣除")
                add.add("在线购买")
                SinglePickerDialog.getInceteance()
                    .initPicker(add,"类型",in_order_type,this)
            }
            // The time picker is given the view it was opened from, and confirm sends that view's
            // text as it stands, without conversion.
            R.id.in_apply_starttime->{
                TimePickerDialog.getInceteance()
                    .initDataPicker(this,in_apply_starttime)
            }
            R.id.in_apply_endtime->{
                TimePickerDialog.getInceteance()
                    .initDataPicker(this,in_apply_endtime)
            }
            R.id.screen_sure->{
                var intent = Intent()

                // Example: a shown label 向其他合作商兑换物品 becomes "3", and 全部 becomes "", the same value
                // reset sends for type.
                intent.putExtra("type",billState(in_order_type.text?.toString()))
                intent.putExtra("createTimeStart",in_apply_starttime.text?.toString())
                intent.putExtra("createTimeEnd",in_apply_endtime.text?.toString())

                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.screen_reset -> {
                var intent = Intent()
                // Empty strings are sent rather than leaving the extras out, so a caller reading
                // them with getStringExtra gets "" instead of null.
                intent.putExtra("type","")
                intent.putExtra("createTimeStart","")
                intent.putExtra("createTimeEnd","")
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * type 1产生订单  ，2向平台兑换物品，3，其他合作商兑换物品，4.小宝被购买 5 被购买小宝退款 6其他合作商向我兑换物品 7 平台赠送，8平台扣除  9 异代理归还赠送  10 异代理归还扣除  11 在线购买
     */
    private fun billState(status:String?):String{
        // One table maps both ways: each label gives its code and each code gives its label, so
        // the same function serves initData (code to label) and confirm (label to code). Example:
        // "7" gives 平台赠送 and 平台赠送 gives "7", while "" gives 全部 and 全部 gives "". A null or any
        // unlisted string falls to else and gives "".
        return when(status){
            ""->{
                "全部"
            }
            "全部"->{
                ""
            }
            "产生订单"->{
                "1"
            }
            "1"->{
                "产生订单"
            }
            "向平台兑换物品"->{
                "2"
            }
            "2"->{
                "向平台兑换物品"
            }
            "向其他合作商兑换物品"->{
                "3"
            }
            "3"->{
                "向其他合作商兑换物品"
            }
            "小宝被购买"->{
                "4"
            }
            "4"->{
                "小宝被购买"
            }
            "被购买小宝退款"->{
                "5"
            }
            "5"->{
                "被购买小宝退款"
            }
            "其他合作商向我兑换物品"->{
                "6"
            }
            "6"->{
                "其他合作商向我兑换物品"
            }
            "平台赠送"->{
                "7"
            }
            "7"->{
                "平台赠送"
            }
            "平台扣除"->{
                "8"
            }
            "8"->{
                "平台扣除"
            }
            "异代理归还赠送"->{
                "9"
            }
            "9"->{
                "异代理归还赠送"
            }
            "异代理归还扣除"->{
                "10"
            }
            "10"->{
                "异代理归还扣除"
            }
            "在线购买"->{
                "11"
            }
            "11"->{
                "在线购买"
            }

            else->{
                ""
            }

        }
    }

}
