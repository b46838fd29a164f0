/*
 * Shows two AlertDialog editors and reports what the user confirms through a single registered
 * callback. dialogMaxPrice edits one value. dialogSku edits a value with at most one decimal digit
 * plus a "15", "30" or "60" choice. Both dialogs share the successReqeust field, so the listener
 * set last receives the results of either dialog. When no listener is set, confirming only closes
 * the dialog.
 */
package com.obrador.lib_common_ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obrador.lib_common_ui.R;

import java.util.HashMap;
import java.util.Map;

public class UpdatePriceDialog {

    /**
     * Read when the confirm button is clicked, not when the dialog opens, so a listener set after
     * opening still gets the result.
     */
    private OnChangeSuccessReqeust successReqeust;
    public interface OnChangeSuccessReqeust{
        void onSuccessReqeust(String content,String type);
    }
    public void setSuccessReqeust(OnChangeSuccessReqeust successReqeust) {
        this.successReqeust = successReqeust;
    }
    /**
     * Pre-fills the field with strContent and reports the raw text of the field, untrimmed, with
     * an empty type string.
     */
    public void dialogMaxPrice(final Context mContext, String strContent){
        final Map<String,String> map=new HashMap<>();
        final AlertDialog builder = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_maxprice, null);
        builder.setView(view);
        builder.show();
        builder.setCanceledOnTouchOutside(true);

        final EditText et_content=view.findViewById(R.id.et_content);
        // Removes every "元" from the text before editing, so only the number part is shown. Any
        // other characters stay.
        et_content.setText(strContent.replace("元", ""));
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (successReqeust!=null){
                    successReqeust.onSuccessReqeust(et_content.getText().toString(), "");
                }
                // The dialog closes after the callback returns, whether or not a listener is set.
                builder.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }

    /**
     * strSelect chooses which radio button starts checked: "15" or "30" check their own button,
     * and any other value checks rb60.
     */
    public void dialogSku(final Context mContext, String strContent,String strSelect){
        final Map<String,String> map=new HashMap<>();
        final AlertDialog builder = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sku, null);
        builder.setView(view);
        builder.show();
        builder.setCanceledOnTouchOutside(true);
        // The map is seeded with the incoming strSelect, so confirming without touching the radio
        // group returns that value unchanged.
        map.put("storePriceType",strSelect);
        final EditText et_content=view.findViewById(R.id.et_content);
        RadioGroup group=view.findViewById(R.id.group);
        final RadioButton rb15=view.findViewById(R.id.rb15);
        final RadioButton rb30=view.findViewById(R.id.rb30);
        final RadioButton rb60=view.findViewById(R.id.rb60);
        et_content.setText(strContent);
        // The buttons are checked before the group listener is attached, so this initial check
        // does not write to the map.
        if ("15".equals(strSelect)){
            rb15.setChecked(true);
        }else if ("30".equals(strSelect)){
            rb30.setChecked(true);
        }else {
            rb60.setChecked(true);
        }
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most one digit after the first dot. For "12.34", posDot is 2 and 2 + 2
                // = 4 < 5, so the text becomes "12.3". For "12.3", 4 < 4 is false and the text is
                // kept. The setText call fires this watcher again, but the shortened text passes
                // the check, so it stops there.
                String temp = s.toString();
                if (temp.contains(".")) {
                    //得到第一个出现的位置
                    int posDot = temp.indexOf(".");
                    if (posDot + 2 < temp.length()) {
                        String str = temp.substring(0, posDot + 2);
                        //重新显示新的字符串
                        et_content.setText(str);
                        //使新增的字符串一直显示在最后一个字符位置
                        et_content.setSelection(str.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these three ids write to the map, and each overwrites the seeded value.
                if (checkedId == R.id.rb15) {
                    map.put("storePriceType", "15");
                } else if (checkedId == R.id.rb30) {
                    map.put("storePriceType", "30");
                } else if (checkedId == R.id.rb60) {
                    map.put("storePriceType", "60");
                }
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (successReqeust!=null){
                    // Unlike dialogMaxPrice, this dialog trims the text before passing it on.
                    successReqeust.onSuccessReqeust(et_content.getText().toString().trim(),map.get("storePriceType"));
                }
                builder.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }
}
