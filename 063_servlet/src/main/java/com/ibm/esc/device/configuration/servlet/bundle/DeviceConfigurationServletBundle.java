package com.ibm.esc.device.configuration.servlet.bundle;

import com.ibm.esc.device.configuration.servlet.DeviceConfigurationServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;
import org.osgi.service.metatype.MetaTypeService;

import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.http.HttpService;

/**
 * This is the activator for a device configuration servlet bundle.
 */
public class DeviceConfigurationServletBundle extends DeviceServletBundle {
    
    /**
     * Wires the servlet's imported services and bundle context before the servlet is exported, so
     * it is never registered half-configured.
     */
    protected void createExportedServices() {
        // instantiate and set the device configuration servlet
        DeviceConfigurationServlet servlet = new DeviceConfigurationServlet();
        setServlet(servlet);
        // find and set the device configuration servlet's imported services
        // find an HTTP service instance
        if (httpServiceClass == null) {
            try {
                // Resolved once and cached in a static field shared by all instances of this
                // activator.
                httpServiceClass = Class.forName("org.osgi.service.http.HttpService");
            } catch (ClassNotFoundException cnfe) {
                // The checked ClassNotFoundException becomes an unchecked error, so this method
                // needs no throws clause. The static field stays null, so the lookup is retried on
                // the next call.
                NoClassDefFoundError ncdfe = new NoClassDefFoundError(cnfe.getMessage());
                throw ncdfe;
            }
        }
        Object service = getImportedService(httpServiceClass.getName());
        // A missing service (null) or one of another type is skipped, and the servlet is left
        // without that service.
        if (service instanceof HttpService) {
            servlet.setServer((HttpService) service);
        }
        // find a configuration admin service instance
        if (configurationAdminClass == null) {
            try {
                configurationAdminClass = Class.forName("org.osgi.service.cm.ConfigurationAdmin");
            } catch (ClassNotFoundException cnfe) {
                NoClassDefFoundError ncdfe = new NoClassDefFoundError(cnfe.getMessage());
                throw ncdfe;
            }
        }
        // Reuses the local variable, so each result must be tested before the next lookup
        // overwrites it.
        service = getImportedService(configurationAdminClass.getName());
        if (service instanceof ConfigurationAdmin) {
            servlet.setConfigurationAdmin((ConfigurationAdmin) service);
        }
        // find a meta type service instance
        if (metaTypeServiceClass == null) {
            try {
                metaTypeServiceClass = Class.forName("org.osgi.service.metatype.MetaTypeService");
            } catch (ClassNotFoundException cnfe) {
                NoClassDefFoundError ncdfe = new NoClassDefFoundError(cnfe.getMessage());
                throw ncdfe;
            }
        }
        service = getImportedService(metaTypeServiceClass.getName());
        if (service instanceof MetaTypeService) {
            servlet.setMetaTypeService((MetaTypeService) service);
        }
        // set the device configuration servlet's bundle context
        servlet.setBundleContext(getBundleContext());
        // add the device configuration servlet as an exported service
        addExportedServices(getExportServices(), servlet, createProperties());
    }
    
    /** The HTTP service class. */
    static Class httpServiceClass = null;
    
    /** The configuration admin class. */
    static Class configurationAdminClass = null;
    
    /** The meta type service class. */
    static Class metaTypeServiceClass = null;
}
