/*
 * Shows one staff member's devices or stores, depending on the "type" argument, so they can be
 * selected and then assigned or taken back. The factory bundles the id, type and position, and
 * initView copies them into the view model, where position decides between assign and take back.
 * The observers copy each list the view model publishes into the list the adapter shows, and the
 * search box filters that shown copy from the last published list. Submitting collects the checked
 * items into the view model's bind lists, asks for confirmation, then calls the bind or unbind
 * request, whose result closes the screen.
 */
package com.obrador.business.ui.staffmanager.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.staffmanager.adapter.StaffDeviceManagerAdapter
import com.obrador.business.ui.staffmanager.adapter.StaffStoreManagerAdapter
import com.obrador.business.ui.staffmanager.viemodel.StaffManagerFragmentViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.StaffDeviceManagerBean
import com.obrador.lib_network.bean.StoreHomeBean
import kotlinx.android.synthetic.main.fragment_staff_manager.*

class StaffManagerFragment : BaseFragment<StaffManagerFragmentViewModel>(), View.OnClickListener,
    TextWatcher {
    //设备列表
    private var staffDeviceManagerAdapter: StaffDeviceManagerAdapter? = null

    //门店列表
    private var staffStoreManagerAdapter: StaffStoreManagerAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_staff_manager

    // Holds the empty-state view; it is looked up by id in initView and shown in place of the list
    // and submit button whenever the shown list is empty.
    private var viewstub: ViewStub? = null
    override fun initView() {
        viewstub = view?.findViewById(R.id.viewstub)
        // The view model reads id, type, position and userType for the rest of the fragment's
        // life, so these must be set before any click or observer callback uses them.
        viewModel.id = arguments?.getString("id")
        viewModel.type = arguments?.getString("type")
        // Only the exact string "0" selects assign mode (position "0", userType "1"). Anything
        // else, including a missing argument, selects take-back mode (position "1", userType "3").
        // So position "1" and userType "3" always go together, and deviceEdit and storeEdit can
        // test either one.
        if (arguments?.getString("position").equals("0")) {
            viewModel.position = "0"
            viewModel.userType = "1"
        } else {
            viewModel.position = "1"
            viewModel.userType = "3"
        }
        // Only the adapter matching the type is created; the other stays null, so its notify calls
        // and click listener below are skipped through the safe calls. A type other than "device"
        // or "store" leaves the recycler without an adapter.
        when (viewModel.type) {
            "device" -> {
                staffDeviceManagerAdapter = StaffDeviceManagerAdapter(viewModel.deviceList)
                recycler.layoutManager = LinearLayoutManager(activity)
                recycler.adapter = staffDeviceManagerAdapter
            }
            "store" -> {
                sign_search.hint = "请输入门店名称查询"
                staffStoreManagerAdapter = StaffStoreManagerAdapter(viewModel.storeList)
                recycler.layoutManager = LinearLayoutManager(activity)
                recycler.adapter = staffStoreManagerAdapter
            }
        }
        cont.register()
    }

    override fun initData() {

    }

    // The device and store observers are both registered whatever the type; only the list whose
    // adapter exists is redrawn.
    override fun createObserver() {
        super.createObserver()
        //设备列表
        viewModel.staffDeviceBean.observe(this, object : Observer<List<StaffDeviceManagerBean>> {
            override fun onChanged(it: List<StaffDeviceManagerBean>) {
                // The adapter was built over deviceList itself, so the list is refilled in place
                // rather than replaced, or the adapter would keep showing the old contents.
                viewModel.deviceList.clear()
                viewModel.deviceList.addAll(it)
                staffDeviceManagerAdapter?.notifyDataSetChanged()
                //判断是否显示viewstub
                if (it.isEmpty()) {
                    viewstub?.visibility = View.VISIBLE
                    recycler.visibility = View.GONE
                    submit.visibility = View.GONE
                } else {
                    viewstub?.visibility = View.GONE
                    recycler.visibility = View.VISIBLE
                    submit.visibility = View.VISIBLE
                }
            }
        })
        //门店列表
        viewModel.storeHomeBean.observe(this, object : Observer<List<StoreHomeBean>> {
            override fun onChanged(it: List<StoreHomeBean>) {
                viewModel.storeList.clear()
                viewModel.storeList.addAll(it)
                staffStoreManagerAdapter?.notifyDataSetChanged()
                //判断是否显示viewstub
                if (it.isEmpty()) {
                    viewstub?.visibility = View.VISIBLE
                    recycler.visibility = View.GONE
                    submit.visibility = View.GONE
                } else {
                    viewstub?.visibility = View.GONE
                    recycler.visibility = View.VISIBLE
                    submit.visibility = View.VISIBLE
                }
            }
        })
        //刷新
        viewModel.finally.observe(this, object : Observer<Int> {
            // Fires after a request ends: the select-all box is cleared, because fresh data
            // arrives unchecked, and the pull-to-refresh spinner is stopped.
            override fun onChanged(it: Int) {
                checkBox.isChecked = false
                smartRefresh.finishRefresh()
            }
        })
        //回收
        viewModel.unbindCode.observe(this, object : Observer<String> {
            // On a successful take-back the toast is shown and the hosting activity is finished.
            // The refresh call after the when still runs.
            override fun onChanged(it: String) {
                when (viewModel.type) {
                    "device" -> {
                        ToastUtil.showShortToastCenter(activity, "设备回收成功")
                        activity?.finish()
                    }
                    "store" -> {
                        ToastUtil.showShortToastCenter(activity, "门店回收成功")
                        activity?.finish()
                    }
                }
                viewModel.refresh()
            }
        })
        //分配
        viewModel.bindCode.observe(this, object : Observer<String> {
            override fun onChanged(it: String) {
                when (viewModel.type) {
                    "device" -> {
                        ToastUtil.showShortToastCenter(activity, "设备分配成功")
                        activity?.finish()
                    }
                    "store" -> {
                        ToastUtil.showShortToastCenter(activity, "门店分配成功")
                        activity?.finish()
                    }
                }
                viewModel.refresh()

            }
        })
    }

    // Data is reloaded on every resume, so the list is current again after coming back from
    // another screen. autoRefreshAnimationOnly only plays the spinner; the data itself comes from
    // getNewData.
    override fun onResume() {
        super.onResume()
        //自动刷新
        smartRefresh.autoRefreshAnimationOnly()
        viewModel.getNewData()
    }

    // The adapters are null until initView creates them, so the item-click listeners below attach
    // only if initView has already run.
    override fun initListener() {
        submit.setOnClickListener(this)
        checkBox.setOnClickListener { chooseAll() }
        smartRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        // A tap flips the item's check flag and then works out the select-all box again from the
        // whole list.
        staffDeviceManagerAdapter?.setOnItemClickListener { adapter, view, position ->
            viewModel.deviceList[position].isCheck = !viewModel.deviceList[position].isCheck
            adapter.notifyDataSetChanged()
            //全选
            var size = 0
            // The first unchecked item clears the box and stops the loop. The box is only set once
            // the counter reaches the list size, meaning every item was checked. For example, with
            // 3 items all checked, size reaches 3 on the last one. With an empty list the loop
            // never runs and the box stays as it was.
            for (it in viewModel.deviceList) {
                if (!it.isCheck) {
                    checkBox.isChecked = false
                    break
                } else {
                    size++
                    if (size == viewModel.deviceList.size) {
                        if (it.isCheck) {
                            checkBox.isChecked = true
                        }
                    }
                }
            }
        }
        // Same toggle and select-all logic as for devices, using the store beans' isChecked flag.
        staffStoreManagerAdapter?.setOnItemClickListener { adapter, view, position ->
            viewModel.storeList[position].isChecked =
                !viewModel.storeList[position].isChecked
            adapter.notifyDataSetChanged()
            //全选
            var size = 0
            for (it in viewModel.storeList) {
                if (!it.isChecked) {
                    checkBox.isChecked = false
                    break
                } else {
                    size++
                    if (size == viewModel.storeList.size) {
                        if (it.isChecked) {
                            checkBox.isChecked = true
                        }
                    }
                }
            }
        }
        sign_search.addTextChangedListener(this)
    }

    // Only the submit button is handled here; the type decides whether device or store ids are
    // gathered.
    override fun onClick(v: View?) {
        if (v?.id == com.dorvavel.lib_map.R.id.submit) {
            when (viewModel.type) {
                "device" -> {
                   deviceEdit()
                }
                "store" -> {
                    storeEdit()
                }
            }
        }
    }

    /**
     * 设备回收、分配
     */
    private fun deviceEdit() {
        // bindList is rebuilt from scratch on each submit, so items from an earlier attempt are
        // never sent again.
        viewModel.bindList.clear()
        for (it in viewModel.deviceList) {
            if (it.isCheck) {
                viewModel.bindList.add(it.deviceId)
            }
        }
        // Nothing checked means no dialog and no request, only a prompt to pick a device.
        if (viewModel.bindList.isEmpty()) {
            ToastUtil.showShortToastCenter(activity,"请选择设备")
        } else {
            // The warning text and the request made on confirm both depend on userType: "3" takes
            // devices back and any other value assigns them.
            var str =
                if (viewModel.userType == "3") "回收设备后该家人将不可再次操作此设备！ 请再次确认！" else "分配设备后该家人将拥有设备的操作权限！ 请再次确认！"
            var dialog = CommonDialog(
                activity, "温馨提示",
                str, "确认", "取消",
                object : CommonDialog.DialogClickListener {
                    override fun onDialogClick() {
                        if (viewModel.userType == "3") {
                            viewModel.deviceUnBind()
                        } else {
                            viewModel.deviceBind()
                        }
                    }
                })
            dialog.show()
        }
    }

    /**
     * 门店回收、分配
     */
    private fun storeEdit() {
        // Each checked store becomes a pair of the staff id from the arguments and the store's id;
        // the list is cleared first, as in deviceEdit.
        viewModel.bindStoreList.clear()
        for (it in viewModel.storeList) {
            if (it.isChecked) {
                var storeBindBean = StaffManagerFragmentViewModel.storeBindBean(
                     viewModel.id,it.storeId
                )
                viewModel.bindStoreList.add(storeBindBean)
            }
        }
        if (viewModel.bindStoreList.isEmpty()) {
            ToastUtil.showShortToastCenter(activity,"请选择门店")
        } else {
            // Here the mode is tested through position rather than userType. initView keeps the
            // two in step, so position "1" means take back, as userType "3" does for devices.
            var str =
                if (viewModel.position == "1") "回收门店后该家人将不可再次操作此门店！ 请再次确认！" else "分配门店后该家人将拥有门店的操作权限！ 请再次确认！！"
            var dialog = CommonDialog(
                activity, "温馨提示",
                str, "确认", "取消",
                object : CommonDialog.DialogClickListener {
                    override fun onDialogClick() {
                        if (viewModel.position == "1") {
                            viewModel.storeUnBind()
                        } else {
                            viewModel.storeBind()
                        }
                    }
                })
            dialog.show()
        }
    }

    /**
     * 全选
     */
    private fun chooseAll() {
        // CheckBox toggles its checked state before the click listener runs. So isChecked already
        // holds the new state, and every item of the current type's list is set to match it.
        when (viewModel.type) {
            "device" -> {
                if (!checkBox.isChecked) {
                    viewModel.deviceList.forEach {
                        it.isCheck = false
                    }
                } else {
                    viewModel.deviceList.forEach {
                        it.isCheck = true
                    }
                }
                staffDeviceManagerAdapter?.notifyDataSetChanged()
            }
            "store" -> {
                if (!checkBox.isChecked) {
                    viewModel.storeList.forEach {
                        it.isChecked = false
                    }
                } else {
                    viewModel.storeList.forEach {
                        it.isChecked = true
                    }
                }
                staffStoreManagerAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Stores the three values as strings under the keys that initView reads back. Any of them
         * may be null, and a null position gives take-back mode.
         */
        fun newInstance(type: String?, position: String?,id:String?): Fragment {
            val args = Bundle()
            val fragment = StaffManagerFragment()
            args.putString("id", id)
            args.putString("type", type)
            args.putString("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**搜索
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // Filtering always starts from the full list last published to the LiveData, not from the
    // shown list, which is cleared first. So deleting characters brings back items that an earlier
    // filter hid.
    override fun afterTextChanged(s: Editable?) {
        when (viewModel.type) {
            "device" -> {
                viewModel.deviceList.clear()
                if (s.toString().isEmpty()) {
                    // If nothing has been published yet the value is null, the shown list stays
                    // empty and the empty-state view appears.
                    viewModel.staffDeviceBean.value?.let { viewModel.deviceList.addAll(it) }
                    staffDeviceManagerAdapter?.notifyDataSetChanged()
                } else {
                    viewModel.staffDeviceBean.value?.forEach {
                        // The match is a plain, case-sensitive substring test on deviceId. For
                        // example, "12" keeps "A120" but drops "A21".
                        if (it.deviceId.contains(s.toString())) {
                            viewModel.deviceList.add(it)
                        }
                    }
                    staffDeviceManagerAdapter?.notifyDataSetChanged()
                }
                // The empty-state handling repeats the observers' rule, so a search with no
                // matches hides the list and the submit button.
                if(viewModel.deviceList.isEmpty()){
                    viewstub?.visibility = View.VISIBLE
                    recycler.visibility = View.GONE
                    submit.visibility = View.GONE
                }else{
                    viewstub?.visibility = View.GONE
                    recycler.visibility = View.VISIBLE
                    submit.visibility = View.VISIBLE
                }
            }
            "store" -> {
                viewModel.storeList.clear()
                if (s.toString().isEmpty()) {
                    viewModel.storeHomeBean.value?.let { viewModel.storeList.addAll(it) }
                    staffStoreManagerAdapter?.notifyDataSetChanged()
                } else {
                    viewModel.storeHomeBean.value?.forEach {
                        // Stores are matched by name rather than by id, with the same
                        // case-sensitive substring test.
                        if (it.storeName.contains(s.toString())) {
                            viewModel.storeList.add(it)
                        }
                    }
                    staffStoreManagerAdapter?.notifyDataSetChanged()
                }
                if(viewModel.storeList.isEmpty()){
                    viewstub?.visibility = View.VISIBLE
                    recycler.visibility = View.GONE
                    submit.visibility = View.GONE
                }else{
                    viewstub?.visibility = View.GONE
                    recycler.visibility = View.VISIBLE
                    submit.visibility = View.VISIBLE
                }
            }
        }
    }
}
