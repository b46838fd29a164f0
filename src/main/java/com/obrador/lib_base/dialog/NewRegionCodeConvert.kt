/*
 * Reads a province, city and district tree from the "area.json" asset and uses it to drive a
 * three-column wheel picker. At construction, GetJsonDataUtil and Gson load the tree, which is
 * then flattened into three nested name lists whose positions match the tree. addressDialog gives
 * those lists to an OptionsPickerBuilder picker and sends the chosen "province-city-district" text
 * to the sure listener. getRegionCode turns such text back into item values by walking the same
 * tree. The listeners are read only when a button is clicked, so they can be set before or after
 * the dialog is built.
 */
package com.obrador.lib_base.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrador.lib_base.utils.GetJsonDataUtil
import com.obrador.lib_network.bean.NewRegionCodeBean

/**
 * 地址选择
 */
class NewRegionCodeConvert(context: Context) {

    /**
     * The parsed tree. optionsProvince holds the same province beans and is what getRegionCode
     * searches.
     */
    private var dictResult: List<NewRegionCodeBean> = arrayListOf()
    private var optionsProvince: MutableList<NewRegionCodeBean> = arrayListOf()
    /**
     * options1Name[i] is the name of province i, options2Name[i][j] is city j of that province,
     * and options3Name[i][j][k] is district k of that city.
     */
    private var options1Name: MutableList<String> =
        arrayListOf()
    private var options2Name: MutableList<MutableList<String>> = arrayListOf()
    private var options3Name: MutableList<MutableList<MutableList<String>>> = arrayListOf()
    private lateinit var mContext: Context
    private var cancellistener: OncancelClickListener? = null
    private var surelistener: OnsureClickListener? = null

    // 获取城市集合
    fun getCity(): MutableList<String> {
        // Appends the cities of every province in order. Duplicate city names across provinces are
        // kept, and positions in this list do not match the picker's city index.
        var cityList: MutableList<String> = mutableListOf()
        options2Name.forEach {
            cityList.addAll(it)
        }
        return cityList
    }

    // 根据地址获取服务器编码
    fun getRegionCode(address: String): String {
        var newAddress = address
        // Text without a dash, e.g. "Foo", becomes "Foo--", which splits into "Foo", "" and "", so
        // indexes 1 and 2 exist.
        if (!address.contains("-")) {
            newAddress = "$address--"
        }
        val nameProvince = newAddress.split("-")[0]//省
        val nameCity = newAddress.split("-")[1]//市
        val nameRegion = newAddress.split("-")[2]//区
        var provinceCode = ""
        var cityCode = ""
        var regionCode = ""
        // Each level is matched by display text, and only among the children of the matched
        // parent. The loops never stop early, so a later duplicate name overwrites an earlier
        // code. A name with no match leaves its code and all codes below it empty.
        optionsProvince.forEach {
            if (nameProvince == it.payload.itemText) {
                provinceCode = it.payload.itemValue
                it.children.forEach { cityBean ->
                    if (nameCity == cityBean.payload.itemText) {
                        cityCode = cityBean.payload.itemValue
                        cityBean.children.forEach { regionBean ->
                            if (nameRegion == regionBean.payload.itemText) {
                                regionCode = regionBean.payload.itemValue
                            }
                        }
                    }
                }
            }
        }
        // Gives a JSON-style array of three quoted codes. For example, when the district is not
        // found the district slot is empty: ["p","c",""].
        return "[\"$provinceCode\",\"$cityCode\",\"$regionCode\"]"
    }


    init {
        mContext = context
        val JsonData = GetJsonDataUtil().getJson(context, "area.json") // 获取json文件数据
        dictResult =
            Gson().fromJson(JsonData, object : TypeToken<List<NewRegionCodeBean>>() {}.type)
        optionsProvince.addAll(dictResult)
        dictResult.forEach {
            // 添加一级
            options1Name.add(it.payload.itemText)
            // 添加二级 towList
            val towName: MutableList<String> = arrayListOf()
            // 添加三级
            val threeName: MutableList<MutableList<String>> = arrayListOf()
            // For each city j, a list of its district names is built, so options3Name[i][j]
            // belongs to the same city as options2Name[i][j].
            for (j in 0 until it.children.size) {
                towName.add(it.children[j].payload.itemText)
                // 每个二级都是一个集合，集合里面包含三级
                val threeNameChild: MutableList<String> = arrayListOf()
                for (k in 0 until it.children[j].children.size) {
                    // 每个二级循环添加三级
                    threeNameChild.add(it.children[j].children[k].payload.itemText)
                }
                threeName.add(threeNameChild)

            }
            // Both lists are appended in the same iteration as options1Name, so index i points to
            // the same province in all three.
            options3Name.add(threeName)
            options2Name.add(towName)
        }
    }

    fun addressDialog(opt1: Int, opt2: Int, opt3: Int) {
        //条件选择器
        val addresspicker =
            OptionsPickerBuilder(mContext, OnOptionsSelectListener { one, two, three, v ->
                var provinceName = options1Name[one]
                // one, two and three are the picker's indices into the lists passed to setPicker
                // below.
                var cityName = options2Name[one][two]
                val regionNames = options3Name[one][two]
                // A city with no districts produces text ending in a dash, e.g. "A-B-".
                // getRegionCode splits that into an empty district name.
                if (regionNames.isNotEmpty() && regionNames[three].isNotEmpty()) {
                    val regionName = regionNames[three]
                    if (surelistener != null) {
                        surelistener?.onClick(
                            "$provinceName-$cityName-$regionName",
                            one,
                            two,
                            three
                        )
                    }
                } else {
                        if (surelistener != null) {
                            surelistener?.onClick(
                                "$provinceName-$cityName-",
                                one,
                                two,
                                three
                            )
                        }
                }
            })
                .setOnCancelClickListener(object : View.OnClickListener {
                    // The picker handles closing. This handler only forwards the cancel to the
                    // listener, if one is set.
                    override fun onClick(v: View?) {
                        // 点击取消关闭
                        if (cancellistener != null) {
                            cancellistener?.onClick()
                        }
                    }
                })
                .setTitleText("城市选择") //标题文字
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.parseColor("#50b1fa"))
                .setSubmitColor(Color.parseColor("#50b1fa"))
                .setDividerColor(Color.parseColor("#50b1fa"))
                .setTextColorCenter(Color.parseColor("#232323"))
                .setContentTextSize(20)
                .setSelectOptions(
                    opt1,
                    opt2,
                    opt3
                )//设置默认选中项
                .build()
        // The nested lists must be passed after build() and before show(), so the wheels have data
        // when they appear.
        addresspicker.setPicker(options1Name, options2Name, options3Name)
        addresspicker.show()
    }

    /**
     * =====================================点击事件=========================================
     */

    //确定按钮的点击事件接口
    interface OnsureClickListener {
        /**
         * tx is the joined name text. one, two and three are the selected indices, which can be
         * passed as opt1 to opt3 to reopen the picker at the same position.
         */
        fun onClick(tx: String, one: Int, two: Int, three: Int)
    }

    /**
     * Replaces any earlier listener. Only the latest one is called.
     */
    fun setOnsureClickListener(listener: OnsureClickListener) {
        this.surelistener = listener
    }

    //取消按钮的点击事件接口
    interface OncancelClickListener {
        fun onClick()
    }

    fun setOnCancelClickListener(listener: OncancelClickListener) {
        this.cancellistener = listener
    }

}
