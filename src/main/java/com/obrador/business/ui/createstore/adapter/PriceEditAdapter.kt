/*
 * Binds each LinePackage to a price-edit row showing its price type name, its unit price as
 * produced by Convert.toIntYuan, and a checkbox. Every non-empty edit of the price field is
 * reported to the registered listener as the item's position plus the raw text. The host installs
 * that listener through setOnPriceFillListener and can call setFoucse to stop the most recently
 * bound price field from taking focus.
 */
package com.obrador.business.ui.createstore.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.LinePackage

class PriceEditAdapter(data: MutableList<LinePackage>) :
    BaseQuickAdapter<LinePackage, BaseViewHolder>(R.layout.item_price_edit, data) {


    var view: EditText? = null

    private var onPriceFillListener: OnPriceFillListener? = null

    override fun convert(holder: BaseViewHolder, item: LinePackage) {
        // Keeping this holder out of recycling leaves the watcher added below attached to this
        // row's own item.
        holder.setIsRecyclable(false)
        holder.setText(R.id.price_time, item.priceTypeName)
            .setText(R.id.price, Convert.toIntYuan(item.unitPrice))
        view = holder.getView(R.id.price)
        // The item's isChecked is overwritten on every bind: a valid of 0 gives false, and any
        // other value, such as 1 or -1, gives true.
        item.isChecked = item.valid!=0
        holder.getView<CheckBox>(R.id.price_cb).isChecked = item.isChecked
        holder.getView<EditText>(R.id.price).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    onPriceFillListener?.onPriceFill(getItemPosition(item), s.toString())
                }

            }
        })

    }

    fun setOnPriceFillListener(onPriceFillListener: OnPriceFillListener?) {
        this.onPriceFillListener = onPriceFillListener
    }

    fun setFoucse() {
        view?.isFocusable = false
        view?.isFocusableInTouchMode = false

    }

    interface OnPriceFillListener {
        fun onPriceFill(position: Int, price: String)
    }

}
