/*
 * Returns a name filter to the screen that started it. Reset clears the field and returns an empty
 * agentName, confirm returns the trimmed text, and both set RESULT_OK and finish.
 */
package com.obrador.module_agent_service.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_agent_service.R;

public class AgentServiceScreenActivity extends BaseActivity {
    private TitleView titleView;
    private EditText screen_name;
    private TextView screen_reset;
    private TextView screen_sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_screen;
    }

    @Override
    public void initView() {
        titleView = (TitleView) f(R.id.titleView);
        screen_name = (EditText) f(R.id.screen_name);
        screen_reset = (TextView) f(R.id.screen_reset);
        screen_sure = (TextView) f(R.id.screen_sure);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(titleView);
        screen_reset.setOnClickListener(v -> {
            screen_name.setText("");
            Intent intent=new Intent();
            intent.putExtra("agentName","");
            setResult(RESULT_OK,intent);
            finish();
        });
        screen_sure.setOnClickListener(v -> {
            Intent intent=new Intent();
            // Surrounding spaces are dropped, e.g. " Li " becomes "Li"; leaving any other way sets
            // no result here, so the caller keeps its previous filter.
            intent.putExtra("agentName",screen_name.getText().toString().trim());
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}
