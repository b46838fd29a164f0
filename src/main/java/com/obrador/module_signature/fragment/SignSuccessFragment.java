/*
 * Runs the final signing step. It shows the registered phone number, requests an SMS code for the
 * bean's account id, and submits the text typed into sign_password to doSign. A successful send
 * starts a countdown on the sign_verify text view, and onDestroyView cancels that countdown. A
 * successful sign opens SignatureSuccessActivity and calls finish().
 */
package com.obrador.module_signature.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseFragment;
import com.obrador.lib_common_ui.utils.CountDownTimerUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_network.bean.DoSignBean;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_signature.R;
import com.obrador.module_signature.SignatureSuccessActivity;

public class SignSuccessFragment extends BaseFragment {


    TextView sign_phone,sign_verify;
    EditText sign_password;
    Button submit;
    private EQBregisterBean eqBregisterBean;
    /**
     * Null until the first successful SMS send; each later success replaces it with a new timer.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    public static SignSuccessFragment newInstance(EQBregisterBean eqBregisterBean) {
        SignSuccessFragment signSuccessFragment = new SignSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("eqBregisterBean", eqBregisterBean);
        signSuccessFragment.setArguments(bundle);
        return signSuccessFragment;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_sgin_success;
    }


    @Override
    protected void initView(View root) {
        sign_phone = root.findViewById(R.id.sign_phone);
        sign_password = root.findViewById(R.id.sign_password);
        sign_verify = root.findViewById(R.id.sign_verify);
        submit = root.findViewById(R.id.submit);
    }

    @Override
    protected void initData() {
        // Requires creation through newInstance, because getArguments() is null otherwise. postSms
        // later reads the account id from this bean.
        eqBregisterBean = (EQBregisterBean) getArguments().getSerializable("eqBregisterBean");
        sign_phone.setText(eqBregisterBean.getPhone());
    }

    @Override
    protected void initListener() {
        sign_verify.setOnClickListener(v -> {
            postSms();
        });

        submit.setOnClickListener(v -> {
            doSign();
        });

    }

    private void postSms() {
        NetWorkManager.getApiUrl()
                .sendMessage(eqBregisterBean.getAccountId())
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<String>(getActivity(), true) {
                    @Override
                    public void onSuccess(String ht) {
                        ToastUtil.showLongToastCenter(getAppActivity(), "验证码发送成功");
                        // Counts down 60000 ms in 1000 ms steps on sign_verify, which is 60 ticks
                        // over one minute. It starts only after the server confirms that the code
                        // was sent.
                        mCountDownTimerUtils = new CountDownTimerUtils(sign_verify, 60000L, 1000L);
                        mCountDownTimerUtils.start();
                    }
                });
    }
    private void doSign() {
        // Sends whatever the field holds, even an empty string, because no check runs before the
        // call.
        NetWorkManager.getApiUrl()
                .doSign(sign_password.getText().toString())
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<DoSignBean>(getActivity(), true) {
                    // The DoSignBean result is not read, so any success response counts as a
                    // completed signing.
                    @Override
                    public void onSuccess(DoSignBean ht) {

                        //签署成功
                        Intent intent = new Intent(getActivity(), SignatureSuccessActivity.class);
                        startActivity(intent);

                        finish();

                    }
                });
    }




    @Override
    protected void bindData() {

    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where no code was ever requested. Cancelling before
        // super.onDestroyView stops the countdown that is tied to sign_verify.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroyView();
    }


}
