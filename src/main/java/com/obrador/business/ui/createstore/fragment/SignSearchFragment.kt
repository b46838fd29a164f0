/*
 * Lets the user look up a signing record through a search field, passes the query to
 * SignSearchViewModel and reacts to what it publishes. The store id comes from a
 * SignBusinessShareViewModel scoped to the host activity, which initView fetches before any result
 * arrives. When the view model reports a submit result, the fragment opens the device editor in
 * deploy mode with the store and business ids, then closes its activity.
 */
package com.obrador.business.ui.createstore.fragment

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obrador.business.R
import com.obrador.business.databinding.ActivitySignSearchBinding
import com.obrador.business.ui.createstore.viewmodel.SignBusinessShareViewModel
import com.obrador.business.ui.createstore.viewmodel.SignSearchViewModel
import com.obrador.business.ui.deviceedit.activity.DeviceEditActivity
import com.obrador.lib_base.basefragment.BaseBindingFragment

/**
 *
 * @Description:     签约查询
 */
class SignSearchFragment : BaseBindingFragment<SignSearchViewModel, ActivitySignSearchBinding>() {

    /**
     * This is the same instance the host activity holds, so it carries the store id set at
     * activity level.
     */
    var activityViewModel: SignBusinessShareViewModel? = null

    override fun initView() {
        mBinding.viewmodel = viewModel
        activityViewModel = ViewModelProvider(requireActivity()).get(SignBusinessShareViewModel::class.java)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.signBusinessId.observe(this, Observer {
            // A business id of exactly 0 reveals the business section; any other id leaves its
            // visibility unchanged.
            if (it == 0L) {
                requireView().findViewById<LinearLayout>(R.id.business_ll).visibility = View.VISIBLE
            }

        })


        viewModel.resultCode.observe(this, Observer { it ->
            val intent = Intent(activity, DeviceEditActivity::class.java)
            intent.putExtra("editType", "deploy")
            // Both ids are sent as text, so if either value is null the extra holds the word null.
            intent.putExtra("storeId", activityViewModel?.storeId?.value.toString())
            intent.putExtra("businessId", viewModel.signBusinessId.value.toString())
            startActivity(intent)
            // Finishing the host keeps back navigation from returning to this search page.
            activity?.finish()
        })

        viewModel.signBusinessBean.observe(this, Observer {

        })

    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<EditText>(R.id.sign_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getData(requireView().findViewById<EditText>(R.id.sign_search).text.toString())
            }
            // Returning false leaves the action unconsumed, so the field's default handling still
            // runs.
            return@setOnEditorActionListener false
        }
        requireView().findViewById<Button>(R.id.next).setOnClickListener {
            viewModel.subData("")
        }
    }

    override fun layoutId() = R.layout.activity_sign_search


    companion object {
        fun newInstance() = SignSearchFragment()
    }


}
