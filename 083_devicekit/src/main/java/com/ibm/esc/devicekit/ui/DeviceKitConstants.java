package com.ibm.esc.devicekit.ui;

/**
 * Constants of the device kit plug-in.
 */
public interface DeviceKitConstants {
	/**
	 * The file patterns the Java builder must not copy to the output folder: descriptions, their
	 * schema and the jxe rules.
	 */
	public static final String[] IGNORED_RESOURCES = {"*.cml", "*.xsd", "*.rules"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
}
