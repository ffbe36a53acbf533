package com.ibm.esc.device.device.servlet.bundle;

import com.ibm.esc.device.device.servlet.DeviceDeviceServlet;
import com.ibm.esc.device.service.DeviceRegistryService;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;

import org.osgi.service.http.HttpService;

/**
 * The DeviceDeviceServletBundle creates an instance of DeviceDeviceServlet
 * to display the DeviceService services by device. The servlet uses template
 * files on the classpath for its output. The output may be filtered so that
 * only devices with a matching key are displayed.
 * 
 * @see com.ibm.esc.device.servlet.bundle.DeviceServletBundle
 */
public class DeviceDeviceServletBundle extends DeviceServletBundle {

    /**
     * The class object for HttpService by name.
     */
    static Class httpServiceClass;

    /**
     * The class object for DeviceRegistryService by name.
     */
    static Class deviceRegistryServiceClass;

    /**
     * Create an instance of DeviceDeviceServlet with the specified service and
     * key properties, and save it for later registration. Also link the
     * BundleContext, HTTP service and device registry service to the servlet.
     */
    protected void createExportedServices() {

        final DeviceDeviceServlet theServlet = new DeviceDeviceServlet();

        // The servlet must be stored before getServlet() is called on the next line.
        setServlet(theServlet);
        getServlet().setBundleContext(getBundleContext());

        // The Class object is looked up by name once and then cached in a static field for later
        // calls.
        Class clazz = httpServiceClass;

        if (clazz == null) {

            try {
                clazz = Class.forName("org.osgi.service.http.HttpService");
            } catch (final ClassNotFoundException e) {
                // The checked ClassNotFoundException is rethrown as the unchecked
                // NoClassDefFoundError, which keeps the same message.
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }

            httpServiceClass = clazz;
        }

        final Object service = getImportedService(clazz.getName());

        // If the HTTP service is absent or of another type, no server is set and the servlet is
        // still exported.
        if (service instanceof HttpService) {
            theServlet.setServer((HttpService) service);
        }

        clazz = deviceRegistryServiceClass;

        if (clazz == null) {

            try {
                clazz =
                        Class.forName("com.ibm.esc.device.service.DeviceRegistryService");
            } catch (final ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }

            deviceRegistryServiceClass = clazz;
        }

        final Object service2 = getImportedService(clazz.getName());

        // If no registry is imported, the servlet is left without one and its pages list no
        // devices.
        if (service2 instanceof DeviceRegistryService) {
            theServlet.setDeviceRegistryService((DeviceRegistryService) service2);
        }

        // The servlet is exported only after it has been wired to the bundle context and services,
        // so registration sees a fully linked servlet.
        addExportedServices(getExportServices(), getServlet(),
                createProperties());
    }
}
