/*
 * Shows the fragment_sgin_result layout and, once the host activity exists, obtains a
 * SginResultViewModel scoped to this fragment through ViewModelProviders, so that instance
 * survives configuration changes.
 */
package com.obrador.business.ui.signature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obrador.business.R
import com.obrador.business.ui.signature.viewmodel.SginResultViewModel

class SginResultFragment : Fragment() {

    companion object {
        fun newInstance() = SginResultFragment()
    }

    /**
     * Assigned only in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SginResultViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sgin_result, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SginResultViewModel::class.java)
    }

}
