/*
 * Shows a read-only confirmation list of an instalment's repayment rows, using the same
 * BackMoneyViewModel flow as BackMoneyActivity. The id from the intent is stored on the view
 * model, getNewData is called, and each instalmentsDetailBean emission refills a
 * BackMoneySureAdapter with the addHead row above the detail rows. Unlike BackMoneyActivity, there
 * is no state-dependent button; the only action opens the contract.
 */
package com.obrador.business.ui.instalment

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityBackMoneySureBinding
import com.obrador.business.ui.instalment.adapter.BackMoneySureAdapter
import com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ItemDividerUtils
import com.obrador.lib_base.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_back_money_sure.*

class BackMoneySureActivity :
    BaseBindingActivity<BackMoneyViewModel, ActivityBackMoneySureBinding>() {
    var adapter: BackMoneySureAdapter? = null
    override fun initView() {
        mBinding.convert = Convert
        mBinding.viewModel = mViewModel
        // If the extra is absent, the id defaults to 0L.
        mViewModel.instalmentId = intent.getLongExtra("id",0L)

        // Data may not be loaded yet here, so this initial list can be null until the first
        // emission.
        adapter = BackMoneySureAdapter(mViewModel.instalmentsDetailBean.value?.list?.toMutableList())
        recycler.addItemDecoration(
            ItemDividerUtils.verticalDivider(
                this
            )
        )
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter


    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.instalmentsDetailBean.observe(
            this, Observer {
                // The emitted list is copied before the head row is put at index 0, which leaves
                // the emitted value itself unchanged.
                val rows = it.list.toMutableList()
                rows.add(0,mViewModel.addHead())
                adapter?.setList(rows)
            }
        )

    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(title_view)
        // Inside this Kotlin lambda, this still refers to the activity, so it can serve as the
        // Context for the toast and the Intent.
        contract.setOnClickListener {
            when{
                (mViewModel.instalmentsDetailBean.value?.contractUrl).isNullOrEmpty() -> {
                    ToastUtil.showShortToastCenter(this,"")
                }
                else->{
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra(
                        "url",
                        mViewModel.instalmentsDetailBean.value?.contractUrl
                    )
                    intent.putExtra("title","查看合同")
                    startActivity(intent)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_back_money_sure
    }

}
