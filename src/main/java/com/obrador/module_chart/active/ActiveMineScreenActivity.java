/*
 * Filter screen for the activity device list. It opens with filter codes passed as extras and
 * shows them as Chinese labels. The user picks new labels from bottom dialogs, and the chosen
 * codes are returned with RESULT_OK. Device id, condition state and sort order travel under
 * "deviceId", "hasMeetConditions" and "deviceSortRole". The two converter methods translate
 * between codes and labels in both directions, so only codes cross the activity boundary.
 */
package com.obrador.module_chart.active;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_chart.R;

import java.util.ArrayList;
import java.util.List;

public class ActiveMineScreenActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitleView;
    private EditText screen_order_name;
    private TextView mScreen_reset;
    private TextView mScreen_sure;
    private TextView screen_active_term;
    private TextView screen_active_sort;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_mine_screen;
    }

    @Override
    public void initView() {
        mTitleView = f(R.id.titleView);
        screen_order_name = f(R.id.screen_order_name);
        mScreen_reset = f(R.id.screen_reset);
        mScreen_sure = f(R.id.screen_sure);
        screen_active_term = f(R.id.screen_active_term);
        screen_active_sort = f(R.id.screen_active_sort);

        screen_active_term.setOnClickListener(this);
        screen_active_sort.setOnClickListener(this);
        mScreen_reset.setOnClickListener(this);
        mScreen_sure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Incoming extras are codes; a missing or unknown code becomes an empty label, and
        // confirming without picking then sends "" back for that filter.
        screen_order_name.setText(getIntent().getStringExtra("deviceId"));
        screen_active_term.setText(emptyConvert(getIntent().getStringExtra("hasMeetConditions")));
        screen_active_sort.setText(sortConvert(getIntent().getStringExtra("deviceSortRole")));
    }

    @Override
    public void initListener() {
        back(mTitleView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.screen_active_sort) {
            sortDialog();
        } else if (id == R.id.screen_active_term) {
            ordertype();
        } else if (id == R.id.screen_reset) {
            //重置
            screen_order_name.setText("");
            // Reset shows the default labels and returns the matching default codes at once: an
            // empty device id, "2" for all conditions and "2" for descending order count.
            screen_active_term.setText("全部");
            screen_active_sort.setText("活动订单笔数降序");
            Intent result = new Intent();
            result.putExtra("deviceId", "");
            result.putExtra("hasMeetConditions", "2");
            result.putExtra("deviceSortRole", "2");
            setResult(RESULT_OK, result);
            finish();
        } else if (id == R.id.screen_sure) {
            Intent data = new Intent();
            // Only the device id is trimmed; the two labels are mapped back to codes, e.g. "未满足"
            // (not met) becomes "0" and "活动订单笔数升序" (ascending by order count) becomes "1".
            data.putExtra("deviceId", screen_order_name.getText().toString().trim());
            data.putExtra("hasMeetConditions", emptyConvert(screen_active_term.getText().toString()));
            data.putExtra("deviceSortRole", sortConvert(screen_active_sort.getText().toString()));
            setResult(RESULT_OK, data);
            finish();
        }
    }


    private void ordertype() {
        // The tapped position indexes this same list, so the label order here must match the rows
        // the dialog shows.
        List<String> liststore = new ArrayList<>();
        liststore.clear();
        liststore.add("全部");
        liststore.add("已满足");
        liststore.add("未满足");
        BottomListDialog bottomListDialog = new BottomListDialog(this, liststore);
        bottomListDialog.showBottomDialog();

        bottomListDialog.setOnItemClickListener((position) -> {
            screen_active_term.setText(liststore.get(position));
        });
    }

    private void sortDialog() {
        List<String> listsort = new ArrayList<>();
        listsort.clear();
        listsort.add("活动订单笔数升序");
        listsort.add("活动订单笔数降序");
        BottomListDialog bottomListDialog = new BottomListDialog(this, listsort);
        bottomListDialog.showBottomDialog();

        bottomListDialog.setOnItemClickListener((position) -> {
            screen_active_sort.setText(listsort.get(position));
        });
    }


    /**
     * Maps both directions in one switch: the labels "全部" (all), "已满足" (met) and "未满足" (not met)
     * map to "2", "1" and "0", and those codes map back to the labels. Null, empty or any other
     * input gives "". Labels and codes never collide because the two sets of strings are disjoint.
     */
    private String emptyConvert(String word) {
        if (TextUtils.isEmpty(word)) return "";
        switch (word) {
            case "全部":
                return "2";
            case "已满足":
                return "1";
            case "未满足":
                return "0";
            case "2":
                return "全部";
            case "1":
                return "已满足";
            case "0":
                return "未满足";
        }
        return "";
    }

    /**
     * Same two-way mapping for the sort order: the ascending label and "1" map to each other, as
     * do the descending label and "2"; other input yields "".
     */
    private String sortConvert(String word) {
        if (TextUtils.isEmpty(word)) return "";
        switch (word) {
            case "活动订单笔数升序":
                return "1";
            case "活动订单笔数降序":
                return "2";
            case "1":
                return "活动订单笔数升序";
            case "2":
                return "活动订单笔数降序";
        }
        return "";
    }
}
