package com.ibm.esc.mbaf.plugin.console.ui;

import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;
import com.ibm.esc.mbaf.plugin.console.ui.resource.ImageManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * This is the UI plugin for the MicroBroker Console. It manages images and
 * general plugin information (descriptor, logging, etc).
 * 
 */
public class MicroBrokerConsoleUiPlugin extends AbstractUIPlugin {

	/**
	 * The one and only instance of this plugin.
	 */
	private static MicroBrokerConsoleUiPlugin INSTANCE;

	/**
	 * Identifies the clear image.
	 */
	public final static String CLEAR_IMAGE = "clear";

	/**
	 * Identifies the configure image.
	 */
	public final static String CONFIGURE_IMAGE = "configure";

	/**
	 * Identifies the horizontal orientation image.
	 */
	public final static String HORIZONTAL_ORIENTATION_IMAGE = "horizontal";

	/**
	 * Identifies the lock orientation image.
	 */
	public final static String LOCK_ORIENTATION_IMAGE = "lock";

	/**
	 * Identifies the refresh image.
	 */
	public final static String REFRESH_IMAGE = "refresh";

	/**
	 * Identifies the show console pane image.
	 */
	public final static String SHOW_CONSOLE_PANE_IMAGE = "show-console-pane";

	/**
	 * Identifies the show publishing pane image.
	 */
	public final static String SHOW_PUBLISHING_PANE_IMAGE = "show-publishing-pane";

	/**
	 * Identifies the show topics pane image.
	 */
	public final static String SHOW_TOPICS_PANE_IMAGE = "show-topics-pane";

	/**
	 * Identifies the started and connected image.
	 */
	public final static String STARTED_AND_CONNECTED_IMAGE = "started-connected";

	/**
	 * Identifies the started and disconnected image.
	 */
	public final static String STARTED_AND_DISCONNECTED_IMAGE = "started-disconnected";

	/**
	 * Identifies the stopped image.
	 */
	public final static String STOPPED_IMAGE = "stopped";

	/**
	 * Identifies the vertical orientation image.
	 */
	public final static String VERTICAL_ORIENTATION_IMAGE = "vertical";

	/**
	 * Identifies the resource key for the \"failed to create url\" error
	 * message.
	 */
	private final static String FAILED_TO_CREATE_URL_KEY = "MicroBrokerConsoleUiPlugin.FailedToCreateUrl";

	/**
	 * Identifies the resource key for the \"illegal image name\" error message.
	 */
	private final static String ILLEGAL_IMAGE_NAME_KEY = "Common.IllegalImageName";

	/**
	 * Identifies the icons directory.
	 */
	private static final String ICONS = "resources/icons/";

	/**
	 * Identifies the image file extension.
	 */
	private static final String IMAGE_EXTENSION = ".gif";

	/**
	 * Returns the one and only instance of the plugin for this class.
	 * 
	 * @return the single instance of this plugin
	 */
	public static MicroBrokerConsoleUiPlugin getDefault() {

		return INSTANCE;
	}

	/**
	 * Constructs an instance of this class.
	 * 
	 * @param descriptor
	 *            a descriptor for this plugin
	 */
	public MicroBrokerConsoleUiPlugin(IPluginDescriptor descriptor) {

		// The constructor records the singleton, so getDefault returns null until the platform has
		// built this plugin.
		super(descriptor);
		INSTANCE = this;
	}

	/**
	 * Checks the specified image name.
	 * 
	 * @param imageName
	 *            the image name to check
	 */
	private void checkImageName(String imageName) {

		// Names must be logical (for example "configure"). ".gif" is appended later, so
		// "configure.gif" would end up as "configure.gif.gif". A null name throws
		// NullPointerException here.
		boolean isPhysicalName = imageName.endsWith(IMAGE_EXTENSION);

		if (!isPhysicalName) {

			return;
		}

		// image name is physical name (e.g., "configure.gif")

		String pattern = Messages.getString(ILLEGAL_IMAGE_NAME_KEY);
		Object[] bindings = { imageName };
		String message = MessageFormat.format(pattern, bindings);

		throw new IllegalArgumentException(message);
	}

	/**
	 * Creates an image descriptor for this plugin with the specified logical
	 * name.
	 * 
	 * @param logicalName
	 *            the logical name of the image
	 * @return an image descriptor for this plugin
	 */
	private ImageDescriptor createImageDescriptor(String logicalName) {

		IPluginDescriptor descriptor = getDescriptor();
		URL installUrl = descriptor.getInstallURL();

		URL imageUrl = null;
		// The path is relative to the plugin install location, for example "stopped" becomes
		// "resources/icons/stopped.gif". ImageManager loads from a different place, relative to
		// its own class.
		String physicalName = new StringBuffer(ICONS).append(logicalName).append(
				IMAGE_EXTENSION).toString(); // note: relative path to image

		try {
			imageUrl = new URL(installUrl, physicalName);

		} catch (MalformedURLException exception) {

			String pattern = Messages.getString(FAILED_TO_CREATE_URL_KEY);
			Object[] bindings = { physicalName };
			String message = MessageFormat.format(pattern, bindings);

			// The failure is only logged, and the method still goes on to build a descriptor.
			logError(message, exception);
		}

		ImageDescriptor descriptor2 = ImageDescriptor.createFromURL(imageUrl);

		return descriptor2;
	}

