/*
 * Builds three device-type lists from a JSON dictionary cached in shared preferences, then shows
 * one of them in a one-level wheel picker. The constructor parses the cached list once and keeps
 * each payload that has a config entry with code "009" set to "1". It then splits those payloads
 * into a subset flagged by "010" or "011" set to "1", and a remainder. Each show method binds one
 * name list to a new picker. It maps the chosen index back to the matching payload list and passes
 * that payload's value, text and index to the sure listener. Listeners are read only when the
 * picker fires, so a null listener drops the event.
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

class DeviceTypeDialog(context: Context) {

    private var mContext : Context = context
    private var cancellistener: OncancelClickListener? = null
    private var surelistener: OnsureClickListener? = null
    /**
     * Payloads kept by the "009" check, in dictionary order; optionsTypeName holds their item
     * texts at the same indices.
     */
    private var optionsTypeItems: MutableList<Payload> = ArrayList()
    private var optionsTypeName: MutableList<String> = ArrayList()
    private val storetypeCode: MutableList<String?> = ArrayList()
    /**
     * Subset of optionsTypeItems also flagged by "010" or "011"; the Not801 pair below holds the
     * rest.
     */
    private var options801TypeItems: MutableList<Payload> = ArrayList()
    private var options801TypeName: MutableList<String> = ArrayList()
    private var optionsNot801TypeItems: MutableList<Payload> = ArrayList()
    private var optionsNot801TypeName: MutableList<String> = ArrayList()
    private var dictResult = listOf<Dict>()

    init {
        val jsonStr = SharedPreferencesUtil.getInstance(mContext).getSP("DEVICE_NAME")
        val gson = Gson()
        // The anonymous TypeToken keeps the full List<Dict> element type for Gson, which a plain
        // class literal would lose to erasure.
        dictResult =gson.fromJson<List<Dict>>(jsonStr, object : TypeToken<List<Dict>>(){}.type)

        for (deviceList in dictResult){
            for (addDeviceList in deviceList.payload.dicDeviceVo){
                // A payload is appended once per matching config entry, so two matching entries
                // would list it twice.
                if(addDeviceList.configCode == "009" && addDeviceList.configValue == "1"){
                    optionsTypeItems.add(deviceList.payload)
                    optionsTypeName.add(deviceList.payload.itemText)
                    optionsNot801TypeItems.add(deviceList.payload)
                    optionsNot801TypeName.add(deviceList.payload.itemText)
                }
            }
        }
        //801设备（配置010或011为1）
        for (deviceList in optionsTypeItems){
            for (addDeviceList in deviceList.dicDeviceVo){
                // Either code counts on its own; a payload with both set to "1" is appended twice,
                // once per entry.
                if((addDeviceList.configCode == "010" && addDeviceList.configValue == "1") ||
                        (addDeviceList.configCode == "011" && addDeviceList.configValue == "1")){
                    options801TypeItems.add(deviceList)
                    options801TypeName.add(deviceList.itemText)
                }
            }
        }

        //非801设备：去掉已在801列表中的项
        val ite1 = optionsNot801TypeName.iterator()
        // Removes by text: every name equal to any 801 name is dropped, including a non-801 item
        // that happens to share that text.
        while (ite1.hasNext()) {
            val city = ite1.next()
            for (selectCity in options801TypeName) {
                if (selectCity == city) {
                    ite1.remove()
                    break
                }
            }
        }

        // Items are removed by equality with the 801 payloads; showNot801Device indexes this list
        // with positions from optionsNot801TypeName, so both lists must stay in step.
        val ite2 = optionsNot801TypeItems.iterator()
        while (ite2.hasNext()) {
            val city = ite2.next()
            for (selectCity in options801TypeItems) {
                if (selectCity == city) {
                    ite2.remove()
                    break
                }
            }
        }
    }

    /**
     * typeOption is the index highlighted when the wheel opens, counted in optionsTypeName. On
     * confirm, options1 picks the payload at the same position: choosing the third name passes
     * optionsTypeItems[2].itemValue, its itemText and index 2.
     */
    fun showStoreType(typeOption: Int) {
        val pvOptions = OptionsPickerBuilder(mContext,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = optionsTypeItems[options1].itemText
                val strTypeCode = optionsTypeItems[options1].itemValue
                storetypeCode.add(strTypeCode)
                surelistener?.onClick(strTypeCode,tx,options1)
            })

            .setOnCancelClickListener(View.OnClickListener { cancellistener?.onClick() })
            .setTitleText("设备类型")
            .setCancelText("取消")
            .setCancelColor(Color.parseColor("#50b1fa"))
            .setSubmitColor(Color.parseColor("#50b1fa"))
            .setDividerColor(Color.parseColor("#50b1fa"))
            .setTextColorCenter(Color.parseColor("#232323"))
            .setContentTextSize(20)
            .setSelectOptions(typeOption)//默认选中项
            .build()
        // A single list gives a one-level wheel, which is why only options1 is read and option2
        // and options3 are ignored.
        pvOptions.setPicker(optionsTypeName)
        pvOptions.show()
    }

    /**
     * Same flow as showStoreType, but typeOption and the returned index refer to the 801 subset
     * lists.
     */
    fun show801Device(typeOption: Int){
        val pvOptions = OptionsPickerBuilder(mContext,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = options801TypeItems[options1].itemText
                val strTypeCode = options801TypeItems[options1].itemValue
                storetypeCode.add(strTypeCode)
                surelistener?.onClick(strTypeCode,tx,options1)
            })

            .setOnCancelClickListener(View.OnClickListener { cancellistener?.onClick() })
            .setTitleText("设备类型")
            .setCancelText("取消")
            .setSelectOptions(typeOption)
            .setCancelColor(Color.parseColor("#50b1fa"))
            .setSubmitColor(Color.parseColor("#50b1fa"))
            .setDividerColor(Color.parseColor("#50b1fa"))
            .setTextColorCenter(Color.parseColor("#232323"))
            .setContentTextSize(20)
            .build()
        pvOptions.setPicker(options801TypeName)
        pvOptions.show()
    }

    /**
     * Same flow over the remainder lists, which are shorter than optionsTypeName whenever 801
     * entries exist, so an index taken from the full list may point elsewhere here.
     */
    fun showNot801Device(typeOption: Int){
        val pvOptions = OptionsPickerBuilder(mContext,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = optionsNot801TypeItems[options1].itemText
                val strTypeCode = optionsNot801TypeItems[options1].itemValue
                storetypeCode.add(strTypeCode)
                surelistener?.onClick(strTypeCode,tx,options1)
            })

            .setOnCancelClickListener(View.OnClickListener { cancellistener?.onClick() })
            .setTitleText("设备类型")
            .setCancelText("取消")
            .setCancelColor(Color.parseColor("#50b1fa"))
            .setSubmitColor(Color.parseColor("#50b1fa"))
            .setDividerColor(Color.parseColor("#50b1fa"))
            .setTextColorCenter(Color.parseColor("#232323"))
            .setContentTextSize(20)
            .setSelectOptions(typeOption)//默认选中项
            .build()
        pvOptions.setPicker(optionsNot801TypeName)
        pvOptions.show()
    }

    fun setOnCancelClickListener(listener: OncancelClickListener?) {
        this.cancellistener = listener
    }

    fun setOnsureClickListener(listener: OnsureClickListener?) {
        this.surelistener = listener
    }

    interface OncancelClickListener {
        fun onClick()
    }

    interface OnsureClickListener {
        /**
         * strTypeCode is the payload's itemValue, tx is its itemText and one is the chosen index
         * within whichever list was shown.
         */
        fun onClick(strTypeCode:String?,tx:String?,one:Int)
    }

}
