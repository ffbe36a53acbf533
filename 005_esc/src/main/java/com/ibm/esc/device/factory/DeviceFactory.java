package com.ibm.esc.device.factory;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.oaf.base.framework.ManagedServiceFactoryBundleActivator;
import com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.transport.service.TransportService;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import org.osgi.framework.Constants;
import org.osgi.service.cm.ManagedServiceFactory;

/**
 * Root class for managed device factories. Each configuration creates a device
 * on the imported transport that has the same 'id' as the configuration.
 */

public abstract class DeviceFactory extends ManagedServiceFactoryBundleActivator
                                    implements ManagedServiceFactory,
                                               IManagedServiceFactoryAdvisor {

    /** ID filter key string */
    public static final String ID_KEY_FILTER = "(id="; //$NON-NLS-1$


    /**
     * DeviceFactory constructor.
     */

    public DeviceFactory() {
        super();
    }


    /**
     * Create an instance of this service. Looks up the imported transport
     * service and passes it to <code>createService()</code> to get the device
     * service. Then configures and starts the device. Finally, exports the
     * device under its service names.
     *
     * @param pid the managed service persistent identifier
     * @param properties the configuration properties for this instance
     * @param manager the service manager providing imported services
     *
     * @return the new service instance
     */

    public Object create(String pid, Dictionary properties, IBundleActivationManager manager) {

        // get the transport to use for the new device

        TransportService transport = (TransportService)manager.getImportedService(getInterestServiceName());

        // create the device service

        DeviceService service = (DeviceService)createService(transport);
        if (service != null) {

            // pass the configuration information to the new service

            service.setConfigurationInformation(properties);

            // start the service

            try {
                service.start();
            } catch (Exception exception) {
                EscObject.handleStaticException(exception);
            }

            // create and export the service

            Hashtable registrationProperties = createProperties();
            updateProperties(registrationProperties, properties);
            manager.addExportedServices(getServiceNames(), service, registrationProperties);
        }

        // return the service instance

        return service;
    }


    /**
     * Create an <code>IManagedServiceFactoryAdvisor</code> instance for
     * this managed service factory. Defaults to this class.
     * @return the creation advisor
     */

    protected IManagedServiceFactoryAdvisor createAdvisor() {
        return this;
    }


    /**
     * Create an imported service filter and add it to the service manager.
     * The filter property for the filter is the value of the 'id' key.
     *
     * @param pid the managed service persistent identifier
     * @param serviceInformation the registration information from the service
     * @param configuration the new configuration information
     * @param manager the service manager providing imported services
     */

    public void createImportedServiceFilters(
        String pid,
        Dictionary serviceInformation,
        Dictionary configuration,
        IBundleActivationManager manager) {

        // create and add a filter for the imported transport

        StringBuffer buffer = new StringBuffer(ID_KEY_FILTER);
        buffer.append(configuration.get("id")); //$NON-NLS-1$
        buffer.append(')');
        manager.addImportedServiceFilter(getInterestServiceName(), buffer.toString());
        return;
    }


    /**
     * Create a properties dictionary for a device exported by this bundle.
     * @return the dictionary containing the service properties like vendor.
     */

    public Hashtable createProperties() {
        Hashtable properties = new Hashtable(37);
        properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
        return properties;
    }


    /**
     * Create an instance of a device service implementing the
     * <code>DeviceService</code> interface. This implementation returns
     * <code>null</code>.
     *
     * @param transport the transport service of the device.
     *
     * @return the device service instance
     */

    public Object createService(TransportService transport) {
        return null;
    }


    /**
     * Delete an existing managed service factory. Default does nothing.
     *
     * @param pid the managed service persistent identifier
     * @param service the device service instance being deleted
     * @param configuration the previous configuration information
     */

    public void delete(String pid, Object service, Dictionary configuration) {
        return;
    }


    /**
     * Tear down and exit the device service.
     *
     * @param pid the managed service persistent identifier
     * @param service the device service instance being destroyed
     * @param configuration the previous configuration information
     * @param manager the service manager providing imported services
     */

    public void destroy(String pid, Object service, Dictionary configuration, IBundleActivationManager manager) {
        try {
            ((DeviceService)service).exit();
        } catch (Exception exception) {
            EscObject.handleStaticException(exception);
        }
        return;
    }


    /**
     * Get the name of the interest transport service. Default is
     * <code>TransportService</code>.
     * @return the service name of the transport service
     */

    public String getInterestServiceName() {
        return TransportService.SERVICE_NAME;
    }


    /**
     * Get the list of service names for the services exported by this
     * bundle activator. Defaults to the device service name.
     *
     * @return the default service names exported by this bundle.
     */

    public String[] getServiceNames() {
        return new String[] { DeviceService.SERVICE_NAME };
    }


    /**
     * Handle an imported service. Default does nothing.
     *
     * @param pid the managed service persistent identifier
     * @param service the  service instance being acquired
     * @param importedService the imported service that has just been acquired
     * @param manager the service manager providing imported services
     */

    public void handleAcquiredImportedService(String pid, Object service, Object importedService, IBundleActivationManager manager) {
        return;
    }


    /**
     * Handle an imported service that is being released. Default does nothing.
     *
     * @param pid the managed service persistent identifier
     * @param service the service instance being released
     * @param importedService the imported service that has just been released
     * @param manager the service manager providing imported services
     */

    public void handleReleasedImportedService(String pid, Object service, Object importedService, IBundleActivationManager manager) {
        return;
    }


    /**
     * Indicates whether this bundle activator requires all imported services
     * to be available before performing internal activation processing.
     * A device is created only once its transport is available.
     *
     * @param pid the managed service persistent identifier
     * @param serviceInformation the properties information from the imported service
     * @param configuration the configuration information
     *
     * @return true
     */

    public boolean requiresAllImportedServices(String pid, Dictionary serviceInformation, Dictionary configuration) {
        return true;
    }


    /**
     * Update an existing managed service: the device is stopped, given the
     * new configuration and started again.
     *
     * @param pid the managed service persistent identifier
     * @param service the device service instance being updated
     * @param serviceInformation the properties information from the imported service
     * @param configuration the new configuration information
     * @param manager the service manager providing imported services
     *
     * @return the updated service instance.
     */

    public Object update(String pid, Object service, Dictionary serviceInformation, Dictionary configuration, IBundleActivationManager manager) {
        DeviceService deviceService = (DeviceService)service;
        deviceService.stop();
        deviceService.setConfigurationInformation(configuration);
        try {
            deviceService.start();
        } catch (Exception exception) {
            EscObject.handleStaticException(exception);
        }
        Hashtable registrationProperties = createProperties();
        updateProperties(registrationProperties, configuration);
        manager.setExportedServiceProperties(DeviceService.SERVICE_NAME, registrationProperties);
        return service;
    }


    /**
     * Update the set of service properties information with the specified set of
     * configuration information.
     *
     * @param properties the set of service properties information
     * @param configuration the set of configuration information
     */

    public void updateProperties(Dictionary properties, Dictionary configuration) {
        for (Enumeration enumeration = configuration.keys(); enumeration.hasMoreElements(); ) {
            Object key = enumeration.nextElement();
            properties.put(key, configuration.get(key));
        }
    }
}
