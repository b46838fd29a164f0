/*
 * Shows the repayment details of one instalment, whose id comes from the launching intent.
 * initView stores that id on the shared BackMoneyViewModel and attaches an adapter to the list.
 * initData calls getNewData. The observer in createObserver reacts to each instalmentsDetailBean
 * emission: it refills the adapter with a head row plus the detail rows and decides whether the
 * next button is visible. The click handlers read whatever detail value was emitted last.
 */
package com.obrador.business.ui.instalment

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityBackMoneyBinding
import com.obrador.business.ui.instalment.adapter.BackMoneyAdapter
import com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ItemDividerUtils
import com.obrador.lib_base.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_back_money.*

class BackMoneyActivity :
    BaseBindingActivity<BackMoneyViewModel, ActivityBackMoneyBinding>(),
    View.OnClickListener {
    var adapter: BackMoneyAdapter? = null
    override fun initView() {
        mBinding.convert = Convert
        mBinding.viewModel = mViewModel
        // If the extra is absent, the id defaults to 0L. The next button later passes the same id
        // on to the prepayment screen.
        mViewModel.instalmentId = intent.getLongExtra("id",0L)
        // The LiveData may have no value yet, so the adapter can start with null data. The
        // observer replaces that list once data arrives.
        adapter = BackMoneyAdapter(mViewModel.instalmentsDetailBean.value?.list?.toMutableList())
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
                // The addHead row is inserted at index 0 so it is drawn above every detail row.
                // A copy of the emitted list is used, so each emission shows exactly one head row.
                val rows = it.list.toMutableList()
                rows.add(0,mViewModel.addHead())
                // If the adapter is null, the safe call skips the update and the emission is not
                // shown.
                adapter?.setList(rows)
                // The button is shown only when state equals 2. Every other value hides it again,
                // so each emission sets visibility afresh.
                when(it.state){
                    2->{
                        next.visibility = View.VISIBLE
                    }
                    else->{
                        next.visibility = View.GONE
                    }
                }

            }
        )

    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(title_view)
        contract.setOnClickListener(this)
        next.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_back_money
    }

    // One listener serves both the contract and next views. It dispatches on view id, and any
    // other id does nothing.
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.contract->{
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
            // The prepayment screen receives the id read from this screen's intent, not one taken
            // from the loaded details.
            R.id.next->{
                val intent = Intent(this, InstalmentsPerpaymentActivity::class.java)
                intent.putExtra("id", mViewModel.instalmentId)
                startActivity(intent)
            }
        }
    }
}
