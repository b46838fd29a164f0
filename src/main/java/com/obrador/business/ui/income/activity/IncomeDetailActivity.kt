/*
 * Shows two pages of income detail, an order list and a pay list, for one id taken from the
 * intent. When type is "my", the id comes from the storeId extra; otherwise it comes from
 * subUserId. A page-change callback tracks the selected page in incomeState. Tapping the title's
 * right text opens IncomeOrderScreen for a result, passing the view model's filter map for that
 * page. The result's extras then rebuild the matching filter map in the view model.
 */
package com.obrador.business.ui.income.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.income.fragment.IncomeOrderFragment
import com.obrador.business.ui.income.fragment.IncomePayFragment
import com.obrador.business.ui.income.viewmodel.IncomeDetailViewModel
import com.obrador.business.ui.screen.IncomeOrderScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.event.SerializableMap
import com.obrador.lib_base.widget.TitleView
import kotlin.collections.mapOf

class IncomeDetailActivity : BaseActivity<IncomeDetailViewModel>() {


    /**
     * Index of the selected page as a string, kept current by the page-change callback. It starts
     * at "0" to match the first page, and gotoScreen uses it to choose the filter map and request
     * code.
     */
    var incomeState:String = "0"
    override fun initView() {


        findViewById<TitleView>(R.id.title_view).midText.setText("收益详情")
        var title:String = ""
        mViewModel?.startDate?.value = intent.getStringExtra("startDate")
        mViewModel?.endDate?.value = intent.getStringExtra("endDate")
        mViewModel?.isToday?.value = intent.getIntExtra("isToday",1)
        val type = intent.getStringExtra("type")
        var id:String? = ""
        // Any type other than "my", including null, uses subUserId. The second tab's label follows
        // the same choice.
        if(type == "my"){
            id = intent.getStringExtra("storeId")
            title = "订单收支记录"
        }else{
            id = intent.getStringExtra("subUserId")
            title = "贡献收支记录"
        }
        findViewById<ViewPager2>(R.id.viewpager).adapter =
            object : FragmentStateAdapter(this) {
                // Position 0 is the order fragment and position 1 the pay fragment; with a count
                // of two the else branch cannot be hit.
                override fun getItemCount(): Int = 2
                override fun createFragment(position: Int): Fragment =
                    when (position) {
                        0 -> IncomeOrderFragment.newInstance(type, id)
                        1 -> IncomePayFragment.newInstance(type, id)
                        else -> IncomeOrderFragment.newInstance(type, id)
                    }


            }
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            when(position) {
                0 -> tab.setText("订单明细")
                // The label is read inside the mediator callback, after the branch above has set
                // title.
                1 -> tab.setText(title)
                else -> {
                    tab.setText("订单明细")
                }
            }
        }.attach()
        // Records the current page so gotoScreen knows which filter the user is editing.
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                incomeState = position.toString()
            }
        })
    }



    override fun getLayoutId(): Int {
        return  R.layout.activity_active
    }

    override fun initData() {

    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.title_view))
        findViewById<TitleView>(R.id.title_view).setRightTextOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    gotoScreen()

                }

            })

    }

    private fun gotoScreen(){
        val intent = Intent(this, IncomeOrderScreen::class.java)
        intent!!.putExtra("incomeState",incomeState)
        if(incomeState == "1"){
            // SerializableMap is used without a constructor, so it names a single shared instance.
            // Its map is overwritten with the current filter just before the intent carries it.
            val serializableMap = SerializableMap
            serializableMap.map = mViewModel.incomeRecordMap?.value as Map<String, Any>?
            intent!!.putExtra("map", serializableMap)
            // The request code tells onActivityResult which of the two maps to rebuild.
            startActivityForResult(intent,mViewModel!!.REQUEST_RECORD)
        }else if(incomeState == "0"){
            val serializableMap = SerializableMap
            serializableMap.map = mViewModel.incomeOrderMap?.value as Map<String, Any>?
            intent!!.putExtra("map", serializableMap)
            startActivityForResult(intent,mViewModel!!.REQUEST_ORDER)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK reply changes the filters; any other result code leaves both maps as they
        // were.
        if(resultCode === Activity.RESULT_OK){
            if(requestCode === mViewModel.REQUEST_ORDER){

                // Rebuilds the order filter from the returned extras. Any extra the screen did not
                // set becomes a null value, and gotoScreen hands this map back to the screen on
                // the next open.
                mViewModel?.incomeOrderMap?.value = mapOf(
                        "orderId" to data?.getStringExtra("orderId"),
                        "orderType" to data?.getStringExtra("orderType"),
                        "hasRefund" to data?.getStringExtra("hasRefund"),
                        "payDateStart" to data?.getStringExtra("payDateStart"),
                        "payDateEnd" to data?.getStringExtra("payDateEnd"),
                        "refundDateStart" to data?.getStringExtra("refundDateStart"),
                        "refundDateEnd" to data?.getStringExtra("refundDateEnd"),
                        "createDateStart" to data?.getStringExtra("createDateStart"),
                        "createDateEnd" to data?.getStringExtra("createDateEnd"),
                )


            }else if(requestCode === mViewModel.REQUEST_RECORD){
                // The record filter keeps only a type and a date range, rebuilt the same way.
                mViewModel?.incomeRecordMap?.value = mapOf(
                        "type" to data?.getStringExtra("type"),
                        "startDate" to data?.getStringExtra("startDate"),
                        "endDate" to data?.getStringExtra("endDate"),
                )
            }

        }

    }




}
