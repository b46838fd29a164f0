/*
 * Screen where the user sets quantities for devices in a paged two-column grid, chooses an
 * application type and moves on to ordering with a points total. Data comes from FractionViewModel
 * LiveData: fractionStatic fills the points labels and may open a dialog about an unpaid postage
 * order, fractionList goes through loadListData and appends rows to mViewModel.deviceList, and
 * fractionPostageBean opens the order screen. Quantity edits write into deviceList by position,
 * and the next button checks those quantities and then either opens the order screen directly for
 * type 2 or first calls getMsg on the view model. Refresh and load-more are passed on to the view
 * model.
 */
package com.obrador.business.ui.faction

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.faction.viewmodel.FractionAdapter
import com.obrador.business.ui.faction.viewmodel.FractionViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.DensityUtil
import com.obrador.lib_base.utils.RecyclerSpacesUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.FractionBean
import com.obrador.lib_network.bean.FractionDeviceBean
import com.obrador.lib_network.bean.FractionPostageBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import kotlinx.android.synthetic.main.activity_fraction.*
import java.io.Serializable

class FractionActivity : BaseActivity<FractionViewModel>(), FractionAdapter.OnChangeListener,
    RadioGroup.OnCheckedChangeListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Stays null until initView runs; the ?. calls in initListener do nothing if it is still null
     * there.
     */
    private var fractionAdapter: FractionAdapter? = null
    internal var commonDialog: CommonDialog? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_fraction
    }

    override fun initView() {
        fractionAdapter = FractionAdapter(mViewModel.fractionList.value)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(RecyclerSpacesUtil(15))
        recyclerView.adapter = fractionAdapter
        smartRefresh.register()   // 状态页面点击处理 扩展函数
    }

    override fun createObserver() {
        super.createObserver()
        //刷新积分和订单状态
        mViewModel.fractionStatic.observe(this, object : Observer<FractionBean> {
            override fun onChanged(fractionBean: FractionBean) {
                fraction_usable.text = fractionBean.integral.toString()
                fraction_freeze.text = fractionBean.freezeIntegral.toString()
                //如果applyId存在，说明有未支付的申请订单
                if (fractionBean.applyId != 0) {
                    // Confirming runs gotoPay, which reads applyId back from fractionStatic.value
                    // rather than from this bean; the trailing lambda asks the view model to
                    // cancel.
                    commonDialog = CommonDialog(
                        this@FractionActivity, "邮费支付提醒",
                        "您上一笔订单的邮费还未支付，是否继续下单，点击确认‘继续支付’进入支付页面，点击‘放弃订单’则取消上一笔订单",
                        "继续支付", "放弃订单", DensityUtil.dp2px(320f),
                        object :CommonDialog.DialogClickListener{
                            override fun onDialogClick() {
                                gotoPay()
                            }
                        }
                    ) {
                        mViewModel.cancelOrder()
                    }
                    commonDialog?.show()
                }
            }

        })
        //列表数据加载和刷新
        mViewModel.fractionList.observe(this, object :
            Observer<BaseResponse<BaseListResponse<FractionDeviceBean>>> {
            override fun onChanged(baseListResponseBaseResponse: BaseResponse<BaseListResponse<FractionDeviceBean>>) {
                loadListData(
                    baseListResponseBaseResponse,
                    fractionAdapter,
                    recyclerView,
                    smartRefresh,
                    mViewModel.pageBean,
                    loadService
                )
                // Rows from every delivered response are added to deviceList, which onChange
                // indexes by adapter position and which the next button and scoreNo read in full.
                baseListResponseBaseResponse.data?.list?.let { mViewModel.deviceList.addAll(it) }
            }
        })
        //取消线上申请成功
        mViewModel.deleteCode.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // The toast is shown for any emitted value, null included, because s is not read.
                ToastUtil.showShortToastCenter(this@FractionActivity,"订单已取消")
            }

        })
        mViewModel.fractionPostageBean.observe(this, object : Observer<FractionPostageBean?> {
            override fun onChanged(fractionPostageBean: FractionPostageBean?) {
                val intent =
                    Intent(this@FractionActivity, FractionOrderActivity::class.java)
                intent.putExtra("deviceList", mViewModel.deviceList as Serializable)
                intent.putExtra("applyType", mViewModel.applyType as Serializable?)
                // The points total is passed as a String produced by scoreNo.
                intent.putExtra("fraction", scoreNo())
                startActivity(intent)
            }
        } )
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back.setOnClickListener(View.OnClickListener { finish() })
        relevance_merchant_rg.setOnCheckedChangeListener(this)
        smartRefresh.setOnRefreshListener(this)
        fractionAdapter?.setOnChangeListener(this)
        righttext.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@FractionActivity, FractionDetailActivity::class.java)
            startActivity(intent)
        })
        fractionAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        next.setOnClickListener {
            var count = 0
            // Quantities are summed over every loaded device, and only a total of zero stops the
            // flow here.
            for (fractionDeviceBean in mViewModel.deviceList) {
                count += fractionDeviceBean.num
            }
            if (count == 0) {
                ToastUtil.showShortToastCenter(this@FractionActivity, "请选择兑换商品")
                return@setOnClickListener
            }
            //代理申请直接进入下单页面
            if (mViewModel.applyType != null && mViewModel.applyType == 2) {
                val intent =
                    Intent(this@FractionActivity, FractionOrderActivity::class.java)
                intent.putExtra("deviceList", mViewModel.deviceList as Serializable)
                intent.putExtra("applyType", mViewModel.applyType!!)
                intent.putExtra("fraction", scoreNo())
                startActivity(intent)
            } else {
                //其他申请先调用提示接口
                mViewModel.getMsg()
            }
        }
    }

    /**
     * 数量选择回调
     */
    override fun onChange(deviceType: String, count: String, position: Int) {
        // Empty input clears both num and deviceNum; any other text is parsed and written to both
        // fields at this position of deviceList.
        if (count == null || count.isEmpty()) {
            mViewModel.deviceList[position].num = 0
            mViewModel.deviceList[position].deviceNum = 0
        } else {
            mViewModel.deviceList[position].num = count.toInt()
            mViewModel.deviceList[position].deviceNum = count.toInt()
        }
    }

    /**
     * 选择申请类型回调
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Reads the group's current checked id rather than the checkedId argument, and an unknown
        // id leaves applyType as it was.
        when (group?.checkedRadioButtonId) {
            R.id.fraction_merchant -> mViewModel.applyType = 1
            R.id.fraction_agent -> mViewModel.applyType = 2
            else -> {
            }
        }
    }

    /**
     * 计算积分
     */
    private fun scoreNo(): String {
        // Score is the sum of integral × num over matching deviceType. Example: 100 × 3 + 50 × 2 =
        // 400. Devices from every loaded page are taken, one per deviceType.
        val list = mViewModel.deviceList.distinctBy { it.deviceType }
        var score = 0
        for (fractionDeviceBean in list) {
            for (deviceBean in mViewModel.deviceList) {
                if (fractionDeviceBean.deviceType == deviceBean.deviceType) {
                    // The integral comes from the first bean of each type, while num comes from
                    // every bean of that type; two type-A beans with num 1 and 2 and a first
                    // integral of 100 give 300.
                    score += fractionDeviceBean.integral * deviceBean.num
                }
            }
        }
        return score.toString()
    }

    /**
     * finishRefresh is called inside loadListData when the new data arrives through fractionList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    //点击继续支付进入支付界面
    fun gotoPay() {
        val intent = Intent(this, FractionPayActivity::class.java)
        // applyId is read with ?., so a missing fractionStatic value becomes the text "null".
        intent.putExtra(
            "applyDeviceId",
            mViewModel.fractionStatic.value?.applyId.toString()
        )
        startActivity(intent)
    }

    //上拉加载更多
    override fun onLoadMore() {
        // The next page arrives through the fractionList observer, where loadListData appends it
        // when the page is above 1.
        mViewModel.loadMore()
    }
}
