/*
 * Shows two price-editing dialogs and a full-screen image viewer, each built as a fresh
 * AlertDialog from an inflated layout. The price dialogs fill their field with the stored value
 * converted by MoneyConvertUtils.toYuan. On confirm they convert the trimmed entry back with toFen
 * and report it through the single OnChangeSuccessReqeust set by setSuccessReqeust. Each call gets
 * its own map, shared by its listeners; storeId is written there, but only the price and the type
 * reach the callback. If no callback is set, confirming only closes the dialog.
 */
package com.obrador.lib_common_ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obrador.lib_common_ui.R;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.view.ZoomImageView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改单品封顶
 */
public class DialogPrice {

    private OnChangeSuccessReqeust successReqeust;

    /**
     * Edits the store's max price. The callback's second argument is always an empty string here.
     */
    public void dialogMaxPrice(Context context, String storeId, String maxPrice){
        Map<String,String> map = new HashMap<>();
        AlertDialog builder = new AlertDialog.Builder(context).create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_maxprice, null);
        builder.setView(inflate);
        builder.show();
        builder.setCanceledOnTouchOutside(true);
        EditText et_content = inflate.findViewById(R.id.et_content);
        et_content.setText(MoneyConvertUtils.toYuan(maxPrice));
        inflate.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.put("storeId", storeId);
                map.put("storeMaxPrice", MoneyConvertUtils.toFen(et_content.getText().toString().trim()));
                if (successReqeust !=null) successReqeust.onSuccessReqeust(map.get("storeMaxPrice"),"");
                builder.dismiss();
            }
        });
        inflate.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
    }

    /**
     * devicePriceType must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public void dialogSku(Context context, String storeId, String devicePrice, String devicePriceType){
        Map<String,String> map = new HashMap<>();
        AlertDialog builder = new AlertDialog.Builder(context).create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sku, null);
        builder.setView(inflate);
        builder.show();
        builder.setCanceledOnTouchOutside(true);

        // Seeding the type means that confirming without touching the radio buttons reports the
        // original type.
        map.put("storePriceType", devicePriceType);

        EditText et_content = inflate.findViewById(R.id.et_content);
        et_content.setText(MoneyConvertUtils.toYuan(devicePrice));
        RadioGroup group = inflate.findViewById(R.id.group);
        RadioButton rb15 = inflate.findViewById(R.id.rb15);
        RadioButton rb30 = inflate.findViewById(R.id.rb30);
        RadioButton rb60 = inflate.findViewById(R.id.rb60);

        // Values other than "15", "30" and "60" leave every radio button unchecked. These
        // setChecked calls run before the change listener is attached, so they do not write to the
        // map.
        switch (devicePriceType){
            case "15":
                rb15.setChecked(true);
                break;
            case "30":
                rb30.setChecked(true);
                break;
            case "60":
                rb60.setChecked(true);
                break;
        }

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int start, int before) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                // A leading dot clears the field, so ".5" becomes empty. The setText call
                // re-enters this watcher with an empty string, which matches none of the rules.
                if (posDot == 0) {
                    et_content.setText("");
                    return;
                }
                // Blocks a second digit after a leading zero. Typing 5 after "0" gives "05", and
                // deleting the second character leaves "0"; "0." is kept.
                if (temp.length() == 2 && "0".equals(temp.substring(0, 1)) && !"0.".equals(temp)) {
                    editable.delete(1, 2);
                }
                if (posDot >= 0) {
                    // 小数点后有两位
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
            }

        });

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Maps the checked button to the type code reported on confirm.
                if (id == R.id.rb15){
                    map.put("storePriceType", "15");
                }else if(id == R.id.rb30){
                    map.put("storePriceType", "30");
                }else if(id == R.id.rb60){
                    map.put("storePriceType", "60");
                }
            }
        });

        inflate.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.put("storeId", storeId);
                // The entry is read at click time, so the reported price is whatever the watcher
                // left in the field.
                map.put("devicePrice", MoneyConvertUtils.toFen(et_content.getText().toString().trim()));
                if (successReqeust !=null) successReqeust.onSuccessReqeust(map.get("devicePrice"),map.get("storePriceType"));
                builder.dismiss();
            }
        });
        inflate.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
    }

    public void setSuccessReqeust(OnChangeSuccessReqeust successReqeust) {
        this.successReqeust = successReqeust;
    }

    public interface OnChangeSuccessReqeust{
        void onSuccessReqeust(String price,String devicePriceType);
    }

    public void zommimg(Context ctx, String url) {
        // DialogImgTheme styles the window, and the window's full-screen layout is set before
        // show().
        AlertDialog builder = new AlertDialog.Builder(ctx, R.style.DialogImgTheme).create();
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.dialog_bigimg, null);
        builder.setView(inflate);
        Window window = builder.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        builder.show();
        builder.setCanceledOnTouchOutside(true);
        //展示图片
        ZoomImageView zoom = inflate.findViewById(R.id.img);
        // ImageLoaderManager loads url into the ZoomImageView after the dialog is already visible.
        ImageLoaderManager.getInstance().displayImageForView(zoom, url);
    }
}
