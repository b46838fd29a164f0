/*
 * Filter form for a merchant list that takes the current filters as intent extras in code form,
 * shows them as labels, and returns the chosen codes through setResult. The open-status and bill
 * filters are picked from bottom lists, and the name and phone are typed in. openConvert and
 * billConvert translate in both directions: codes to labels on entry, and labels back to codes on
 * reset or confirm. Reset and confirm both finish with RESULT_OK and the same four keys.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessScreenActivity extends BaseActivity implements View.OnClickListener {

    public static final int REQUEST_CODE_SCAN = 1;
    private TitleView titleView;
    private TextView screen_is_percent;
    private TextView screen_is_bill;
    private EditText screen_business_name;
    private EditText screen_phone;
    private TextView screen_reset;
    private TextView screen_sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_business_screen;
    }

    @Override
    public void initView() {
        titleView = f(R.id.title_view);
        screen_is_percent = f(R.id.screen_is_percent);
        screen_is_bill = f(R.id.screen_is_bill);
        screen_business_name = f(R.id.screen_business_name);
        screen_phone = f(R.id.screen_phone);
        screen_reset = f(R.id.screen_reset);
        screen_sure = f(R.id.screen_sure);
        screen_is_percent.setOnClickListener(this);
        screen_reset.setOnClickListener(this);
        screen_sure.setOnClickListener(this);
        screen_is_bill.setOnClickListener(this);

        // Incoming codes become labels, e.g. showBill "1" shows the on label, and an empty code
        // shows the all label.
        screen_is_bill.setText(billConvert(getIntent().getStringExtra("showBill")));
        screen_is_percent.setText(openConvert(getIntent().getStringExtra("isOpen")));
        screen_business_name.setText(getIntent().getStringExtra("businessName"));
        screen_phone.setText(getIntent().getStringExtra("contactPhone"));

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(titleView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reset clears every filter and returns at once, so the caller receives empty strings for
        // all four keys.
        if (id == R.id.screen_reset) {
            screen_is_percent.setText("全部");
            screen_is_bill.setText("全部");
            screen_business_name.setText("");
            screen_phone.setText("");
            Intent resetIntent = new Intent();
            // The all label converts back to "", the same value the text fields give when cleared.
            resetIntent.putExtra("isOpen",openConvert(screen_is_percent.getText().toString()));
            resetIntent.putExtra("businessName",screen_business_name.getText().toString().trim());
            resetIntent.putExtra("contactPhone",screen_phone.getText().toString().trim());
            resetIntent.putExtra("showBill",billConvert(screen_is_bill.getText().toString().trim()));
            setResult(RESULT_OK,resetIntent);
            finish();
        } else if (id == R.id.screen_sure) {
            // Confirm sends the current labels converted to codes, with name and phone trimmed.
            Intent intent = new Intent();
            intent.putExtra("isOpen",openConvert(screen_is_percent.getText().toString()));
            intent.putExtra("businessName",screen_business_name.getText().toString().trim());
            intent.putExtra("contactPhone",screen_phone.getText().toString().trim());
            intent.putExtra("showBill",billConvert(screen_is_bill.getText().toString().trim()));
            setResult(RESULT_OK,intent);
            finish();
        } else if (id == R.id.screen_is_percent) {
            showBottomDialog();
        } else if (id == R.id.screen_is_bill) {
            showBillDialog();
        }
    }

    private void showBillDialog() {
        List<String> isOrNeed = new ArrayList<>();
        isOrNeed.clear();
        // billConvert maps these labels to "", "1" and "0", so the list order here does not need
        // to match the codes.
        isOrNeed.add("全部");
        isOrNeed.add("开启");
        isOrNeed.add("关闭");
        BottomListDialog bottomListDialog = new BottomListDialog(this, isOrNeed);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(position -> {
            screen_is_bill.setText(isOrNeed.get(position));
        });
    }

    private void showBottomDialog() {
        List<String> isOrNeed = new ArrayList<>();
        isOrNeed.clear();
        isOrNeed.add("全部");
        // openConvert maps these labels to "", "1" and "2".
        isOrNeed.add("已开通");
        isOrNeed.add("未开通");
        BottomListDialog bottomListDialog = new BottomListDialog(this, isOrNeed);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(position -> {
            screen_is_percent.setText(isOrNeed.get(position));
        });
    }

    /**
     * 是否开通
     */
    private String openConvert(String open) {
        // One switch serves both directions because label texts and codes never overlap: "已开通"
        // gives "1", and "1" gives "已开通". "全部" and "" map to each other, and any unmatched input
        // yields "".
        switch (open) {
            case "全部":
                return "";
            case "已开通":
                return "1";
            case "未开通":
                return "2";
            case "":
                return "全部";
            case "1":
                return "已开通";
            case "2":
                return "未开通";
            default:
                return "";
        }
    }
    /**
     * Same two-way scheme as openConvert with codes "0" and "1", e.g. "关闭" gives "0" and "0" gives
     * "关闭"; "全部" and "" map to each other.
     */
    private String billConvert(String bill) {
        switch (bill) {
            case "全部":
                return "";
            case "关闭":
                return "0";
            case "开启":
                return "1";
            case "":
                return "全部";
            case "1":
                return "开启";
            case "0":
                return "关闭";
            default:
                return "";
        }
    }
}
