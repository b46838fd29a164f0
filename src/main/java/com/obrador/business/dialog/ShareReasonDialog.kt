/*
 * Shows a one-column picker of share reasons, built from a JSON list of Dict stored in shared
 * preferences under "SHARE_REASON". The constructor parses that list once and fills parallel
 * lists: top-level payloads, their itemValue labels, and each entry's child payloads and labels,
 * all at matching indexes. showStoreType shows only the top-level labels. On confirm, it maps the
 * chosen row index back to the payload list and passes the result to the sure listener; on cancel,
 * it calls the cancel listener. Both listeners are read when the click happens, so they can be set
 * any time before the user taps.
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

class ShareReasonDialog(context: Context) {
    /**
     * Each confirm appends one value here, and the list is never cleared.
     */
    private val storetypeCode: MutableList<String?> = ArrayList<String?>()
    private val mContext: Context
    private var cancellistener: OncancelClickListener? = null
    private var surelistener: OnsureClickListener? = null
    private var dictResult:List<Dict> = mutableListOf<Dict>()
    private var optionsTypeItems: MutableList<Payload>? = mutableListOf<Payload>()
    private var optionsTypeChildItems: MutableList<MutableList<Payload>>? = mutableListOf<MutableList<Payload>>()
    private var optionsTypeName: MutableList<String>? = mutableListOf<String>()
    private var optionsTypeChildName: MutableList<MutableList<String>>? = mutableListOf<MutableList<String>>()

    init{
        this.mContext = context

        val gson = Gson()
        // The preference is read and parsed only once per instance, so reasons saved after
        // construction show up only in a new dialog.
        dictResult = gson.fromJson<List<Dict>>(
            SharedPreferencesUtil.getInstance(mContext).getSP("SHARE_REASON"),
            object : TypeToken<List<Dict>?>() {}.type)

        // Index i in optionsTypeName matches index i in optionsTypeItems. The select callback
        // relies on this to turn a picker position back into a payload.
        for(dict in dictResult ){
            (optionsTypeItems as ArrayList<Payload>).add(dict.payload)
            optionsTypeName?.add(dict.payload.itemValue)
            val childItems = mutableListOf<Payload>()
            val childName = mutableListOf<String>()
            // A child list is added for every entry, even an empty one, so the child lists stay
            // aligned with the parent indexes.
            for(dictChild in dict.children){
                childItems.add(dictChild.payload)
                childName.add(dictChild.payload.itemValue)
            }
            (optionsTypeChildItems as ArrayList<MutableList<Payload>>).add(childItems)
            (optionsTypeChildName as ArrayList<MutableList<String>>).add(childName)
        }
    }

    /**
     * typeOption1 is the row selected when the picker opens. Passing the last options1 reopens the
     * picker on the previous choice.
     */
    fun showStoreType(typeOption1: Int) {
        val pvOptions =
            OptionsPickerBuilder(
                mContext,
                OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                    val tx: String? = optionsTypeItems?.get(options1)?.itemValue

                    // Both slots of the listener get the payload's itemValue. For example,
                    // confirming the third row passes that row's itemValue twice, plus 2.
                    val strTypeCode: String? = optionsTypeItems?.get(options1)?.itemValue
                    storetypeCode.add(strTypeCode)
                    surelistener?.onClick(strTypeCode, tx, options1)
                })
                .setOnCancelClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        cancellistener?.onClick()
                    }
                })
                .setTitleText("分摊原因")
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#50b1fa"))
                .setSubmitColor(Color.parseColor("#50b1fa"))
                .setDividerColor(Color.parseColor("#50b1fa"))  // 设置分割线颜色
                .setTextColorCenter(Color.parseColor("#232323")) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(typeOption1) //默认选中项
                .build()
        // Only the top-level labels are given, so the picker has one column and options2 and
        // options3 carry no choice.
        pvOptions.setPicker(optionsTypeName)
        pvOptions.show()
    }

    interface OnsureClickListener {
        /**
         * 监听选择之后
         * @param strTypeCode  分摊原因的值
         * @param tx  分摊原因的值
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
