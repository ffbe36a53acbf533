/*
 * Builds a device configuration servlet, gives it the HTTP, ConfigurationAdmin and MetaTypeService
 * services that the base bundle has imported, plus the bundle context, then exports it. Each
 * service interface's Class is looked up by name once and cached in a static field. A service that
 * is missing or of another type is skipped without error.
 */
package com.ibm.esc.device.configuration.servlet.bundle;

import com.ibm.esc.device.configuration.servlet.DeviceConfigurationServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;
import com.ibm.osg.service.metatype.MetaTypeService;

import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.http.HttpService;

/**
 * This is the activator class for device configuration servlet bundle.
 */

public class DeviceConfigurationServletBundle extends DeviceServletBundle {
  /**
   * Class caches shared by every instance, filled on first use so later calls skip the name
   * lookup.
   */
  static Class httpServiceClass;
  static Class configurationAdminClass;
  static Class metaTypeServiceClass;

  /**
   * Creates the device configuration servlet, passes it the imported services
   * and exports it.
   *
   * @see com.ibm.esc.device.servlet.bundle.DeviceServletBundle#createExportedServices()
   */
  protected void createExportedServices() {
    DeviceConfigurationServlet deviceConfigurationServlet = new DeviceConfigurationServlet();
    setServlet(deviceConfigurationServlet);

    //
    // Import HTTP service
    //

    Class httpClass = httpServiceClass;

    // Only the first call resolves the name; afterwards the cached Class is reused.
    if (httpClass == null) {
      try {
        httpClass = Class.forName("org.osgi.service.http.HttpService");
      } catch (ClassNotFoundException cnfe) {
        // Turns the checked exception into an Error, so an absent interface aborts export instead
        // of just skipping that service.
        throw new NoClassDefFoundError(cnfe.getMessage());
      }

      httpServiceClass = httpClass;
    }

    // The service is looked up by the interface's fully qualified name; a null or wrongly typed
    // result fails the instanceof test and the servlet gets no server.
    Object service = getImportedService(httpClass.getName());

    if (service instanceof HttpService) {
      deviceConfigurationServlet.setServer((HttpService) service);
    }

    //
    // Import ConfigurationAdmin service
    //

    Class adminClass = configurationAdminClass;

    if (adminClass == null) {
      try {
        adminClass = Class.forName("org.osgi.service.cm.ConfigurationAdmin");
      } catch (ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }

      configurationAdminClass = adminClass;
    }

    service = getImportedService(adminClass.getName());

    if (service instanceof ConfigurationAdmin) {
      deviceConfigurationServlet.setConfigurationAdmin((ConfigurationAdmin) service);
    }

    //
    // Import MetaTypeService service
    //

    Class metaTypeClass = metaTypeServiceClass;

    if (metaTypeClass == null) {
      try {
        metaTypeClass = Class.forName("com.ibm.osg.service.metatype.MetaTypeService");
      } catch (ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }

      metaTypeServiceClass = metaTypeClass;
    }

    service = getImportedService(metaTypeClass.getName());

    if (service instanceof MetaTypeService) {
      deviceConfigurationServlet.setMetaTypeService((MetaTypeService) service);
    }

    deviceConfigurationServlet.setBundleContext(getBundleContext());

    // Runs last, so the servlet is exported only after every available service and the context
    // have been set.
    addExportedServices(
      getExportServices(),
      deviceConfigurationServlet,
      createProperties());
  }
}
