/*
 * Shows a list of strings as a full-width dialog at the bottom of the screen and reports which row
 * was tapped. The caller builds the object with a context and a list, registers an
 * OnItemClickListener, then calls showBottomDialog. That call creates the Dialog, shows it and
 * fills its RecyclerView. A tap passes the row position to the listener and closes the dialog.
 */
package com.obrador.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.business.R;
import com.obrador.lib_base.utils.ItemDividerUtils;

import java.util.List;

public class BottomListDialog {

    private List<String> listdata;
    private Context context;
    /**
     * Public, and replaced on every showBottomDialog call, so it refers to the most recently shown
     * dialog.
     */
    public Dialog dialog;
    private OnItemClickListener listener;
    private OnDissmissListener dissmisslistener;

    public BottomListDialog(Context context, List<String> listdata) {
        this.context = context;
        this.listdata = listdata;

    }

    public void showBottomDialog() {
        dialog = new Dialog(context, R.style.DialogTheme);
        //获取布局对象
        View contentview = View.inflate(context, R.layout.dialog_list, null);
        //获取列表控件
        RecyclerView listViewBottom = (RecyclerView) contentview.findViewById(R.id.dialog_listview);
        dialog.setContentView(contentview);
        Window window = dialog.getWindow();
        // getWindow may return null; then placement, animation and size keep the theme's defaults.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//设置dialog出现的位置
            window.setWindowAnimations(R.style.main_menu_animStyle);//动画效果
            // Full screen width, with height wrapping the list content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
        //设置适配器
        DialogAdapter adapter = new DialogAdapter(R.layout.item_dialog_list, listdata);
        listViewBottom.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        listViewBottom.addItemDecoration(ItemDividerUtils.INSTANCE.verticalDivider(context));
        listViewBottom.setAdapter(adapter);
        // The position indexes listdata, so tapping the third row reports 2. The listener must be
        // registered before a row is tapped because it is called without a null check, and the
        // dialog closes after the callback returns.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            listener.onClick(position);
            dialog.dismiss();
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        public void onClick(int positon);
    }
    public interface OnDissmissListener {

        public void onDissMiss();
    }

    public void setOnDissmissListener(OnDissmissListener listener) {
        this.dissmisslistener = listener;
    }



    public static class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        DialogAdapter(int layoutResId, List<String> listdata) {
            super(layoutResId, listdata);

        }

        @Override
        protected void convert(BaseViewHolder helper, String listdata) {
            TextView textView = helper.getView(R.id.tv_dialog);
            //给组件设置数据
            textView.setText(listdata);
        }
    }
}
