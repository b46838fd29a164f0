/*
 * Displays one store's details and its line packages, and offers actions on that store: opening
 * the edit, price and merchant-signing screens, and, after a confirmation dialog, asking the view
 * model to unbind the store. The store id comes from the activity-scoped StoreViewModel and is
 * handed to StoreDetailViewModel before initData fetches the detail. Observers react to three
 * view-model streams. The detail fills the data binding and the line list, unbindCode drives a
 * toast, and businessWay picks the label of the merchant button.
 */
package com.obrador.business.ui.storeabout.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.FragmentStoreDetailBinding
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.createstore.activity.PriceEditActivity
import com.obrador.business.ui.createstore.activity.SignBusinessActivity
import com.obrador.business.ui.storeabout.activity.EditStoreActivity
import com.obrador.business.ui.storeabout.adapter.StoreDetailLineAdapter
import com.obrador.business.ui.storeabout.viewmodel.StoreDetailViewModel
import com.obrador.business.ui.storeabout.viewmodel.StoreViewModel
import com.obrador.lib_base.basefragment.BaseBindingFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.StoreDetailBean

class StoreDetailFragment: BaseBindingFragment<StoreDetailViewModel,FragmentStoreDetailBinding>(),CommonDialog.DialogClickListener {

    companion object {
        fun newInstance() = StoreDetailFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_store_detail

    private var commonDialog:CommonDialog?=null

    private var storeDetailLineAdapter:StoreDetailLineAdapter?=null

    private var activityViewModel: StoreViewModel? = null

    override fun initView() {
        //String智能转换
        activityViewModel = ViewModelProvider(requireActivity()).get(StoreViewModel::class.java)
        viewModel.storeId= activityViewModel?.storeId?.value.toString()
        // Makes the Convert helper available to the layout's binding expressions alongside the
        // data variable.
        mBinding.convert=Convert
        storeDetailLineAdapter=StoreDetailLineAdapter(viewModel.storeLineBean)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager= LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter=storeDetailLineAdapter
        // The dialog is built once, with this fragment as its click listener, so confirming it
        // lands in onDialogClick. unbind only shows it.
        commonDialog=CommonDialog(requireActivity(),"门店详情","您确认要将门店抛入公海吗?","确认","取消",this)
        register(requireView().findViewById<NestedScrollView>(R.id.scroll))
    }

    override fun initData() {
        super.initData()
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storeDetailBean.observe(this, Observer {
            mBinding.data=viewModel.storeDetailBean.value
            // Line packages from each detail emission are appended to the view model's list before
            // the adapter is told to redraw.
            viewModel.storeLineBean.addAll(it.linePackages)
            // A state of 1 hides the merchant section. Any other state leaves its visibility
            // unchanged.
            if (viewModel.storeDetailBean.value?.state==1){
                requireView().findViewById<LinearLayout>(R.id.business_ll).visibility=View.GONE
            }
            storeDetailLineAdapter?.notifyDataSetChanged()
            loadService?.showSuccess()
        })
        viewModel.unbindCode.observe(this, Observer {
            // Only the exact code "000000" counts as success. Any other code shows the toast text
            // from unbindMsg.
            if (it=="000000") {
                ToastUtil.showShortToastCenter(requireActivity(),"抛入公海成功")
            }else{
                ToastUtil.showShortToastCenter(requireActivity(),viewModel.unbindMsg.value)
            }
        })
        viewModel.businessWay.observe(this, Observer {
            // A businessWay of "1" labels the button 签约商户 (sign merchant). Any other value,
            // including null, labels it 更换商户 (change merchant).
            if (it=="1"){
                requireView().findViewById<TextView>(R.id.store_detail_business).text="签约商户"
            }else{
                requireView().findViewById<TextView>(R.id.store_detail_business).text="更换商户"
            }
        })
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TitleView>(R.id.titleView).setLeftImageOnClickListener{ Navigation.findNavController(it).navigateUp()}
    }

    fun signBusiness(){
        val intent = Intent(requireActivity(),SignBusinessActivity::class.java)
        intent.putExtra("storeId",viewModel.storeId)
        intent.putExtra("from", "storeDetailFragment")
        // The current businessWay is forwarded, so the signing screen receives the same value that
        // chose the button label.
        intent.putExtra("way",viewModel.businessWay.value)
        startActivity(intent)
    }

    override fun onDialogClick() {
        viewModel.unBind()
    }

    fun unbind(){
        commonDialog?.show()
    }


    fun editStore() {
        val intent= Intent(requireActivity(), EditStoreActivity::class.java)
        // Until the detail has loaded, value is null and every field extra below except chain is
        // passed as null.
        val value = viewModel.storeDetailBean.value
        intent.putExtra("storeName",value?.storeName)
        intent.putExtra("storeArea",value?.storeArea)
        intent.putExtra("storeAddress",value?.storeAddress)
        intent.putExtra("storeType",value?.storeType)

        intent.putExtra("storeRegionCode",value?.storeRegionCode)
        intent.putExtra("storePersonName",value?.storePersonName)
        // The contact phone is read from storePhone, not from a person-specific field, yet it is
        // sent under the key storePersonPhone.
        intent.putExtra("storePersonPhone",value?.storePhone)
        intent.putExtra("storeExpense", value?.storeExpense)
        // storeChain is converted to text, so a missing chain or an unloaded detail arrives as the
        // string "null".
        intent.putExtra("chain",value?.storeChain.toString())
        intent.putExtra("startDate",value?.storeStartDate)
        intent.putExtra("endDate",value?.storeEndDate)
        intent.putExtra("storeImg",value?.storeImage)
        intent.putExtra("lat",value?.storeLatitude)
        intent.putExtra("lng",value?.storeLongitude)
        intent.putExtra("storeId",viewModel.storeId)

        startActivity(intent)
    }


    fun changePrice() {
        val intent= Intent(requireActivity(),PriceEditActivity::class.java)
        intent.putExtra("storeId",viewModel.storeId)
        intent.putExtra("from","storeDetailFragment")
        startActivity(intent)
    }

}
