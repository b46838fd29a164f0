/*
 * Shows a form holding a free time and a free order count that starts read-only and is filled from
 * the view model's vipMsgBean after initData requests data. The title bar's right text switches
 * between an edit label and a save label. Pressing edit unlocks both fields. Pressing save checks
 * the input, copies the text into the view model and calls setFree. When vipFreeCode posts a
 * result, the form locks again and the edit label comes back.
 */
package com.obrador.business.ui.vip.activity

import android.text.TextUtils
import android.widget.EditText
import com.obrador.business.R
import com.obrador.business.ui.vip.viewmodel.VipFreeViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class VipFreeActivity : BaseActivity<VipFreeViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_free
    }

    override fun initView() {
        // Both fields start disabled and cannot take focus by touch, so they can only be read
        // until the edit label is pressed.
        findViewById<EditText>(R.id.free_time).isEnabled = false
        findViewById<EditText>(R.id.free_time).isFocusableInTouchMode = false
        findViewById<EditText>(R.id.free_count).isEnabled = false
        findViewById<EditText>(R.id.free_count).isFocusableInTouchMode = false
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.vipMsgBean.observe(this) {
            findViewById<EditText>(R.id.free_count).setText(it.vipFreeOrderNum.toString())
            findViewById<EditText>(R.id.free_time).setText(it.vipFreeTime.toString())
        }
        mViewModel.vipFreeCode.observe(this) {
            ToastUtil.showShortToastCenter(this, "设置成功")
            // The fields lock again only when vipFreeCode posts a result, not in the click
            // handler. If no result arrives, the fields stay editable and the label stays on save.
            findViewById<EditText>(R.id.free_time).isEnabled = false
            findViewById<EditText>(R.id.free_time).isFocusableInTouchMode = false
            findViewById<EditText>(R.id.free_count).isEnabled = false
            findViewById<EditText>(R.id.free_count).isFocusableInTouchMode = false
            findViewById<TitleView>(R.id.title_view).setRightText("编辑")
        }
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById(R.id.title_view))
        findViewById<TitleView>(R.id.title_view).setRightTextOnClickListener {
            // The right text's current label is the only record of the mode. The edit label means
            // the form is locked; any other label means a save is being attempted.
            if ("编辑" == findViewById<TitleView>(R.id.title_view).getRightText().text.toString()) {
                findViewById<EditText>(R.id.free_time).isEnabled = true
                findViewById<EditText>(R.id.free_time).isFocusableInTouchMode = true
                findViewById<EditText>(R.id.free_count).isEnabled = true
                findViewById<EditText>(R.id.free_count).isFocusableInTouchMode = true
                findViewById<TitleView>(R.id.title_view).setRightText("保存")
            } else {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.free_time).text.toString())) {
                    ToastUtil.showShortToastCenter(this, "免费时间不能为空")
                    return@setRightTextOnClickListener
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.free_count).text.toString())) {
                    ToastUtil.showShortToastCenter(this, "免费订单数不能为空")
                    return@setRightTextOnClickListener
                }
                // This runs after both emptiness checks, so toInt never gets an empty string. For
                // example, "4" is rejected and "5" passes.
                if (findViewById<EditText>(R.id.free_time).text.toString()
                        .toInt() < 5) {
                    ToastUtil.showShortToastCenter(this, "免费时间不能小于5")
                    return@setRightTextOnClickListener
                }
                // Both values are stored as the raw field text, and they are assigned before
                // setFree is called.
                mViewModel.vipFreeOrderNum = findViewById<EditText>(R.id.free_count).text.toString()
                mViewModel.vipFreeTime = findViewById<EditText>(R.id.free_time).text.toString()
                mViewModel.setFree()
            }
        }
    }
}
