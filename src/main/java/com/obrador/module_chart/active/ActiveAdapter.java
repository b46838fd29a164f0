/*
 * Fills each activity-list row from an ActiveListBean with its name, its validity after the 活动期限：
 * label, a join-status label, and its image loaded through ImageLoaderManager; LoadMoreModule lets
 * ActiveFragment page it.
 */
package com.obrador.module_chart.active;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.ActiveListBean;
import com.obrador.module_chart.R;

import java.util.List;

public class ActiveAdapter extends BaseQuickAdapter<ActiveListBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public ActiveAdapter(int layoutResId, List<ActiveListBean> queryDetailedWorkerBeans, Context context) {
        super(layoutResId, queryDetailedWorkerBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveListBean item) {
       helper.setText(R.id.active_name,item.getActivityName())
               .setText(R.id.active_time,"活动期限："+item.getValidity())
               .setText(R.id.active_status,"0".equals(item.getJoinStatus())?"未参与":"已参与");
        ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.active_img),item.getImageUrl());
    }
}
