// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): holds the screen-adaptation
// settings the app gives at start. The app turns dp and sp adaptation off and adapts only the MM
// subunit; no layout of the app uses mm sizes, so there is nothing to rescale and density stays as
// the device reports it.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();
    private boolean baseOnWidth = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
