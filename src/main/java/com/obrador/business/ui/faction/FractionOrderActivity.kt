/*
 * Builds and submits an exchange order for a list of devices that the launching screen passes in,
 * together with an apply type and a point value. initView copies those extras into the shared
 * FractionOrderViewModel, drops devices with zero quantity and shows the rest in a list. initData
 * calls getMsg and getStoreHouse, and the observers react to the view model's LiveData: they fill
 * the warehouse picker, show postage and discount, and route to a status or payment screen once an
 * order code arrives. The address and agent pickers return through onActivityResult, which stores
 * ids in the view model and calls getMsg again unless applyType is 2. The warehouse name picked in
 * the dialog is mapped back to storageId by the activity's own TextWatcher, so houseList must be
 * loaded before that mapping can match anything.
 */
package com.obrador.business.ui.faction

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityFractionOrderBinding
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.ui.address.AddressActivity
import com.obrador.business.ui.faction.viewmodel.FractionDeviceAdapter
import com.obrador.business.ui.faction.viewmodel.FractionOrderViewModel
import com.obrador.business.ui.screen.AgentSearchActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.FractionDeviceBean
import com.obrador.lib_network.bean.FractionPostageBean
import com.obrador.lib_network.bean.StoreHouseBean

import java.io.Serializable

/**
 * The activity implements TextWatcher itself only to watch the warehouse name view; the points
 * field uses a separate anonymous watcher.
 */
class FractionOrderActivity : BaseBindingActivity<FractionOrderViewModel, ActivityFractionOrderBinding>(), TextWatcher {

    override fun getLayoutId(): Int {
        return R.layout.activity_fraction_order
    }

    /**
     * Built in initView over the same list object that mViewModel.deviceList holds after
     * filtering.
     */
    var fractionDeviceAdapter: FractionDeviceAdapter? = null

