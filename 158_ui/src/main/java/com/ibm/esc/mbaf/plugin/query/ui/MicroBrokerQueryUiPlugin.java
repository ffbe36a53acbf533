/*
 * Eclipse UI plugin class that keeps its one instance in a static field, fills the JFace image
 * registry with the explorer's icons, and writes errors to the plugin log. The constructor
 * publishes the instance that getDefault returns, so getDefault yields null until the platform
 * constructs the plugin. AbstractUIPlugin calls initializeImageRegistry on the first use of
 * getImageRegistry, and each icon name becomes a descriptor for resources/icons/<name>.gif under
 * the install URL. Callers look images up by the bare name constants, and shutdown disposes the
 * shared ImageManager before the superclass shuts down.
 */
package com.ibm.esc.mbaf.plugin.query.ui;

import com.ibm.esc.mbaf.plugin.query.ui.nls.Messages;
import com.ibm.esc.mbaf.plugin.query.ui.resource.ImageManager;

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

public class MicroBrokerQueryUiPlugin extends AbstractUIPlugin {

  private static final String ICONS = "resources/icons/"; //$NON-NLS-1$
  private static final String IMAGE_EXTENSION = ".gif"; //$NON-NLS-1$
  private static final String FAILED_TO_CREATE_URL_KEY = "MicroBrokerQueryUiPlugin.FailedToCreateUrl"; //$NON-NLS-1$
  private static final String ILLEGAL_IMAGE_NAME_KEY = "Common.IllegalImageName"; //$NON-NLS-1$
  private static MicroBrokerQueryUiPlugin INSTANCE;

  public static MicroBrokerQueryUiPlugin getDefault() {
    return INSTANCE;
  }
  /**
   * Logical image names; each one is both the registry key and the file stem under
   * resources/icons, with no extension.
   */
  public static final String COLLAPSE_ALL_IMAGE = "collapse-all";
  public static final String CONFIGURE_IMAGE = "configure";
  public static final String EXPAND_ALL_IMAGE = "expand-all";
  public static final String HORIZONTAL_ORIENTATION_IMAGE = "horizontal";
  public static final String LOCK_ORIENTATION_IMAGE = "lock";
  
  public static final String REFRESH_IMAGE = "refresh";
  public static final String TEAR_OFF_IMAGE = "tear-off";
  public static final String VERTICAL_ORIENTATION_IMAGE = "vertical";
  public static final String VIEW_XML_SOURCE_IMAGE = "xml-document";

  public MicroBrokerQueryUiPlugin(IPluginDescriptor descriptor) {
    super(descriptor);
    INSTANCE = this;
  }

  /**
   * Rejects names that already end in .gif, because registry keys are stored without the
   * extension; "refresh" passes, while "refresh.gif" throws IllegalArgumentException with the
   * localized message formatted around the name. A null name fails with NullPointerException from
   * endsWith.
   */
  private void checkImageName(String imageName) {
    if (!imageName.endsWith(IMAGE_EXTENSION)) {
      return;
    }
    String message = Messages.getString(ILLEGAL_IMAGE_NAME_KEY);
    Object[] arg = { imageName };
    message = MessageFormat.format(message, arg);
    throw new IllegalArgumentException(message);
  }

  /**
   * Resolves the icon path against the install URL, so "lock" becomes resources/icons/lock.gif. If
   * the URL cannot be formed, the error is logged, url stays null, and that null is still passed
   * to createFromURL.
   */
  private ImageDescriptor createImageDescriptor(String imageName) {

    IPluginDescriptor descriptor = getDescriptor();
    URL installURL = descriptor.getInstallURL();
    URL url = null;
    String imageFileName = new StringBuffer(ICONS).append(imageName)
        .append(IMAGE_EXTENSION).toString();
    try {
      url = new URL(installURL, imageFileName);
    } catch (MalformedURLException exception) {
      String message = Messages.getString(FAILED_TO_CREATE_URL_KEY);
      Object[] args = { imageFileName };
      message = MessageFormat.format(message, args);
      logError(message, exception);
    }
    ImageDescriptor imageDescriptor = ImageDescriptor.createFromURL(url);
    return imageDescriptor;
  }

  public Image getImage(String imageName) {
    checkImageName(imageName);
    // The lookup is synchronized on the plugin. The registry creates the Image from its descriptor
    // on the first get and returns null for a name that was never registered.
    synchronized (this) {
      ImageRegistry imageRegistry = getImageRegistry();
      Image image = imageRegistry.get(imageName);
      return image;
    }
  }

  /**
   * Returns the registered descriptor without the name check that getImage applies; returns null
   * for a name that was never registered.
   */
  public ImageDescriptor getImageDescriptor(String imageName) {
    ImageRegistry imageRegistry = getImageRegistry();
    ImageDescriptor imageDescriptor = imageRegistry.getDescriptor(imageName);
    return imageDescriptor;
  }

  private String getUniqueIdentifier() {
    IPluginDescriptor descriptor = getDescriptor();
    String uniqueIdentifier = descriptor.getUniqueIdentifier();
    return uniqueIdentifier;
  }

  protected void initializeImageRegistry(ImageRegistry imageRegistry) {
    imageRegistry.put(COLLAPSE_ALL_IMAGE,
        createImageDescriptor(COLLAPSE_ALL_IMAGE));
    imageRegistry.put(CONFIGURE_IMAGE, createImageDescriptor(CONFIGURE_IMAGE));
    imageRegistry.put(EXPAND_ALL_IMAGE, createImageDescriptor(EXPAND_ALL_IMAGE));
    imageRegistry.put(HORIZONTAL_ORIENTATION_IMAGE, createImageDescriptor(HORIZONTAL_ORIENTATION_IMAGE));
    imageRegistry.put(LOCK_ORIENTATION_IMAGE, createImageDescriptor(LOCK_ORIENTATION_IMAGE));
  
    imageRegistry.put(REFRESH_IMAGE, createImageDescriptor(REFRESH_IMAGE));
    imageRegistry.put(TEAR_OFF_IMAGE, createImageDescriptor(TEAR_OFF_IMAGE));
    imageRegistry.put(VERTICAL_ORIENTATION_IMAGE, createImageDescriptor(VERTICAL_ORIENTATION_IMAGE));
    imageRegistry.put(VIEW_XML_SOURCE_IMAGE, createImageDescriptor(VIEW_XML_SOURCE_IMAGE));
  }

  public void logError(String message, Throwable throwable) {
    String uniqueIdentifier = getUniqueIdentifier();
    // The status uses IStatus.ERROR as both its severity and its code, and the plugin's unique
    // identifier as its source.
    IStatus status = new Status(IStatus.ERROR, uniqueIdentifier, IStatus.ERROR,
        message, throwable);
    ILog log = getLog();
    log.log(status);
  }

  public void shutdown() throws CoreException {
    // The shared ImageManager is disposed first, ahead of the superclass shutdown.
    ImageManager imageManager = ImageManager.getInstance();
    imageManager.dispose();
    super.shutdown();
  }
}
