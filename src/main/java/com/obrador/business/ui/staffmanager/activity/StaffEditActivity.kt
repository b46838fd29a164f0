/*
 * Edits a staff member's shareUpper value and isThrown flag, starting from values passed in the
 * launching intent. initView copies the extras into StaffEditViewModel and fills the text field.
 * initData ticks the matching radio button, and the radio listener keeps mViewModel.isThrown in
 * step with it. On submit, the fields are packed into baseMap for editStaff, and the editStaffCode
 * observer closes the screen with RESULT_OK.
 */
package com.obrador.business.ui.staffmanager.activity

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.ui.staffmanager.viemodel.StaffEditViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class StaffEditActivity() : BaseActivity<StaffEditViewModel>(), RadioGroup.OnCheckedChangeListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_staff_edit
    }

    override fun initView() {
        mViewModel.userId = intent.getStringExtra("id")
        // Missing extras default to 0, so shareUpper shows "0" and isThrown counts as "no".
        mViewModel.shareUpper = intent.getIntExtra("shareUpper", 0)
        mViewModel.isThrown = intent.getIntExtra("isThrown", 0)
        val shareUpperEdit = findViewById<EditText>(R.id.shareUpper)
        shareUpperEdit.setText(mViewModel.shareUpper.toString())

    }

    override fun initData() {
        mViewModel.editStaffCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "操作成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
        // Only 1 selects "yes"; 0 and every other value select "no". For example, isThrown = 2
        // from the intent would show "no".
        when (mViewModel.isThrown) {
            1 -> {
                findViewById<RadioButton>(R.id.isThrown_yes).isChecked = true
            }
            else -> {
                findViewById<RadioButton>(R.id.isThrown_no).isChecked = true

            }
        }
    }

    override fun initListener() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)
        val rgView = findViewById<RadioGroup>(R.id.isThrown_rg)
        rgView.setOnCheckedChangeListener(this)
        val button = findViewById<Button>(R.id.submit)
        button.setOnClickListener {
            val shareUpperEdit = findViewById<EditText>(R.id.shareUpper)
            // Only an empty field is rejected; any other text goes to the map unchanged as a
            // string.
            if (shareUpperEdit.text.toString().isEmpty()) {
                ToastUtil.showShortToastCenter(this, "请输入分润比例")
                return@setOnClickListener
            }
            // shareUpper is sent as the field's text, while isThrown is the Int last set by the
            // radio listener or read from the intent.
            mViewModel.baseMap = mapOf("userId" to mViewModel.userId, "shareUpper" to findViewById<EditText>(R.id.shareUpper).text.toString(), "isThrown" to mViewModel.isThrown)
            mViewModel.editStaff()
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.isThrown_yes -> {
                mViewModel.isThrown = 1
            }
            R.id.isThrown_no -> {
                mViewModel.isThrown = 0
            }
        }
    }
}
