/*
 * Shows a bottom-anchored dialog of selectable labels, one per string in the given list, with
 * reset and confirm buttons. showsortDialog preselects a label by its index and keeps the current
 * index in sortcode as the user taps. On confirm it passes that index as a string to the sure
 * listener, and reset calls the cancel listener. Either button dismisses the dialog.
 */
package com.obrador.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.obrador.lib_common_ui.R;
import com.obrador.lib_common_ui.utils.DensityUtil;

import java.util.List;

public class StoreSortDialog {

    private Context context;
    private List<String> listdata;
    private String sortcode;
    private OnsureClickListener surelistener;
    private OncancelClickListener listener;
    /**
     * Replaced with a new Dialog on each showsortDialog call.
     */
    public Dialog dialog;

    public StoreSortDialog(Context context, List<String> lists) {
        this.context = context;
        this.listdata = lists;
    }


    /**
     * fliterCategory is a label index written as decimal text, so "2" selects the third label.
     * Null or empty means "0". Any other non-numeric text makes Integer.parseInt throw
     * NumberFormatException after the dialog is already shown.
     */
    public void showsortDialog(String fliterCategory) {
        if (TextUtils.isEmpty(fliterCategory))
            fliterCategory = "0";
        dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.dialog_sort, null);
        LabelsView labelsview = view.findViewById(R.id.recycler_sort);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//底部显示
            window.setWindowAnimations(R.style.main_menu_animStyle);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            // The window spans the full width and is 230dp tall, converted to pixels through
            // DensityUtil.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(230.0F));
        }
        dialog.show();

        //设置标签
        labelsview.setLabels(listdata, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

        //默认选中项
        labelsview.setSelects(Integer.parseInt(fliterCategory));
        sortcode = fliterCategory;
        //单个选择和点击
        labelsview.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // sortcode starts as the preselected index and changes on a tap, so confirming
                // without tapping passes the preselected value.
                sortcode = String.valueOf(position);
                labelsview.setSelects(position);
            }
        });

        //重置筛选条件
        view.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener runs before the dialog is dismissed. Both listeners must be
                // set before the buttons are tapped, because neither is null-checked.
                listener.onClick();
                dialog.dismiss();
            }
        });

        //筛选条件确认
        view.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                surelistener.onClick(sortcode);
                dialog.dismiss();
            }
        });
    }


    public void setOnCancelClickListener(OncancelClickListener listener) {
        this.listener = listener;
    }

    public void setOnsureClickListener(OnsureClickListener surelistener) {
        this.surelistener = surelistener;
    }

    public interface OnsureClickListener {
        void onClick(String sortcode);
    }

    public interface OncancelClickListener {
        void onClick();
    }
}
