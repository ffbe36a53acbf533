package com.ibm.esc.devicekit.ui;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Creates the class path variables of the device kit below the device developer's root, two
 * levels above the eclipse folder.
 */
public class ClasspathVariableUtility {
	private IPluginDescriptor descriptor;

	public ClasspathVariableUtility(IPluginDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * Sets the variable to the path below the device developer's root, unless it exists; does
	 * nothing when the eclipse folder cannot be found.
	 */
	public void createVariableInEclipseRoot(String variableName, String pathFromRoot) throws JavaModelException {
		if (JavaCore.getClasspathVariable(variableName) != null) {
			return;
		}
		IPath eclipseDir = locateEclipseDir(descriptor);
		if (eclipseDir != null) {
			IPath path = eclipseDir.removeLastSegments(2).append(pathFromRoot);
			JavaCore.setClasspathVariable(variableName, path, null);
		}
	}

	/**
	 * The eclipse folder: the eclipse.home.ejet.debug property when set, else two levels above the
	 * plug-in's install folder; null when unknown.
	 */
	public static IPath locateEclipseDir(IPluginDescriptor descriptor) {
		String devHomePath = System.getProperty("eclipse.home.ejet.debug"); //$NON-NLS-1$
		if (devHomePath != null) {
			return new Path(devHomePath);
		}
		if (descriptor != null) {
			try {
				String pluginPath = Platform.resolve(descriptor.getInstallURL()).getPath();
				return new Path(new File(pluginPath).getParentFile().getParent());
			} catch (IOException e) {
				// unknown
			}
		}
		return null;
	}
}
