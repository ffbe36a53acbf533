package com.ibm.esc.util.plugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.Calendar;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Plug-in singleton of the utilities plus static helpers giving the component, vendor, version,
 * site and copyright values the tasks, operations and visitors write into generated files. The
 * values come from the plug-in's preference store; with no plug-in instance (an Ant run outside
 * the workbench) each helper falls back to its default.
 */
public class UtilPlugin extends AbstractUIPlugin {
	/** The plug-in general preference name. */
	public static final String PREFERENCE_NAME = "UtilPreferencePage."; //$NON-NLS-1$
	/** The line separator. */
	private static String lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$
	/** Singleton instance of the receiver. */
	private static UtilPlugin plugin;

	/**
	 * Gets the active workbench page.
	 * 
	 * @return the active workbench page
	 */
	public static IWorkbenchPage getActivePage() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	/**
	 * Gets the active workbench shell, or the shell of the first workbench window with one.
	 * 
	 * @return the active workbench shell or null
	 */
	public static Shell getActiveWorkbenchShell() {
		IWorkbenchWindow window = getDefault().getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			return window.getShell();
		}
		IWorkbenchWindow windows[] = getDefault().getWorkbench().getWorkbenchWindows();
		for (int i = 0; i < windows.length; i++) {
			Shell shell = windows[i].getShell();
			if (shell != null) {
				return shell;
			}
		}
		return null;
	}

	/**
	 * Gets the build type preference, "I" (integration build) when unset.
	 * 
	 * @return the build type
	 */
	public static String getBuildType() {
		return getPreference("BuildType", "I"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the component preference, "Component" when unset.
	 * 
	 * @return the component
	 */
	public static String getComponent() {
		return getPreference("Component", "Component"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the component directory: the ComponentDir preference or else the lower case
	 * component, keeping only letters and digits, e.g. "My-Comp 2" gives "mycomp2".
	 * 
	 * @return the component directory
	 */
	public static String getComponentDir() {
		String s = getPreference("ComponentDir", getComponent().toLowerCase()); //$NON-NLS-1$
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c)) {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}

	/**
	 * Gets the licensed copyright text with {0} the vendor and {1} the years: the creation year
	 * and the current year when createYear is a year before this one, else the current year.
	 * 
	 * @param createYear the year the file was created, or -1
	 * @return the copyright text, one line per line of the text
	 */
	public static String getCopyrightString(int createYear) {
		return formatCopyright(getPreference("Copyright", getCopyrightStringDefault()), createYear); //$NON-NLS-1$
	}

	/**
	 * Gets the open (source) copyright text, used for projects and packages named "org.".
	 * 
	 * @param createYear the year the file was created, or -1
	 * @return the copyright text
	 */
	public static String getCopyrightOpenString(int createYear) {
		return formatCopyright(getPreference("CopyrightOpen", getCopyrightOpenStringDefault()), createYear); //$NON-NLS-1$
	}

	/**
	 * Gets the copyright text as a Java block comment.
	 */
	public static String getCopyrightStringCode(int createYear) {
		return toCode(getCopyrightString(createYear));
	}

	/**
	 * Gets the open copyright text as a Java block comment.
	 */
	public static String getCopyrightOpenStringCode(int createYear) {
		return toCode(getCopyrightOpenString(createYear));
	}

	/**
	 * Gets the copyright text as properties comment lines.
	 */
	public static String getCopyrightStringProperties(int createYear) throws Exception {
		return toLines(getCopyrightString(createYear), "# ", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the open copyright text as properties comment lines.
	 */
	public static String getCopyrightOpenStringProperties(int createYear) throws Exception {
		return toLines(getCopyrightOpenString(createYear), "# ", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the copyright text of the current year as XML comment lines.
	 */
	public static String getCopyrightStringXml() throws Exception {
		return toLines(getCopyrightString(-1), "<!-- ", " -->"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the default licensed copyright text.
	 * 
	 * @return the copyright text
	 */
	public static String getCopyrightStringDefault() {
		StringBuffer buffer = new StringBuffer(256);
		buffer.append("Licensed Materials - Property of {0}"); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("(C) Copyright {0} Corp. {1} All Rights Reserved"); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("US Government Users Restricted Rights - Use, duplication or disclosure"); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("restricted by GSA ADP Schedule Contract with {0} Corp."); //$NON-NLS-1$
		buffer.append(lineSeparator);
		return buffer.toString();
	}

	/**
	 * Gets the default open copyright text.
	 * 
	 * @return the copyright text
	 */
	public static String getCopyrightOpenStringDefault() {
		StringBuffer buffer = new StringBuffer(256);
		buffer.append("Copyright (c) {1} {0} Corp. and others."); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("All rights reserved. This program and the accompanying materials"); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("are made available under the terms of the license"); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("which accompanies this distribution."); //$NON-NLS-1$
		buffer.append(lineSeparator);
		return buffer.toString();
	}

	/**
	 * Gets the CVS path preference, the repository path without the connection part.
	 * 
	 * @return the CVS path
	 */
	public static String getCvsPath() {
		return getPreference("CvsPath", "/cvsroot/" + getComponentDir()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the CVS root preference, the connection and the CVS path.
	 * 
	 * @return the CVS root
	 */
	public static String getCvsRoot() {
		return getPreference("CvsRoot", ":ext:scm-host.example:" + getCvsPath()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the default.
	 * 
	 * @return the plug-in instance, null outside the workbench
	 */
	public static UtilPlugin getDefault() {
		return plugin;
	}

	/**
	 * Gets the group preference, the component directory when unset.
	 * 
	 * @return the group
	 */
	public static String getGroup() {
		return getPreference("Group", getComponentDir()); //$NON-NLS-1$
	}

	/**
	 * Gets the plugin name.
	 * 
	 * @return the plugin name
	 */
	public static String getPluginName() {
		UtilPlugin plugin = getDefault();
		if (plugin == null) {
			return "ESC Utilities"; //$NON-NLS-1$
		}
		return String.valueOf(plugin.getBundle().getHeaders().get("Bundle-Name")); //$NON-NLS-1$
	}

	/**
	 * Gets the plugin version.
	 * 
	 * @return the plugin version
	 */
	public static String getPluginVersion() {
		UtilPlugin plugin = getDefault();
		if (plugin == null) {
			return "1.0.0"; //$NON-NLS-1$
		}
		return String.valueOf(plugin.getBundle().getHeaders().get("Bundle-Version")); //$NON-NLS-1$
	}

	/**
	 * Gets the package prefix preference, "com" when unset.
	 * 
	 * @return the prefix
	 */
	public static String getPrefix() {
		return getPreference("Prefix", "com"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the site base preference, the folder or URL the update site is published under.
	 * 
	 * @return the site base
	 */
	public static String getSiteBase() {
		return getPreference("SiteBase", "http://localhost/" + getComponentDir()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the sub component preference, empty when unset.
	 * 
	 * @return the sub component
	 */
	public static String getSubComponent() {
		return getPreference("SubComponent", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the vendor preference, "ExampleVendor" when unset.
	 * 
	 * @return the vendor
	 */
	public static String getVendor() {
		return getPreference("Vendor", "ExampleVendor"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the version preference. If this is not set then the version is [year -
	 * 2001].[month].0.
	 * 
	 * @return the version
	 */
	public static String getVersion() {
		Calendar calendar = Calendar.getInstance();
		StringBuffer buffer = new StringBuffer();
		buffer.append(calendar.get(Calendar.YEAR) - 2001);
		buffer.append('.');
		buffer.append(calendar.get(Calendar.MONTH) + 1);
		buffer.append('.');
		buffer.append(0);
		return getPreference("Version", buffer.toString()); //$NON-NLS-1$
	}

	/**
	 * Gets the warning preference, the text put in generated examples' descriptions.
	 * 
	 * @return the warning
	 */
	public static String getWarning() {
		return getPreference("Warning", "This is an example. It is provided as is, without warranty of any kind."); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the workspace.
	 * 
	 * @return the workspace
	 */
	public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	/**
	 * Gets a preference of the plug-in, or the default when it is unset or there is no plug-in
	 * instance.
	 */
	private static String getPreference(String key, String defaultValue) {
		try {
			String s = getDefault().getPreferenceStore().getString(PREFERENCE_NAME + key);
			if ((s == null) || (s.length() == 0)) {
				return defaultValue;
			}
			return s;
		} catch (Exception x) {
			return defaultValue;
		}
	}

	/**
	 * Fills in the vendor and the years.
	 */
	private static String formatCopyright(String value, int createYear) {
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		String year = Integer.toString(currentYear);
		if (createYear > 0 && createYear < currentYear) {
			year = createYear + ", " + year; //$NON-NLS-1$
		}
		return MessageFormat.format(value, new Object[] { getVendor(), year });
	}

	/**
	 * Wraps the text in a Java block comment.
	 */
	private static String toCode(String s) {
		BufferedReader br = new BufferedReader(new StringReader(s));
		StringBuffer buffer = new StringBuffer();
		boolean first = true;
		String line;
		try {
			while ((line = br.readLine()) != null) {
				buffer.append(first ? "/* " : " * "); //$NON-NLS-1$ //$NON-NLS-2$
				first = false;
				buffer.append(line);
				buffer.append(lineSeparator);
			}
		} catch (IOException cannot) {
			// a string reader does not fail
		}
		if (!first) {
			buffer.append(" */"); //$NON-NLS-1$
			buffer.append(lineSeparator);
		}
		return buffer.toString();
	}

	/**
	 * Puts each line of the text between the start and end.
	 */
	private static String toLines(String s, String start, String end) throws Exception {
		BufferedReader br = new BufferedReader(new StringReader(s));
		StringBuffer buffer = new StringBuffer();
		String line;
		while ((line = br.readLine()) != null) {
			buffer.append(start);
			buffer.append(line);
			buffer.append(end);
			buffer.append(lineSeparator);
		}
		return buffer.toString();
	}

	/**
	 * Construct a new instance of this class.
	 */
	public UtilPlugin() {
		super();
		plugin = this;
	}
}
