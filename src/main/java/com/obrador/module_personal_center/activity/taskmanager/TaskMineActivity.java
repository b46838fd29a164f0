/*
 * Screen showing two task counts. It fetches them through getTaskNum and writes getDeviceLixian
 * into the offline label and getEquipmentDevice into the income label. The offline and income rows
 * are registered as click targets, but onClick does nothing with them. The views must be bound in
 * initView before the reply arrives, because onSuccess writes straight into them.
 */
package com.obrador.module_personal_center.activity.taskmanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.MyTaskNumBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

public class TaskMineActivity extends BaseActivity implements View.OnClickListener {
    TitleView mTitleview;
    TextView task_mine_offline_num;
    TextView task_mine_income_num;
    LinearLayout task_mine_offline;
    LinearLayout task_mine_income;


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_mine;
    }

    @Override
    public void initView() {
        mTitleview = f(R.id.title_view);
        task_mine_offline_num = f(R.id.task_mine_offline_num);
        task_mine_income_num = f(R.id.task_mine_income_num);
        task_mine_offline = f(R.id.task_mine_offline);
        task_mine_income = f(R.id.task_mine_income);

        task_mine_offline.setOnClickListener(this);
        task_mine_income.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // This is the only place the counts are fetched. Nothing in this class refreshes them
        // afterwards.
        getTaskNumData();
    }

    @Override
    public void bindData() {
        super.bindData();
    }

    @Override
    public void initListener() {
        back(mTitleview);

    }

    @Override
    public void onClick(View v) {
        // the offline and income entries have no click action yet
        v.getId();

    }

    private void getTaskNumData() {
        NetWorkManager.getApiUrl().getTaskNum()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<MyTaskNumBean>(this, true) {
                    @Override
                    public void onSuccess(MyTaskNumBean data) {
                        // The bean's values go straight into setText, with no null or format
                        // handling here.
                        task_mine_offline_num.setText(data.getDeviceLixian());
                        task_mine_income_num.setText(data.getEquipmentDevice());
                    }
                });
    }

}
