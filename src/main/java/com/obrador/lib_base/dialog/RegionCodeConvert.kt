/*
 * Works like the picker helper for NewRegionCodeBean, but reads itemText and itemValue straight
 * from each RegionCodeBean. The construction step loads "area.json" and builds three nested name
 * lists aligned with the tree. addressDialog shows a three-column picker and reports
 * "province-city-district" text. getRegionCode walks the same tree to turn that text into a
 * three-code array string. Listeners are looked up at click time.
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
import com.obrador.lib_network.bean.RegionCodeBean

/**
 * 地址选择
 */
class RegionCodeConvert(context: Context) {

    /**
     * The parsed tree. optionsProvince holds the same beans for the lookups in getRegionCode.
     */
    private var dictResult: List<RegionCodeBean> = arrayListOf()
    private var optionsProvince: MutableList<RegionCodeBean> = arrayListOf()
    private var options1Name: MutableList<String> =
        arrayListOf()
    /**
     * Entry [i][j] holds the names of city j in province i, and options3Name[i][j][k] holds
     * district k of that city.
     */
    private var options2Name: MutableList<MutableList<String>> = arrayListOf()
    private var options3Name: MutableList<MutableList<MutableList<String>>> = arrayListOf()
    private lateinit var mContext: Context
    private var cancellistener: OncancelClickListener? = null
    private var surelistener: OnsureClickListener? = null

    // 根据地址获取服务器编码
    fun getRegionCode(address: String): String {
        var newAddress = address
        // A name with no dash, e.g. "Foo", becomes "Foo--", so the split always has three parts.
        if (!address.contains("-")) {
            newAddress = "$address--"
        }
        val nameProvince = newAddress.split("-")[0]//省
        val nameCity = newAddress.split("-")[1]//市
        val nameRegion = newAddress.split("-")[2]//区
        var provinceCode = ""
        var cityCode = ""
        var regionCode = ""
        // Names are compared at each level only under the matched parent, and a later duplicate
        // overwrites an earlier code. Any unmatched level leaves its own code and the codes below
        // it empty.
        optionsProvince.forEach {
            if (nameProvince == it.itemText) {
                provinceCode = it.itemValue
                it.children.forEach { cityBean ->
                    if (nameCity == cityBean.itemText) {
                        cityCode = cityBean.itemValue
                        cityBean.children.forEach { regionBean ->
                            if (nameRegion == regionBean.itemText) {
                                regionCode = regionBean.itemValue
                            }
                        }
                    }
                }
            }
        }
        // Returns three quoted codes, e.g. ["p","c",""] when no district matches.
        return "[\"$provinceCode\",\"$cityCode\",\"$regionCode\"]"
    }


    init {
        mContext = context
        val JsonData = GetJsonDataUtil().getJson(context, "area.json") // 获取json文件数据
        dictResult =
            Gson().fromJson(JsonData, object : TypeToken<List<RegionCodeBean>>() {}.type)
        optionsProvince.addAll(dictResult)
        dictResult.forEach {
            // 添加一级
            options1Name.add(it.itemText)
            // 添加二级
            val towName: MutableList<String> = arrayListOf()
            // 添加三级
            val threeName: MutableList<MutableList<String>> = arrayListOf()
            // Each city adds one inner list of district names, keeping options3Name[i][j] aligned
            // with options2Name[i][j].
            for (j in 0 until it.children.size) { // 遍历该省份的所有城市
                towName.add(it.children[j].itemText)
                // 每个二级都是一个集合，集合里面包含三级
                val threeNameChild: MutableList<String> = arrayListOf()
                for (k in 0 until it.children[j].children.size) {
                    // 每个二级循环添加三级
                    threeNameChild.add(it.children[j].children[k].itemText)
                }
                threeName.add(threeNameChild)
            }
            // Appended in the same iteration as options1Name, so index i refers to one province in
            // all three lists.
            options3Name.add(threeName)
            options2Name.add(towName)
        }
    }

    fun addressDialog(opt1: Int, opt2: Int, opt3: Int) {
        //条件选择器
        val addresspicker =
            OptionsPickerBuilder(mContext, OnOptionsSelectListener { one, two, three, v ->
                var provinceName = options1Name[one]
                var cityName = options2Name[one][two]
                val regionNames = options3Name[one][two]
                // getOrNull covers both a city with no districts and an empty name. Either way the
                // district part is "", which gives text like "A-B-".
                val regionName = if (regionNames.getOrNull(three).isNullOrEmpty()) {
                    ""
                } else {
                    regionNames[three]
                }

                // The listener receives the joined text plus the picker indices, so a later
                // addressDialog call can preselect the same entry.
                if (surelistener != null) {
                    surelistener?.onClick(
                        "$provinceName-$cityName-$regionName",
                        one,
                        two,
                        three
                    )
                }
            })
                .setOnCancelClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // 点击取消关闭
                        if (cancellistener != null) {
                            // Only forwards the cancel, since closing is done by the picker.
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
        // The three nested lists are attached after build() and before show(), so the wheels are
        // filled when the dialog opens.
        addresspicker.setPicker(options1Name, options2Name, options3Name)
        addresspicker.show()
    }

    /**
     * =====================================点击事件=========================================
     */

    //确定按钮的点击事件接口
    interface OnsureClickListener {
        fun onClick(tx: String, one: Int, two: Int, three: Int)
    }

    /**
     * Keeps only the latest listener.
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
