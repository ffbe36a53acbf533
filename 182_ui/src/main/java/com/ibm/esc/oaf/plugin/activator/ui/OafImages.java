package com.ibm.esc.oaf.plugin.activator.ui;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * A collection of images used in the UI
 */
public class OafImages {
    /**
     * Base URL
     */
    private static final URL BASE_URL = OafActivatorUiPlugin.getDefault()
            .getDescriptor().getInstallURL();

    /**
     * Images paths
     */
    public static final String ICONS_PATH = "resources/icons/";

    /**
     * Image of the new bundle activator wizard
     */
    public static final ImageDescriptor DESC_NEW_OAF_BA = create(ICONS_PATH,
            "new_oaf_ba_wiz.gif");

    /**
     * Banner image of the new bundle activator wizard
     */
    public static final ImageDescriptor DESC_NEW_OAF_BA_WIZBAN = create(
            ICONS_PATH, "new_oaf_ba_wizban.gif");

    /**
     * Create a new image descriptor based on the prefix and name
     * 
     * @param prefix The directory for the image
     * @param name The name of the image
     * 
     * @return A new image descriptor
     */
    private static ImageDescriptor create(String prefix, String name) {
        // This runs during class initialisation for the descriptor constants, so BASE_URL,
        // declared above them, must stay declared first. Loading this class requires the plugin
        // instance to already exist.
        return ImageDescriptor.createFromURL(makeImageURL(prefix, name));
    }

    /**
     * Create a new image based on the image descriptor
     * 
     * @param desc The image descriptor to use for the new image
     * 
     * @return The new image
     */
    public Image createImage(ImageDescriptor desc) {
        // Each call allocates a new SWT Image, and the caller owns it and must dispose it.
        Image newImage = desc.createImage();
        return newImage;
    }

    /**
     * Make the image URL
     * 
     * @param prefix the directory of the image
     * @param name the name of the image
     * 
     * @return URL for the image
     */
    private static URL makeImageURL(String prefix, String name) {
        // The prefix already ends with a separator, so no separator is added. For example,
        // "resources/icons/" and "new_oaf_ba_wiz.gif" give "resources/icons/new_oaf_ba_wiz.gif".
        // A null prefix yields "null" followed by the name.
        String path = new StringBuffer(String.valueOf(prefix)).append(name).toString();
        URL url = null;
        try {
            // The path is resolved relative to the plugin install URL. If this fails, the method
            // returns null.
            url = new URL(BASE_URL, path);
        } catch (MalformedURLException e) {
            // should not happen
        }
        return url;
    }
}
