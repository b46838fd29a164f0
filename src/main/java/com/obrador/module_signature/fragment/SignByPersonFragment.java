/*
 * Shows a screen with a single submit button and calls the base class's finish() when it is
 * tapped; the data and bind hooks do nothing.
 */
package com.obrador.module_signature.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obrador.lib_common_ui.base.BaseFragment;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.module_signature.R;

public class SignByPersonFragment extends BaseFragment {


    Button submit;

    /**
     * Stores the register bean in the arguments Bundle as a Serializable under the key
     * "eqBregisterBean", so the framework keeps it when it re-creates the fragment.
     */
    public static SignByPersonFragment newInstance(EQBregisterBean eqBregisterBean) {
        SignByPersonFragment signByPersonFragment = new SignByPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("eqBregisterBean", eqBregisterBean);
        signByPersonFragment.setArguments(bundle);
        return signByPersonFragment;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_sginby_person;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View root) {
        submit = root.findViewById(R.id.submit);

    }

    @Override
    protected void initListener() {
        submit.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected void bindData() {

    }
}
