/*
 * A filter screen for the points records. It takes the current status code and dates from the
 * intent and shows the status as a label through convert. A bottom list sets the label, and
 * TimePickerDialog fills either date field. Reset returns empty values. Submit converts the shown
 * label back to a code and returns it with the trimmed dates as RESULT_OK.
 */
package com.obrador.module_personal_center.activity.fraction;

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

public class FractionHistoryScreenActivity extends BaseActivity implements View.OnClickListener {

    TextView screen_choose;
    TitleView title_view;
    TextView screen_start;
    TextView screen_end;
    TextView reset;
    TextView submit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_screen;
    }

    @Override
    public void initView() {
        screen_choose = (TextView) f(R.id.screen_choose);
        title_view = (TitleView) f(R.id.title_view);
        screen_start = (TextView) f(R.id.screen_start);
        screen_end = (TextView) f(R.id.screen_end);
        reset = (TextView) f(R.id.reset);
        submit = (TextView) f(R.id.submit);

        screen_choose.setOnClickListener(this);
        screen_start.setOnClickListener(this);
        screen_end.setOnClickListener(this);
        reset.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // convert maps the incoming code to its label. A null status, as on first use, shows the
        // "全部" label.
        screen_choose.setText(convert(getIntent().getStringExtra("status")));
        screen_start.setText(getIntent().getStringExtra("startDate"));
        screen_end.setText(getIntent().getStringExtra("endDate"));
    }

    @Override
    public void initListener() {
        back(title_view);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.screen_choose){
            orderstateDialog();
        }else if(v.getId()==R.id.screen_start){
            // The picker is given the TextView it should fill, so the chosen date is read back
            // from that view on submit.
            TimePickerDialog.getInceteance().initDataPicker(this,screen_start);
        }else if(v.getId()==R.id.screen_end){
            TimePickerDialog.getInceteance().initDataPicker(this,screen_end);
        }else if(v.getId()==R.id.reset){
            // Reset clears the views and returns at once with empty extras, which the list screen
            // treats as no filter.
            screen_choose.setText("");
            screen_start.setText("");
            screen_end.setText("");
            Intent intent = new Intent();
            intent.putExtra("status","");
            intent.putExtra("startDate","");
            intent.putExtra("endDate","");
            setResult(RESULT_OK,intent);
            finish();

        }else if(v.getId()==R.id.submit){
            Intent intent = new Intent();
            // Label to code. Example: "扣除积分" becomes "5". An empty label gives convert("") = "全部",
            // which the list screen then turns into an empty status.
            intent.putExtra("status",convert(screen_choose.getText().toString().trim()));
            intent.putExtra("startDate",screen_start.getText().toString().trim());
            intent.putExtra("endDate",screen_end.getText().toString().trim());
            setResult(RESULT_OK,intent);
            finish();
        }
    }








    /**
     * The six entries match the labels that convert knows. A click writes the chosen label into
     * screen_choose.
     */
    private void orderstateDialog() {
        List<String> orderstateList = new ArrayList<>();
        orderstateList.clear();
        orderstateList.add("全部");
        orderstateList.add("赠送积分");
        orderstateList.add("扣除积分");
        orderstateList.add("产生订单");
        orderstateList.add("向平台兑换商品");
        orderstateList.add("向其他合作商兑换商品");
        BottomListDialog bottomListDialog = new BottomListDialog(this, orderstateList);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(position -> screen_choose.setText(orderstateList.get(position)));
    }



    // Maps a status label to its code and a code back to its label
    private String convert(String s){
        // A null input is treated like the empty code and gives the label that means no filter.
        if(s==null){
            return "全部";
        }
        switch (s){
            case "全部":
                return "";
            case "赠送积分":
                return "4";
            case "扣除积分":
                return "5";
            case "产生订单":
                return "3";
            case "向平台兑换商品":
                return "1";
            case "向其他合作商兑换商品":
                return "2";
            // The empty string is the only value handled in both directions: as a code it yields
            // the "全部" label, while that label yields "".
            case "":
                return "全部";
            case "4":
                return "赠送积分";
            case "5":
                return "扣除积分";
            case "3":
                return "产生订单";
            case "1":
                return "向平台兑换商品";
            case "2":
                return "向其他合作商兑换商品";
            // Any unknown label or code gives an empty string, which the list screen sends as an
            // empty status.
            default:
                return "";

        }
    }
}
