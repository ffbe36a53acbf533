package com.ibm.esc.device.device.servlet.bundle;

import com.ibm.esc.device.device.servlet.DeviceDeviceServlet;
import com.ibm.esc.device.service.DeviceRegistryService;
import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;

import org.osgi.service.http.HttpService;

/**
 * This bundle will create and register a <code>DeviceDeviceServlet</code>
 * using the <code>DeviceDeviceServlet()</code> constructor.
 * Once registered as an HTTP resource, the servlet will service requests
 * from HTTP clients.
 * <dl><dt>Each device key in the request can be treated as a regular
 * expression filter.</dt></dl>
 * Example: <a href="http://localhost:8888/device">
 * http://localhost:8888/device</a>
 **/
public class DeviceDeviceServletBundle
	extends DeviceServletBundle
{
	//fields

	static Class
		httpServiceClass,
		deviceRegistryServiceClass;

	//operations

	/**
	 * Creates and configures the <code>DeviceDeviceServlet</code>
	 * for registration with the Framework.
	 **/
	protected void createExportedServices()
	{
		DeviceDeviceServlet service =
		new DeviceDeviceServlet();
		setServlet(service);
		getServlet().setBundleContext(getBundleContext());
		// The Class objects are cached in static fields, so the name lookup runs only on first
		// use.
		Class c = httpServiceClass;
		if (c == null) {
			try {
				c = Class.forName("org.osgi.service.http.HttpService");
			} catch (ClassNotFoundException cnfe) {
				// A missing interface is rethrown as an Error, which ordinary Exception handlers
				// do not catch.
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			httpServiceClass = c;
		}
		// If the service is absent or of another type, the servlet is left without a server.
		Object o = getImportedService(c.getName());
		if (o instanceof HttpService) {
			HttpService hs = (HttpService)o;
			service.setServer(hs);
		}
		c = deviceRegistryServiceClass;
		if (c == null) {
			try {
				c = Class.forName("com.ibm.esc.device.service.DeviceRegistryService");
			} catch (ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			deviceRegistryServiceClass = c;
		}
		// Without a registry the servlet still registers but writes no device output.
		o = getImportedService(c.getName());
		if (o instanceof DeviceRegistryService) {
			DeviceRegistryService drs = (DeviceRegistryService)o;
			service.setDeviceRegistryService(drs);
		}
		// Export comes last so the servlet is published only after its server and registry are
		// set.
		addExportedServices(getExportServices(), getServlet(),
			createProperties());
	}
}
