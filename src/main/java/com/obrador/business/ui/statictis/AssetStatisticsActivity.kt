/*
 * Shows asset statistics in a list, first for the signed-in user and then for any agent picked on
 * a separate screen. initView builds the adapter over the view model's list and shows the loading
 * state. The observer in createObserver pushes each new list into the adapter and replaces loading
 * with success or empty. Tapping the title's right text opens AgentScreenActivity for a result,
 * and a successful result sets the view model's filter, shows loading again and reloads.
 */
package com.obrador.business.ui.statictis

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.screen.AgentScreenActivity
import com.obrador.business.ui.statictis.viewmodel.AssetStatisticsViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showEmpty
import com.obrador.lib_base.emptyui.showLoading
import kotlinx.android.synthetic.main.activity_asset_statistics.*

/**
 * 资产统计
 */

class AssetStatisticsActivity : BaseActivity<AssetStatisticsViewModel>() {
    //适配
    var assetAdapter: AssetAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_asset_statistics
    }

    override fun initView() {
        titleView.rightText.text = UserManager.getInstance().getUser()?.name
        // The LiveData may hold no value yet, so the adapter can start empty until the observer
        // delivers a list.
        assetAdapter = AssetAdapter(mViewModel.list.value)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = assetAdapter
        recyclerView.register()
        loadService?.showLoading()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.list.observe(this, Observer {
            assetAdapter?.setList(it)
            loadService?.showSuccess()
            // Success is shown first, so an empty list then swaps it for the empty view, while a
            // non-empty list keeps the success state.
            if (it.size == 0) {
                //空视图
                loadService?.showEmpty()
            }
        })
    }

    override fun initData() {
        mViewModel.getNewData()

    }

    override fun initListener() {
        back(titleView)
        titleView.setRightTextOnClickListener {
            startActivityForResult(
                Intent(this, AgentScreenActivity::class.java).putExtra("isShowMe", "1"),
                mViewModel.AGENT_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == mViewModel.AGENT_CODE && resultCode == RESULT_OK) {
            // The filter is replaced, not merged: the next request carries only childId for the
            // chosen agent, and a missing extra becomes the text "null" through toString.
            mViewModel.map = mapOf(Pair("childId", data?.getStringExtra("agentId").toString()))
            titleView.rightText.text = data?.getStringExtra("agentName").toString()
            loadService?.showLoading()
            mViewModel.getNewData()
        }
    }

}
