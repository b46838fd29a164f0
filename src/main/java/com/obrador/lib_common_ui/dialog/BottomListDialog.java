/*
 * Builds a full-width dialog anchored to the bottom of the screen, with one row per string. The
 * constructor keeps the context and the data. Each call to showBottomDialog creates a new Dialog,
 * stores it in the public dialog field, shows it, and then attaches a RecyclerView adapter with
 * divider lines. Tapping a row passes its position to the OnItemClickListener and closes the
 * dialog, so setOnItemClickListener must be called before rows can be tapped.
 */
package com.obrador.lib_common_ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.R;

import java.util.List;
import java.util.Objects;

public class BottomListDialog {

    /**
     * 弹窗
     */
    public  Dialog dialog;
    private OnItemClickListener listener;
    private OnDissmissListener dissmisslistener;
    private Context context;
    private List<String> listdata;

    public BottomListDialog(Context context, List<String> listdata) {
        this.context = context;
        this.listdata = listdata;
    }


    public void showBottomDialog() {
        dialog = new Dialog(context, R.style.DialogTheme);
        @SuppressLint("InflateParams")
        View inflate = View.inflate(context, R.layout.dialog_list, null);
        RecyclerView dialog_recycler = inflate.findViewById(R.id.dialog_listview);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The dialog is shown before the list is configured. The layout manager, divider and
        // adapter are attached to a RecyclerView that is already visible.
        dialog.show();
        DialogAdapter listadapter = new DialogAdapter(R.layout.item_dialog_list, listdata);
        dialog_recycler.setLayoutManager(new LinearLayoutManager(context));//这里用线性显示 类似于listview;
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull turns a missing divider drawable into an immediate NullPointerException
        // rather than a list without dividers.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.line_dialog_bottom)));
        dialog_recycler.addItemDecoration(divider);

        dialog_recycler.setAdapter(listadapter);

        listadapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter index, so it matches the index of the tapped string in
                // listdata.
                listener.onClick(position);
                dialog.dismiss();
            }
        });
    }

    public class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
        DialogAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each row shows its string in tv_dialog, bound in list order.
            helper.setText(R.id.tv_dialog,item);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnDissmissListener{
        void onDissMiss();
    }

    public interface OnItemClickListener {
        void onClick(int postion);
    }

    public void setOnDissmissListener(OnDissmissListener dissmisslistener) {
        this.dissmisslistener = dissmisslistener;
    }



}
