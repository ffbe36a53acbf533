package com.ibm.esc.mbaf.plugin.console.ui.resource;

import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

/**
 * This class manages images for the MicroBroker Console UI plugin. Images are
 * loaded as resources relative to this class. The logical name of the image is
 * used by this class as follows:
 * 
 * <ul>
 * <li>
 * The logical name is used as an image key to locate the corresponding image
 * in the manager's internal image cache. For example, "configure"</li>
 * <li>
 * The logical name is used (along with the file extension ".gif") as the
 * physical name of the image. For example, "configure.gif".</li>
 * </ul>
 * 
 * To use this class properly, use the public interface (<tt>get*()</tt>)
 * only, and use <tt>dispose()</tt> before shutting down or terminating usage
 * of this facility.
 * <p>
 * It is important that all collaborating classes use this manager instance
 * upon subsequent requests so this manager caches the loaded <tt>Image</tt>
 * instances.
 * </p>
 * 
 */
public class ImageManager {

	/**
	 * The one and only reference to this image manager
	 */
	private static ImageManager INSTANCE;

	/**
	 * Identifies the resource key for the \"illegal image name\" error message.
	 */
	private final static String ILLEGAL_IMAGE_NAME_KEY = "Common.IllegalImageName";

	/**
	 * Identifies the image file extension.
	 */
	private static final String IMAGE_EXTENSION = ".gif";

	/**
	 * Caches the ImageManager class once it has been looked up.
	 */
	static Class imageManagerClass;

	/**
	 * Identifies the device of the surface on which images are to be rendered
	 */
	private Device device;

	/**
	 * The cache of all images loaded by this manager.
	 */
	private Map images;

	/**
	 * Gets the unique image manager, constructing one if necessary, where the
	 * constructor is invoked passing the result from
	 * <tt>Display.getCurrent()</tt> as the target device.
	 * 
	 * @return an instance of this class
	 */
	public static ImageManager getInstance() {

		// The Class object is cached, then used as the lock so that at most one manager is ever
		// created.
		Class cls = imageManagerClass;

		if (cls == null) {

			try {
				cls = Class.forName("com.ibm.esc.mbaf.plugin.console.ui.resource.ImageManager");

			} catch (ClassNotFoundException exception) {

				throw new NoClassDefFoundError(exception.getMessage());
			}

			imageManagerClass = cls;
		}

		synchronized (cls) {

			if (INSTANCE == null) {

				// The device comes from Display.getCurrent on the thread that makes the first
				// call. It stays fixed for the manager's life, and it is null if that thread has
				// no Display.
				INSTANCE = new ImageManager();
			}
		}

		return INSTANCE;
	}

	/**
	 * Constructs an instance of this class using default settings.
	 * 
	 * @see #ImageManager(Device)
	 */
	private ImageManager() {

		this(Display.getCurrent());
	}

	/**
	 * Constructs an instance of this class with <tt>device</tt> used for
	 * rendering.
	 * 
	 * @param device
	 *            the device to use for image rendering
	 */
	private ImageManager(Device device) {

		setDevice(device);
	}

	/**
	 * Disposes of all current images used by this manager's cache.
	 */
	protected final void basicDispose() {

		synchronized (this) {

			disposeImages();
		}
	}

	/**
	 * Gets the image with name <tt>imageName</tt> from this manager's cache,
	 * constructing and putting the image into the cache if necessary.
	 * 
	 * @param imageName
	 *            the name of the image (<b>without ".gif" extension</b>) to
	 *            load relative to this class (e.g., "add")
	 * @return the image with <tt>imageName</tt> from <tt>cache</tt>, which
	 *         will be constructed on first occurrence
	 */
	protected final Image basicGetImage(String imageName) {

		// Names must be logical, since ".gif" is appended when loading.
		checkImageName(imageName);

		Image image = null;
		Map cache = getImages();

		// The lookup, creation and insertion happen under one lock. Concurrent callers for the
		// same name therefore share a single Image instead of each creating one.
		synchronized (this) {

			image = (Image) cache.get(imageName);

			if (image == null) {

				image = createImage(imageName);
				// The cached Image is owned by this manager and is disposed in dispose(), so
				// callers must not dispose it themselves.
				cache.put(imageName, image);
			}
		}

		return image;
	}

	/**
	 * Gets this manager's cache of images.
	 * 
	 * @return the cache, or <code>null</code> if it has not been created
	 */
	protected final Map basicGetImages() {

		return images;
	}

