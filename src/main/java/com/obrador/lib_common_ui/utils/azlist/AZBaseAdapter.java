/*
 * Keeps the A-Z adapter under this package name and passes the list straight through.
 */
package com.obrador.lib_common_ui.utils.azlist;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.utils.AZItemEntity;

import java.util.List;

/**
 * The A-Z list adapter: the same as com.obrador.lib_base.widget.AZBaseAdapter.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends com.obrador.lib_base.widget.AZBaseAdapter<T, VH> {

    /**
     * The entries wrap items of type T.
     */
    public AZBaseAdapter(List<? extends AZItemEntity<T>> dataList) {
        super(dataList);
    }
}
