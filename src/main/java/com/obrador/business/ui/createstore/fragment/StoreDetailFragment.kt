/*
 * Shows a store's details for the storeId passed in the fragment arguments, with Convert exposed
 * to the layout binding for formatting. Details load lazily through getDetail. Each emission of
 * the view model's binding LiveData both shows a success toast and reloads the details. A store
 * whose isRelieve is 2 has its next button hidden, and the title's back image navigates up the
 * navigation graph.
 */
package com.obrador.business.ui.createstore.fragment

import android.view.View
import android.widget.Button

import androidx.navigation.Navigation

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.FragmentSearchDetailBinding
import com.obrador.business.ui.createstore.viewmodel.StoreDetailViewModel
import com.obrador.lib_base.basefragment.BaseBindingFragment
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class StoreDetailFragment : BaseBindingFragment<StoreDetailViewModel, FragmentSearchDetailBinding>() {


    override fun initView() {
        // A missing storeId argument becomes the text null, because toString is applied to the
        // nullable result.
        viewModel.storeId = arguments?.getString("storeId").toString()
        mBinding.viewmodel = viewModel
        mBinding.convert = Convert
        register(requireView().findViewById(R.id.store_detail_msg_ll))
    }

    override fun initData() {
        viewModel.binding.observe(this, {
            viewModel.getDetail()
        })
        viewModel.storeDetailBean.observe(this) {
            if (it.isRelieve == 2) {
                requireView().findViewById<Button>(R.id.next).visibility = View.GONE
            }
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getDetail()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TitleView>(R.id.title).setLeftImageOnClickListener { Navigation.findNavController(it).navigateUp() }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.binding.observe(this) {
            ToastUtil.showShortToastCenter(activity, "门店纳入私海成功")
        }
    }

    override fun layoutId(): Int = R.layout.fragment_search_detail

    companion object {
        fun newInstance() = StoreDetailFragment()
    }
}
