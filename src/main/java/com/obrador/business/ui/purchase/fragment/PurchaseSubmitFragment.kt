/*
 * Order confirmation screen for a purchase. It copies the chosen goods (id and quantity) from the
 * activity-scoped PurchaseViewModel into this screen's view model, then asks that view model for
 * data and lists the returned commodities. Tapping the address row opens AddressActivity for a
 * result, which stores areaCode and addressId on the view model and reloads. Submitting needs a
 * chosen address, copies the remark text and calls subOrder. When payBean is posted, the fragment
 * starts PurchasePayActivity with the order fields, finishes the host activity and clears
 * AuthorizeHelper's live data.
 */
package com.obrador.business.ui.purchase.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.FragmentPurchaseSubmitBinding
import com.obrador.business.ui.address.AddressActivity
import com.obrador.business.ui.purchase.adapter.PurchaseBuyAdapter
import com.obrador.business.ui.purchase.viewmodel.PurchaseSubmitViewModel
import com.obrador.business.ui.purchase.viewmodel.PurchaseViewModel
import com.obrador.lib_authorize.AuthorizeHelper
import com.obrador.lib_base.basefragment.BaseBindingFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class PurchaseSubmitFragment :
        BaseBindingFragment<PurchaseSubmitViewModel, FragmentPurchaseSubmitBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_purchase_submit
    }

    companion object {
        fun newInstance() = PurchaseSubmitFragment()
    }

    private lateinit var activityViewModel: PurchaseViewModel
    private var purchaseBuyAdapter: PurchaseBuyAdapter? = null

    override fun initView() {
        mBinding.viewmodel = viewModel
        mBinding.convert = Convert

        // Scoping to requireActivity() gives the same PurchaseViewModel instance that other
        // screens in this activity use, which is how the selected goods reach this fragment.
        activityViewModel = ViewModelProvider(requireActivity()).get(
            PurchaseViewModel::class.java
        )

        // If payGoodsList holds null, nothing is added. Entries are appended rather than replacing
        // earlier ones, and a null id or num would become the text "null" through the string
        // template.
        activityViewModel.payGoodsList.value?.forEach {
            val bean = PurchaseSubmitViewModel.PurchaseNumBean()
            bean.id = "${it.id}"
            bean.num = "${it.num}"
            viewModel.commodityAttrDtos.add(bean)
        }


        register(requireView().findViewById<ConstraintLayout>(R.id.cont))

        // The adapter starts with whatever purchaseSureBean holds now, which may be null before
        // any load has returned. The purchaseSureBean observer swaps in the real list later.
        purchaseBuyAdapter =
                PurchaseBuyAdapter(viewModel.purchaseSureBean.value?.commodityInfoVOS?.toMutableList())

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = purchaseBuyAdapter

    }

    override fun initData() {
        super.initData()
        // The same load runs again after an address is picked in onActivityResult.
        viewModel.getNewData()
    }


    override fun createObserver() {
        super.createObserver()
        // Each new confirmation result replaces the adapter's list and switches loadService to its
        // success state.
        viewModel.purchaseSureBean.observe(this, {
            purchaseBuyAdapter?.setList(it.commodityInfoVOS)
            loadService?.showSuccess()
        })
        // payBean arriving means an order was placed. Its fields go to PurchasePayActivity as
        // extras. Finishing the host activity removes this screen from the back stack before
        // AuthorizeHelper's live data is cleared.
        viewModel.payBean.observe(this, {
            val intent = Intent(activity, PurchasePayActivity::class.java)
            intent.putExtra("totalPrice", it.totalPrice)
            intent.putExtra("orderNo", it.orderNo)
            intent.putExtra("subject", it.subject)
            intent.putExtra("body", it.body)
            intent.putExtra("remarks", it.remarks)
            startActivity(intent)
            activity?.finish()
            AuthorizeHelper.clearLiveData()
        })
    }

    override fun initListener() {
        super.initListener()
        // The PURCHASE_ADDRESS request code is what routes the returned address into the matching
        // branch of onActivityResult.
        requireView().findViewById<LinearLayout>(R.id.purchase_ll).setOnClickListener {
            startActivityForResult(
                Intent(activity, AddressActivity::class.java),
                viewModel.PURCHASE_ADDRESS
            )
        }
        requireView().findViewById<Button>(R.id.submit).setOnClickListener {
            // addressId is only set from an address result, so submitting is blocked with a
            // centred toast until one has been picked.
            if (viewModel.addressId.isEmpty()) {
                ToastUtil.showShortToastCenter(activity, "请选择收货地址")
                return@setOnClickListener
            }
            // The remark is read once, at submit time, so subOrder sends whatever text the field
            // holds at that moment.
            viewModel.orderRemarks = requireView().findViewById<EditText>(R.id.order_remark).text.toString()
            viewModel.subOrder()
        }
        // Tapping the title view pops this destination off the navigation graph.
        requireView().findViewById<TitleView>(R.id.titleView).setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. A cancelled address pick keeps the earlier address
        // and view model values.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                viewModel.PURCHASE_ADDRESS -> {
                    requireView().findViewById<LinearLayout>(R.id.exchange_address_ll).visibility =
                            View.VISIBLE
                    // If data or the extra is null, the template stores the text "null", which is
                    // non-empty. The same applies to addressId below.
                    viewModel.areaCode = "${data?.getStringExtra("areaCode")}"
                    requireView().findViewById<TextView>(R.id.address_name).text =
                            data?.getStringExtra("addressName")
                    viewModel.addressId = "${data?.getStringExtra("addressId")}"
                    requireView().findViewById<TextView>(R.id.address_area).text =
                            data?.getStringExtra("addressArea")
                    requireView().findViewById<TextView>(R.id.address_detail).text =
                            data?.getStringExtra("addressDetail")
                    // Reloads with the new area code and address id now on the view model.
                    viewModel.getNewData()
                }
            }
        }
    }


}
