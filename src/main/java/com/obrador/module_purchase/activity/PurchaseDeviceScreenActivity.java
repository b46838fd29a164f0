/*
 * Edits the filter for the purchase statistics screen (start date, end date and agent) and returns
 * it to the caller as result extras. initData copies the caller's filter into the fields and
 * starts loading the child agents of the logged-in user's agent. Tapping the agent field opens an
 * AgentPickerDialog over that list. Confirm returns the shown texts with the chosen agentId and
 * userId. Reset returns empty dates and name with the logged-in user's own ids, and both finish
 * with RESULT_OK.
 */
package com.obrador.module_purchase.activity;

import android.content.Intent;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.StoreAgentChildBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_purchase.R;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDeviceScreenActivity extends BaseActivity {
    TitleView title_view;
    TextView screen_startdate, screen_order_enddate, screen_agent, screen_reset, screen_sure;
    private List<String> agentlist = new ArrayList<>();
    private List<StoreAgentChildBean> listBeans = new ArrayList<>();
    /**
     * Last picked row in listBeans, used to preselect the picker. It is set back to 0 when the
     * picker is cancelled.
     */
    private int option = 0;
    /**
     * Ids returned on confirm. After initData they change only through the picker's choose or
     * cancel callbacks.
     */
    private String agentId = "";
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_screen;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        screen_startdate = f(R.id.screen_startdate);
        screen_order_enddate = f(R.id.screen_order_enddate);
        screen_agent = f(R.id.screen_agent);
        screen_reset = f(R.id.screen_reset);
        screen_sure = f(R.id.screen_sure);
    }

    @Override
    public void initData() {
        agentId = getIntent().getStringExtra("agentId");
        userId = getIntent().getStringExtra("userId");
        screen_startdate.setText(getIntent().getStringExtra("startTime"));
        screen_order_enddate.setText(getIntent().getStringExtra("endTime"));
        screen_agent.setText(getIntent().getStringExtra("agentName"));
        // Runs asynchronously, so until it succeeds listBeans is empty and the agent picker has no
        // rows.
        getChildAgentList();
    }

    @Override
    public void initListener() {
        back(title_view);
        screen_startdate.setOnClickListener(v -> {
            // The target text view is handed to the date picker, and on confirm its current text
            // is returned as the date.
            TimePickerDialog.getInceteance()
                    .initDataPicker(this, screen_startdate);
        });
        screen_order_enddate.setOnClickListener(v -> {
            TimePickerDialog.getInceteance()
                    .initDataPicker(this, screen_order_enddate);
        });
        screen_agent.setOnClickListener(v -> {
            showPicker();
        });
        screen_reset.setOnClickListener(v -> {
            screen_startdate.setText("");
            screen_order_enddate.setText("");
            screen_agent.setText("");
            Intent intent = new Intent();
            intent.putExtra("startTime", "");
            intent.putExtra("endTime", "");
            // Reset falls back to the logged-in user's own agent and user ids rather than empty
            // strings, so the caller still has ids to send.
            intent.putExtra("agentId", UserManager.getInstance(this).getUser().getAgentInfo().getAgentId());
            intent.putExtra("userId", String.valueOf(UserManager.getInstance(this).getUser().getUserId()));
            intent.putExtra("agentName", "");
            setResult(RESULT_OK, intent);
            finish();
        });
        screen_sure.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("startTime", screen_startdate.getText().toString());
            intent.putExtra("endTime", screen_order_enddate.getText().toString());
            intent.putExtra("agentId", agentId);
            intent.putExtra("userId", userId);
            // The agent label, in name-masked phone form, goes back to the caller, which passes it
            // in again when this screen is reopened.
            intent.putExtra("agentName", screen_agent.getText().toString());
            setResult(RESULT_OK, intent);
            finish();

        });

    }

    private void showPicker() {
        //条件选择器
        final AgentPickerDialog pickerDialog = new AgentPickerDialog(this, listBeans);
        // A new dialog is built on each tap over the shared listBeans, so the index it reports
        // points straight into listBeans.
        pickerDialog.initPicker(option);
        pickerDialog.setOnsureClickListener(i -> {
            option = i;
            // Rebuilds the same name-masked phone label the dialog shows for that row.
            screen_agent.setText(String.format("%s-%s", listBeans.get(i).getAgentName(), CommonUtils.HideMobile(listBeans.get(i).getAgentPhone())));
            agentId = listBeans.get(i).getAgentId();
            userId = listBeans.get(i).getUserId();
        });
        // Cancelling the picker clears the agent choice rather than keeping the previous one: row
        // 0, an empty label and the logged-in user's own ids.
        pickerDialog.setOnCancelClickListener(() -> {
            option = 0;
            screen_agent.setText("");
            agentId = UserManager.getInstance(this).getUser().getAgentInfo().getAgentId();
            userId = String.valueOf(UserManager.getInstance(this).getUser().getUserId());
        });
    }

    private void getChildAgentList() {
        NetWorkManager.getApiUrl().getagentInfoChildList(UserManager.getInstance(this).getUser().getAgentInfo().getAgentId())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<StoreAgentChildBean>>(this) {
                    @Override
                    public void onSuccess(List<StoreAgentChildBean> bean) {
                        // Appends without clearing, since this load runs once per screen from
                        // initData.
                        listBeans.addAll(bean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });
    }

}
