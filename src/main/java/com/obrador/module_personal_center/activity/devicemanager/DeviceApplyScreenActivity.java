/*
 * Lets the user set an application-time filter and sends it back as a sticky ApplyEvent. initData
 * restores the current time text and applystatus from the Intent. Confirm or reset then posts the
 * event and closes the screen.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.view.View;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.eventbean.ApplyEvent;

import org.greenrobot.eventbus.EventBus;

public class DeviceApplyScreenActivity extends BaseActivity implements View.OnClickListener {
    TitleView title_view;
    TextView screen_time, screen_sure, screen_reset;
    int applystatus;


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_apply_screen;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        screen_time = f(R.id.screen_time);
        screen_sure = f(R.id.screen_sure);
        screen_reset = f(R.id.screen_reset);

        screen_time.setOnClickListener(this);
        screen_sure.setOnClickListener(this);
        screen_reset.setOnClickListener(this);
    }

    @Override
    public void initData() {
        screen_time.setText(getIntent().getStringExtra("applyTime"));
        // Defaults to 0 when the extra is absent; it is used here only as a value copied into the
        // posted event.
        applystatus = getIntent().getIntExtra("applystatus", 0);
    }

    @Override
    public void initListener() {
        back(title_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.screen_time) {
            // screen_time is handed to the picker, and confirm later reads the filter back from
            // that view's text.
            TimePickerDialog.getInceteance().initDataPicker(this, screen_time);
        } else if (id == R.id.screen_sure) {
            ApplyEvent applyEvent1 = new ApplyEvent();
            applyEvent1.setApplystatus(applystatus);
            applyEvent1.setMsg(screen_time.getText().toString());
            // Posted sticky so the event stays available to a subscriber that registers after this
            // screen has finished, not only to those already registered.
            EventBus.getDefault().postSticky(applyEvent1);
            finish();
        } else if (id == R.id.screen_reset) {//重置
            // Reset clears the field first, so the event carries an empty string as its time.
            screen_time.setText("");
            ApplyEvent applyEvent2 = new ApplyEvent();
            applyEvent2.setApplystatus(applystatus);
            applyEvent2.setMsg(screen_time.getText().toString());
            EventBus.getDefault().postSticky(applyEvent2);
            finish();
        }
    }
}
