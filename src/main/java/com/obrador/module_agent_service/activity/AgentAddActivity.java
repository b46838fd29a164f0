/*
 * Form for adding a new agent or editing an existing one, with the mode chosen by the user_id
 * intent extra. In edit mode, initData loads the agent with getAgent and fills the fields. The
 * type picker and the reward-percent dialog write into text views, and a watcher on the type view
 * hides the company row for individuals. On submit, isEmpty validates the fields and
 * putChargeBusiness sends them as JSON. On success, the screen returns RESULT_OK to its caller and
 * finishes.
 */
package com.obrador.module_agent_service.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.business.dialog.SinglePickerDialog;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.AgentInfoBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_agent_service.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentAddActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitleview;
    private EditText mAgent_add_businessName;
    private EditText mAgent_add_name;
    private EditText mAgent_add_tel;
    private EditText mAgent_add_address;
    private TextView mAgent_add_percent;
    private TextView mAgent_add_max;
    private TextView mAgent_add_type;
    private Button mAgent_add_submit;
    private LinearLayout agent_add_business_ll;
    /**
     * Choices offered by the type picker; the type watcher and the submit mapping compare against
     * these same two labels.
     */
    List<String> licenseTypelist = new ArrayList<>();
    /**
     * Reward percent picked in the dialog, as a decimal string from "0" to "100".
     */
    private String ratio;
    /**
     * Request body fields; one map is reused, and each submit overwrites every key.
     */
    private Map<String,String> chargeagent=new HashMap<>();
    /**
     * Empty or null means add mode; getStringExtra returns null when the extra is absent, which
     * also counts as empty below.
     */
    String user_id="";

    @Override
    public int getLayoutId() {
        // The program's layout of this name holds other views: this screen's are under old_.
        return R.layout.old_activity_agent_add;
    }

    @Override
    public void initView() {
        mTitleview = f(R.id.title_view);
        mAgent_add_type = f(R.id.agent_add_type);
        agent_add_business_ll = f(R.id.agent_add_business_ll);
        mAgent_add_businessName = f(R.id.agent_add_businessName);
        mAgent_add_name = f(R.id.agent_add_name);
        mAgent_add_tel = f(R.id.agent_add_tel);
        mAgent_add_address = f(R.id.agent_add_address);
        mAgent_add_percent = f(R.id.agent_add_percent);
        mAgent_add_max = f(R.id.agent_add_max);
        mAgent_add_submit = f(R.id.agent_add_submit);
        mAgent_add_submit.setOnClickListener(this);
        mAgent_add_type.setOnClickListener(this);
        mAgent_add_max.setOnClickListener(this);
        mAgent_add_percent.setOnClickListener(this);

        user_id=getIntent().getStringExtra("user_id");


    }

    @Override
    public void initData() {
        licenseTypelist.add("个人");
        licenseTypelist.add("企业");
        // Only a non-empty user_id switches to edit mode: the title changes and the existing data
        // is fetched.
        if(!TextUtils.isEmpty(user_id)){
            mTitleview.setMidText("修改资料");
            getAgent();
        }

    }

    @Override
    public void initListener() {
        back(mTitleview);
        //代理商主体类型
        mAgent_add_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果选择个人，控制“企业单位”不显示
                if("个人".contentEquals(s)){
                    agent_add_business_ll.setVisibility(View.GONE);
                }else{
                    agent_add_business_ll.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void bindData() {
        super.bindData();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.agent_add_submit) {
            // isEmpty returns true only when every check passes, so the request is sent only for a
            // complete form.
            if (isEmpty()) {
                putChargeBusiness();
            }
        }else if(v.getId()==R.id.agent_add_percent){
            //代理商返利比例
            dialogCreate();

        } else if(v.getId()==R.id.agent_add_type){
            //代理商主体类型
            SinglePickerDialog.getInceteance().initPicker(licenseTypelist,"主体类型",mAgent_add_type,this);
        }

    }

    /**
     * 验证
     */
    private boolean isEmpty() {
        // Checks run in order and stop at the first failure, showing one toast for that field; the
        // company name is required only when the type is the company label.
        if(TextUtils.isEmpty(mAgent_add_type.getText().toString())){
            ToastUtil.showLongToastCenter(this,"请选择类型");
            return false;
        }
        if("企业".equals(mAgent_add_type.getText().toString())&&TextUtils.isEmpty(mAgent_add_businessName.getText().toString())){
            ToastUtil.showLongToastCenter(this,"请输入企业名称");
            return false;
        }
        if(TextUtils.isEmpty(mAgent_add_name.getText().toString())){
            ToastUtil.showLongToastCenter(this,"请输入合作商姓名");
            return false;
        }
        if(TextUtils.isEmpty(mAgent_add_tel.getText().toString())){
            ToastUtil.showLongToastCenter(this,"请输入合作商联系方式");
            return false;
        }
        if(TextUtils.isEmpty(mAgent_add_address.getText().toString())){
            ToastUtil.showLongToastCenter(this,"请输入合作商负责区域");
            return false;
        }
        return true;
    }


    /**
     * 代理商返利比例
     */
    private void dialogCreate() {
        // Builds a fresh dialog on every tap; touches outside it do not close it, so it ends only
        // through the confirm or cancel views.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        //将xml布局转换为view对象
        View view = getLayoutInflater().inflate(R.layout.dialog_seekbar, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        SeekBar bar = view.findViewById(R.id.seekBar);
        TextView seekBar_num = view.findViewById(R.id.seekBar_num);
        // 监听SeekBar进度
        ratio = "0";
        // ratio was just reset to "0", so confirming without moving the bar writes 0, not the
        // previous value.
        seekBar_num.setText("0%");
        bar.setMax(100);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Example: dragging to 35 sets ratio to "35" and the label to "35%"; confirming
                // then writes just "35" to the field, which is sent as agentReward.
                ratio = i + "";
                seekBar_num.setText(ratio + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        //确认比例
        View tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            mAgent_add_percent.setText(ratio);
            dialog.dismiss();
        });
        //取消
        View ivCancel = view.findViewById(R.id.iv_cancel);
        // Cancel leaves the field as it was, though ratio keeps the last dragged value until the
        // next dialog resets it.
        ivCancel.setOnClickListener(v -> dialog.dismiss());
    }



    /**
     * 添加、修改合作商
     */
    private void putChargeBusiness() {
        // agentId carries user_id, which is empty or null for a new agent.
        chargeagent.put("agentId",user_id);
        chargeagent.put("area",mAgent_add_address.getText().toString().trim());
        chargeagent.put("companyName",mAgent_add_businessName.getText().toString().trim());//代理商收款公司
        chargeagent.put("agentPhone",mAgent_add_tel.getText().toString().trim());//代理商联系方式
        chargeagent.put("agentName",mAgent_add_name.getText().toString().trim());//代理商名称
        chargeagent.put("agentReward",mAgent_add_percent.getText().toString().trim());//收益比例
        // Any type text other than the individual label maps to "2".
        chargeagent.put("agentType",("个人").equals(mAgent_add_type.getText().toString().trim())?"1":"2");//代理商类型-1-个人，2-企业
        NetWorkManager.getApiUrl().putAgentUpdate(MapToJsonUtils.toJson(chargeagent))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this,true) {
                    @Override
                    public void onSuccess(String s) {
                        // Edit and add differ only in the toast; both return RESULT_OK with an
                        // empty intent and close the screen.
                        if(!TextUtils.isEmpty(user_id)){
                            ToastUtil.showLongToastCenter(AgentAddActivity.this, "修改资料成功");
                        }else{
                            ToastUtil.showLongToastCenter(AgentAddActivity.this, "添加成功");
                        }

                        final Intent  intent  = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

    }

    /**
     * 获取合作商信息
     */
    private void getAgent() {
        NetWorkManager.getApiUrl().getAgentInfo(user_id)
                .compose(RxHelper.observableIO2Main(AgentAddActivity.this))
                .subscribe(new CusObserver<AgentInfoBean>(AgentAddActivity.this,true) {
                    @Override
                    public void onSuccess(AgentInfoBean response) {
                        loadingDialog.dismiss();
                        // TypeConvertUtils turns the server's agent type into the shown label;
                        // setting it triggers the type watcher, which updates the company row.
                        mAgent_add_type.setText(TypeConvertUtils.agentType(response.getAgentType()));
                        mAgent_add_businessName.setText(response.getCompanyName());
                        mAgent_add_name.setText(response.getAgentName());
                        mAgent_add_tel.setText(response.getAgentPhone());
                        mAgent_add_address.setText(response.getArea());
                        // The reward goes into the field as returned, without the percent sign the
                        // dialog shows.
                        mAgent_add_percent.setText(response.getAgentReward());

                    }
                });
    }
}
