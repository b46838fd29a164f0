/*
 * Lets the user pick stores from a searchable list and submit one batch store price change for the
 * chosen ones. The price settings arrive as Intent extras, are copied into the
 * StoreScreenViewModel, and then getNewData() is called. Each agentList emission refills the view
 * model's searchList, which the adapter shows directly. Typing filters searchList by store name,
 * while item taps and the title's right text toggle each store's isChecked flag. Submit gathers
 * the checked storeIds into a map for changeStorePriceBatch, and any changeCode emission ends the
 * screen by going back to MainActivity.
 */
package com.obrador.business.ui.storeabout.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.ui.MainActivity
import com.obrador.business.ui.screen.viewmodel.StoreScreenViewModel
import com.obrador.business.ui.storeabout.adapter.StorePriceChooseAdapter
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.expand.otherwise
import com.obrador.lib_base.expand.yes
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.LinePackage
import com.obrador.lib_network.bean.StoreScreenBean

class StorePriceChooseActivity : BaseActivity<StoreScreenViewModel>(),TextWatcher  {
    private lateinit var storePriceChooseAdapter: StorePriceChooseAdapter
    /**
     * Request parameters, rebuilt on every submit tap.
     */
    private var  map: Map<String, Any?> =ArrayMap();
    private var  freeTime: String? ="";
    private var  storeMaxPrice: String? ="";
    private var  storePriceType: String? ="";
    private var  storePrice: String? ="";
    private var sublinePackages : MutableList<LinePackage>  = ArrayList()
    /**
     * Ids of the checked stores, refilled on every submit tap.
     */
    private var storeIds : MutableList<Long>  = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_store_price_change
    }

    override fun initView() {
        val storeSearchEd=findViewById<EditText>(R.id.store_search_ed)
        storeSearchEd.hint="请输入门店名称进行查询"
        // The adapter holds the view model's own searchList, so every change is made by clearing
        // and adding to that list and then calling notifyDataSetChanged; assigning a new list to
        // searchList would leave the adapter showing the old one.
        storePriceChooseAdapter = StorePriceChooseAdapter(mViewModel.searchList)
        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = storePriceChooseAdapter
    }

    override fun initData() {
        freeTime = intent.getStringExtra("freeTime")
        storeMaxPrice = intent.getStringExtra("storeMaxPrice")
        storePriceType = intent.getStringExtra("storePriceType")
        storePrice = intent.getStringExtra("storePrice")
        sublinePackages=intent.getSerializableExtra("linePackages") as MutableList<LinePackage>
        // All five values are set on the view model before getNewData() is called.
        mViewModel.run {
            // orEmpty() turns a missing extra into an empty string here, while the other values
            // can stay null.
            this.storePriceType=this@StorePriceChooseActivity.storePriceType.orEmpty()
            this.sublinePackages=this@StorePriceChooseActivity.sublinePackages
            this.storePrice=this@StorePriceChooseActivity.storePrice
            this.storeMaxPrice=this@StorePriceChooseActivity.storeMaxPrice
            this.freeTime=this@StorePriceChooseActivity.freeTime
            getNewData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.agentList.observe(this, object : Observer<List<StoreScreenBean>> {
            override fun onChanged(storeScreenBeans: List<StoreScreenBean>) {
                // Replaces the whole visible list, so any search text typed before this emission
                // no longer filters what is shown.
                mViewModel.searchList.clear()
                mViewModel.searchList.addAll(storeScreenBeans)
                storePriceChooseAdapter.notifyDataSetChanged()
            }
        })

        mViewModel.changeCode.observe(this, object : Observer<String>{
            // Any emission counts as success, whatever its value; MainActivity is opened with the
            // extra "fragment" set to 3 and this screen finishes.
            override fun onChanged(t: String?) {
                ToastUtil.showShortToastCenter(this@StorePriceChooseActivity,"门店单价已批量修改")
                val intent= Intent(this@StorePriceChooseActivity, MainActivity::class.java)
                intent.putExtra("fragment",3)
                startActivity(intent)
                finish()

            }
        })
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<EditText>(R.id.store_search_ed).addTextChangedListener(this)
        storePriceChooseAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mViewModel.searchList[position].isChecked= !mViewModel.searchList[position].isChecked
                adapter.notifyDataSetChanged()
                // Sets the title text from the check state. The first unchecked store sets "全选"
                // and stops the loop, and "取消全选" is set only when the count of checked stores
                // reaches the list size. For example, with 3 stores all checked, i becomes 3 on
                // the last one. If the second store is unchecked, the loop sets "全选" and breaks.
                var i=0
                for (storeScreenBean in mViewModel.searchList) {
                    if (storeScreenBean.isChecked){
                        i = i + 1
                        if (i==mViewModel.searchList.size)
                        if (storeScreenBean.isChecked){
                            findViewById<TitleView>(R.id.titleView).rightText.text="取消全选"
                            continue
                        }
                    }else{
                        findViewById<TitleView>(R.id.titleView).rightText.text="全选"
                        break
                    }
                }
            }
        })
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
               // Only these two exact texts do anything; any other title text leaves every check
               // state as it is.
               when(findViewById<TitleView>(R.id.titleView).rightText.text){
                   "全选"->{
                       for (storeScreenBean in mViewModel.searchList) {
                           storeScreenBean.isChecked=true
                       }
                       storePriceChooseAdapter.notifyDataSetChanged()
                       findViewById<TitleView>(R.id.titleView).rightText.text="取消全选"
                   }
                   "取消全选"->{
                       for (storeScreenBean in mViewModel.searchList) {
                           storeScreenBean.isChecked=false
                       }
                       storePriceChooseAdapter.notifyDataSetChanged()
                       findViewById<TitleView>(R.id.titleView).rightText.text="全选"
                   }
               }
            }
        })
        findViewById<Button>(R.id.submit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Cleared first, so tapping submit more than once does not add the same ids again.
                storeIds.clear()
                // Only the currently visible searchList is read, so a store that is checked but
                // hidden by the search text is not sent.
                for (storeScreenBean in mViewModel.searchList) {
                    storeScreenBean.isChecked
                        .yes {
                            storeIds.add(storeScreenBean.storeId)
                        }
                        .otherwise {

                        }
                }
                // The original Intent values are passed along with the chosen ids under these
                // keys.
                map= mapOf("freeTime" to freeTime,
                    "storeMaxPrice" to storeMaxPrice,
                    "storePriceType" to storePriceType,
                    "storePrice" to storePrice,
                    "linePackages" to sublinePackages,
                    "storeIds" to storeIds
                )
                mViewModel.changeStorePriceBatch(map)

            }
        })
    }

    /**
     * Rebuilds the visible list from the full agentList on every edit. contains() matches any part
     * of the name, and empty text matches every store. The check flags live on the bean objects
     * themselves, so they survive filtering.
     */
    override fun afterTextChanged(s: Editable?) {
        mViewModel.searchList.clear()
        mViewModel.agentList.value?.let {
            for (storeScreenBean in it) {
                if (storeScreenBean.storeName.contains(s.toString())){
                    mViewModel.searchList.add(storeScreenBean)
                }
            }
        }
        storePriceChooseAdapter.notifyDataSetChanged()
    }

    /**
     * Left empty; TextWatcher requires it, but only afterTextChanged does the filtering.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }



    /**
     * Left empty on purpose, for the same reason as beforeTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
