package com.ibm.esc.performance;

/**
 * Constants related to the performance framework.
 */
public interface IPerformanceConstants {
    /**
     * (value "<code>com.ibm.esc.performance.launcher.configType</code>")
     * */
    public static final String LAUNCH_CONFIG_ID =
        EjetPerformancePlugin.PLUGIN_ID + ".launcher.configType"; //$NON-NLS-1$
}