    override fun initView() {
        mBinding.viewmodel = mViewModel
        mBinding.activity = this

        // Apply type 1 is the default when the extra is absent; the title, the address picker, the
        // validation and the routing all branch on this value.
        mViewModel.applyType.value = intent.getIntExtra("applyType", 1)
        mViewModel.integral.value = intent.getStringExtra("fraction")
        // The launching intent must carry deviceList as a serializable list of FractionDeviceBean;
        // a missing extra makes this non-null cast fail.
        mViewModel.deviceList = intent.getSerializableExtra("deviceList")
                as MutableList<FractionDeviceBean>

        mViewModel.run {
            // An explicit iterator is used so that items can be removed while the list is being
            // walked; for example, quantities [2, 0, 1] leave two devices, [2, 1].
            val iterator = mViewModel.deviceList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.num == 0) {
                    iterator.remove()
                }
            }
        }

        // The adapter receives the filtered list, so devices with zero quantity are never shown.
        fractionDeviceAdapter = FractionDeviceAdapter(mViewModel.deviceList)
        findViewById<RecyclerView>(R.id.exchange_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.exchange_list).adapter = fractionDeviceAdapter
    }

    override fun initData() {
        mViewModel.getMsg()
        mViewModel.getStoreHouse()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.applyType.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Only the value 1 gets the "exchange from warehouse" title; null and every other
                // value get the "exchange from partner" title.
                if (integer == null || integer != 1) {
                    findViewById<TitleView>(R.id.titleView).midText.text = "向合作商兑换"
                } else {
                    findViewById<TitleView>(R.id.titleView).midText.text = "向仓库兑换"
                }
            }
        })
        mViewModel.houseList.observe(this, object : Observer<List<StoreHouseBean>> {
            override fun onChanged(storeHouseBeans: List<StoreHouseBean>?) {
                // Clearing first keeps repeated emissions from appending the same warehouse names
                // twice to the picker's source list.
                mViewModel.houseLists.clear()
                storeHouseBeans!!.forEach {
                    mViewModel.houseLists.add(it.storageName)
                }
                // The first warehouse is preselected by setting its name on the view; storageId is
                // only ever set through afterTextChanged on this view.
                if (storeHouseBeans.size >= 1) {
                    findViewById<TextView>(R.id.fraction_house).text =
                        storeHouseBeans[0].storageName
                }
            }
        })
        mViewModel.fractionPostageBean.observe(this, object : Observer<FractionPostageBean> {
            override fun onChanged(fractionPostageBean: FractionPostageBean?) {
                // needPay is cached here because the subOrderCode observer reads it later to
                // choose between the status screen and the payment screen.
                mViewModel.needPay = fractionPostageBean!!.needPay
                mViewModel.freeConditions =
                    fractionPostageBean.freeConditions.toString()
                mViewModel.discountMoney = fractionPostageBean?.discounts.toString()
                mViewModel.payMoney = fractionPostageBean?.postageMoney.toString()
                // Postage and discount are written to the labels only after an address has been
                // chosen; before that, the labels keep their layout text.
                if (mViewModel.addressId.length > 0) {
                    findViewById<TextView>(R.id.exchange_postage).text =
                        "邮费:￥" + Convert.doubleToYuan(
                            fractionPostageBean.postageMoney
                        )
                    findViewById<TextView>(R.id.exchange_cut).text =
                        "优惠:￥" + Convert.doubleToYuan(
                            fractionPostageBean.discounts
                        )
                }

            }

        })
        // Routing: applyType 2 always opens the status screen and finishes; any other type does
        // the same when needPay is 0, and otherwise opens the payment screen and leaves this
        // activity on the back stack.
        mViewModel.subOrderCode.observe(this, object : Observer<String> {
            override fun onChanged(s: String?) {
                if (mViewModel.applyType.value == 2) {
                    val intent =
                        Intent(this@FractionOrderActivity, FractionPayStatusActivity::class.java)
                    // applyType is sent as text, for example "2"; a null value is sent as "null".
                    intent.putExtra("applyType", mViewModel.applyType.value.toString())
                    startActivity(intent)
                    finish()
                } else {
                    if (mViewModel.needPay == 0) {
                        val intent =
                            Intent(this@FractionOrderActivity, FractionPayStatusActivity::class.java)
                        intent.putExtra("applyType", mViewModel.applyType.value.toString())
                        startActivity(intent)
                        finish()
                    } else {
                        val intent =
                            Intent(
                                this@FractionOrderActivity,
                                FractionPayActivity::class.java
                            )
                        // The received order code is handed to the payment screen under the key
                        // applyDeviceId.
                        intent.putExtra("applyDeviceId", s)
                        intent.putExtra(
                            "freeConditions",
                            mViewModel.fractionPostageBean.value?.freeConditions?.toString()
                        )
                        startActivity(intent)
                    }
                }
            }

        })
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        // The activity itself is the watcher, so every change to the warehouse text, including one
        // made by the picker dialog, runs afterTextChanged below.
        findViewById<TextView>(R.id.fraction_house).addTextChangedListener(this)
        findViewById<LinearLayout>(R.id.exchange_staff_ll).setOnClickListener {
            val intent = Intent(this@FractionOrderActivity, AgentSearchActivity::class.java)
            // The request code comes from the view model so that onActivityResult can tell the
            // agent result apart from the address result.
            startActivityForResult(intent, mViewModel.FRACTION_AGENT)
        }
        findViewById<EditText>(R.id.exchange_fraction).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Each edit is mirrored into the agent_fraction label and into integral, so
                    // the order uses whatever the user typed last.
                    findViewById<TextView>(R.id.agent_fraction).text =
                        editable?.toString()
                    mViewModel.integral.value = editable?.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
        )
    }

    fun chooseAddress() {
        var intent = Intent(this, AddressActivity::class.java)
        // The "face" extra is added for every apply type other than 1, including null.
        if (mViewModel.applyType.value != 1) {
            intent.putExtra("face", "1")
        }
        startActivityForResult(intent, mViewModel.FRACTION_ADDRESS)
    }

    fun chooseHouse() {
        // The dialog lists houseLists and writes the chosen name into fraction_house, which
        // triggers the storageId lookup.
        SinglePickerDialog.getInceteance()
            .initPicker(
                mViewModel.houseLists,
                "仓库",
                findViewById<TextView>(R.id.fraction_house),
                this
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the earlier address and agent choices
        // remain.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mViewModel.FRACTION_ADDRESS) {
                // When an extra is missing, toString turns it into the text "null", which is not
                // empty and so passes the address check in subFractionOrder.
                mViewModel.addressId = data?.getStringExtra("addressId").toString()
                mViewModel.areaCode = data?.getStringExtra("areaCode").toString()
                if (mViewModel.addressId == "-1") { // 面对面换货
                    // The face-to-face case hides the address block and shows the face marker in
                    // its place; a normal address does the reverse.
                    findViewById<TextView>(R.id.face).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.exchange_address_ll).visibility = View.GONE
                    findViewById<TextView>(R.id.address_name).text = "面对面兑换"
                } else {
                    findViewById<TextView>(R.id.face).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.exchange_address_ll).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.address_name).text =
                        data?.getStringExtra("addressName")
                    findViewById<TextView>(R.id.address_area).text =
                        data?.getStringExtra("addressArea")
                    findViewById<TextView>(R.id.address_detail).text =
                        data?.getStringExtra("addressDetail")
                }
                // getMsg is called again after the address changes, except for apply type 2.
                if (mViewModel.applyType.value != 2) {
                    mViewModel.getMsg()
                }
            } else if (requestCode == mViewModel.FRACTION_AGENT) {
                val name = data?.getStringExtra("name").toString()
                findViewById<TextView>(R.id.exchange_agent).text = name
                // The agent's id becomes receiveUser, and its name is only displayed.
                mViewModel.receiveUser = data?.getStringExtra("id").toString()
                if (mViewModel.applyType.value != 2) {
                    mViewModel.getMsg()
                }
            }
        }

    }

    fun subFractionOrder() {
        // Only apply type 1 requires both an address and a warehouse before submitting; type 2 and
        // every other value submit without any check.
        when (mViewModel.applyType.value) {
            2 -> {
                mViewModel.submitOrder()
            }
            1 -> {
                if (mViewModel.addressId.length == 0) {
                    ToastUtil.showShortToastCenter(this, "请选择收货地址")
                    return
                }
                if (mViewModel.storageId.length == 0) {
                    ToastUtil.showShortToastCenter(this, "请选择兑换仓库")
                    return
                }
                mViewModel.submitOrder()
            }
            else -> {
                mViewModel.submitOrder()
            }
        }

    }
    override fun afterTextChanged(editable: Editable?) {
        // Map the picked warehouse name back to its storage id
        if (mViewModel.houseList.value != null) {
            // When several warehouses share the typed name, the last match wins; when none
            // matches, storageId keeps its previous value.
            mViewModel.houseList.value!!.forEach {
                if (editable.toString() == it.storageName) {
                    mViewModel.storageId = it.id.toString()
                }
            }
        }
    }

    /**
     * This method and onTextChanged below are empty and exist only because TextWatcher requires
     * them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
