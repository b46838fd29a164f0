/*
 * Edits the bill filter for MyBillDetailActivity: an order id typed in, and a type picked from a
 * bottom list. The incoming type code is shown as its label, and the label is turned back into a
 * code on confirm. Both values are returned with RESULT_OK, and reset returns two empty strings,
 * which clears the filter.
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

/**
 * 账单筛选
 */
public class MyBillScreenActivity extends BaseActivity implements View.OnClickListener {
    TitleView title_view;
    EditText bill_oderid;
    TextView bill_type;
    private TextView mScreen_reset;
    private TextView mScreen_sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill_screen;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        bill_oderid=f(R.id.bill_oderid);
        bill_type=f(R.id.bill_type);
        mScreen_reset = f(R.id.screen_reset);
        mScreen_sure = f(R.id.screen_sure);
        mScreen_reset.setOnClickListener(this);
        mScreen_sure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        bill_oderid.setText(getIntent().getStringExtra("orderId"));
        // typeConvert switches on the string, so the "type" extra must be non-null.
        // MyBillDetailActivity always sends one.
        bill_type.setText(typeConvert(getIntent().getStringExtra("type")));
    }

    @Override
    public void initListener() {
        back(title_view);
        bill_type.setOnClickListener(view ->{
            orderstateDialog();
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.screen_reset) {
            Intent intent=new Intent();
            intent.putExtra("orderId","");
            intent.putExtra("type","");
            setResult(RESULT_OK,intent);
            finish();
        } else if (view.getId() == R.id.screen_sure) {
            Intent intent=new Intent();
            intent.putExtra("orderId",bill_oderid.getText().toString());
            // The view holds a label, so it is converted back to the code the detail query
            // expects.
            intent.putExtra("type",typeConvert(bill_type.getText().toString()));
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * 账单类型
     */
    private void orderstateDialog() {
        // The dialog passes positions straight back into this list, so these labels must match the
        // ones typeConvert recognises.
        List<String> orderstateData = new ArrayList<>();
        orderstateData.clear();
        orderstateData.add("全部");
        orderstateData.add("收入");
        orderstateData.add("退款");
        BottomListDialog dialog = new BottomListDialog(this, orderstateData);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                bill_type.setText(orderstateData.get(position));
            }
        });
    }

    /**
     * Converts in both directions. The codes "", "1" and "2" become 全部, 收入 and 退款, and those
     * labels become the codes again. Any other input yields an empty string.
     */
    private String typeConvert(String string){
        switch (string){
            case "":
                return "全部";
            case "1":
                return "收入";
            case "2":
                return "退款";
            case "全部":
                return "";
            case "收入":
                return "1";
            case "退款":
                return "2";
            default:
                return "";
        }
    }

}
