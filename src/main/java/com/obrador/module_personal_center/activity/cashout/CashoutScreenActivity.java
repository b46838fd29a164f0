/*
 * Filter screen for the cash-out record list. It receives the current state, type and date range
 * as codes in intent extras and shows them as labels. The user changes them through bottom list
 * dialogs and date pickers, and the screen returns them as codes with RESULT_OK. stateConvert and
 * typeConvert work in both directions: code to label when filling the screen, and label back to
 * code on confirm. Choosing the 调账 type hides the state row, and confirming while it is hidden
 * sends an empty state. Reset returns all four extras empty at once.
 */
package com.obrador.module_personal_center.activity.cashout;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_personal_center.R;

import java.util.ArrayList;
import java.util.List;

public class CashoutScreenActivity extends BaseActivity implements View.OnClickListener {
    TextView screen_cashout_enddate;
    TextView screen_cashout_stardate;
    TextView screen_cashout_state;
    TextView screen_cashout_type;
    TextView screen_reset;
    TextView screen_sure;
    /**
     * Label for the state row; it is hidden and shown together with screen_cashout_state.
     */
    TextView textView2;
    TitleView title_view;

    public int getLayoutId() {
        return R.layout.activity_cashout_screen;
    }

    public void initView() {
        this.title_view = (TitleView) f(R.id.title_view);
        this.screen_cashout_state = (TextView) f(R.id.screen_cashout_state);
        this.screen_cashout_type = (TextView) f(R.id.screen_cashout_type);
        this.screen_cashout_stardate = (TextView) f(R.id.screen_cashout_stardate);
        this.textView2 = (TextView) f(R.id.textView2);
        this.screen_cashout_enddate = (TextView) f(R.id.screen_cashout_enddate);
        this.screen_reset = (TextView) f(R.id.screen_reset);
        this.screen_sure = (TextView) f(R.id.screen_sure);
        this.screen_cashout_state.setOnClickListener(this);
        this.screen_cashout_type.setOnClickListener(this);
        this.screen_cashout_stardate.setOnClickListener(this);
        this.screen_cashout_enddate.setOnClickListener(this);
        this.screen_reset.setOnClickListener(this);
        this.screen_sure.setOnClickListener(this);
    }

    public void initData() {
        // The type code is turned straight into its label, so the record screen's initial "" shows
        // as 全部.
        this.screen_cashout_type.setText(typeConvert(getIntent().getStringExtra("type")));
        // A missing state extra leaves the layout's default text; an empty one shows 全部.
        if (getIntent().getStringExtra("state") != null) {
            this.screen_cashout_state.setText(stateConvert(getIntent().getStringExtra("state")));
        }
        if (getIntent().getStringExtra("applyStart") != null) {
            // Dates are shown exactly as received, and the same text is sent back on confirm.
            this.screen_cashout_stardate.setText(getIntent().getStringExtra("applyStart"));
        }
        if (getIntent().getStringExtra("applyEnd") != null) {
            this.screen_cashout_enddate.setText(getIntent().getStringExtra("applyEnd"));
        }
        // The 调账 type has no state filter, so the state row and its label are hidden.
        if ("调账".equals(this.screen_cashout_type.getText().toString())) {
            this.textView2.setVisibility(View.GONE);
            this.screen_cashout_state.setVisibility(View.GONE);
            return;
        }
        // The visibility is set again explicitly for every other type.
        this.textView2.setVisibility(View.VISIBLE);
        this.screen_cashout_state.setVisibility(View.VISIBLE);
    }

