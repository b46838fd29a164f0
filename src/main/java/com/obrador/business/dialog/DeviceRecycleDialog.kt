/*
 * Dialog that summarises a device selection by showing how many of the given devices are checked
 * for each device type, and asks the user to confirm. The constructor does the counting once from
 * the list it is given. onCreate then sizes the window, wires the two buttons and hands the
 * summary rows to a data-binding list adapter. Confirming notifies the registered listener and
 * then dismisses; cancelling only dismisses.
 */
package com.obrador.business.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceRecycleNumBinding
import com.obrador.business.ui.devicemanager.viewModel.DeviceDetailRecycleViewModel
import com.obrador.lib_network.bean.DeviceDetailRecyclerBean
import kotlin.math.abs

class DeviceRecycleDialog(
    context: Context,
    deviceChooseLists: List<DeviceDetailRecyclerBean>
) : Dialog(context), View.OnClickListener {

    /**
     * Created in onCreate, so reading it before the dialog is created throws.
     */
    private lateinit var deviceAdapter: DeviceAdapter

    /**
     * Rows to display, one per device type with its checked count as a string; filled in init and
     * not changed afterwards.
     */
    private val deviceChooseList: MutableList<DeviceDetailRecycleViewModel.DeviceRecyclerBean> = ArrayList()
    private val mContext: Context = context
    private var initList: List<DeviceDetailRecyclerBean>? = null
    private var surelistener: OnsureClickListener? = null

    init {
        initList = deviceChooseLists
        // count the checked devices per device type
        val deviceMap = HashMap<String, Int>()
        // Unchecked devices are skipped, so if none are checked the list shown is empty. For
        // example, checked types X, X, Y give X→2 and Y→1.
        initList?.forEach {
            if (it.isChecked) {
                if (deviceMap.containsKey(it.deviceType)) {
                    deviceMap[it.deviceType] = abs(deviceMap.getValue(it.deviceType)) + 1
                } else {
                    deviceMap[it.deviceType] = 1
                }
            }
        }
        // HashMap keys have no defined order, so the rows may not follow the order of the input
        // list.
        for (key in deviceMap.keys) {
            val mountNum = deviceMap[key]?.let { abs(it) }.toString()
            deviceChooseList.add(DeviceDetailRecycleViewModel.DeviceRecyclerBean(key, mountNum))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_device_recycler)
        val dialogWindow = window
        val m = dialogWindow!!.windowManager
        val d = m.defaultDisplay
        val p = getWindow()!!.attributes
        val size = Point()
        d.getSize(size)
        // Width becomes 95% of the display width, e.g. 1080 px gives 1026; the height is left
        // unchanged.
        p.width = (size.x * 0.95).toInt()
        getWindow()!!.attributes = p
        findViewById<TextView>(R.id.confirm_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.cancle_btn).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.device_list).layoutManager = LinearLayoutManager(mContext)
        deviceAdapter = DeviceAdapter(deviceChooseList)
        findViewById<RecyclerView>(R.id.device_list).adapter = deviceAdapter

    }

    fun setOnsureClickListener(listener: OnsureClickListener?) {
        this.surelistener = listener
    }


    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.confirm_btn -> {
                // The listener runs before dismiss and is skipped silently when none was set.
                surelistener?.onClick()
                dismiss()
            }
            R.id.cancle_btn -> dismiss()
        }
    }


    class DeviceAdapter(data: MutableList<DeviceDetailRecycleViewModel.DeviceRecyclerBean>) :
        BaseQuickAdapter<DeviceDetailRecycleViewModel.DeviceRecyclerBean, BaseDataBindingHolder<ItemDeviceRecycleNumBinding>>(
            R.layout.item_device_recycle_num,
            data
        ), LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemDeviceRecycleNumBinding>,
            item: DeviceDetailRecycleViewModel.DeviceRecyclerBean
        ) {
            val bind = holder.dataBinding as ItemDeviceRecycleNumBinding
            bind.item = item
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            bind.executePendingBindings()
        }
    }

    /**
     * Confirm callback that carries no data, so the caller must already hold the selection it
     * wants to act on.
     */
    interface OnsureClickListener {
        fun onClick()
    }
}
