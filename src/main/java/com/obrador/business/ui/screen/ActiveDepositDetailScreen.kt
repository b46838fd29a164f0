/*
 * Shows two names and two phone numbers, passed in as the extras name, phone, secondName and
 * secondPhone, in editable fields. Confirm returns the edited values under those same keys, so the
 * caller reads them back as it sent them. Reset returns all four keys as empty strings. Both
 * buttons report RESULT_OK and close the screen, so the caller can tell a reset apart only by the
 * empty values.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obrador.business.R
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel

/**
 * 激活保证金详情信息
 * */
class ActiveDepositDetailScreen : BaseActivity<NullViewModel>(), View.OnClickListener{
    override fun getLayoutId(): Int {
        return R.layout.screen_active_deposit_detail
    }

    override fun initData() {
    }

    override fun initView() {
        // getStringExtra gives null for an absent key, and toString on that null puts the text
        // null in the field.
        findViewById<EditText>(R.id.name).setText(intent.getStringExtra("name").toString())
        findViewById<EditText>(R.id.phone).setText(intent.getStringExtra("phone").toString())
        findViewById<EditText>(R.id.second_name).setText(intent.getStringExtra("secondName").toString())
        findViewById<EditText>(R.id.second_phone).setText(intent.getStringExtra("secondPhone").toString())
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.screen_sure -> {
                var intent = Intent()
                intent.putExtra("name",findViewById<EditText>(R.id.name).text.toString())
                intent.putExtra("phone",findViewById<EditText>(R.id.phone).text.toString())
                intent.putExtra("secondName",findViewById<EditText>(R.id.second_name).text.toString())
                intent.putExtra("secondPhone",findViewById<EditText>(R.id.second_phone).text.toString())
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
            // Clears the caller's values without touching the fields, because the screen finishes
            // straight after.
            R.id.screen_reset -> {
                var intent = Intent()
                intent.putExtra("name","")
                intent.putExtra("phone","")
                intent.putExtra("secondName","")
                intent.putExtra("secondPhone","")
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }
}
