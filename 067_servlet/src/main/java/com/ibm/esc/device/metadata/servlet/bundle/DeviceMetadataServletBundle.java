/*
 * Builds a device metadata servlet when the bundle creates its exported services, passes it
 * whichever HTTP, configuration admin and metatype services have been imported, and exports it.
 * Each service interface class is loaded by name the first time it is needed and kept in a static
 * field, so later calls skip the lookup. A service that was not imported, or is not of the
 * expected type, is skipped and its setter is never called. The bundle context is set last, just
 * before export.
 */
package com.ibm.esc.device.metadata.servlet.bundle;

import com.ibm.esc.device.metadata.servlet.DeviceMetadataServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;
import org.osgi.service.metatype.MetaTypeService;

import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.http.HttpService;

/**
 * Device metadata servlet bundle
 * 
 */
public class DeviceMetadataServletBundle extends DeviceServletBundle {

    // cached classes of the imported services
    static Class configurationAdminClass;
    static Class httpServiceClass;
    static Class metaTypeServiceClass;

    /**
     * Create the servlet, hand it the imported services and export it
     */
    @Override
    protected void createExportedServices() {
        final DeviceMetadataServlet deviceMetadataServlet =
                new DeviceMetadataServlet();

        setServlet(deviceMetadataServlet);

        Class httpServiceClass1 = httpServiceClass;
        if (httpServiceClass1 == null) {
            try {
                httpServiceClass1 =
                        Class.forName("org.osgi.service.http.HttpService");
            }
            catch (final ClassNotFoundException exception) {
                // Rethrowing as an Error means the method needs no checked exception, but a
                // missing interface aborts the whole creation.
                throw new NoClassDefFoundError(exception.getMessage());
            }
            // Caching the loaded class lets later calls skip Class.forName.
            httpServiceClass = httpServiceClass1;
        }
        // Imported services are keyed by fully qualified interface name, here
        // "org.osgi.service.http.HttpService".
        Object importedService =
                getImportedService(httpServiceClass1.getName());
        // instanceof is also false for null, so an absent service leaves the servlet without a
        // server.
        if (importedService instanceof HttpService) {
            deviceMetadataServlet.setServer((HttpService) importedService);
        }

        Class configurationAdminClass1 = configurationAdminClass;
        if (configurationAdminClass1 == null) {
            try {
                configurationAdminClass1 =
                        Class.forName("org.osgi.service.cm.ConfigurationAdmin");
            }
            catch (final ClassNotFoundException exception) {
                throw new NoClassDefFoundError(exception.getMessage());
            }
            configurationAdminClass = configurationAdminClass1;
        }
        importedService =
                getImportedService(configurationAdminClass1.getName());
        if (importedService instanceof ConfigurationAdmin) {
            final ConfigurationAdmin configurationAdmin =
                    (ConfigurationAdmin) importedService;
            deviceMetadataServlet.setConfigurationAdmin(configurationAdmin);
        }

        Class metaTypeServiceClass1 = metaTypeServiceClass;
        if (metaTypeServiceClass1 == null) {
            try {
                metaTypeServiceClass1 =
                        Class.forName("org.osgi.service.metatype.MetaTypeService");
            }
            catch (final ClassNotFoundException exception) {
                throw new NoClassDefFoundError(exception.getMessage());
            }
            metaTypeServiceClass = metaTypeServiceClass1;
        }
        importedService =
                getImportedService(metaTypeServiceClass1.getName());
        if (importedService instanceof MetaTypeService) {
            final MetaTypeService metaTypeService =
                    (MetaTypeService) importedService;
            deviceMetadataServlet.setMetaTypeService(metaTypeService);
        }

        deviceMetadataServlet.setBundleContext(getBundleContext());
        // The servlet is exported under the names from getExportServices with the properties from
        // createProperties.
        addExportedServices(
                getExportServices(), deviceMetadataServlet, createProperties());
    }

}