	/**
	 * Checks the specified image name.
	 * 
	 * @param imageName
	 *            the image name to check
	 */
	private void checkImageName(String imageName) {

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
	 * Creates an image for this plugin with the specified logical name.
	 * 
	 * @param logicalName
	 *            the logical name of the image
	 * @return an image for this plugin
	 */
	private Image createImage(String logicalName) {

		Class cls = imageManagerClass;

		if (cls == null) {

			try {
				cls = Class.forName("com.ibm.esc.mbaf.plugin.console.ui.resource.ImageManager");

			} catch (ClassNotFoundException exception) {

				throw new NoClassDefFoundError(exception.getMessage());
			}

			imageManagerClass = cls;
		}

		String physicalName = new StringBuffer(String.valueOf(logicalName)).append(IMAGE_EXTENSION)
				.toString(); // note: relative path to image

		// The resource is resolved relative to this class's package, for example "refresh" becomes
		// "refresh.gif" beside ImageManager.
		InputStream inputStream = cls.getResourceAsStream(physicalName);
		ImageData data;

		try {
			data = new ImageData(inputStream);
		} finally {

			if (inputStream != null) {

				try {
					inputStream.close();
				} catch (IOException exception) {
					// the image data has already been read or has failed; nothing more to do
				}
			}
		}
		// The mask keeps the GIF's transparent pixels transparent when the image is drawn.
		ImageData mask = data.getTransparencyMask();
		Device device = getDevice();
		Image image = new Image(device, data, mask);

		return image;
	}

	/**
	 * Disposes of all images cached by this manager.
	 */
	public void dispose() {

		basicDispose();
	}

	/**
	 * Disposes of all images in this manager's cache, then clearing the cache.
	 */
	private void disposeImages() {

		Map cache = basicGetImages();

		if (cache == null) {

			return;
		}

		// Only the images are disposed while iterating. The table is dropped afterwards, so no
		// entry is removed during iteration.
		Collection keys = cache.keySet();
		Iterator iterator = keys.iterator();

		while (iterator.hasNext()) {

			String key = (String) iterator.next();
			Image image = (Image) cache.get(key);

			image.dispose();
		}

		// Clearing the cache lets a later getImage build a fresh table and reload images instead
		// of returning disposed ones.
		setImages(null);
	}

	/**
	 * Gets the device defined to this image manager by client.
	 * 
	 * @return the device specified by the client for which images are to be
	 *         made
	 */
	private Device getDevice() {

		return device;
	}

	/**
	 * Gets the image whose key is <tt>imageName</tt> from the resource map of
	 * this instance, constructing the image and placing it into the map for
	 * future use if necessary.
	 * 
	 * @param imageName
	 *            the name of the image file (substitute <tt>imageName</tt>
	 *            before the ".gif" file extension)
	 * @return the requested image
	 */
	public Image getImage(String imageName) {

		Image image = basicGetImage(imageName);

		return image;
	}

	/**
	 * Gets the image descriptor with the specified name.
	 * 
	 * @param imageName
	 *            the image file name (e.g., "configure")
	 * @return the image descriptor
	 */
	public ImageDescriptor getImageDescriptor(String imageName) {

		checkImageName(imageName);

		Class cls = imageManagerClass;

		if (cls == null) {

			try {
				cls = Class.forName("com.ibm.esc.mbaf.plugin.console.ui.resource.ImageManager");

			} catch (ClassNotFoundException exception) {

				throw new NoClassDefFoundError(exception.getMessage());
			}

			imageManagerClass = cls;
		}

		// Descriptors are not cached, so each call makes a new one for the same class-relative
		// file, for example "configure" becomes "configure.gif".
		String physicalName = new StringBuffer(String.valueOf(imageName)).append(IMAGE_EXTENSION)
				.toString(); // note: relative path to image

		ImageDescriptor descriptor = ImageDescriptor.createFromFile(cls, physicalName);

		return descriptor;
	}

	/**
	 * Gets the resource cache of this manager, constructing the cache on first
	 * use and caching it as well.
	 * 
	 * @return the resource cache of this manager for image access
	 */
	private Map getImages() {

		synchronized (this) {

			if (images == null) {

				// 101 is only the initial capacity, and the table grows past it. Hashtable also
				// rejects null keys and values.
				setImages(new Hashtable(101));
			}
		}

		return images;
	}

	/**
	 * Sets the device for which this manager will make images.
	 * 
	 * @param target
	 *            the device upon which images are rendered
	 */
	private void setDevice(Device target) {

		device = target;
	}

	/**
	 * Sets the image cache of this image manager.
	 * 
	 * @param map
	 *            the image map by which image instances are managed
	 */
	private void setImages(Map map) {

		images = map;
	}
}
