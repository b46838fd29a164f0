package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's navigator adapter (not served): the caller says how many tabs
 * there are, makes each tab's title view and the indicator drawn under the selected one.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the strip's width a title takes when the navigator is in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1f;
    }
}
