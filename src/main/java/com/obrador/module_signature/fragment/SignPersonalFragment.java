/*
 * Shows a personal signing registration from the fragment arguments and offers three follow-ups in
 * a bottom list: face recognition, manual review and re-entering the information. Face recognition
 * asks the server to start a flow, keeps its flowId and opens the returned URL in a web view
 * reached by router path. Whenever the fragment resumes with a flowId, it asks the server for that
 * flow's status and moves on to SignatureStatusActivity on "SUCCESS". Manual review opens
 * UploadImgActivity with the bean. Re-entering deletes the registration and then returns to
 * SignatureIndexActivity.
 */
package com.obrador.module_signature.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseFragment;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_network.bean.EQBregisterBean;
import com.obrador.lib_network.bean.SignFaceBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_signature.R;
import com.obrador.module_signature.SignatureIndexActivity;
import com.obrador.module_signature.SignatureStatusActivity;
import com.obrador.module_signature.UploadImgActivity;

import java.util.ArrayList;
import java.util.List;

public class SignPersonalFragment extends BaseFragment {

    private TextView sign_person_remark;
    private TextDrawable sign_more;
    private TextView sign_person_name, sign_person_phone, sign_person_id;
    private EQBregisterBean eqBregisterBean;
    /**
     * Empty until authenticationFacePerson succeeds. No method here clears it once set, so every
     * later onResume checks the same flow again.
     */
    private String flowId;

    public static SignPersonalFragment newInstance(EQBregisterBean eqBregisterBean) {
        SignPersonalFragment signPersonalFragment = new SignPersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("eqBregisterBean", eqBregisterBean);
        signPersonalFragment.setArguments(bundle);
        return signPersonalFragment;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_sign_personal;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void initView(View root) {
        sign_person_remark = root.findViewById(R.id.sign_person_remark);
        sign_more = root.findViewById(R.id.sign_more);

        sign_person_name = root.findViewById(R.id.sign_person_name);
        sign_person_phone = root.findViewById(R.id.sign_person_phone);
        sign_person_id = root.findViewById(R.id.sign_person_id);


    }

    @Override
    protected void initData() {
        // Requires creation through newInstance, because getArguments() is null otherwise. The
        // views filled below come from initView.
        eqBregisterBean = (EQBregisterBean) getArguments().getSerializable("eqBregisterBean");
        sign_person_name.setText(eqBregisterBean.getUserName());


        sign_person_phone.setText(eqBregisterBean.getPhone());
        sign_person_id.setText(eqBregisterBean.getIdNo());

        sign_person_remark.setText("原因：" + eqBregisterBean.getRemarks());
    }

    @Override
    protected void initListener() {
        sign_more.setOnClickListener(v -> {

            List<String> mDataList = new ArrayList<>();
            mDataList.add("人脸识别");
            mDataList.add("人工审核");
            mDataList.add("重新填写信息");


            BottomListDialog dialog = new BottomListDialog(getActivity(), mDataList);
            //设置条目点击监听
            dialog.showBottomDialog();
            dialog.setOnItemClickListener(position -> {
                String text = mDataList.get(position);
                // The switch matches on the label text, not on the position. Each case string must
                // stay identical to the entry added to mDataList above, or that option falls into
                // default and does nothing. For example, tapping position 1 returns "人工审核", which
                // opens UploadImgActivity.
                switch (text) {
                    case "人脸识别":
                        authenticationFacePerson();
                        break;
                    case "人工审核":
                        Intent intent = new Intent(getActivity(), UploadImgActivity.class);
                        intent.putExtra("eqBregisterBean",eqBregisterBean);
                        startActivity(intent);
                        break;
                    case "重新填写信息":
                        deleteSgin();
                        break;
                    default:
                        break;
                }
            });

        });
    }

    private void deleteSgin() {
        // Same withdraw path as in SignCompanyFragment: it calls delSgin with the registration id,
        // then opens SignatureIndexActivity and calls finish(), and only on success.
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

    private void authenticationFacePerson() {
        // Sends the user's name, ID number and a fixed return URI string. The response supplies
        // both the flowId checked later and the authUrl loaded in the web view.
        NetWorkManager.getApiUrl().authenticationFacePerson(eqBregisterBean.getUserName(), eqBregisterBean.getIdNo(), "xc://xc/startapp")
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<SignFaceBean>(getContext(), true) {
                    @Override
                    public void onSuccess(SignFaceBean signFaceBean) {

                        flowId = signFaceBean.getFlowId();
                        // Opens the web view with the auth URL and a "from" value of "face".
                        // flowId is stored first, so that coming back to this fragment starts the
                        // status check.
                        ARouter.getInstance().build("/moduleWebView/WebViewActivity")
                                .withString("url", signFaceBean.getAuthUrl())
                                .withString("from", "face")
                                .navigation();

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before any face flow has started. After one has, every resume, including the
        // return from the web view, calls checkFacePerson with that flowId.
        if (!TextUtils.isEmpty(flowId)) {
            getSignStatu();
        }
    }

    private void getSignStatu() {
        NetWorkManager.getApiUrl().checkFacePerson(flowId)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<String>(getContext(), false) {
                    @Override
                    public void onSuccess(String bean) {

                        // Only the exact string "SUCCESS" moves on. Any other status leaves the
                        // user on this screen, and the check runs again at the next resume.
                        if ("SUCCESS".equals(bean)) {
                            //认证成功
                            Intent intent = new Intent(getActivity(), SignatureStatusActivity.class);
                            getAppActivity().overridePendingTransition(0, 0);
                            startActivity(intent);
                            finish();
                        }


                    }
                });
    }

}
