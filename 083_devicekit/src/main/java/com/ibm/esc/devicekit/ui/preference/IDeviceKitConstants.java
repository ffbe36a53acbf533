package com.ibm.esc.devicekit.ui.preference;

/**
 * Constants of the device kit's preferences and class path variables.
 */
public interface IDeviceKitConstants {
	/**
	 * Where the JUnit jar lies below the device developer's root, for the JUNIT variable.
	 */
	public static final String JUNIT_LOC = "eclipse/plugins/org.junit_3.8.1/junit.jar"; //$NON-NLS-1$
}
