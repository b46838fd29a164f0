/*
 * Collects a phone number, an amount and a remark for a fund request, validates them, and passes
 * the entered texts to FundSureActivity. The remark field reports each edit to this activity's
 * TextWatcher methods, which keep a character counter current. When FundSureActivity returns
 * RESULT_OK, this screen finishes too. Any other result leaves the form filled in for another
 * attempt.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.viewmodel.FundViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.InputCheckUtils

class FundApplyActivity : BaseActivity<FundViewModel>(), TextWatcher {

    override fun getLayoutId(): Int {
        return R.layout.activity_fund_apply
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        back(findViewById(R.id.title_view))
        // The activity itself is the watcher. Of its three callbacks, only afterTextChanged does
        // any work.
        findViewById<EditText>(R.id.fund_remark).addTextChangedListener(this)
        findViewById<Button>(R.id.submit).setOnClickListener {
            // The whole submission is gated by CommonUtils.isNotFastClick().
            if (CommonUtils.isNotFastClick()) {
                // The checks are nested, so each runs only after the previous one passes, and the
                // first failure stops the chain. Each check creates its own InputCheckUtils. The
                // amount is capped at 99999.0 and the remark at 50 characters.
                if (InputCheckUtils(this)
                        .phoneCheck(findViewById(R.id.fund_phone))
                ) if (InputCheckUtils(this).moneyCheck(
                        findViewById(R.id.fund_money),
                        99999.0,
                        "请输入1-5位金额，支持两位小数"
                    )
                ) if (InputCheckUtils(this).lengthCheck(
                        findViewById(R.id.fund_remark),
                        "请输入申请说明",
                        50
                    )
                ) {
                    // Values are sent as the entered text, not as parsed numbers. For example, an
                    // amount typed as 120.50 arrives as the string "120.50".
                    val intent =
                        Intent(this@FundApplyActivity, FundSureActivity::class.java)
                    intent.putExtra(
                        "auditUserPhone",
                        findViewById<EditText>(R.id.fund_phone).text.toString()
                    )
                    intent.putExtra(
                        "amount",
                        findViewById<EditText>(R.id.fund_money).text.toString()
                    )
                    intent.putExtra(
                        "remarks",
                        findViewById<EditText>(R.id.fund_remark).text.toString()
                    )
                    startActivityForResult(
                        intent,
                        mViewModel.REQUEST_REFRESH
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Shows the current length against the same 50 limit that lengthCheck enforces. For
        // example, 12 characters gives 12/50.
        findViewById<TextView>(R.id.remark_length).text = "${s?.length.toString()}/50"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK closes the form, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
