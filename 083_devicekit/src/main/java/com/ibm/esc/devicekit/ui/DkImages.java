/*
 * Builds image descriptors for the device kit's icons from the /icons/ resources when the class
 * loads, and turns them into SWT images through one shared instance. getInstance makes that
 * instance on its first call. createImage caches each image by its descriptor, so asking twice for
 * the same descriptor returns the same Image.
 */
package com.ibm.esc.devicekit.ui;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * The icons of the device kit's tags, from the plug-in's icons folder; each image made is kept
 * and made once.
 */
public class DkImages {
	/**
	 * Each descriptor is built once during static initialization; a missing icon file gives the
	 * missing-image descriptor, never null.
	 */
	public static final ImageDescriptor DESC_CML_ICON = create("cml.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DESC_DEVICE_ICON = create("device.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DESC_COMMAND_ICON = create("command.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DESC_SIGNAL_ICON = create("signal.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DESC_MEASUREMENT_ICON = create("measurement.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DESC_TEST_ICON = create("test.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DESC_TRANSPORT_ICON = create("transport.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DESC_TRANSPORTSERVICE_ICON = create("transportservice.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DESC_UNKNOWNTAG_ICON = create("unknowntag.gif"); //$NON-NLS-1$
	private static DkImages instance;
	private java.util.Map images = new java.util.HashMap();

	public static DkImages getInstance() {
		if (instance == null) {
			instance = new DkImages();
		}
		return instance;
	}

	private static ImageDescriptor create(String name) {
		// The leading slash makes the path resolve from the class path root, not from this class's
		// package.
		URL url = DkImages.class.getResource("/icons/" + name); //$NON-NLS-1$
		return url == null ? ImageDescriptor.getMissingImageDescriptor() : ImageDescriptor.createFromURL(url);
	}

	public Image createImage(ImageDescriptor descriptor) {
		Image image = (Image) images.get(descriptor);
		if (image == null) {
			image = descriptor.createImage();
			images.put(descriptor, image);
		}
		return image;
	}
}
