package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator's indicator type (not served): a view laid over the title strip
 * that marks where the selected title is.
 */
public interface IPagerIndicator {
    /**
     * The indicator stands under {@code from}, moved {@code fraction} (0..1) of the way towards
     * {@code to} (null when there is no next title).
     */
    void onPositionChanged(View from, View to, float fraction);
}