    public void initListener() {
        back(this.title_view);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.screen_cashout_enddate) {
            // On confirm, the date is read back from this TextView's text, so whatever ends up in
            // it is what gets sent.
            TimePickerDialog.getInceteance().initDataPicker(this, this.screen_cashout_enddate);
        } else if (id == R.id.screen_cashout_stardate) {
            TimePickerDialog.getInceteance().initDataPicker(this, this.screen_cashout_stardate);
        } else if (id == R.id.screen_cashout_state) {
            showBottomDialog();
        } else if (id == R.id.screen_cashout_type) {
            showTypeDialog();
        } else if (id == R.id.screen_reset) {
            // Reset sends back all states, all types and no date limits, and closes without
            // waiting for a confirm tap.
            this.screen_cashout_state.setText("");
            this.screen_cashout_stardate.setText("");
            this.screen_cashout_enddate.setText("");
            Intent intent = new Intent();
            intent.putExtra("state", "");
            intent.putExtra("type", "");
            intent.putExtra("applyStart", "");
            intent.putExtra("applyEnd", "");
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.screen_sure) {
            Intent intent2 = new Intent();
            // Labels go back through the converters, so 待放款 is sent as "1" and 调账 as "2". While
            // the state row is hidden, an empty state is sent.
            intent2.putExtra("state", this.screen_cashout_state.getVisibility() == View.VISIBLE ? stateConvert(this.screen_cashout_state.getText().toString()) : "");
            intent2.putExtra("type", typeConvert(this.screen_cashout_type.getText().toString()));
            // An untouched date field sends an empty string.
            intent2.putExtra("applyStart", this.screen_cashout_stardate.getText().toString());
            intent2.putExtra("applyEnd", this.screen_cashout_enddate.getText().toString());
            setResult(RESULT_OK, intent2);
            finish();
        }
    }

    /**
     * List order matters: position 2 must stay 调账 for the check below, and each label must match a
     * typeConvert case exactly.
     */
    private void showTypeDialog() {
        final List<String> dialogListData = new ArrayList<>();
        dialogListData.clear();
        dialogListData.add("全部");
        dialogListData.add("提现");
        dialogListData.add("调账");
        BottomListDialog bottomListDialog = new BottomListDialog(this, dialogListData);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            public void onClick(int position) {
                CashoutScreenActivity.this.screen_cashout_type.setText((CharSequence) dialogListData.get(position));
                // Position 2 is 调账, which has no state filter, so the state row and its label are
                // hidden.
                if (position == 2) {
                    CashoutScreenActivity.this.textView2.setVisibility(View.GONE);
                    CashoutScreenActivity.this.screen_cashout_state.setVisibility(View.GONE);
                } else {
                    CashoutScreenActivity.this.textView2.setVisibility(View.VISIBLE);
                    CashoutScreenActivity.this.screen_cashout_state.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * These labels must match stateConvert's cases exactly, or confirming would fall to the
     * default and send "" (all).
     */
    private void showBottomDialog() {
        final List<String> dialogListData = new ArrayList<>();
        dialogListData.clear();
        dialogListData.add("全部");
        dialogListData.add("待审核");
        dialogListData.add("待放款");
        dialogListData.add("已放款");
        dialogListData.add("放款失败");
        dialogListData.add("已拒绝");
        BottomListDialog bottomListDialog = new BottomListDialog(this, dialogListData);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            public void onClick(int position) {
                CashoutScreenActivity.this.screen_cashout_state.setText((CharSequence) dialogListData.get(position));
            }
        });
    }

    /**
     * Maps in both directions: "" and "0" to "4" become labels, and those labels become codes
     * again, so "3" gives 放款失败 and 放款失败 gives "3". 放款中 maps to "5", but "5" has no reverse case,
     * so it would show as an empty label. Any unknown input returns "". The switch needs a
     * non-null string, which is why the state extra is checked for null first.
     */
    private String stateConvert(String strinfState) {
        switch (strinfState) {
            case "":
                return "全部";
            case "0":
                return "待审核";
            case "1":
                return "待放款";
            case "2":
                return "已放款";
            case "3":
                return "放款失败";
            case "4":
                return "已拒绝";
            case "全部":
                return "";
            case "待审核":
                return "0";
            case "待放款":
                return "1";
            case "已放款":
                return "2";
            case "放款失败":
                return "3";
            case "已拒绝":
                return "4";
            case "放款中":
                return "5";
            default:
                return "";
        }
    }

    /**
     * Maps "" to 全部, "1" to 提现 and "2" to 调账, and the reverse. The outer switch picks a candidate
     * by hashCode, equals confirms it, and c records which case matched, with 65535 meaning none.
     * For example, 调账 gives c = 2 and returns "2", while an unmatched string returns "".
     */
    private String typeConvert(String strinfState) {
        char c;
        switch (strinfState.hashCode()) {
            case 0:
                if (strinfState.equals("")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 49:
                if (strinfState.equals("1")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 50:
                if (strinfState.equals("2")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 683136:
                if (strinfState.equals("全部")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 821728:
                if (strinfState.equals("提现")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1147267:
                if (strinfState.equals("调账")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // c values 0 to 2 turn labels into codes; 3 to 5 turn codes into labels.
        if (c == 0) {
            return "";
        }
        if (c == 1) {
            return "1";
        }
        if (c == 2) {
            return "2";
        }
        if (c == 3) {
            return "提现";
        }
        if (c == 4) {
            return "调账";
        }
        // No match, including c = 65535, gives the empty code, which means all types.
        if (c != 5) {
            return "";
        }
        return "全部";
    }
}
