/*
 * Shows one partner's details for the userId taken from the launching intent, with the view model
 * and Convert handed to data binding for display. Data is reloaded in every onResume, so changes
 * made on the edit screen appear on return. Unbinding goes through a confirmation CommonDialog
 * whose confirm callback calls relieveAgent; when relieveAgentCode emits, the screen reports
 * RESULT_OK and closes. The other buttons open the edit, device and condition screens, each
 * passing the same userId.
 */
package com.obrador.business.ui.agent

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityAgentDetailBinding
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.agent.viewmodel.AgentDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class AgentDetailActivity : BaseBindingActivity<AgentDetailViewModel,ActivityAgentDetailBinding>(),CommonDialog.DialogClickListener {

    private var commonDialog: CommonDialog? = null

    override fun getLayoutId(): Int  = R.layout.activity_agent_detail

    override fun initView() {
        // getStringExtra gives null when no "userId" extra was sent; the value kept here is what
        // every child screen later receives.
        mViewModel.userId = intent.getStringExtra("userId")
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert
        register(findViewById<LinearLayout>(R.id.content))
    }

    override fun initData() {
    }

    override fun createObserver() {
        super.createObserver()
        // The emitted value is not inspected: any emission shows the toast, sets RESULT_OK so the
        // caller can react, and finishes.
        mViewModel.relieveAgentCode.observe(this){
            ToastUtil.showShortToastCenter(this,"解除合作商成功！")
            setResult(RESULT_OK)
            finish()
        }

        mViewModel.agentDetailBean.observe(this){
            // Only agentType 1 hides the company section; a null bean or any other type leaves the
            // layout as it is, and nothing here shows it again.
            if (it?.agentType == 1){
                findViewById<LinearLayout>(R.id.company_ll).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getAgentData()
    }

    override fun initListener() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)
        findViewById<TextView>(R.id.store_edit).setOnClickListener {
            val intent = Intent(this, AgentAddActivity::class.java)
            intent.putExtra("userId",mViewModel.userId)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.store_unbind).setOnClickListener {
            // A new dialog is built on each tap and replaces the reference; this activity is
            // passed as its click listener.
            commonDialog =
                CommonDialog(
                    this,
                    "解除合作商",
                    "确认解除该合作商吗？",
                    "确认",
                    "取消",
                    this
                )
            commonDialog?.show()

        }

        findViewById<TextView>(R.id.store_device).setOnClickListener {
            val intent = Intent(this, AgentDeviceConditionActivity::class.java)
            intent.putExtra("userId",mViewModel.userId)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.store_condition).setOnClickListener {
            val intent = Intent(this, AgentConditionActivity::class.java)
            intent.putExtra("userId",mViewModel.userId)
            startActivity(intent)
        }
    }

    /**
     * The outcome comes back through the relieveAgentCode observer, not from this call.
     */
    override fun onDialogClick() {
        mViewModel.relieveAgent()

    }
}
