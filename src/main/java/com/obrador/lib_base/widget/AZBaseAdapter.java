package com.obrador.lib_base.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.utils.AZItemEntity;

import java.util.List;

/**
 * Adapter of a letter-indexed list: rows are AZItemEntity values (lib_base's or the older
 * lib_common_ui's, of which lib_base's is a subclass), sorted by their letters.
 * AZTitleDecoration reads the letters for the section titles, AZSideBarView jumps by them.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<? extends AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<? extends AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    public void setDataList(List<? extends AZItemEntity<T>> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public String getSortLetters(int position) {
        if (mDataList == null || position < 0 || position >= mDataList.size()) return null;
        return mDataList.get(position).getSortLetters();
    }

    /** The first row with the letter, or -1. */
    public int getSortLettersFirstPosition(String letters) {
        if (mDataList == null || letters == null) return -1;
        for (int i = 0; i < mDataList.size(); i++) {
            if (letters.equals(mDataList.get(i).getSortLetters())) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
