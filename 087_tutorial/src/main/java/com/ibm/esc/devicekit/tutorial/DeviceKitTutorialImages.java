/*
 * Builds image descriptors for files in the plugin's "icons/" folder by resolving each path
 * against the plugin's install URL. The URL is read once when the class loads, and DESC_WIZBAN is
 * built from it at that time.
 */
package com.ibm.esc.devicekit.tutorial;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class DeviceKitTutorialImages {

	/**
	 * Declared before DESC_WIZBAN on purpose: static fields initialize in text order, and
	 * makeImageURL reads this value.
	 */
	private final static URL BASE_URL = ((Plugin) DkTutorialPlugin.getDefault()).getDescriptor().getInstallURL();
	public static final String ICONS_PATH = new StringBuffer("icons").append('/').toString(); //$NON-NLS-1$
	public final static ImageDescriptor DESC_WIZBAN = DeviceKitTutorialImages.create(DeviceKitTutorialImages.ICONS_PATH, "newjprj_wiz.gif"); //$NON-NLS-1$

	private static ImageDescriptor create(String prefix, String name) {
		return ImageDescriptor.createFromURL(makeImageURL(prefix, name));
	}
	
	/**
	 * Every call makes a new SWT Image, which the caller owns and must dispose.
	 */
	public Image createImage(ImageDescriptor desc) {
		Image image = desc.createImage();
		return image;
	}

	private static URL makeImageURL(String prefix, String name){
		// For example, "icons/" plus "newjprj_wiz.gif" gives "icons/newjprj_wiz.gif", resolved
		// relative to BASE_URL. If that URL is malformed, null is returned.
		String path = new StringBuffer(String.valueOf(prefix)).append(name).toString();
		URL url = null;
		try {
			url = new URL(BASE_URL, path);
		} catch (MalformedURLException e) {
			// ignore
		}
		return url;
	}
}
