/*
 * Edits a store's pricing (unit price, price type, maximum price, free time and a list of line
 * packages) and submits it through PriceEditViewModel. Loaded values arrive through the
 * priceEditBean LiveData and are copied into the views and into the view model's linePackages,
 * which the adapter shows and row clicks change in place. Pressing next shows the instalment
 * dialog; when its isWay LiveData turns true, the observer checks free time, collects the chosen
 * packages into sublinePackages, builds the request map and calls subData. The resultCode observer
 * then either returns to the caller or opens SignBusinessActivity, depending on the from extra.
 */
package com.obrador.business.ui.createstore.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityPriceEditBinding
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.ui.createstore.adapter.PriceEditAdapter
import com.obrador.business.ui.createstore.viewmodel.PriceEditViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.AnimUtil
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.LastInputEditText
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.LinePackage

class PriceEditActivity : BaseBindingActivity<PriceEditViewModel, ActivityPriceEditBinding>(),
    TextWatcher {

    private var priceEditAdapter: PriceEditAdapter? = null
    /**
     * Kept as a field because the next button shows this same instance and createObserver observes
     * its isWay LiveData; every other InstalmentDialog here is created per call.
     */
    private var instalmentDialog: InstalmentDialog? = InstalmentDialog(this, true)

    override fun getLayoutId(): Int {
        return R.layout.activity_price_edit
    }

    override fun initView() {
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert
        mViewModel.storeId = intent.getStringExtra("storeId") ?: ""
        // A missing storeId extra becomes an empty string, but a missing from extra becomes the
        // text "null", which matches neither "new" nor "storeDetailFragment", so the result leads
        // to SignBusinessActivity.
        mViewModel.from = intent.getStringExtra("from").toString()
        // The adapter gets the view model's own list, so the refill in the priceEditBean observer
        // and the toggles in the row click change what it shows.
        priceEditAdapter = PriceEditAdapter(mViewModel.linePackages)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = priceEditAdapter
    }

    override fun initData() {
        // No request is made unless a storeId extra was passed.
        if (intent.getStringExtra("storeId") != null) {
            mViewModel.getData()
        }
        InstalmentDialog(this, true).showInputInstalmentDialog(findViewById<LastInputEditText>(R.id.sku_price))
        InstalmentDialog(this, true).showInputInstalmentDialog(findViewById<LastInputEditText>(R.id.max_price))
        InstalmentDialog(this, true).showInputInstalmentDialog(findViewById<LastInputEditText>(R.id.freePrice))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.priceEditBean.observe(this) {
            findViewById<LastInputEditText>(R.id.max_price).setText(Convert.toIntYuan(it.storeMaxPrice))
            findViewById<LastInputEditText>(R.id.freePrice).setText(it.freeTime.toString())
            findViewById<TextView>(R.id.sku_price_type).text =
                mViewModel.priceTypeConvert(it.priceTypes)
            // Server packages replace those in the shared list the adapter was built with, then
            // are pushed to the adapter.
            mViewModel.linePackages.clear()
            mViewModel.linePackages.addAll(it.linePackages)
            // For a new store every package starts switched on, so all of them are sent if the
            // list is never opened.
            if (mViewModel.from == "new") {
                mViewModel.linePackages.forEach {
                    it.valid = 1
                    it.isChecked = true
                }
            }

            priceEditAdapter?.setList(mViewModel.linePackages)
        }


        // Any emitted resultCode counts as success; its value is not inspected.
        mViewModel.resultCode.observe(this) {
            if (mViewModel.from == "storeDetailFragment") {
                ToastUtil.showShortToastCenter(this@PriceEditActivity, "门店价格修改成功")
                setResult(RESULT_OK)
                finish()
            } else {
                var intent =
                    Intent(
                        this@PriceEditActivity,
                        SignBusinessActivity::class.java
                    )
                intent.putExtra("storeId", mViewModel.storeId)
                intent.putExtra("way", "1")
                startActivity(intent)
                finish()
            }

        }

        // Only 0 and 1 change anything: the icon and the collapse or expand animation follow the
        // value toggled by line_price_ll.
        mViewModel.recyclerIsOpen.observe(this, Observer {
            if (it == 0) {
                findViewById<ImageView>(R.id.line_price_icon).setImageResource(R.mipmap.icon_edit_close)
                AnimUtil.collapse(findViewById<RecyclerView>(R.id.recycler))
            } else if (it == 1) {
                findViewById<ImageView>(R.id.line_price_icon).setImageResource(R.mipmap.icon_edit_open)
                AnimUtil.expand(findViewById<RecyclerView>(R.id.recycler))
            }
        })

        findViewById<RecyclerView>(R.id.recycler).visibility =
            View.INVISIBLE

        if (instalmentDialog != null) {
            // Submission happens here rather than in the next button's handler: a true isWay value
            // runs the check, builds the request and calls subData.
            instalmentDialog!!.isWay?.observe(this) {
                if (it) {
                    SoftKeyboardUtil.hideSoftKeyboard(this@PriceEditActivity)
                    if (findViewById<LastInputEditText>(R.id.freePrice)?.text.isNullOrEmpty()) {
                        ToastUtil.showShortToastCenter(
                            this@PriceEditActivity,
                            "订单免费时间不能为空"
                        )
                        return@observe
                    }
                    // Cleared first, so a repeated submission does not carry packages over from an
                    // earlier attempt.
                    mViewModel.sublinePackages.clear()

                    // isShow becomes 1 once line_price_ll is clicked. While it is 0, packages are
                    // chosen by their valid flag as loaded, or as set for a new store. After that
                    // the isChecked flag decides, and each chosen package is sent with valid
                    // forced to 1.
                    if (mViewModel.isShow == 0) {       //未点击单时类型
                        mViewModel.linePackages.forEach {
                            if (it.valid == 1) {
                                mViewModel.sublinePackages.add(
                                    LinePackage(
                                        it.priceType,
                                        "",
                                        it.unitPrice,
                                        it.valid,
                                        true
                                    )
                                )
                            }
                        }
                    } else {
                        mViewModel.linePackages.forEach {
                            if (it.isChecked) {
                                mViewModel.sublinePackages.add(
                                    LinePackage(
                                        it.priceType,
                                        "",
                                        it.unitPrice,
                                        1,
                                        true
                                    )
                                )
                            }
                        }
                    }
                    // The inputs are sent as raw text, apart from the price type, whose displayed
                    // name is mapped back through priceConvert.
                    mViewModel.map = (
                        mapOf(
                            "freeTime" to "${findViewById<LastInputEditText>(R.id.freePrice).text}",
                            "storeId" to mViewModel.storeId,
                            "storeMaxPrice" to "${findViewById<LastInputEditText>(R.id.max_price).text}",
                            "storePriceType" to mViewModel.priceConvert(
                                findViewById<TextView>(
                                    R.id.sku_price_type
                                ).text.toString()
                            ),
                            "storePrice" to "${findViewById<LastInputEditText>(R.id.sku_price).text}",
                            "freeTime" to "${findViewById<LastInputEditText>(R.id.freePrice).text}",
                            "linePackages" to mViewModel.sublinePackages
                        )
                    )

                    mViewModel.subData()
                }
            }
        }
    }

    override fun initListener() {

        back(findViewById<TitleView>(R.id.titleView))
        findViewById<LastInputEditText>(R.id.sku_price).addTextChangedListener(this)

        // A row click flips isChecked and valid together, with valid going from 0 to 1 and from
        // any other value to 0, then redraws the whole list.
        priceEditAdapter?.setOnItemClickListener { adapter, view, position ->

            InstalmentDialog(this, true).showClickInstalmentDialog()
            SoftKeyboardUtil.hideSoftKeyboard(this@PriceEditActivity)
            priceEditAdapter?.setFoucse()
            SoftKeyboardUtil.hideSoftKeyboard(this@PriceEditActivity)
            mViewModel.linePackages[position].isChecked =
                !mViewModel.linePackages[position].isChecked
            mViewModel.linePackages[position].valid =
                if (mViewModel.linePackages[position].valid == 0) 1 else 0
            priceEditAdapter?.notifyDataSetChanged()
        }

        priceEditAdapter?.setOnPriceFillListener(object : PriceEditAdapter.OnPriceFillListener {
            override fun onPriceFill(position: Int, price: String) {
                // The typed price is written straight onto the shared package, so submission sends
                // whatever was last filled for that row.
                mViewModel.linePackages[position].unitPrice = price.toDouble()
            }
        })

        findViewById<Button>(R.id.next).setOnClickListener {
            if (instalmentDialog != null) {
                instalmentDialog!!.showWayInstalmentDialog()
            }
        }

        findViewById<LinearLayout>(R.id.sku_type_ll).setOnClickListener {
            InstalmentDialog(this, true).showClickInstalmentDialog()
            SoftKeyboardUtil.hideSoftKeyboard(this@PriceEditActivity)
            // The picker gets the priceTypeBean type names in order and the sku_price_type
            // TextView, whose text is later mapped back through priceConvert.
            val priceType = mutableListOf<String>()
            mViewModel.priceTypeBean.forEach {
                priceType.add(it.typeName)
            }
            SinglePickerDialog.getInceteance().initPicker(
                priceType,
                "单价类型",
                findViewById<TextView>(R.id.sku_price_type),
                this
            )
        }
        findViewById<LinearLayout>(R.id.line_price_ll).setOnClickListener {
            InstalmentDialog(this, true).showClickInstalmentDialog()
            mViewModel.isShow = 1
            SoftKeyboardUtil.hideSoftKeyboard(this@PriceEditActivity)
            // 0 becomes 1 and expands the list; any other value, including an unset one, becomes 0
            // and collapses it. Setting isShow to 1 switches submission to the isChecked rule.
            if (mViewModel.recyclerIsOpen.value == 0) {                         //收起状态
                mViewModel.recyclerIsOpen.value = 1
            } else {
                mViewModel.recyclerIsOpen.value =                              //隐藏状态
                    0
            }
        }
    }

    /**
     * Normalises the unit price in sku_price while it is typed. Each setText here runs this
     * watcher again on the corrected text, which then passes every check, so the rewriting stops
     * after one round.
     */
    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
//        判断是否为空，是不需要进行处理
        if (TextUtils.isEmpty(input.toString())) return
        if (input?.length == 1 && input.toString() == ".") {
            findViewById<LastInputEditText>(R.id.sku_price).setText("")
        }
        if (input.toString().contains(".")) {
            //如果包含. 这里拿到输入的价格小数点后的位数
            if (input.toString().length - 1 - input.toString().indexOf(".") > 2) {
                //如果大于2位小数，则动截取掉多余的位数直保留2位小数位数
                val s = input.toString().subSequence(0, input.toString().indexOf(".") + 3)
                // For "12.345" the point sits at index 2 and 6 - 1 - 2 = 3 digits follow it. The
                // text is cut at index 2 + 3 to "12.34", and the cursor moves to its end.
                findViewById<LastInputEditText>(R.id.sku_price).setText(s)
                findViewById<LastInputEditText>(R.id.sku_price).setSelection(s.length)
            }
        }
        // A leading zero may only be followed by a point: "05" is reset to "0" with the cursor
        // after it, while "0.5" goes on to the next check.
        if (input.toString().startsWith("0")) {
            if (input.toString().trim().toString().length > 1) {
                val s = input.toString().substring(1, 2)
                if (s != ".") {
                    findViewById<LastInputEditText>(R.id.sku_price).setText(
                        input.toString().subSequence(0, 1)
                    )
                    findViewById<LastInputEditText>(R.id.sku_price).setSelection(1)
                    return
                } else {
                    // With four characters, "0." leaves two decimals; "0.00" is below 0.01, so it
                    // is replaced by "0.01" with the cursor at the end.
                    if (input.toString().length == 4 && input.toString().toDouble() < 0.01) {
                        findViewById<LastInputEditText>(R.id.sku_price).setText(
                            "0.01"
                        )
                        findViewById<LastInputEditText>(R.id.sku_price).setSelection(findViewById<LastInputEditText>(
                            R.id.sku_price
                        ).text.toString().trim().toString().length)
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
