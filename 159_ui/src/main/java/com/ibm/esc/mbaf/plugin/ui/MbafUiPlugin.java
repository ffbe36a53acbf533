package com.ibm.esc.mbaf.plugin.ui;

import com.ibm.esc.mbaf.plugin.ui.nls.Messages;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The MBAF UI plugin.
 */
public class MbafUiPlugin extends AbstractUIPlugin {

    /**
     * Key of the MBAF image in the image registry.
     */
    static final String MBAF_IMAGE = "mbaf"; //$NON-NLS-1$

    private static final String IMAGE_EXTENSION = ".gif"; //$NON-NLS-1$

    private static final String ICONS = "resources/icons/"; //$NON-NLS-1$

    /**
     * Set only by the constructor; getDefault returns null until the plugin has been constructed.
     */
    private static MbafUiPlugin INSTANCE;

    /**
     * Returns the singleton instance of the plugin.
     */
    public static MbafUiPlugin getDefault() {
        return INSTANCE;
    }

    private static final String FAILED_TO_CREATE_URL_KEY = "Common" + //$NON-NLS-1$
            ".Failed_to_create_URL"; //$NON-NLS-1$

    private static final String ILLEGAL_IMAGE_NAME_KEY = "Common" + //$NON-NLS-1$
            ".IllegalImageName"; //$NON-NLS-1$

    /**
     * Creates and initializes this class.
     * 
     * @param descriptor
     *            descriptor
     */
    public MbafUiPlugin(IPluginDescriptor descriptor) {
        super(descriptor);
        INSTANCE = this;
    }

    /**
     * Registry keys are bare names: "mbaf" passes, "mbaf.gif" throws IllegalArgumentException.
     */
    private void checkImageName(String name) {
        // The caller must not include the extension
        boolean isPhysicalName = name.endsWith(IMAGE_EXTENSION);
        if (!isPhysicalName) {
            return;
        }
        // The image was specified as a physical name
        String pattern = Messages.getString(ILLEGAL_IMAGE_NAME_KEY);
        Object[] values = new Object[] { name };
        String message = MessageFormat.format(pattern, values);
        throw new IllegalArgumentException(message);
    }

    private ImageDescriptor createImageDescriptor(String name) {
        IPluginDescriptor descriptor = getDescriptor();
        URL url = descriptor.getInstallURL();
        URL imageUrl = null;
        // The name "mbaf" becomes "resources/icons/mbaf.gif", resolved against the plugin's
        // install URL.
        String resource = new StringBuffer(ICONS).append(name).append(IMAGE_EXTENSION).toString();
        try {
            // On failure imageUrl stays null, and that null reaches createFromURL below.
            imageUrl = new URL(url, resource);
        } catch (MalformedURLException exception) {
            String pattern = Messages.getString(FAILED_TO_CREATE_URL_KEY);
            Object[] values = new Object[] { resource };
            String message = MessageFormat.format(pattern, values);
            // log and go on without the icon rather than throwing
            logError(message, exception);
        }
        ImageDescriptor imageDescriptor = ImageDescriptor.createFromURL(imageUrl);
        return imageDescriptor;
    }

    /**
     * Retrieves the specified image.
     * 
     * @param name
     *            image name, not including the extension
     */
    public Image getImage(String name) {
        checkImageName(name);
        // The registry is built lazily on first access, so lookup and creation share the plugin
        // lock.
        synchronized (this) {
            ImageRegistry registry = getImageRegistry();
            Image image = registry.get(name);
            return image;
        }
    }

    /**
     * Retrieves the image descriptor for the specified image.
     * 
     * @param name
     *            image name, not including the extension
     */
    public ImageDescriptor getImageDescriptor(String name) {
        ImageRegistry registry = getImageRegistry();
        ImageDescriptor descriptor = registry.getDescriptor(name);
        return descriptor;
    }

    private String getUniqueIdentifier() {
        IPluginDescriptor descriptor = getDescriptor();
        String id = descriptor.getUniqueIdentifier();
        return id;
    }

    /**
     * Initializes UI-specific resources.
     * 
     * @param registry
     *            registry
     */
    protected void initializeImageRegistry(ImageRegistry registry) {
        registry.put(MBAF_IMAGE, createImageDescriptor(MBAF_IMAGE));
    }

    /**
     * Logs an error message.
     * 
     * @param message
     *            message
     * @param throwable
     *            throwable
     */
    public void logError(String message, Throwable throwable) {
        String id = getUniqueIdentifier();
        // Both severity and code are ERROR, with this plugin's identifier as the source.
        IStatus status = new Status(IStatus.ERROR, id, IStatus.ERROR, message, throwable);
        ILog log = getLog();
        log.log(status);
    }
}
