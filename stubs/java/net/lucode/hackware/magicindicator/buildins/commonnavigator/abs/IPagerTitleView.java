package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's title view type (not served). A title is a View; the navigator
 * marks the selected one with {@code View.setSelected(true)}.
 */
public interface IPagerTitleView {
}
