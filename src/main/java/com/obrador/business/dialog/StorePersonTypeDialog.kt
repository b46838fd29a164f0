/*
 * Shows a one-column picker of store contact person types, read from the JSON list of Dict saved
 * in shared preferences under "STORE_PERSON_TYPE". Parsing happens once in the constructor and
 * fills two parallel lists: top-level payloads and their itemText labels. The picker shows the
 * labels. On confirm, the chosen index is mapped back to its payload, and the sure listener
 * receives the itemValue as the code, the itemText as the name, and the index. On cancel, the
 * cancel listener is called.
 */
package com.obrador.business.dialog

import android.content.Context
import android.graphics.Color
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_network.bean.Dict
import com.obrador.lib_network.bean.Payload

class StorePersonTypeDialog(context: Context) {
    /**
     * Holds the code from the most recent confirm; each confirm overwrites it, and it starts
     * empty.
     */
    private var storetypeCode: String? = ""
    private val mContext: Context
    private var cancellistener: OncancelClickListener? = null
    private var surelistener: OnsureClickListener? = null
    private var dictResult:List<Dict> = mutableListOf<Dict>()
    private var optionsTypeItems: MutableList<Payload>? = mutableListOf<Payload>()
    private var optionsTypeName: MutableList<String>? = mutableListOf<String>()

    init{
        this.mContext = context

        val gson = Gson()
        dictResult = gson.fromJson<List<Dict>>(
            SharedPreferencesUtil.getInstance(mContext).getSP("STORE_PERSON_TYPE"),
            object : TypeToken<List<Dict>?>() {}.type)

        for(dict in dictResult ){
            (optionsTypeItems as ArrayList<Payload>).add(dict.payload)
            // Labels come from itemText, and each label is added at the same index as its payload
            // in optionsTypeItems.
            optionsTypeName?.add(dict.payload.itemText)
            val childItems = mutableListOf<Payload>()
            val childName = mutableListOf<String>()
            for(dictChild in dict.children){
                childItems.add(dictChild.payload)
                childName.add(dictChild.payload.itemText)
            }
        }
    }

    /**
     * typeOption1 sets the row selected when the picker opens, such as a previously returned
     * index.
     */
    fun showStoreType(typeOption1: Int) {
        val pvOptions =
            OptionsPickerBuilder(
                mContext,
                OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                    val tx: String? = optionsTypeItems?.get(options1)?.itemText

                    // The code comes from itemValue while the name comes from itemText. Confirming
                    // row 0 sends that payload's itemValue, its itemText and 0.
                    storetypeCode = optionsTypeItems?.get(options1)?.itemValue
                    surelistener?.onClick(storetypeCode, tx, options1)
                })
                .setOnCancelClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        cancellistener?.onClick()
                    }
                })
                .setTitleText("门店联系人类型")
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#50b1fa"))
                .setSubmitColor(Color.parseColor("#50b1fa"))
                .setDividerColor(Color.parseColor("#50b1fa"))  // 设置分割线颜色
                .setTextColorCenter(Color.parseColor("#232323")) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(typeOption1) //默认选中项
                .build()
        // A single label list gives a single column, so only options1 is meaningful in the select
        // callback.
        pvOptions.setPicker(optionsTypeName)
        pvOptions.show()
    }

    interface OnsureClickListener {
        /**
         * 监听选择之后
         * @param strTypeCode  门店联系人类型编码
         * @param tx  门店联系人类型名称
         */
        fun onClick(strTypeCode: String?,
                    tx: String?, one: Int)
    }

    interface OncancelClickListener {
        fun onClick()
    }

    fun setOnCancelClickListener(listener: OncancelClickListener?) {
        cancellistener = listener
    }

    fun setOnsureClickListener(listener: OnsureClickListener?) {
        surelistener = listener
    }
}
