/*
 * Shows a paged score history. Each FranctionHistoryBean row fills four views with its status
 * name, score number, source name and creation date, all taken from the bean unformatted.
 * Implementing LoadMoreModule lets the owning screen attach load-more paging, which appends
 * further pages to the list.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.FranctionHistoryBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class FractionHistoryAdapter extends BaseQuickAdapter<FranctionHistoryBean, BaseViewHolder> implements LoadMoreModule {
    public FractionHistoryAdapter(int layoutResId, @Nullable List<FranctionHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FranctionHistoryBean item) {
        helper.setText(R.id.item_history_name, item.getStatusName())
                .setText(R.id.item_history_fraction, item.getScoreNo())
                .setText(R.id.item_history_num, item.getSourceName())
                .setText(R.id.item_history_time, item.getCreateDate());
    }
}
