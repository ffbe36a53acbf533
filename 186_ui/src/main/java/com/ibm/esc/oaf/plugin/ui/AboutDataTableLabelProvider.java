package com.ibm.esc.oaf.plugin.ui;

import com.ibm.esc.oaf.plugin.AboutExtension;
import com.ibm.esc.oaf.plugin.ui.nls.Messages;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for the about page plugin details table.
 */
class AboutDataTableLabelProvider extends LabelProvider implements
        ITableLabelProvider {

    /**
     * Key of the message pattern logged when an icon URL cannot be built; the icon name is its
     * only argument.
     */
    private static final String FAILED_TO_CREATE_URL_KEY = "Common.FailedToCreateUrl"; //$NON-NLS-1$

    /**
     * Create an image from the iconName in AboutExtension by adding it to the
     * pluginUrl.
     * 
     * @param data
     * @return An image
     */
    private Image createColumnImage(AboutExtension data) {
        String icon = data.getIconName();
        Image image = null;
        // Extensions without an icon name fall back to the shared plugin image, which is then
        // cached on the extension like any other image.
        if (icon == null) {
            image = getDefaultImage();
        } else {
            URL url = data.getInstallUrl();
            image = createColumnImage(url, icon);
        }
        return image;
    }

    /**
     * Create an image from the URL of the image file.
     * 
     * @param url
     * @return
     */
    private Image createColumnImage(URL url) {
        ImageDescriptor imageDescriptor = ImageDescriptor.createFromURL(url);
        Image image = imageDescriptor.createImage();
        return image;
    }

    /**
     * Create an image from the extension iconName.
     * 
     * @param url
     * @param icon
     * @return
     */
    private Image createColumnImage(URL url, String icon) {
        URL imageUrl = null;
        try {
            // The icon name is resolved against the install URL. A relative name lands beside the
            // base's last path segment, and an absolute URL replaces the base entirely.
            imageUrl = new URL(url, icon);
        } catch (MalformedURLException exception) {
            String pattern = Messages.getString(FAILED_TO_CREATE_URL_KEY);
            // The icon name is the single format argument for the message pattern.
            Object[] values = new Object[] { icon };
            String message = MessageFormat.format(pattern, values);

            logError(message, exception);
        }

        Image image = createColumnImage(imageUrl);
        return image;
    }

    /**
     * Get the image associated with AboutExtension. Lazily construct the image
     * if necessary.
     * 
     * @param data
     * @return image that is associated with the AboutExtension
     */
    private Image getColumnImage(AboutExtension data) {
        // The image is cached on the extension itself, so each icon is created once and reused on
        // every repaint. OafUiPlugin.shutdown disposes these cached images; this provider does
        // not.
        Image image = (Image) data.getImage();
        if (image == null) {
            image = createColumnImage(data);
            data.setImage(image);
        }

        return image;
    }

    /**
     * Get the image for the element. Only column 0 has an image.
     * 
     * @param element
     * @param columnIndex
     * @return
     */
    public Image getColumnImage(Object element, int columnIndex) {
        Image image = null;

        // Only the first (provider) column shows an icon. Every other column returns null, so no
        // image is drawn there.
        if (columnIndex == 0) {
            AboutExtension data = (AboutExtension) element;
            image = getColumnImage(data);
        }

        return image;
    }

    /**
     * Get text depending on column.
     * 
     * @param element
     * @param index
     * @return
     */
    public String getColumnText(Object element, int index) {
        // Get the AboutData
        AboutExtension data = (AboutExtension) element;
        // These indexes must follow the column creation order in OafPreferencePage.addPluginTable:
        // provider, name, version, id.
        switch (index) {
        case 0:
            return data.getProviderName();

        case 1:
            return data.getPluginName();

        case 2:
            return data.getVersion();

        case 3:
            return data.getPluginId();

        default:

            return "null"; //$NON-NLS-1$
        }
    }

    /**
     * Get the default image for a plugin that doesn't have one.
     * 
     * @return
     */
    private Image getDefaultImage() {
        OafUiPlugin plugin = OafUiPlugin.getDefault();
        Image image = plugin.getPluginImage();
        return image;
    }

    /**
     * Get the plugin name of the element.
     * 
     * @param element
     * @return
     */
    public String getText(Object element) {
        // Returns the same field the preference page sorts by.
        AboutExtension data = (AboutExtension) element;
        String text = data.getPluginName();
        return text;
    }

    /**
     * Log an error and throwable.
     * 
     * @param message
     * @param throwable
     */
    private void logError(String message, Throwable throwable) {
        OafUiPlugin plugin = OafUiPlugin.getDefault();
        plugin.logError(message, throwable);
    }
}
