/*
 * Shows a single-column wheel picker of area codes, loaded from a JSON list stored in shared
 * preferences under the key FOREIGN_MSG_AREA. The constructor parses that list once and fills two
 * parallel lists, one of payloads and one of display labels, so the index the user picks maps back
 * to the matching payload. showStoreType builds and shows a new picker on each call. It reports a
 * confirmed choice or a cancel to whichever listener was registered before the user acts.
 */
package com.obrador.business.dialog

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_network.bean.Dict
import com.obrador.lib_network.bean.Payload

class AreaTypeDialog(
    context: Context
) {

    private var surelistener: OnsureClickListener? = null
    private var cancellistener: OncancelClickListener? = null

    /**
     * Parallel to optionsTypeName: index i in both lists refers to the same top-level entry, and
     * the select callback relies on this.
     */
    private var optionsTypeItems: MutableList<Payload>?
    private var optionsTypeName: MutableList<String>?
    private var storetypeCode: String?
    private var dictResult: List<Dict> = ArrayList()
    private val mContext: Context = context

    init {
        optionsTypeItems = ArrayList()
        optionsTypeName = ArrayList()
        storetypeCode = ""
        val mSPResult = SharedPreferencesUtil.getInstance(mContext).getSP("FOREIGN_MSG_AREA")
        val type = object : TypeToken<List<Dict>>() {}.type
        dictResult = Gson().fromJson(mSPResult, type)
        for (dict in dictResult){
            (optionsTypeItems as ArrayList<Payload>).add(dict.payload)
            // The label is itemValue and itemText joined by a hyphen; for example, values "A" and
            // "B" give "A-B".
            optionsTypeName?.add(dict.payload.itemValue+"-"+dict.payload.itemText);
            val proOptionsItems: MutableList<Payload> = ArrayList()
            val proOptionsName: MutableList<String> = ArrayList()
            for (dictChild in dict.children){
                proOptionsItems.add(dictChild.payload);
                proOptionsName.add(dictChild.payload.itemValue+"-"+dictChild.payload.itemText);
            }
        }
    }


    fun showStoreType(
        typeOption1: Int
    ) {
        val pvOption = OptionsPickerBuilder(
            mContext,
            OnOptionsSelectListener { options1, option2, options3, v ->
                storetypeCode = (optionsTypeItems?.get(options1)?.itemValue)
                // The listener is nullable; if none was set, the choice is still stored in
                // storetypeCode but no one is notified.
                surelistener?.onClick (storetypeCode,optionsTypeItems?.get(options1)?.itemValue,options1);
            })
            .setOnCancelClickListener {
                cancellistener?.onClick ()
            }
            .setTitleText("区号选择") //设置标题文字
            .setCancelText("取消")
            .setCancelColor(Color.parseColor("#50b1fa")) // 取消按钮颜色
            .setSubmitColor(Color.parseColor("#50b1fa")) // 确认按钮颜色
            .setDividerColor(Color.parseColor("#50b1fa")) //设置分割线的颜色
            .setTextColorCenter(Color.parseColor("#232323")) // 选中项的颜色
            .setContentTextSize(20) // 内容字体大小
            .setSelectOptions(typeOption1) //滚动到指定位置
            .build()
        // Only one list is passed, so the picker shows a single column and option2 and options3
        // carry no meaning here.
        pvOption.setPicker(optionsTypeName)
        pvOption.show()
    }

    fun setOnsureClickListener(listener: OnsureClickListener?) {
        surelistener = listener
    }

    fun setOnCancelClickListener(listener: OncancelClickListener?) {
        cancellistener = listener
    }

    interface OnsureClickListener{
        fun onClick(strTypeCode: String?, tx: String?, one: Int)
    }
    interface OncancelClickListener{
        fun onClick()
    }

}
