package com.ibm.esc.mbaf;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.ui.IStartup;

/**
 * Plugin life cycle handler for MBAF
 */
public class MbafPlugin extends Plugin implements IStartup {

    /**
     * Name of the classpath variable where the MBAF code is to reside
     */
    public static final String MBAF_VARIABLE = "MBAF_HOME";

    /**
     * Directory where EJTB bundle files reside
     */
    public static final String BUNDLEFILES = "bundlefiles";

    /**
     * Create the MBAF plugin.
     * 
     * @param descriptor
     *            the descriptor for this plugin
     */
    public MbafPlugin(IPluginDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Create an eclipse classpath variable named MBAF_HOME
     */
    private boolean createMbafVariable() {
        IPluginDescriptor descriptor = this.getDescriptor();
        ClasspathVariableUtility utility = new ClasspathVariableUtility(
                descriptor);
        // The relative path is written with forward slashes on every platform.
        return utility.createVariableInEclipseRoot(MBAF_VARIABLE,
                "wsdd5.0/technologies/mbaf");
    }

    /**
     * Startup the MBAF plug-in. Checks for the presence of the MBAF home
     * classpath variable; if it is missing then it is created and the bundle
     * directory below it is made visible to the EJTB. If the variable is
     * already defined nothing is done.
     */
    public void earlyStartup() {

        // Both steps below run only when MBAF_HOME is undefined. Once the variable exists, later
        // startups register no bundle location.
        if (!needsVariable(MBAF_VARIABLE)) return;

        // The result is ignored. initBundleLocation reads the variable again, so a failed creation
        // also means no bundle directory is registered.
        createMbafVariable();

        initBundleLocation(BUNDLEFILES);
    }

    /**
     * Add the supplied directory path to the list of bundle directories
     * identified to EJTB.
     * 
     * @param subDir
     *            make this directory visible to EJTB
     * @return true if the directory is visible to the EJTB
     */
    private boolean initBundleLocation(String subDir) {
        // Reads back the variable that was just created. It is null if creation failed.
        IPath bundageDir = JavaCore.getClasspathVariable(MBAF_VARIABLE);
        if (bundageDir == null) return false;
        // A variable value of "/x/mbaf" with subDir "bundlefiles" gives "/x/mbaf" + File.separator
        // + "bundlefiles".
        String bundlePath = new StringBuffer().append(bundageDir)
                .append(File.separator).append(subDir).toString();
        BundleLocationAdder.addBundleLocation(bundlePath);
        return true;
    }

    /**
     * Check whether a variable of the supplied name is missing
     * 
     * @param varName
     *            name of variable to check for
     * @return true if the variable is not defined
     */
    private boolean needsVariable(String varName) {

        IPath eclipseDir = JavaCore.getClasspathVariable(varName);
        if (eclipseDir == null) return true;

        return false;
    }
}
