/*
 * Shows a company signing registration and lets the user withdraw it. The registration bean
 * arrives through the fragment arguments. initData copies its company name, organisation code type
 * and number, contact name, phone and ID number into text views, and puts a reason label before
 * the remarks. The retrieve button deletes the registration on the server; once that call
 * succeeds, the fragment opens SignatureIndexActivity and calls finish(). initData writes to the
 * views that initView looks up, so initView must have run first.
 */
package com.obrador.module_signature.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseFragment;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_signature.R;
import com.obrador.module_signature.SignatureIndexActivity;

public class SignCompanyFragment extends BaseFragment {
    TextView device_retrieve, device_back;

    TextView sign_company_card_type, sign_company_idcard,
            sign_company_name, sign_company_num,
            sign_company_person_name, sign_company_person_phone;
    private TextView sign_person_remark;

    /**
     * Null until initData runs; deleteSgin reads the registration id from it.
     */
    private EQBregisterBean eqBregisterBean;

    public static SignCompanyFragment newInstance(EQBregisterBean eqBregisterBean) {
        SignCompanyFragment signCompanyFragment = new SignCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("eqBregisterBean", eqBregisterBean);
        signCompanyFragment.setArguments(bundle);
        return signCompanyFragment;

    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_sign_company;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void initView(View root) {
        sign_company_person_phone = root.findViewById(R.id.sign_company_person_phone);
        sign_person_remark = root.findViewById(R.id.sign_person_remark);
        sign_company_name = root.findViewById(R.id.sign_company_name);
        sign_company_card_type = root.findViewById(R.id.sign_company_card_type);
        sign_company_num = root.findViewById(R.id.sign_company_num);
        sign_company_person_name = root.findViewById(R.id.sign_company_person_name);
        sign_company_idcard = root.findViewById(R.id.sign_company_idcard);
        device_retrieve = root.findViewById(R.id.device_retrieve);
        device_back = root.findViewById(R.id.device_back);
    }

    @Override
    protected void initData() {
        // Works only when the fragment was built through newInstance. Otherwise getArguments()
        // returns null and this line throws.
        eqBregisterBean = (EQBregisterBean) getArguments().getSerializable("eqBregisterBean");
        sign_company_name.setText(eqBregisterBean.getCompanyName());
        sign_company_card_type.setText(eqBregisterBean.getOrgCodeType());
        sign_company_num.setText(eqBregisterBean.getOrgCode());
        sign_company_person_name.setText(eqBregisterBean.getUserName());
        sign_company_person_phone.setText(eqBregisterBean.getPhone());
        sign_company_idcard.setText(eqBregisterBean.getIdNo());
        // Java string concatenation turns a null remark into the text "null". Remarks of "expired"
        // show "原因：expired", and a bean with no remarks shows "原因：null".
        sign_person_remark.setText("原因：" + eqBregisterBean.getRemarks());
    }

    @Override
    protected void initListener() {
        device_retrieve.setOnClickListener(v -> {
            deleteSgin();
        });
        device_back.setOnClickListener(v -> {

        });
    }

    private void deleteSgin() {
        // Sends the registration id to delSgin through RxHelper.observableIO2Main. Navigation
        // happens only in onSuccess, so the index screen opens only after the server has accepted
        // the deletion.
        NetWorkManager.getApiUrl().delSgin(eqBregisterBean.getId())
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<String>(getContext(), true) {
                    @Override
                    public void onSuccess(String bean) {
                        Intent intent = new Intent(getActivity(), SignatureIndexActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

}
