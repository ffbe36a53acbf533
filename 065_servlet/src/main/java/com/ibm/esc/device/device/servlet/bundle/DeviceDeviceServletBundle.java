/*
 * Creates the device servlet when the bundle exports its services, hands it the bundle context,
 * and wires in the imported HTTP and device registry services before registering it. Each import
 * is looked up by the class name, cached in a static field on first use.
 */
package com.ibm.esc.device.device.servlet.bundle;

import com.ibm.esc.device.device.servlet.DeviceDeviceServlet;
import com.ibm.esc.device.service.DeviceRegistryService;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;

import org.osgi.service.http.HttpService;

/**
* DeviceDeviceServletBundle class implementation.
*/
public class DeviceDeviceServletBundle
	extends DeviceServletBundle
{
	/**
	* Imported service classes, resolved lazily.
	*/
	static Class httpServiceClass;
	/**
	 * Both fields are shared by all instances and stay null until createExportedServices first
	 * resolves them.
	 */
	static Class deviceRegistryServiceClass;

	/**
	* Create exported services.
	*/
	protected void createExportedServices () {
		// create service
		DeviceDeviceServlet deviceDeviceServlet = new DeviceDeviceServlet();
		setServlet(deviceDeviceServlet);
		getServlet().setBundleContext(getBundleContext());
		
		Class httpCls = httpServiceClass;
		if (httpCls == null) {
			try {
				// A missing class is turned into a NoClassDefFoundError, so service creation stops
				// before anything is exported.
				httpCls = Class.forName("org.osgi.service.http.HttpService");
			} catch (ClassNotFoundException exception) {
				throw new NoClassDefFoundError(exception.getMessage());
			}
			httpServiceClass = httpCls;
		}
		// get http service
		Object service = getImportedService(httpCls.getName());
		// If no HttpService is imported, setServer is never called and the servlet is exported
		// without a server.
		if (service instanceof HttpService) {
			HttpService httpService = (HttpService) service;
			deviceDeviceServlet.setServer(httpService);
		}
		
		Class deviceRegistryCls = deviceRegistryServiceClass;
		if (deviceRegistryCls == null) {
			try {
				deviceRegistryCls = Class.forName("com.ibm.esc.device.service.DeviceRegistryService");
			} catch (ClassNotFoundException exception) {
				throw new NoClassDefFoundError(exception.getMessage());
			}
			deviceRegistryServiceClass = deviceRegistryCls;
		}
		// get device registry service
		service = getImportedService(deviceRegistryCls.getName());
		// Without a registry the servlet's field stays null, and each request then produces an
		// empty page.
		if (service instanceof DeviceRegistryService) {
			DeviceRegistryService deviceRegistryService = (DeviceRegistryService) service;
			deviceDeviceServlet.setDeviceRegistryService(deviceRegistryService);
		}
		
		// add exported service
		addExportedServices(getExportServices(), getServlet(), createProperties());
	}
}
