/*
 * Drops a full-width list of strings below an anchor view and reports which row was tapped. The
 * constructor keeps the context and the list. Each call to showPopupWindow builds a fresh popup
 * holding a RecyclerView with a divider and a DialogAdapter over that list. Tapping a row forwards
 * its position to the registered OnItemClickListener and then dismisses the popup.
 */
package com.obrador.module_store_mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.module_store_mine.R;

import java.util.List;
import java.util.Objects;

public class TopDialog {
    private PopupWindow mPopWindow;
    private Context context;
    private OnItemClickListener listener;
    public Dialog dialog;
    private List<String> listdata;

    public TopDialog(Context context, List<String> listdata) {
        this.context = context;
        this.listdata = listdata;

    }

    public void showPopupWindow(View view) {
        //设置contentView
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        // The popup takes the full width and a height that fits the list. The last argument makes
        // it focusable.
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView listView = contentView.findViewById(R.id.dialog_listview);
        // The popup is shown before its list is configured. The rows appear once the adapter is
        // attached below.
        mPopWindow.showAsDropDown(view);
        DialogAdapter dialogAdapter = new DialogAdapter(R.layout.item_dialog_list, listdata);
        listView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here with a NullPointerException
        // rather than later.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.line_dialog_bottom)));
        listView.addItemDecoration(dividerItemDecoration);
        listView.setAdapter(dialogAdapter);
        dialogAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listdata. setOnItemClickListener must be called before a
                // row can be tapped.
                listener.onClick(position);
                mPopWindow.dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Binds each string to tv_dialog in an item_dialog_list row.
     */
    public class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        DialogAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_dialog, item);
        }
    }
}
