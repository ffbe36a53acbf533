/*
 * Acts as the plug-in's main class. The constructor records the instance for getDefault.
 * getImageDescriptor resolves icon files under resources/icons/ relative to the plug-in install
 * URL. logError writes ERROR-severity statuses tagged with the plug-in id to the platform log,
 * which is also where URL failures from image lookup are reported.
 */
package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The main plugin class to be used in the desktop.
 */
public class BundleDependencyUiPlugin extends AbstractUIPlugin
{
	private static final String FAILED_TO_CREATE_URL_KEY = "BundleDependencyUiPlugin.FailedToCreateUrl";

	private static final String ICONS = "resources/icons/";
	/**
	 * Set by the constructor; getDefault returns null until the platform has created the plug-in.
	 */
	private static BundleDependencyUiPlugin plugin;

	public BundleDependencyUiPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		plugin = this;
	}

	public static BundleDependencyUiPlugin getDefault() {
		return plugin;
	}

	public Image getImage(String filename) {
		ImageDescriptor imageDescriptor = getImageDescriptor(filename);
		// Each call creates a new SWT Image, which the caller owns and must dispose.
		Image image = imageDescriptor.createImage();

		return image;
	}

	public ImageDescriptor getImageDescriptor(String filename) {
		// Compute an image URL to be passed to
		// the image descriptor factory method.

		IPluginDescriptor descriptor = getDescriptor();
		URL url = descriptor.getInstallURL();
		URL imageUrl = null;

		String resource = ICONS + filename;
		try {
			// Example: the filename "x.gif" resolves to resources/icons/x.gif relative to the
			// install URL.
			imageUrl = new URL(url, resource);

		} catch (MalformedURLException exception) {
			// On a malformed URL, the resource path is put into the localized pattern and logged,
			// and imageUrl remains null.
			String pattern = Messages.getString(FAILED_TO_CREATE_URL_KEY);
			Object[] values = new Object[] {resource};
			String message = MessageFormat.format(pattern, values);
			logError(message, exception);
		}

		ImageDescriptor imageDescriptor = ImageDescriptor.createFromURL(imageUrl);

		return imageDescriptor;
	}

	private String getUniqueIdentifier() {
		IPluginDescriptor descriptor = getDescriptor();
		String id = descriptor.getUniqueIdentifier();

		return id;
	}

	public void logError(String message) {
		logError(message, null);
	}

	public void logError(String message, Throwable throwable) {
		String id = getUniqueIdentifier();
		// ERROR serves both as the severity and as the status code.
		IStatus status = new Status(IStatus.ERROR, id, IStatus.ERROR, message, throwable);

		ILog log = getLog();
		log.log(status);
	}
}
