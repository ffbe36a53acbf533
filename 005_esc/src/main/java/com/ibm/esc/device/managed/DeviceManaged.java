package com.ibm.esc.device.managed;

import com.ibm.esc.connection.bundle.ServiceBundle;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.transport.bundle.ServiceInterestBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import org.osgi.framework.Constants;
import org.osgi.service.cm.ConfigurationException;
import org.osgi.service.cm.ManagedService;

/**
 * A service interest bundle for a DeviceService that is configured
 * through the ManagedService interface.
 */
public abstract class DeviceManaged extends ServiceInterestBundle implements ManagedService {

	private DeviceService					device;
	
	/**
	 * Export the device and register this bundle as a ManagedService with service.pid set to the
	 * class name, so configuration admin hands the configuration for that pid to updated().
	 */
	protected void createExportedServices() {
		super.createExportedServices();
		Hashtable properties = createProperties();
		properties.put(Constants.SERVICE_PID, getClass().getName());
		addExportedServices(new String[] {ManagedService.class.getName()}, this, properties);
	}

	/**
	 * Create the device service, start it and return it.
	 * <P>
	 * This method only creates a new instance of the device service
	 * once: when the service is first requested to be created,
	 * createService(transport) is called.  If the service is
	 * re-requested, then the transport will be changed (using 
	 * DeviceService.setTransport) and the DeviceService will be
	 * started again.
	 * @return the DeviceService to expose; otherwise null;
	 */
	public Object createService() {
		// The device is built only once. Later calls pass the current transport, possibly null,
		// and start it again. createService(transport) must return a DeviceService, or
		// device.start() fails.
		TransportService transport;
		/* get transport */
		transport = getTransport();
		/* need to create a new service? */
		if (device == null)
			device = (DeviceService)createService(transport);
		else
			device.setTransport(transport);
		/* start device */
		device.start();
		/* return device */
		return device;
	}

	/**
	 * Create the device service and return it.  The service should not
	 * be running at this point.  The service will be started after
	 * it is returned as a service from this method.  If one needs to
	 * add additional services at activation, these can be added in
	 * the createService method.
	 * @param transport TransportService used by device
	 */
	public Object createService(TransportService transport) {
		/* flag to indicate proper implementation */
		return null;
	}

	/**
	 * Stop (exit) the service.
	 */
	protected void deactivate() {
		// Exceptions from exit are reported and swallowed, so deactivation always completes.
		if (getDevice() != null) {
			try {
				getDevice().exit();
			} catch (Exception e) {
				EscObject.handleStaticException(e);
			}
		}
	}

	/**
	 * Get the DeviceService for the bundle.
	 * @return the DeviceService instance; otherwise, null if not
	 * created yet
	 */
	public DeviceService getDevice() {
		if (getService() instanceof DeviceService) 
			return (DeviceService)getService();
		else
			return null;
	}

	/* Implements ServiceInterestBundle.getInterestServiceName */
	public String getInterestServiceName() {
		return getTransportServiceName();
	}

	/**
	 * Get the list of device classes that should be matched before
	 * issuing the request to create the DeviceService.
	 * By default, returns an empty array.
	 * @return array of device classes to match prior to creating
	 *  the device service
	 */
	public String[] getMatchDeviceClasses() {
		return new String[0];
	}

	/* Implements ServiceInterestBundle.getServiceName */
	public String getServiceName() {
		return DeviceService.SERVICE_NAME;
	}

	/**
	 * Get the TransportService for the bundle.
	 * @return the TransportService instance; otherwise, null if not
	 * provided yet
	 */
	public TransportService getTransport() {
		Object interest = getInterest();
		if (interest instanceof TransportService)
			return (TransportService)interest;
		else
			return null;
	}

	/* Name of the transport service used as interest; subclasses override */
	public String getTransportServiceName() {
		/* flag to indicate implementation needed */
		return "";
	}

	/* Implement ServiceInterestBundle.setInterest
	 * @see ServiceInterestBundle#setInterest(java.lang.Object)
	 */
	public void setInterest(Object interest) {
		super.setInterest(interest);
		DeviceService device = getDevice();
		if (device != null)
			device.setTransport((TransportService)interest);
	}

	/* copies all entries of configInfo into serviceProperties */
	public void updateProperties(Dictionary serviceProperties, Dictionary configInfo) {
		// A null configuration leaves the properties unchanged. Keys already present are
		// overwritten with the configuration's values.
		if (configInfo != null) {
			Enumeration en = configInfo.keys();
			while (en.hasMoreElements()) {
				Object key = en.nextElement();
				Object value = configInfo.get(key);
				serviceProperties.put(key, value);
			}
		}
	}
	
	/**
	 * Loaded by name on first use in updated and cached for later calls.
	 */
	static Class deviceServiceClass;
	
	/* (non-Javadoc)
	 * @see org.osgi.service.cm.ManagedService#updated(java.util.Dictionary)
	 */
	public void updated(Dictionary configuration) throws ConfigurationException {
		// Each configuration update replaces the device rather than reconfiguring it. The old
		// device is unexported, exited and cleared before the new one is built.
		DeviceService deviceOld;
		Object newService;
		
		/*
		 * Get device service
		 */
		deviceOld = getDevice();

		/*
		 * If the device existed remove it and stop it and reset service
		 */
		if (deviceOld != null) {
			/*
			 * unregister service
			 */
			Class c = deviceServiceClass;
			// A missing class is rethrown as NoClassDefFoundError. Concurrent first calls may both
			// load it, and both get the same class.
			if (c == null) {
			    try {
					c = Class.forName("com.ibm.esc.device.service.DeviceService");
					deviceServiceClass = c;
			    } catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
			    }
			}
            removeExportedService(c.getName());
			/*
			 * exit service
			 */
			deviceOld.exit();
			/*
			 * reset service
			 */
			setService(null);
		}
		
		/*
		 * create new service, set properties, then start it
		 */
		newService = createService(null);
		
		// The new device is built with no transport and gets its configuration before start. A
		// start failure is reported, but the device is still exported.
		if (newService instanceof DeviceService) {
			DeviceService newDevice = (DeviceService)newService;
			device = newDevice;
			newDevice.setConfigurationInformation(configuration);
			try {
				newDevice.start();
			} catch (Exception e) {
				EscObject.handleStaticException(e);
			}
			
			setService(newService);
			String[] s = getServiceNames();
			// Configuration entries override default properties that have the same key.
			Hashtable p = createProperties();
			// add configuration properties
			updateProperties(p, configuration);
			addExportedServices(s, newService, p);
		} 
	}

}
