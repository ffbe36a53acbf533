package com.ibm.esc.oaf.plugin.ui;

import com.ibm.esc.oaf.plugin.AboutExtension;
import com.ibm.esc.oaf.plugin.OafPlugin;
import com.ibm.esc.oaf.plugin.ui.nls.Messages;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The OafUiPlugin class is the primary class for the Oaf UI.
 */
public class OafUiPlugin extends AbstractUIPlugin {

    /**
     * The default instance.
     */
    private static OafUiPlugin plugin;

    /**
     * Failed to create url key.
     */
    private static final String FAILED_TO_CREATE_URL_KEY = "Common.FailedToCreateUrl"; //$NON-NLS-1$

    /**
     * Path of the icons folder.
     */
    private static final String ICONS = "resources/icons/"; //$NON-NLS-1$

    /**
     * Default plugin image
     */
    private static final String PLUGIN_ICON = "plugin.gif"; //$NON-NLS-1$

    /**
     * Cached default plugin image.
     */
    private Image pluginImage;

    /**
     * @return the default instance.
     */
    public static OafUiPlugin getDefault() {
        // Null until the platform has constructed the plugin.
        return plugin;
    }

    /**
     * Oaf UI plugin instance.
     * 
     * @param descriptor
     *                which provides plugin metadata.
     */
    public OafUiPlugin(IPluginDescriptor descriptor) {
        super(descriptor);
        // Records the singleton returned by getDefault as soon as the plugin is constructed.
        plugin = this;
    }

    /**
     * Dispose of the images associated with AboutExtension.
     * 
     * @param data
     */
    private void disposeAboutExtension(AboutExtension data) {
        Image image = (Image) data.getImage();
        disposeImage(image);
    }

    /**
     * Dispose of all the images associated with the about contribution extensions.
     */
    private void disposeAboutExtensions() {
        OafPlugin plugin = OafPlugin.getDefault();
        AboutExtension[] extensions = plugin.getAboutExtensions();
        // Disposes the images the table label provider cached on each extension. Extensions that
        // were never displayed have no image and are skipped.
        for (int i = 0; i < extensions.length; i++) {
            AboutExtension data = extensions[i];
            disposeAboutExtension(data);
        }
    }

    /**
     * Dispose the image that is passed in.
     * 
     * @param image
     */
    private void disposeImage(Image image) {
        // Tolerates images that were never created or are already disposed, so repeated disposal
        // is harmless.
        if (image == null) {
            return;
        }
        if (image.isDisposed()) {
            return;
        }
        image.dispose();
    }

    /**
     * Get an image from the filepath of the image.
     * 
     * @param filename
     * @return image from filepath
     */
    public Image getImage(String filename) {
        ImageDescriptor imageDescriptor = getImageDescriptor(filename);
        // Each call creates a new Image owned by the caller, which must dispose it.
        // OafPreferencePage does this with a dispose listener.
        Image image = imageDescriptor.createImage();
        return image;
    }

    /**
     * Get an image descriptor from ICONS and filepath.
     * 
     * @param filename
     * @return an image descriptor
     */
    private ImageDescriptor getImageDescriptor(String filename) {
        IPluginDescriptor descriptor = getDescriptor();
        URL url = descriptor.getInstallURL();

        URL imageUrl = null;
        // For example, "oaf.gif" becomes "resources/icons/oaf.gif", resolved against the plugin
        // install URL.
        String resource = new StringBuffer(ICONS).append(filename).toString();
        try {
            imageUrl = new URL(url, resource);
        } catch (MalformedURLException exception) {
            String pattern = Messages.getString(FAILED_TO_CREATE_URL_KEY);
            Object[] values = new Object[] { resource };
            String message = MessageFormat.format(pattern, values);

            logError(message, exception);
        }

        ImageDescriptor imageDescriptor = ImageDescriptor.createFromURL(imageUrl);
        return imageDescriptor;
    }

    /**
     * @return image associated with the plugin.
     */
    public Image getPluginImage() {
        // Synchronized so concurrent callers create only one default image. The result is shared,
        // so callers must not dispose it themselves.
        synchronized (this) {
            if (pluginImage == null) {
                pluginImage = getImage(PLUGIN_ICON);
            }
        }
        return pluginImage;
    }

    /**
     * @return the unique id associated with the plugin.
     */
    private String getUniqueIdentifier() {
        IPluginDescriptor descriptor = getDescriptor();
        String id = descriptor.getUniqueIdentifier();
        return id;
    }

    /**
     * Log an error defined by message and throwable.
     * 
     * @param message
     * @param throwable
     */
    public void logError(String message, Throwable throwable) {
        String id = getUniqueIdentifier();
        // Logged with error severity, this plugin's id as the source, and IStatus.ERROR as the
        // code.
        IStatus status = new Status(Status.ERROR, id, IStatus.ERROR, message,
                throwable);
        ILog log = getLog();
        log.log(status);
    }

    /**
     * Cache the default plugin image.
     * 
     * @param image
     */
    private void setPluginImage(Image image) {
        // Need to dispose of old image
        if (pluginImage != null) {
            // Setting the same image again keeps it rather than disposing it.
            if (pluginImage.equals(image)) {
                return;
            } else {
                if (!pluginImage.isDisposed()) {
                    disposeImage(pluginImage);
                }
            }
        }

        pluginImage = image;
    }

    /**
     * Shutdown the OAF Ui plugin.
     * 
     * @throws CoreException
     */
    public void shutdown() throws CoreException {
        // Both the extension images and the cached default image are released before
        // super.shutdown() runs.
        disposeAboutExtensions();

        // Need to null the cached plugin image.
        setPluginImage(null);
        super.shutdown();
    }
}
