/*
 * Form screen that adds or edits an agent record. initView hands the userId extra to the view
 * model, initData loads the agent data, and the agentDetailBean observer then picks the mode: a
 * non-empty userId switches the title to edit mode and hides the phone row, otherwise the type
 * defaults to "个人". The confirm button runs isTextEmpty, builds the request map from the fields
 * and calls submit; subCode then decides between finishing with RESULT_OK, opening an instalments
 * dialog or toasting the code. The activity is also a TextWatcher on the type field, which shows
 * or hides the company section.
 */
package com.obrador.business.ui.agent

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityAgentAddBinding
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.ui.agent.viewmodel.AgentAddViewModel
import com.obrador.business.ui.instalment.MyInstalmentsActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.LastInputEditText
import com.obrador.lib_base.widget.TitleView

class AgentAddActivity : BaseBindingActivity<AgentAddViewModel, ActivityAgentAddBinding>(),
    TextWatcher {

    override fun getLayoutId(): Int {
        return R.layout.activity_agent_add
    }

    override fun initView() {
        findViewById<Button>(R.id.next).text = "确认"
        // A null or empty userId means a new agent is being added; a non-empty one puts the screen
        // in edit mode.
        mViewModel.userId = intent.getStringExtra("userId")
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert
    }

    override fun initData() {
        mViewModel.getAgentData()
    }

    override fun createObserver() {
        super.createObserver()
        // "000000" counts as success, and the toast reuses the current title text, so it reads as
        // add or edit depending on the mode. "888888" shows the server message from subMsg with a
        // shortcut to MyInstalmentsActivity. Any other code is toasted as is.
        mViewModel.subCode.observe(this, androidx.lifecycle.Observer {
            when (it) {
                "000000" -> {
                    ToastUtil.showShortToastCenter(
                        this,
                        findViewById<TitleView>(R.id.titleView).midText.text.toString() + "成功"
                    )
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                }

                "888888" -> {
                    // This is the only place commonDialog is assigned, so the lateinit field holds
                    // a value only after a "888888" result.
                    commonDialog =
                        CommonDialog(this, "提示", mViewModel.subMsg.value,
                            "去我的分期", "取消",
                            object : CommonDialog.DialogClickListener {
                                override fun onDialogClick() {
                                    startActivity(
                                        Intent(
                                            this@AgentAddActivity,
                                            MyInstalmentsActivity::class.java
                                        )
                                    )
                                }
                            })
                    commonDialog.show()
                }

                else -> ToastUtil.showShortToastCenter(this, it)
            }
        })
        // Edit mode returns early and leaves the type field alone. Add mode sets the type to "个人",
        // which also fires afterTextChanged and hides the company section.
        mViewModel.agentDetailBean.observe(this, androidx.lifecycle.Observer {
            if (!mViewModel.userId.isNullOrEmpty()) {
                findViewById<TitleView>(R.id.titleView).midText.text = "修改资料"
                findViewById<LinearLayout>(R.id.update_phone_ll).visibility = View.GONE
                return@Observer
            } else {
                findViewById<TextView>(R.id.agent_type).text = "个人"
            }
        })
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        // The activity listens to the type text so afterTextChanged can react when the picker
        // writes a new value.
        findViewById<TextView>(R.id.agent_type).addTextChangedListener(this)
        findViewById<TextView>(R.id.agent_type).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            var list = mutableListOf<String>()
            list.add("企业")
            list.add("个人")
            // The picker writes the chosen label into the agent_type TextView, and the change then
            // reaches afterTextChanged.
            SinglePickerDialog.getInceteance().initPicker(
                list,
                "合作商类型", findViewById<TextView>(R.id.agent_type),
                this
            )
        }
        findViewById<Button>(R.id.next).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // isTextEmpty returns true only when every check passes, so the map is built and
            // submitted only for valid input.
            if (isTextEmpty()) {
                // agentType is sent as the value Convert.businessType returns for the displayed
                // label. userId is passed through toString, so a null id goes out as the text
                // "null".
                mViewModel.map = mapOf(
                    "agentReward" to findViewById<LastInputEditText>(R.id.update_reward).text.toString(),
                    "agentType" to Convert.businessType(
                        findViewById<TextView>(R.id.agent_type)
                            .text.toString()
                    ),
                    "companyName" to findViewById<LastInputEditText>(R.id.company_name).text.toString(),
                    "name" to findViewById<LastInputEditText>(R.id.update_name).text.toString(),
                    "remarks" to findViewById<EditText>(R.id.update_remark).text.toString(),
                    "phone" to findViewById<LastInputEditText>(R.id.update_phone).text.toString(),
                    "userId" to mViewModel.userId.toString(),
                )
                mViewModel.submit()
            }

        }
        // Limits the remark to 20 characters, which matches the "/20" counter updated below.
        findViewById<EditText>(R.id.update_remark).filters =
            arrayOf(InputFilter.LengthFilter(20))
        findViewById<EditText>(R.id.update_remark)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // The filter keeps the length at or below 20, so the counter normally updates.
                    // For example, 7 characters show "7/20".
                    if (p0.toString().length > 20)
                        return
                    findViewById<TextView>(R.id.remarks_num).text =
                        p0.toString().length.toString() + "/20"
                }

            })
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast: the type is chosen,
     * the company name is set for "企业", the name is set for "个人", the phone is set, then the
     * reward is at most 100. For example, "企业" with an empty company name returns false before the
     * phone is checked.
     */
    private fun isTextEmpty(): Boolean {
        if (findViewById<TextView>(R.id.agent_type).text.isNullOrEmpty()) {
            ToastUtil.showShortToastCenter(this, "请选择合作商类型")
            return false
        } else if (findViewById<TextView>(R.id.agent_type).text.toString() == "企业"
            && findViewById<LastInputEditText>(R.id.company_name).text.isNullOrEmpty() ){
            ToastUtil.showShortToastCenter(this, "请输入企业名称")
            return false

        } else if (findViewById<TextView>(R.id.agent_type).text.toString() == "个人"
            && findViewById<LastInputEditText>(R.id.update_name).text.isNullOrEmpty()
        ) {
            ToastUtil.showShortToastCenter(this, "请输入合作商姓名")
            return false
        } else if (findViewById<LastInputEditText>(R.id.update_phone).text.isNullOrEmpty()) {
            ToastUtil.showShortToastCenter(this, "请输入联系电话")
            return false
        }else if (
         !findViewById<LastInputEditText>(R.id.update_reward).text.isNullOrEmpty()
            && findViewById<LastInputEditText>(R.id.update_reward).text.toString().toInt() > 100
        ) {
            ToastUtil.showShortToastCenter(this, "请输入正确的分润比例")
            return false
        }
        return true
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * The label must match exactly. Any other text, including empty text, hides the company
     * section.
     */
    override fun afterTextChanged(p0: Editable?) {
        if (p0?.toString() == "企业") {
            findViewById<LinearLayout>(R.id.company_ll).visibility = View.VISIBLE
        } else findViewById<LinearLayout>(R.id.company_ll).visibility = View.GONE

    }

    lateinit var commonDialog: CommonDialog
}
