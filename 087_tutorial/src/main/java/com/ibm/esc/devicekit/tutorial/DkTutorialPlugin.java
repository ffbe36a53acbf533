/*
 * Plug-in class that stores its instance in a static field when it is constructed, and through it
 * gives access to the workspace, the active window's shell and the folder the plug-in is installed
 * in.
 */
package com.ibm.esc.devicekit.tutorial;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The plug-in of the device kit tutorial: its modules' sample projects lie in its examples
 * folder.
 */
public class DkTutorialPlugin extends AbstractUIPlugin {
	private static DkTutorialPlugin plugin;

	public DkTutorialPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		// Until the platform has constructed the plug-in, getDefault returns null.
		plugin = this;
	}

	public static DkTutorialPlugin getDefault() {
		return plugin;
	}

	public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	public static Shell getActiveWorkbenchShell() {
		IWorkbenchWindow window = getDefault().getWorkbench().getActiveWorkbenchWindow();
		// Gives null when there is no active workbench window.
		return window == null ? null : window.getShell();
	}

	/**
	 * The plug-in's folder, or "" when unknown.
	 */
	public String getPluginPath() {
		try {
			// resolve turns the install URL into a local file URL, and the folder is taken from
			// that URL's path.
			URL url = Platform.resolve(getDescriptor().getInstallURL());
			return new File(url.getFile()).getAbsolutePath();
		} catch (IOException e) {
			return ""; //$NON-NLS-1$
		}
	}
}
