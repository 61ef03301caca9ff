/*
 * Stands in for AutoSizeConfig of AndroidAutoSize (me.jessyan.autosize), which no registry here
 * serves. It is a plain stand-in: the settings the app makes are stored, and no screen density
 * is adapted (layouts keep the device's own dp).
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static volatile AutoSizeConfig instance;

    private boolean excludeFontScale;
    private boolean log;
    private boolean useDeviceSize;
    private boolean baseOnWidth = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    /** Whether sp sizes ignore the system font scale. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    /** Whether the screen size includes the system bars. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    /** Whether dp are fitted to the screen width (true) or height (false). */
    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }
}
