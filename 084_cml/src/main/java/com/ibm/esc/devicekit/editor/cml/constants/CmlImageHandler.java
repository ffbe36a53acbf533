package com.ibm.esc.devicekit.editor.cml.constants;

import com.ibm.esc.devicekit.ui.DkImages;

import org.eclipse.swt.graphics.Image;

/**
 * Handles obtaining images for certain CML tags in the tree.
 * 
 */
public class CmlImageHandler {

	/**
	 * Tag names as they appear in the tree. They are compared with equals, so case must match
	 * exactly.
	 */
	private static final String CML = "cml";
	private static final String DEVICE = "device";
	private static final String COMMAND = "command";
	private static final String SIGNAL = "signal";
	private static final String MEASUREMENT = "measurement";
	private static final String TEST = "test";
	private static final String TRANSPORT_SERVICE = "transportservice";
	private static final String TRANSPORT = "transport";

	/**
	 * Obtain an image for the given tag.
	 * 
	 * @param tag the tag to obtain the image for.
	 * @return the image for that tag
	 */
	public static Image getImage(String tag) {
		// A null tag throws NullPointerException. Any name not listed here, e.g. "Device" with a
		// capital, gets the unknown-tag icon.
		DkImages images = DkImages.getInstance();
		if (tag.equals(CML)) {
			return images.createImage(DkImages.DESC_CML_ICON);
			
		} else if (tag.equals(DEVICE)) {
			return images.createImage(DkImages.DESC_DEVICE_ICON);
			
		} else if (tag.equals(SIGNAL)) {
			return images.createImage(DkImages.DESC_SIGNAL_ICON);
		
		} else if (tag.equals(COMMAND)) {
			return images.createImage(DkImages.DESC_COMMAND_ICON);
			
		} else if (tag.equals(MEASUREMENT)) {
			return images.createImage(DkImages.DESC_MEASUREMENT_ICON);
			
		} else if (tag.equals(TEST)) {
			return images.createImage(DkImages.DESC_TEST_ICON);
			
		} else if (tag.equals(TRANSPORT_SERVICE)) {
			return images.createImage(DkImages.DESC_TRANSPORTSERVICE_ICON);
			
		} else if (tag.equals(TRANSPORT)) {
			return images.createImage(DkImages.DESC_TRANSPORT_ICON);
			
		} else
			return images.createImage(DkImages.DESC_UNKNOWNTAG_ICON);
	}
}
