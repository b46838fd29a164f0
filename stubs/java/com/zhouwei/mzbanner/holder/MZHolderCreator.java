package com.zhouwei.mzbanner.holder;

/** Stand-in for MZBannerView's holder factory (library com.zhouwei.mzbanner, not served). */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
