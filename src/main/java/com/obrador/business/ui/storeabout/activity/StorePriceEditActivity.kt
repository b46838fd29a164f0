/*
 * An Android screen for editing a store's pricing: unit price, price cap, free minutes, price type
 * and per-line packages. Data loaded by the view model arrives through priceEditBean and fills the
 * inputs and the PriceEditAdapter. That adapter holds the same linePackages list as the view
 * model, so row taps and price edits change shared state. On the next button, inputCheck validates
 * the inputs and rebuilds sublinePackages, then changeStore is called and a resultCode emission
 * closes the screen with RESULT_OK. The activity also watches sku_price as a TextWatcher and trims
 * what is typed into a price format.
 */
package com.obrador.business.ui.storeabout.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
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
import com.obrador.business.databinding.ActivityStorePriceEditBinding
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.ui.createstore.adapter.PriceEditAdapter
import com.obrador.business.ui.storeabout.viewmodel.StorePriceEditViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.AnimUtil
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.LastInputEditText
import com.obrador.lib_network.bean.LinePackage
import com.obrador.lib_network.bean.PriceTypeBean
import java.io.Serializable

class StorePriceEditActivity :
    BaseBindingActivity<StorePriceEditViewModel, ActivityStorePriceEditBinding>(), TextWatcher {
    /**
     * Created in initView; until then the ?. calls on it in initListener do nothing.
     */
    private var priceEditAdapter: PriceEditAdapter? = null


    override fun getLayoutId(): Int = R.layout.activity_store_price_edit
    override fun initView() {
        val next: Button = findViewById(R.id.next)
        next.setText("选择门店")
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert
        // The adapter gets the view model's linePackages list itself, and later code mutates that
        // list before calling setList.
        priceEditAdapter = PriceEditAdapter(mViewModel.linePackages)
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@StorePriceEditActivity)

            adapter = priceEditAdapter
        }
    }

    /**
     * Only starts the load; results reach the screen through the priceEditBean observer.
     */
    override fun initData() {
        mViewModel.getData()
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission overwrites the inputs, so anything typed before a later emission is lost.
        mViewModel.priceEditBean.observe(this, Observer { bean ->
            findViewById<LastInputEditText>(R.id.max_price).setText(Convert.toIntYuan(bean.storeMaxPrice))
            findViewById<LastInputEditText>(R.id.freePrice).setText(bean.freeTime.toString())
            findViewById<TextView>(R.id.sku_price_type).text =
                mViewModel.priceTypeConvert(bean.priceTypes)
            // Packages are replaced on each emission of priceEditBean.
            mViewModel.linePackages.clear()
            mViewModel.linePackages.addAll(bean.linePackages)
            // For a new store every package starts valid and checked, so all lines count as
            // selected unless the user taps them off.
            if (mViewModel.from == "new")
                mViewModel.linePackages.forEach {
                    it.valid = 1
                    it.isChecked = true
                }
            priceEditAdapter?.setList(mViewModel.linePackages)
        })
        // Any emitted value, whatever it is, is treated as success.
        mViewModel.resultCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this@StorePriceEditActivity, "门店价格修改成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
        // Only 0 and 1 act; any other value, including an unset null, leaves the list as it is.
        mViewModel.recyclerIsOpen.observe(this, Observer { it ->
            when (it) {
                0 -> {
                    findViewById<ImageView>(R.id.line_price_icon).setImageResource(R.mipmap.icon_edit_close)
                    AnimUtil.collapse(findViewById(R.id.recycler))
                }
                1 -> {
                    findViewById<ImageView>(R.id.line_price_icon).setImageResource(R.mipmap.icon_edit_open)
                    AnimUtil.expand(findViewById(R.id.recycler))
                }
                else -> {
                }
            }
        })
        // "yes" means the check passed and the next screen opens; any other value is itself the
        // message shown in the toast.
        mViewModel.agentList.observe(this, Observer {
            if (it == "yes") {
                val intent = Intent(this@StorePriceEditActivity, StorePriceChooseActivity::class.java)
                intent.apply {
                    putExtra(
                        "freeTime",
                        findViewById<LastInputEditText>(R.id.freePrice).text.toString()
                    )
                    putExtra(
                        "storeMaxPrice",
                        findViewById<LastInputEditText>(R.id.max_price).text.toString()
                    )
                    putExtra(
                        "storePriceType",
                        mViewModel.priceConvert(findViewById<TextView>(R.id.sku_price_type).text.toString())
                    )
                    putExtra("storePrice", findViewById<LastInputEditText>(R.id.sku_price).text.toString())
                    putExtra("freeTime", findViewById<LastInputEditText>(R.id.freePrice).text.toString())
                    // sublinePackages is only refilled by inputCheck, so this passes whatever the
                    // last check left there. The cast throws ClassCastException if the list's
                    // runtime class is not Serializable.
                    putExtra("linePackages", mViewModel.sublinePackages as Serializable)
                }
                startActivity(intent)
            } else {
                ToastUtil.showShortToastCenter(this, it)
            }
        })
        // The line list starts hidden, and the line_price_ll click expands it.
        findViewById<RecyclerView>(R.id.recycler).setVisibility(View.INVISIBLE)
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<LastInputEditText>(R.id.sku_price).addTextChangedListener(this@StorePriceEditActivity)
        priceEditAdapter?.apply {
            // A tap flips both isChecked and valid on the row, so whichever flag inputCheck reads,
            // the row's selection changes.
            setOnItemClickListener { adapter, view, position ->
                SoftKeyboardUtil.hideSoftKeyboard(this@StorePriceEditActivity)
                priceEditAdapter?.setFoucse()
                SoftKeyboardUtil.hideSoftKeyboard(this@StorePriceEditActivity)
                mViewModel.linePackages[position].isChecked =
                    !mViewModel.linePackages[position].isChecked
                mViewModel.linePackages[position]
                    .valid = if (mViewModel.linePackages[position].valid == 0) 1 else 0

                priceEditAdapter?.notifyDataSetChanged()

            }
            setOnPriceFillListener(object : PriceEditAdapter.OnPriceFillListener {
                override fun onPriceFill(position: Int, price: String) {
                    mViewModel.linePackages[position].unitPrice = price.toDouble()
                }
            })

        }
        findViewById<Button>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SoftKeyboardUtil.hideSoftKeyboard(this@StorePriceEditActivity)
                if (!inputCheck())
                    return
                // The map carries the form values as they stand after inputCheck, together with
                // the sublinePackages list it just rebuilt.
                mViewModel.map = mapOf(
                    Pair("freeTime", findViewById<LastInputEditText>(R.id.freePrice).text.toString()),
                    Pair("storeId", mViewModel.storeId),
                    Pair("storeMaxPrice", findViewById<LastInputEditText>(R.id.max_price).text.toString()),
                    Pair(
                        "storePriceType",
                        mViewModel.priceConvert(findViewById<TextView>(R.id.sku_price_type).text.toString())
                    ),
                    Pair("storePrice", findViewById<LastInputEditText>(R.id.sku_price).text.toString()),
                    Pair("freeTime", findViewById<LastInputEditText>(R.id.freePrice).text.toString()),
                    Pair("linePackages", mViewModel.sublinePackages)
                )
                // Appends to gotoLine; entries from earlier presses stay in it.
                mViewModel.gotoLine.addAll(mViewModel.sublinePackages)
                mViewModel.changeStore(mViewModel.map)

            }

        })
        findViewById<LinearLayout>(R.id.sku_type_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SoftKeyboardUtil.hideSoftKeyboard(this@StorePriceEditActivity)
                val skuTypes: MutableList<String> = ArrayList<String>()
                for (bean: PriceTypeBean in mViewModel.priceTypeBean) {
                    skuTypes.add(bean.typeName)
                }
                // The picker writes the chosen type name into sku_price_type, and priceConvert
                // maps that text back when the form is submitted.
                SinglePickerDialog.getInceteance()
                    .initPicker(
                        skuTypes,
                        "单价类型",
                        findViewById<TextView>(R.id.sku_price_type),
                        this@StorePriceEditActivity
                    )
            }

        })
        findViewById<LinearLayout>(R.id.line_price_ll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Once the line section has been toggled, inputCheck selects rows by isChecked
                // instead of valid.
                mViewModel.isShow = 1
                SoftKeyboardUtil.hideSoftKeyboard(this@StorePriceEditActivity)
                // An unset null goes to the else branch, so the first tap sets 0 and collapses the
                // list.
                if (mViewModel.recyclerIsOpen.value == 0) {
                    mViewModel.recyclerIsOpen.value = 1
                } else {
                    mViewModel.recyclerIsOpen.value = 0
                }

            }
        })
    }

    /**
     * 检查输入的数据是否合法
     */
    private fun inputCheck(): Boolean {
        //门店单价判断
        if (!findViewById<LastInputEditText>(R.id.sku_price).text.isNullOrEmpty() &&
            findViewById<LastInputEditText>(R.id.sku_price).text.toString().toDouble() <= 99
        ) {
        } else {
            // An empty field also fails here, with the maximum-price message. For example "12.5"
            // passes and "100" fails.
            ToastUtil.showShortToastCenter(this, "门店单价最大值为99元")
            return false
        }
        //最大值判断
        if (!findViewById<LastInputEditText>(R.id.max_price).text.isNullOrEmpty() &&
            findViewById<LastInputEditText>(R.id.max_price).text.toString().toInt() <= 99
        ) {
        } else {
            // The cap is read with toInt, so it must be whole-number text. This check and the next
            // keep it within 1 to 99.
            ToastUtil.showShortToastCenter(this, "门店封顶价格最大值为99元")
            return false
        }
        if (!findViewById<LastInputEditText>(R.id.max_price).text.isNullOrEmpty() &&
            findViewById<LastInputEditText>(R.id.max_price).text.toString().toInt() >= 1
        ) {
        } else {
            ToastUtil.showShortToastCenter(this, "门店封顶价格最小值为1元")
            return false
        }

        //免费时间判断
        if (!findViewById<LastInputEditText>(R.id.freePrice).text.isNullOrEmpty() &&
            findViewById<LastInputEditText>(R.id.freePrice).text.toString().toInt() >= 2 &&
            findViewById<LastInputEditText>(R.id.freePrice).text.toString().toInt() <= 960
        ) {
        } else {
            // Empty text gets its own message, and values outside 2 to 960, such as 1 or 1000, get
            // the range message.
            if (findViewById<LastInputEditText>(R.id.freePrice).text.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this, "订单免费时间不能为空")
                return false
            } else {
                ToastUtil.showShortToastCenter(this, "前X分钟免费只能为2-960分钟")
                return false
            }
        }
        //充电线判断
        mViewModel.sublinePackages.clear()
        // While isShow is 0, rows are picked by valid. Each pick is copied with an empty second
        // argument and true as the last one.
        if (mViewModel.isShow == 0) {
            mViewModel.linePackages.forEach {
                if (it.valid == 1) {
                    mViewModel.sublinePackages.add(LinePackage(it.priceType, "", it.unitPrice, it.valid, true))
                }
            }
        } else {
            // Only checked rows pass this filter, so the valid argument written here is always 1.
            mViewModel.linePackages.forEach {
                if (it.isChecked) {
                    mViewModel.sublinePackages.add(
                        LinePackage(
                            it.priceType, "", it.unitPrice, if (it.isChecked) 1 else 0, true
                        )
                    )
                }
            }
        }
        // At least one line must be selected.
        if (mViewModel.sublinePackages.size == 0) {
            ToastUtil.showShortToastCenter(this, "充电线价格至少选择一个")
            return false
        }
        // Every selected line needs a unit price from 1 to 99. For example 0.5 or 120 stops the
        // submit.
        mViewModel.sublinePackages.forEach {
            if (it.unitPrice < 1 || it.unitPrice > 99)

            {
                ToastUtil.showShortToastCenter(this, "充电线单价只能为1-99元")
                return false
            }
        }
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        val inputString = input.toString()
        // Empty text, such as after the field is cleared below, needs no adjustment.
        if (inputString.isEmpty()) {
            return
        }
        //第一个字符是"."时清空
        if (input != null) {
            // A lone "." is cleared, so the price can never start with a decimal point.
            if (input.length == 1 && input.toString() == ".") {
                findViewById<LastInputEditText>(R.id.sku_price).setText("")
            }
        }
        //小数点后只能输入两位
        if (inputString.contains(".") && inputString.length - 1 - inputString.indexOf(".") > 2) {
            // subSequence keeps the text up to two digits after the point.
            val s = inputString.subSequence(0, inputString.indexOf(".") + 3)
            findViewById<LastInputEditText>(R.id.sku_price).setText(s)
            // The cursor moves to the end, because setText would otherwise leave it at the start.
            findViewById<LastInputEditText>(R.id.sku_price).setSelection(s.length)
        }
        //以0开头时第二位只能是小数点
        if (inputString.startsWith("0")) {
            // "05" is reset to "0" with the cursor after it, so a leading zero can only be
            // followed by ".".
            if (inputString.trim().length > 1) {
                val substring = inputString.substring(1, 2)
                if (substring != ".") {
                    findViewById<LastInputEditText>(R.id.sku_price).setText(inputString.subSequence(0, 1))
                    findViewById<LastInputEditText>(R.id.sku_price).setSelection(1)
                    return
                } else {//小数点出现时的业务处理
                    // Four characters such as "0.00" mean two decimals are typed. A value below
                    // 0.01 is raised to "0.01", while "0.05" is left as it is.
                    if (inputString.length == 4) {
                        val editPrice: Double = inputString.toDouble()
                        if (editPrice < 0.01) {
                            findViewById<LastInputEditText>(R.id.sku_price).setText("0.01")
                            findViewById<LastInputEditText>(R.id.sku_price).setSelection(
                                findViewById<LastInputEditText>(R.id.sku_price).text
                                    .toString().trim().length
                            )
                        }
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
