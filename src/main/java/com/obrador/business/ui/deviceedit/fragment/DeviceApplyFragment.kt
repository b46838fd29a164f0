/*
 * Lets the user set how many of each device to claim in a two-column grid and, for one apply type,
 * choose a warehouse, then hands these to the commit screen. deviceData feeds both the adapter and
 * the mutable deviceList, and the adapter's change callback writes typed counts into deviceList by
 * row position. The warehouse picker writes a name into house_name, and the text watcher maps that
 * name back to storageId. The next button checks the warehouse and the total count, then bundles
 * deviceList, applyType, storageId and receiveUser for navigation.
 */
package com.obrador.business.ui.deviceedit.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager

import com.obrador.business.R
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.deviceedit.adapter.DeviceApplyAdapter
import com.obrador.business.ui.deviceedit.viewmodel.DeviceApplyViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.RecyclerSpacesUtil
import com.obrador.lib_base.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_device_apply.*

import java.io.Serializable

/**
 * 设备申领
 */
class DeviceApplyFragment : BaseFragment<DeviceApplyViewModel>(), DeviceApplyAdapter.OnChangeListener,
    TextWatcher {

    companion object {
        fun newInstance() = DeviceApplyFragment()
    }

    private var deviceApplyAdapter: DeviceApplyAdapter? = null

    override fun layoutId(): Int = R.layout.fragment_device_apply

    override fun initView() {
        var user = UserManager.getInstance().user
        // agentLevel is stored as text, and with no user the null receiver gives the string
        // "null".
        viewModel.applyType = user?.agentLevel.toString()
        // Built from whatever deviceData holds now, possibly null; later data reaches the adapter
        // through setList in the observer.
        deviceApplyAdapter = DeviceApplyAdapter(viewModel.deviceData.value)
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.addItemDecoration(RecyclerSpacesUtil(15))
        recyclerView.adapter = deviceApplyAdapter
        deviceApplyAdapter?.setEmptyView(R.layout.layout_empty)
        // Only applyType "1" keeps the warehouse row, and only that type must have a storageId
        // before next proceeds.
        if (viewModel.applyType != "1") {
            house_ll.visibility = View.GONE
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the adapter's rows and appends to deviceList, the list that
        // onChange indexes by position and next sums.
        viewModel.deviceData.observe(this, {
            deviceApplyAdapter?.setList(it)
            viewModel.deviceList.addAll(it)
        })
        viewModel.houseList.observe(this, {
            // Preselects the first warehouse by its name; setting the text fires afterTextChanged,
            // which fills storageId.
            if (it.size >= 1) {
                house_name.text = it[0].storageName
            }
        })

    }

    override fun initData() {
        viewModel.getNewData()
    }

    override fun initListener() {
        house_name.addTextChangedListener(this)
        deviceApplyAdapter?.setOnChangeListener(this)

        titleView.setLeftImageOnClickListener(
            View.OnClickListener {
                activity?.finish()
            }
        )
        house_ll.setOnClickListener(
            View.OnClickListener {
                if (isDoubleClick(house_ll)) {
                    return@OnClickListener
                }
                var mList = mutableListOf<String>()
                // With no warehouse list loaded yet the click does nothing.
                for (bean in viewModel.houseList.value ?: return@OnClickListener) {
                    mList.add(bean.storageName)
                }
                // The chosen name is written into house_name, which triggers afterTextChanged.
                SinglePickerDialog.getInceteance()
                    .initPicker(mList, "仓库", house_name, activity)
            }
        )
        next.setOnClickListener(
            View.OnClickListener {
                if (viewModel.applyType == "1" && viewModel.storageId.isEmpty()) {
                    ToastUtil.showShortToastCenter(activity, "请选择申领仓库")
                } else {
                    // Sums num over every row, e.g. rows of 0, 2 and 3 give 5 and navigation goes
                    // on, while all zeros show a toast.
                    var deviceCount = 0
                    for (bean in viewModel.deviceList) {
                        deviceCount += bean.num
                    }
                    if (deviceCount == 0) {
                        ToastUtil.showShortToastCenter(activity, "请选择申领设备")
                    } else {
                        var bundle = Bundle()
                        bundle.putSerializable("deviceList", viewModel.deviceList as Serializable)
                        bundle.putString("applyType", viewModel.applyType)
                        bundle.putString("storageId", viewModel.storageId)
                        bundle.putString("receiveUser", viewModel.receiveUser)
                        Navigation.findNavController(it).navigate(
                            R.id.action_deviceApplyFragment_to_deviceApplyCommitFragment,
                            bundle
                        )
                    }
                }
            }
        )

    }

    /**
     * Empty text resets both counts to 0, otherwise the text is parsed with toInt, which throws on
     * non-numeric input; type is not read.
     */
    override fun onChange(type: String, count: String, position: Int) {
        if (count.isNullOrEmpty()) {
            viewModel.deviceList[position].num = 0
            viewModel.deviceList[position].deviceNum = 0
        } else {
            viewModel.deviceList[position].num = count.toInt()
            viewModel.deviceList[position].deviceNum = count.toInt()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Matches the shown text against every warehouse name, so with duplicate names the last match
     * wins and with no match storageId keeps its old value.
     */
    override fun afterTextChanged(s: Editable?) {
        if (viewModel.houseList.value != null) {
            for (bean in viewModel.houseList.value!!) {
                if (s.toString() == bean.storageName) {
                    viewModel.storageId = bean.id.toString()
                }
            }
        }
    }

    /**
     * On RESULT_OK the "name" extra is shown and the "id" extra becomes receiveUser, with a
     * missing extra turned into "null"; the new text also goes through afterTextChanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var type = data?.getStringExtra("name").toString()
            house_name.text = type
            viewModel.receiveUser = data?.getStringExtra("id").toString()
        }
    }
}