	/**
	 * Gets the image with the specified name.
	 * 
	 * @param imageName
	 *            the image name (e.g., "configure")
	 * @return the image
	 */
	public Image getImage(String imageName) {

		checkImageName(imageName);

		// Access to the registry is serialized on the plugin. The registry builds each Image from
		// its descriptor on first get and returns null for a key never registered.
		synchronized (this) {

			ImageRegistry registry = getImageRegistry();
			Image image = registry.get(imageName);

			return image;
		}

	}

	/**
	 * Gets the image descriptor with the specified name.
	 * 
	 * @param imageName
	 *            the image name (e.g., "configure")
	 * @return the image descriptor
	 */
	public ImageDescriptor getImageDescriptor(String imageName) {

		// Only keys put in initializeImageRegistry resolve here. No name check is done, and an
		// unknown name gives a null descriptor.
		ImageRegistry registry = getImageRegistry();
		ImageDescriptor descriptor = registry.getDescriptor(imageName);

		return descriptor;
	}

	/**
	 * Returns the unique identifier for this plugin.
	 * 
	 * @return the unique identifier for this plugin
	 */
	public String getUniqueIdentifier() {

		IPluginDescriptor descriptor = getDescriptor();
		String id = descriptor.getUniqueIdentifier();

		return id;
	}

	/**
	 * Initialize the image registry by declaring all of the required graphics.
	 * This involves creating image descriptors for each of the registry keys.
	 * 
	 * @param imageRegistry
	 *            the image registry to populate
	 */
	protected void initializeImageRegistry(ImageRegistry imageRegistry) {

		// AbstractUIPlugin calls this once, the first time the registry is requested. Every key
		// used with getImage or getImageDescriptor must be registered here, and the key doubles as
		// the file's base name.
		imageRegistry.put(CLEAR_IMAGE, createImageDescriptor(CLEAR_IMAGE));
		imageRegistry.put(CONFIGURE_IMAGE, createImageDescriptor(CONFIGURE_IMAGE));
		imageRegistry.put(HORIZONTAL_ORIENTATION_IMAGE, createImageDescriptor(
				HORIZONTAL_ORIENTATION_IMAGE));
		imageRegistry.put(LOCK_ORIENTATION_IMAGE, createImageDescriptor(LOCK_ORIENTATION_IMAGE));
		imageRegistry.put(REFRESH_IMAGE, createImageDescriptor(REFRESH_IMAGE));
		imageRegistry.put(SHOW_CONSOLE_PANE_IMAGE, createImageDescriptor(SHOW_CONSOLE_PANE_IMAGE));
		imageRegistry.put(SHOW_PUBLISHING_PANE_IMAGE, createImageDescriptor(
				SHOW_PUBLISHING_PANE_IMAGE));
		imageRegistry.put(SHOW_TOPICS_PANE_IMAGE, createImageDescriptor(SHOW_TOPICS_PANE_IMAGE));
		imageRegistry.put(STARTED_AND_CONNECTED_IMAGE, createImageDescriptor(
				STARTED_AND_CONNECTED_IMAGE));
		imageRegistry.put(STARTED_AND_DISCONNECTED_IMAGE, createImageDescriptor(
				STARTED_AND_DISCONNECTED_IMAGE));
		imageRegistry.put(STOPPED_IMAGE, createImageDescriptor(STOPPED_IMAGE));
		imageRegistry.put(VERTICAL_ORIENTATION_IMAGE, createImageDescriptor(
				VERTICAL_ORIENTATION_IMAGE));
	}

	/**
	 * Logs an error message.
	 * 
	 * @param message
	 *            the message
	 * @param exception
	 *            the exception
	 */
	public void logError(String message, Throwable exception) {

		String id = getUniqueIdentifier();
		IStatus status = new Status(IStatus.ERROR, id, IStatus.ERROR, message, exception);

		ILog log = getLog();
		log.log(status);
	}

	/**
	 * Logs an informational message.
	 * 
	 * @param message
	 *            the message
	 */
	public void logInfo(String message) {

		String id = getUniqueIdentifier();
		// The severity is INFO and no exception is attached.
		IStatus status = new Status(IStatus.INFO, id, IStatus.ERROR, message, null);

		ILog log = getLog();
		log.log(status);
	}

	/**
	 * Shutdown the plugin.
	 *
	 * @exception CoreException
	 *      if this plugin did not shutdown properly
	 */
	public void shutdown() throws CoreException {

		// The shared ImageManager owns its own images, separately from the registry. They are
		// disposed here before the superclass shuts the plugin down.
		ImageManager manager = ImageManager.getInstance();
		manager.dispose();

		super.shutdown();
	}
}
