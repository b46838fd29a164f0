/*
 * Filter form used by both AddPowerActivity and AdNormalSlotActivity. It prefills store name,
 * phone and device number from the caller's extras. Both buttons close the screen with RESULT_OK
 * and the same three extras: submit sends the trimmed field text, and reset sends empty strings.
 */
package com.obrador.module_assets_statistics;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;

//补宝提醒的筛选页面
public class AddPowerScreenActivity extends BaseActivity {
   TitleView title_view;
    EditText   screen_name;   //名称
    EditText   screen_phone;  //手机号
    EditText   screen_num;    //设备号
    TextView  reset;
    TextView  submit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addpower_screen;
    }

    @Override
    public void initView() {
        title_view = (TitleView)f(R.id.title_view);
        screen_name = (EditText)f(R.id.screen_name);
        screen_phone = (EditText)f(R.id.screen_phone);
        screen_num = (EditText)f(R.id.screen_num);
        reset = (TextView)f(R.id.reset);
        submit = (TextView)f(R.id.submit);
    }

    @Override
    public void initData() {
        // These extras are null on the first open, while the callers' filter fields have not been
        // set yet.
        screen_name.setText(getIntent().getStringExtra("storeName"));
        screen_phone.setText(getIntent().getStringExtra("phone"));
        screen_num.setText(getIntent().getStringExtra("deviceNum"));
    }

    @Override
    public void initListener() {
        back(title_view);

        submit.setOnClickListener(this::sub);

        reset.setOnClickListener(this::reset);

    }

    private void sub(View view) {
        //把值传会cactivity
        Intent d = new Intent();
        // Trimming keeps leading and trailing spaces out of the values the callers send in their
        // queries.
        d.putExtra("storeName", screen_name.getText().toString().trim());
        d.putExtra("phone", screen_phone.getText().toString().trim());
        d.putExtra("deviceNum", screen_num.getText().toString().trim());
        setResult(RESULT_OK, d);
        finish();
    }

    private void reset(View view) {
        //重置
        screen_name.setText("");
        screen_phone.setText("");
        screen_num.setText("");

        // Reset also finishes with RESULT_OK, so the caller reloads right away with the cleared
        // filters.
        Intent d = new Intent();
        d.putExtra("storeName", "");
        d.putExtra("phone", "");
        d.putExtra("deviceNum", "");
        setResult(RESULT_OK, d);
        finish();
    }
}
