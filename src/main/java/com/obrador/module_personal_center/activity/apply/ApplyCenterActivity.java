/*
 * Shows a hub screen for either the apply side or the approval side, chosen by the "applyaudit"
 * extra. A value of "1" titles it as the apply center and loads apply counts, and "2" titles it as
 * the approval center and loads approval counts. Both loaders write the same two count labels.
 * Both row clicks forward the same extra to the next list screen, so that screen opens in the same
 * mode.
 */
package com.obrador.module_personal_center.activity.apply;

import com.obrador.business.ui.applyandapproval.activity.ApplyListActivity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.ApplyCenterNumBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.fraction.FractionListActivity;

/**
 * 总的界面，，
 * 申请 ，审批总的界面
 */
public class ApplyCenterActivity extends BaseActivity {
    TitleView title;

    TextView apply_center_num;
    TextView apply_center_fraction_num;
    LinearLayout mApply_center_approval;
    LinearLayout mApply_center_fraction;

    /**
     * Mode flag copied from the launching intent and forwarded unchanged to both list screens.
     */
    String applyfrom = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_center;
    }

    @Override
    public void initView() {
        title = f(R.id.title);
        apply_center_num = f(R.id.apply_center_num);
        apply_center_fraction_num = f(R.id.apply_center_fraction_num);
        mApply_center_approval = f(R.id.apply_center_approval);
        mApply_center_fraction = f(R.id.apply_center_fraction);

        // A missing extra gives null. Null, or any value other than "1" or "2", matches neither
        // branch below, so the layout's default title stays and no counts are loaded.
        applyfrom = getIntent().getStringExtra("applyaudit");

        if ("1".equals(applyfrom)) {
            title.setMidText("申请中心");
            getapplyData();
        } else if ("2".equals(applyfrom)){
            title.setMidText("审批中心");
            getauditData();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        back(title);

        mApply_center_approval.setOnClickListener(view -> {

            // Opens the list activity imported from the business package, not the class of the
            // same name in this package.
            Intent mITent = new Intent(ApplyCenterActivity.this, ApplyListActivity.class);
            mITent.putExtra("applyaudit",applyfrom);
            startActivity(mITent);

        });

        mApply_center_fraction.setOnClickListener(view -> {

            Intent mFIntent = new Intent(ApplyCenterActivity.this, FractionListActivity.class);
            mFIntent.putExtra("applyaudit",applyfrom);
            startActivity(mFIntent);

        });
    }


    /**
     * The device application count fills the first label and the integral count fills the second.
     * The approval loader below uses the same mapping, so the two modes differ only in the
     * endpoint called.
     */
    private void getapplyData() {
        NetWorkManager.getApiUrl().getApplyNum()
                .compose(RxHelper.observableIO2Main(ApplyCenterActivity.this))
                .subscribe(new CusObserver<ApplyCenterNumBean>(ApplyCenterActivity.this,false) {
                    @Override
                    public void onSuccess(ApplyCenterNumBean mData) {
                        apply_center_num.setText(mData.getDeviceAppNum());
                        apply_center_fraction_num.setText(mData.getIntegralAppNum());
                    }
                });
    }

    /**
     * Same response type and label mapping as the apply loader, but it requests the approval
     * endpoint.
     */
    private void getauditData() {
        NetWorkManager.getApiUrl().getAuditNum()
                .compose(RxHelper.observableIO2Main(ApplyCenterActivity.this))
                .subscribe(new CusObserver<ApplyCenterNumBean>(ApplyCenterActivity.this,false) {
                    @Override
                    public void onSuccess(ApplyCenterNumBean mData) {
                        apply_center_num.setText(mData.getDeviceAppNum());
                        apply_center_fraction_num.setText(mData.getIntegralAppNum());
                    }
                });

    }
}
