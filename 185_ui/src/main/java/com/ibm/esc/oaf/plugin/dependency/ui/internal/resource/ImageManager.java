package com.ibm.esc.oaf.plugin.dependency.ui.internal.resource;

import com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages;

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
 * Provides access to bundle images.  This is a singleton.
 */
public class ImageManager {

	private static final String ILLEGAL_IMAGE_NAME_KEY = "Common.IllegalImageName"; //$NON-NLS-1$
	private static final String IMAGE_EXTENSION = ".gif"; //$NON-NLS-1$
	private static ImageManager INSTANCE;
	private Device device;
	private Map images;
	
	static Class imageManagerClass;

	/**
	 * Obtains the ImageManager singleton.
	 */
	public static ImageManager getInstance() {
		Class thisClass = imageManagerClass;
		if (thisClass == null) {
			try {
				thisClass = Class.forName("com.ibm.esc.oaf.plugin.dependency.ui.internal.resource.ImageManager");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage()); 
			}
			imageManagerClass = thisClass;
		}
		
		// Locking on the class object means concurrent first calls still create only one instance.
		synchronized (thisClass) {
			if (INSTANCE == null) {
				INSTANCE = new ImageManager();
			}
		}
		return INSTANCE;
	}

	/**
	 * Creates the manager for the current display.
	 * @see #getInstance
	 */
	private ImageManager() {
		// The device is the display of whichever thread first calls getInstance. SWT returns null
		// here when that thread is not a UI thread.
		this(Display.getCurrent());
	}

	/**
	 * Creates the manager for the given device.
	 * @see #getInstance
	 */
	private ImageManager(Device device) {
		super();
		setDevice(device);
	}

	/**
	 * Performs actual disposal of the resources managed.
	 */
	protected final void basicDispose() {
		synchronized (this) {
			disposeImages();
		}
	}

	/**
	 * Gets an Image for the given name.
	 */
	protected final Image basicGetImage(String name) {
		checkImageName(name);
		Image image = null;
		Map images = getImages();
		// Lookup and creation share one lock, so each name is loaded once and every caller gets
		// the same Image. These images stay owned by the manager and are freed by dispose().
		synchronized (this) {
			image = (Image) images.get(name);
			if (image == null) {
				image = createImage(name);
				images.put(name, image);
			}
		}
		return image;
	}

	/**
	 * Gets the live image table.
	 */
	protected final Map basicGetImages() {
		return images;
	}

	/**
	 * Checks that the given name is NOT a physical image name.
	 */
	private void checkImageName(String name) {
		// Names must omit the extension because it is appended on load: "folder" is accepted,
		// "folder.gif" is rejected.
		boolean isPhysicalName = name.endsWith(IMAGE_EXTENSION);
		if (!isPhysicalName) {
			return;
		}

		String pattern = Messages.getString(ILLEGAL_IMAGE_NAME_KEY);
		Object[] values = new Object[] {
			name
		};
		String message = MessageFormat.format(pattern, values);
		throw new IllegalArgumentException(message);
	}

	/**
	 * Creates an image for the given name.
	 */
	private Image createImage(String name) {
		Image image = null;
		Class thisClass = imageManagerClass;
		if (thisClass == null) {
			try {
				thisClass = Class.forName("com.ibm.esc.oaf.plugin.dependency.ui.internal.resource.ImageManager");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage()); 
			}
			imageManagerClass = thisClass;
		}
		
		// The resource resolves relative to this class's package, so "folder" loads "folder.gif"
		// beside ImageManager.
		InputStream stream = thisClass.getResourceAsStream(name + IMAGE_EXTENSION);
		ImageData data;
		try {
			data = new ImageData(stream);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException ex) {
					// Nothing more can be done with a stream that fails to close.
				}
			}
		}
		// The mask carries the GIF's transparency into the created Image.
		ImageData mask = data.getTransparencyMask();
		Device device = getDevice();
		image = new Image(device, data, mask);
		return image;
	}

	/**
	 * Disposes of the resources managed.
	 */
	public void dispose() {
		basicDispose();
	}

	/**
	 * Disposes the images managed.
	 */
	private void disposeImages() {
		Map images = basicGetImages();
		if (images == null) {
			return;
		}

		Collection keys = images.keySet();
		Iterator iterator = keys.iterator();
		while (iterator.hasNext()) {
			String key = (String) iterator.next();
			Image image = (Image) images.get(key);
			image.dispose();
		}
		// After clearing, a later getImage builds a fresh table and reloads images on the same
		// device.
		this.setImages(null);
	}

	/**
	 * Gets the device for image creation.
	 */
	private Device getDevice() {
		return device;
	}

	/**
	 * Gets an Image for the given name.
	 */
	public Image getImage(String name) {
		Image image = basicGetImage(name);
		return image;
	}

	/**
	 * Gets an ImageDescriptor for the given name.
	 */
	public ImageDescriptor getImageDescriptor(String name) {
		checkImageName(name);
		
		Class thisClass = imageManagerClass;
		if (thisClass == null) {
			try {
				thisClass = Class.forName("com.ibm.esc.oaf.plugin.dependency.ui.internal.resource.ImageManager");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage()); 
			}
			imageManagerClass = thisClass;
		}		
		// Unlike getImage, this creates a new descriptor on every call and caches nothing.
		ImageDescriptor descriptor = ImageDescriptor.createFromFile(thisClass, name + IMAGE_EXTENSION);
		return descriptor;
	}

	/**
	 * Gets the map used for holding the images (lazy init).
	 */
	private Map getImages() {
		synchronized (this) {
			if (images == null) {
				setImages(new Hashtable(101));
			}
		}
		return images;
	}

	/**
	 * Sets the device for image creation.
	 */
	private void setDevice(Device device) {
		this.device = device;
	}

	/**
	 * Sets the image table.
	 */
	private void setImages(Map map) {
		this.images = map;
	}
}
