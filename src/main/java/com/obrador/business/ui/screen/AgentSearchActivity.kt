/*
 * Lets the user type a search text, asks the view model to search agents with it, lists the
 * matches and returns the tapped one to the caller. Results flow from mViewModel.agentBean into
 * the adapter through setList, while a query is started only by the button. The adapter is created
 * in initView and then observed in initData and given a click listener in initListener, so it has
 * to exist before those run.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.ui.screen.adapter.AgentSearchAdapter
import com.obrador.business.ui.screen.viewmodel.AgentSearchViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.AgentSearchBean

class AgentSearchActivity : BaseActivity<AgentSearchViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_store_search
    }

    var agentSearchAdapter: AgentSearchAdapter? = null
    override fun initView() {
        findViewById<EditText>(R.id.store_search_ed).setHint("请输入合作商电话号码")
        findViewById<TitleView>(R.id.titleview).midText.setText("合作商搜索")
        findViewById<Button>(R.id.next).text = "查询"
        // The adapter starts with whatever agentBean already holds, or an empty list when it holds
        // null.
        agentSearchAdapter = AgentSearchAdapter(mViewModel.agentBean.value.orEmpty().toMutableList())
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = agentSearchAdapter
    }

    override fun initData() {
        // Each new result replaces the adapter's whole list.
        mViewModel.agentBean.observe(this, Observer {
            agentSearchAdapter?.setList(it)
        })
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleview))
        findViewById<Button>(R.id.next).setOnClickListener {
            // An empty field sends no request, so earlier results stay on screen.
            if (findViewById<EditText>(R.id.store_search_ed).text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            mViewModel.searchData(findViewById<EditText>(R.id.store_search_ed).text.toString())
        }

        agentSearchAdapter?.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The row is read back from the adapter's own data, so it matches what was tapped;
                // this screen returns the keys name and id, not the agentName and agentId used by
                // the agent list screen.
                var data = adapter.data[position] as AgentSearchBean
                val intent = Intent()
                intent.putExtra("name",data.name)
                intent.putExtra("id",data.agentUserId.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

}
