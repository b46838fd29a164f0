/*
 * Shows one agent's details, loaded by user_id each time the screen resumes, and offers edit or
 * unlink actions from a bottom list. initView binds the views and hides the action button when
 * isLow is non-empty. onResume calls getAgent, whose success feeds bindData, which also stores
 * agentId. Tapping the action button opens a list whose chosen label is matched by text in
 * showBottomDialog, either to start editing or to raise a confirm dialog leading to deleteagent. A
 * successful unlink opens the agent list screen and finishes this one.
 */
package com.obrador.module_agent_service.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.AgentInfoBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_agent_service.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理商详情
 */
public class AgentDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both are set from Intent extras by the ARouter injector; isLow is read in initView, so it
     * has to be filled in before that runs.
     */
    String user_id;
    String isLow;

    private View agent_detail_view;
    private LinearLayout agent_detail_ll;
    private TitleView mTitleView;
    private TextView mAgent_info_id;
    private TextView mAgent_info_type;
    private TextView mAgent_info_business_name;
    private TextView mAgent_info_name;
    private TextView mAgent_info_tel;
    private TextView mAgent_info_area;
    private TextView mAgent_info_share;
    private TextView mAgent_info_time;
    private TextDrawable mAgent_info_operate;
    private List<String> dialogListData = new ArrayList<>();
    /**
     * Null until the first getAgent response reaches bindData; it is passed on when switching to
     * another agent.
     */
    String agentId;

    @Override
    public int getLayoutId() {
        // The program's layout of this name holds other views: this screen's are under old_.
        return R.layout.old_activity_agent_detail;
    }

    @Override
    public void initView() {
        mTitleView = (TitleView) f(R.id.titleView);
        agent_detail_ll = (LinearLayout) f(R.id.agent_detail_ll);
        agent_detail_view = f(R.id.agent_detail_view);
        mAgent_info_id = (TextView) f(R.id.agent_info_id);
        mAgent_info_type = (TextView) f(R.id.agent_info_type);
        mAgent_info_business_name = (TextView) f(R.id.agent_info_business_name);
        mAgent_info_name = (TextView) f(R.id.agent_info_name);
        mAgent_info_tel = (TextView) f(R.id.agent_info_tel);
        mAgent_info_area = (TextView) f(R.id.agent_info_area);
        mAgent_info_share = (TextView) f(R.id.agent_info_share);
        mAgent_info_time = (TextView) f(R.id.agent_info_time);
        mAgent_info_operate = (TextDrawable) f(R.id.agent_info_operate);
        mAgent_info_operate.setOnClickListener(this);
        // Any non-empty isLow, whatever its value, hides the action button, so no edit or unlink
        // menu can be opened.
        if (!TextUtils.isEmpty(isLow)) {
            mAgent_info_operate.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Clearing first keeps a repeated initData from adding the two labels twice; these texts
        // must match the case labels in showBottomDialog.
        dialogListData.clear();
        dialogListData.add("修改资料");
        dialogListData.add("解除合作商");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once at creation, refreshes the fields after returning
        // from the edit screen.
        getAgent();
    }

    @Override
    public void initListener() {
        back(mTitleView);

    }

    public void bindData(AgentInfoBean bean) {
        agentId = bean.getAgentId();
        mAgent_info_id.setText(bean.getAgentCode());
        // Only the exact string "1" counts as personal; any other value, null included, shows as
        // enterprise.
        mAgent_info_type.setText("1".equals(bean.getAgentType()) ? "个人" : "企业");
        mAgent_info_business_name.setText(bean.getCompanyName());
        mAgent_info_name.setText(bean.getAgentName());
        mAgent_info_tel.setText(bean.getAgentPhone());
        mAgent_info_area.setText(bean.getArea());
        // The reward is shown as a percentage, e.g. "10" becomes "10%".
        mAgent_info_share.setText(bean.getAgentReward() + "%");
        mAgent_info_time.setText(bean.getCreatTime());
        // For personal agents the enterprise-only row and its divider are hidden; nothing here
        // makes them visible again.
        if ("1".equals(bean.getAgentType())) {
            agent_detail_ll.setVisibility(View.GONE);
            agent_detail_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.agent_info_operate) {
            showBottomDialog();
        }
    }

    private void showBottomDialog() {
        BottomListDialog dialog = new BottomListDialog(this, dialogListData);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(position -> {
            // Dispatch is by the label text at the tapped position, so renaming a label in
            // initData without changing its case here makes the tap do nothing.
            switch (dialogListData.get(position)) {
                case "修改资料":
                    Intent intent1 = new Intent(this, AgentAddActivity.class);
                    // Passes this agent's user_id, where the list screen's add button passes an
                    // empty one.
                    intent1.putExtra("user_id", user_id);
                    startActivity(intent1);
                    break;
                case "解除合作商":
                    new CommonDialog(this, "解除代理", "是否要将该合作商解除关联", getString(R.string.sure), getString(R.string.cancel), () -> deleteagent()).show();
                    break;
                case "更换合作商":
                    Intent intent = new Intent(this, AgentSelectPersonActivity.class);
                    intent.putExtra("agentName", mAgent_info_name.getText());
                    intent.putExtra("agentId", agentId);
                    startActivity(intent);
                    break;
            }
        });
    }

    private void getAgent() {
        // Only onSuccess is overridden, so any other outcome is left to CusObserver and the fields
        // keep their previous values.
        NetWorkManager.getApiUrl().getAgentInfo(user_id).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<AgentInfoBean>(this, true) {
            @Override
            public void onSuccess(AgentInfoBean bean) {
                bindData(bean);
            }
        });
    }

    private void deleteagent() {
        NetWorkManager.getApiUrl().deleteAgent(user_id).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this, true) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showLongToastCenter(AgentDetailActivity.this, "解除合作商成功");
                // On success the list screen is opened and this one finished, so going back cannot
                // return to the unlinked agent's details.
                Intent intent = new Intent(AgentDetailActivity.this, AgentServiceActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
