/*
 * Builds a two-column linked picker from a dictionary list stored as JSON in shared preferences
 * under "STORE_TYPE". The init block flattens each Dict into a first-level Payload and its
 * children into a nested list at the same index, so picker positions map straight back to
 * payloads. showStoreType builds and shows the picker with a starting selection. On confirm it
 * passes four values to the sure listener: both selected itemValues as a JSON array, a
 * "first-second" label and the two indices. Listeners are read only when the user taps, so they
 * can be set before or after showing.
 */
package com.obrador.business.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_network.bean.Dict
import com.obrador.lib_network.bean.Payload

class StoreTypeDialog(context: Context) {

    private val mContext: Context = context
    /**
     * Parsed dictionary. Each entry's payload is a first-level option, and its children are that
     * option's second-level options.
     */
    private var dictResult: List<Dict> = mutableListOf()

    /**
     * Index i here pairs with index i of optionsTypeChildItems, which holds the children of this
     * list's item i.
     */
    private var optionsTypeItems: MutableList<Payload>? = mutableListOf()
    private var optionsTypeChildItems: MutableList<MutableList<Payload>>? = mutableListOf()


    /**
     * Display texts mirrored from the payload lists at the same indices, because setPicker takes
     * strings while the callback needs payload values.
     */
    private var optionsTypeName: MutableList<String>? = mutableListOf()
    private var optionsTypeChildName: MutableList<MutableList<String>>? = mutableListOf()
    /**
     * Reused for every confirmation and cleared first, so after a click it holds exactly the two
     * selected codes.
     */
    private val storetypeCode: MutableList<String?> = mutableListOf()
    private var cancellistener: OncancelClickListener? = null
    private var surelistener: OnsureClickListener? = null


    init {
        val gson = Gson()
        val json = SharedPreferencesUtil.getInstance(mContext).getSP("STORE_TYPE")
        dictResult = gson.fromJson(json, object : TypeToken<List<Dict>>() {}.type)
        dictResult.forEach {
            (optionsTypeItems as ArrayList<Payload>).add(it.payload)
            optionsTypeName?.add(it.payload.itemText)

            val childItems: MutableList<Payload> = mutableListOf()
            val childName: MutableList<String> = mutableListOf()

            // An entry without children still adds an empty inner list below, which keeps the
            // outer indices aligned with optionsTypeItems.
            it.children.forEach { child ->
                childItems.add(child.payload)
                childName.add(child.payload.itemText)

            }

            (optionsTypeChildItems as ArrayList<MutableList<Payload>>).add(childItems)
            (optionsTypeChildName as ArrayList<MutableList<String>>).add(childName)

        }


    }


    fun showStoreType(typeOption1: Int, typeOption2: Int) {
        //弹出框选择器

        val pvCustomOptions = OptionsPickerBuilder(mContext) { options1, option2, options3, v ->
            val fistName = optionsTypeItems?.get(options1)?.itemText
            // For example, options1 = 1 and option2 = 0 select the first child of the second
            // category.
            val secondName = optionsTypeChildItems?.get(options1)?.get(option2)?.itemText
            val fistTypeCode = optionsTypeItems?.get(options1)?.itemValue
            val secondTypeCode = optionsTypeChildItems?.get(options1)?.get(option2)?.itemValue
            storetypeCode.clear()
            storetypeCode.add(fistTypeCode)
            storetypeCode.add(secondTypeCode)

            // With codes A and B and texts X and Y, the listener receives ["A","B"], "X-Y", 1 and
            // 0.
            surelistener?.onClick(Gson().toJson(storetypeCode), "$fistName-$secondName",options1,option2)


        }.setOnCancelClickListener(View.OnClickListener { cancellistener?.onClick() })
            .setTitleText("门店品类")
            .setCancelText("取消")
            .setCancelColor(Color.parseColor("#50b1fa"))
            .setSubmitColor(Color.parseColor("#50b1fa"))
            .setDividerColor(Color.parseColor("#50b1fa"))
            .setTextColorCenter(Color.parseColor("#232323"))
            .setContentTextSize(20)
            .setSelectOptions(typeOption1, typeOption2)
            .build()

        // Passing two lists gives two linked columns, where the second column shows
        // optionsTypeChildName at the first column's index.
        pvCustomOptions.setPicker(optionsTypeName, optionsTypeChildName)//多级选择器
        pvCustomOptions.show()
    }


    fun setOnCancelClickListener(listener: OncancelClickListener?) {
        this.cancellistener = listener
    }

    fun setOnsureClickListener(listener: OnsureClickListener?) {
        this.surelistener = listener
    }


    interface OnsureClickListener {
        fun onClick(strTypeCode: String, tx: String, one: Int, two: Int)
    }

    interface OncancelClickListener {
        fun onClick()
    }

}
