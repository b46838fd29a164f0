/*
 * Lets the user pick a store and deploy one device to it, with the device's id and type read from
 * the launching intent. The list flow runs from initData's fetch into the agentList observer, then
 * setadapter, which tags each store with a pinyin initial through fillData and sorts before
 * refreshing the adapter. Typing in the search box filters agentList into searchList and runs the
 * same setadapter path. Tapping a row saves its index in position and opens a confirm dialog.
 * Confirming calls deploy, and the deployCode observer then shows a toast, returns RESULT_OK and
 * finishes.
 */
package com.obrador.business.ui.storeabout.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.screen.viewmodel.PinyinStoreComparator
import com.obrador.business.ui.screen.viewmodel.StoreScreenViewModel
import com.obrador.business.ui.screen.viewmodel.StoreSortAdapter
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_base.utils.PinyinUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.AZSideBarView
import com.obrador.lib_base.widget.AZTitleDecoration
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.DeviceDistributionBean
import com.obrador.lib_network.bean.StoreScreenBean
import java.util.Collections
import java.util.Locale

/**
 * Implementing DialogClickListener routes the dialog's confirm button to onDialogClick, and
 * implementing TextWatcher lets the activity register itself on the search box.
 */
class StoreDeployActivity: BaseActivity<StoreScreenViewModel>(), CommonDialog.DialogClickListener, TextWatcher {
    private var sortAdapter: StoreSortAdapter?=null
    /**
     * Index into mViewModel.inList of the last tapped row, read later by onDialogClick; it points
     * at the right store only while inList is not rebuilt between the tap and the confirm.
     */
    private var position=0
    private var commonDialog: CommonDialog?=null

    override fun initView() {
        val titleView=findViewById<TitleView>(R.id.titleView)
        titleView.midText.setText("我的门店")
        findViewById<EditText>(R.id.store_search_ed).hint="请输入门店名称"
        // The adapter is given the view model's inList itself, so setadapter refreshes rows by
        // mutating that list and notifying, never by swapping adapters.
        sortAdapter=StoreSortAdapter(mViewModel.inList)
        var mac=intent.getStringExtra("deviceId")
        var deviceType=intent.getStringExtra("deviceType")
        var device:DeviceDistributionBean?=null
        // A device is built only when both extras are present; the dialog text later reads
        // deviceList[0].
        if (mac!=null && deviceType!=null){
            device= DeviceDistributionBean(
                mac,deviceType,"",0,"",0,0, mutableListOf(),true
            )
        }
        if (device!=null){
            mViewModel.deviceList.add(device)
        }
        mViewModel.isSignBusiness="1"
        mViewModel.queryScope="1"
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=sortAdapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration( AZTitleDecoration( AZTitleDecoration.TitleAttributes(this)))
    }

    /**
     * Clears inList first, so a null list leaves an empty, still sorted, list on screen.
     */
    private fun setadapter(list: List<StoreScreenBean>?) {
        mViewModel.inList.clear()
        if (list != null) {
            fillData(list)?.let { mViewModel.inList.addAll(it) }
        }
        Collections.sort(mViewModel.inList, PinyinStoreComparator())
        sortAdapter?.notifyDataSetChanged()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.agentList.observe(this@StoreDeployActivity, Observer<List<StoreScreenBean>?>{ t->
            setadapter(t)
        })
        mViewModel.deployCode.observe(this@StoreDeployActivity, Observer {
            ToastUtil.showShortToastCenter(this@StoreDeployActivity, "部署成功")
            setResult(RESULT_OK)
            this.finish()
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        val titleBar=findViewById<TitleView>(R.id.titleView)
        back(titleBar)
        findViewById<EditText>(R.id.store_search_ed).addTextChangedListener(this)
        findViewById<AZSideBarView>(R.id.sideBar).setOnLetterChangeListener(object : AZSideBarView.OnLetterChangeListener{
            override fun onLetterChange(letter: String?) {
                // This local position shadows the field; -1 means no row has that letter and
                // nothing scrolls.
                val position: Int = sortAdapter!!.getSortLettersFirstPosition(letter)
                if (position != -1) {
                    // An offset of 0 places the first matching row at the top instead of just
                    // bringing it into view.
                    if (findViewById<RecyclerView>(R.id.recyclerView).layoutManager is LinearLayoutManager) {
                        (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            position,
                            0
                        )
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.scrollToPosition(position)
                    }
                }
            }
        })
        sortAdapter?.setOnItemClickListener(object : StoreSortAdapter.OnItemClickListener{
            override fun onClick(p: Int) {
                position=p
                // The message combines the first device's deviceId with the tapped store's name;
                // nothing is deployed until onDialogClick runs.
                commonDialog= CommonDialog(this@StoreDeployActivity,"确认部署","是否要把"+mViewModel.deviceList.get(0).deviceId+"部署到" + mViewModel.inList.get(position).value!!.storeName + "门店?","确认","取消",this@StoreDeployActivity)
                commonDialog?.show()


            }

        })
    }

    /**
     * Always returns a list, one entry per input store, even though the type is nullable.
     */
    private fun fillData(data:List<StoreScreenBean> ):MutableList<AZItemEntity<StoreScreenBean>>? {
        var mSortList: MutableList<AZItemEntity<StoreScreenBean>> = java.util.ArrayList()
        for (i in data.indices) {
            val sortModel: AZItemEntity<StoreScreenBean> = AZItemEntity<StoreScreenBean>()
            sortModel.value = data.get(i)
           // 汉字转换成拼音
            val pinyin: String = PinyinUtils.getPingYin(data.get(i).storeName)
            // Only the first character of the pinyin string is kept, uppercased to serve as the
            // index letter.
            val sortString: String = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            if (PinyinUtils.isAZ(sortString)) {
                sortModel.sortLetters = sortString.uppercase(Locale.getDefault())
            } else {
                // Stores whose initial fails PinyinUtils.isAZ are grouped under "#".
                sortModel.sortLetters = "#"
            }
            mSortList.add(sortModel)
        }
        return mSortList
    }

    override fun onDialogClick() {
    // Sends the saved row's storeId as a string; success comes back through the deployCode
    // observer.
    mViewModel.deploy(mViewModel.inList.get(position)!!.value!!.storeId.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        mViewModel.searchList.clear()
        // An empty query restores the full agentList, not the last filtered result.
        if (s.toString().isEmpty()){
            setadapter(mViewModel.agentList.value)
        }else{
            mViewModel.agentList.value?.let { it ->
                for (e in it){
                    // Plain case-sensitive substring match, so a query of "中心" keeps a store named
                    // "城市中心店".
                    if (e.storeName.contains(s.toString())){
                        mViewModel.searchList.add(e)
                    }
                }
            }
            // searchList is reused across keystrokes, which is why it is cleared at the start of
            // each change.
            setadapter(mViewModel.searchList)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agent_list
    }

    /**
     * Only afterTextChanged does work; these two methods are left empty because TextWatcher
     * requires them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
