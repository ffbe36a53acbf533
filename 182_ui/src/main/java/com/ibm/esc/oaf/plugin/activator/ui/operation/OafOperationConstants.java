/*
 * Holds shared string constants: a source file extension, jar names, relative jar locations and
 * variable names; being interface fields, they are implicitly public static final.
 */
package com.ibm.esc.oaf.plugin.activator.ui.operation;

import java.io.File;

/**
 * Class which declares string constants used in code generation.
 */
public interface OafOperationConstants {

	public final static String JAVA_EXTENSTION = ".java"; //$NON-NLS-1$

	/**
	 * Joined with the platform separator when the interface initializes, so the value is
	 * "bundlefiles/OAF_Base.jar" on Unix and uses a backslash on Windows.
	 */
	public final static String LOC_OAF_BASE_JAR = new StringBuffer("bundlefiles").append(File.separatorChar).append("OAF_Base.jar").toString(); //$NON-NLS-1$

	public final static String LOC_OAF_FEATURE_ADMIN_JAR = new StringBuffer("bundlefiles").append(File.separatorChar).append("OAF_Client_Feature_Admin_Service.jar").toString(); //$NON-NLS-1$

	/**
	 * Unlike the bundlefiles locations, this has no folder prefix and equals OSGI_JAR.
	 */
	public final static String LOC_OSGI_JAR = "osgi.jar"; //$NON-NLS-1$

	public final static String LOC_SOURCE_JAR = "source.jar"; //$NON-NLS-1$

	public final static String OAF_BASE_JAR = "OAF_Base.jar"; //$NON-NLS-1$

	public final static String OSGI_JAR = "osgi.jar"; //$NON-NLS-1$

	public final static String VARIABLE_OAF = "OAF_HOME"; //$NON-NLS-1$

	public final static String VARIABLE_SMF_CLIENT = "SMF_CLIENT"; //$NON-NLS-1$
}
