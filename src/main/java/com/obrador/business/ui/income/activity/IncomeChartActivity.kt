/*
 * Shows four chart pages in a ViewPager2, each an IncomeChartFragment built with the same first
 * argument "2" and a different second argument, with tab labels linked by TabLayoutMediator. The
 * view model's reportType starts at "2". Tapping the title's right text flips reportType between
 * "2" and "1" and swaps the title texts to match. A floating ChatView is created in initView,
 * shown on resume, hidden on pause and destroyed with the activity. Tapping the ChatView opens
 * WebViewActivity.
 */
package com.obrador.business.ui.income.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.income.fragment.IncomeChartFragment
import com.obrador.business.ui.income.viewmodel.IncomeChartActivityViewModel
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.ChatView
import com.obrador.lib_base.widget.TitleView

class IncomeChartActivity : BaseActivity<IncomeChartActivityViewModel>() {


    override fun initView() {
        chatView = ChatView(this)
        chatView!!.show()
        // Sets the starting state that the right-text toggle in initListener reads, so the first
        // tap switches reportType to "1".
        mViewModel?.reportType?.value = "2"
        findViewById<ViewPager2>(R.id.viewpager).adapter =
            object : FragmentStateAdapter(this) {
                // The count must match the four branches below and the four tab labels; with four
                // pages the else branch is never reached.
                override fun getItemCount(): Int = 4
                override fun createFragment(position: Int): Fragment =
                    when (position) {
                        // Pages differ only in the second argument, in the order 1, 4, 5, 2 for
                        // positions 0 to 3.
                        0 -> IncomeChartFragment.newInstance("2", "1")
                        1 -> IncomeChartFragment.newInstance("2", "4")
                        2 -> IncomeChartFragment.newInstance("2", "5")
                        3 -> IncomeChartFragment.newInstance("2", "2")
                        else -> IncomeChartFragment.newInstance("2", "1")
                    }


            }

        // Labels are assigned by position and must stay in the same order as the fragments above;
        // attach() keeps tab selection and page swipes in step.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            when (position) {
                0 -> tab.setText("全部")
                1 -> tab.setText("固定设备")
                2 -> tab.setText("堆叠设备")
                3 -> tab.setText("充电线")
                else -> {
                    tab.setText("全部")
                }
            }
        }.attach()

    }


    override fun initData() {

        // Opens WebViewActivity, passing a fixed page address and a title as extras.
        chatView?.setOnItemClickListener(object :ChatView.OnItemClickListener{
            override fun onClick() {
                val intent = Intent(this@IncomeChartActivity, WebViewActivity::class.java)
                intent.putExtra("url","https://prod.vendor.example/agreement/#/statisticLine")
                intent.putExtra("title","chat")
                startActivity(intent)
            }
        })
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.title_view))
        // The left image is given its own listener, which finishes the activity.
        findViewById<TitleView>(R.id.title_view).setLeftImageOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TitleView>(R.id.title_view).setRightTextOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Kotlin's equals on a nullable receiver returns false for null, so a null
                // reportType or view model falls to the else branch and posts "2".
                if(mViewModel?.reportType?.value.equals("2")){
                    findViewById<TitleView>(R.id.title_view).midText.setText("订单量走势图")
                    findViewById<TitleView>(R.id.title_view).rightText.setText("收益视图")
                    mViewModel?.reportType?.postValue("1")
                }else{
                    findViewById<TitleView>(R.id.title_view).rightText.setText("订单量视图")
                    findViewById<TitleView>(R.id.title_view).midText.setText("收益走势图")
                    mViewModel?.reportType?.postValue("2")
                }
            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_income_chart
    }

    /**
     * Created in initView and driven by the activity's resume, pause and destroy callbacks below.
     */
    var chatView:ChatView? = null

    override fun onResume() {
        super.onResume()
        chatView?.show()
    }

    override fun onPause() {
        super.onPause()
        chatView?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        chatView?.destory()
    }

}
