/*
 * Builds a DeviceMetadataServlet, passes it the HTTP, configuration admin and metatype services
 * the bundle has imported, plus the bundle context, and then registers it as an exported service.
 * Each service type is looked up by class name once and kept in a static field. That name is used
 * to ask getImportedService for the service.
 */
package com.ibm.esc.device.metadata.servlet.bundle;

import com.ibm.esc.device.metadata.servlet.DeviceMetadataServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;
import com.ibm.osg.service.metatype.MetaTypeService;

import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.http.HttpService;

public class DeviceMetadataServletBundle extends DeviceServletBundle {
	// Service classes, resolved by name on first use and cached.
	static Class httpServiceClass;
	static Class configurationAdminClass;
	static Class metaTypeServiceClass;

protected void createExportedServices() {
	DeviceMetadataServlet servlet = new DeviceMetadataServlet();
	setServlet(servlet);

	Class httpServiceType = httpServiceClass;

	// A failed lookup throws NoClassDefFoundError in place of ClassNotFoundException, which stops
	// service creation.
	if (httpServiceType == null) {
		try {
			httpServiceType = Class.forName("org.osgi.service.http.HttpService");
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
		httpServiceClass = httpServiceType;
	}
	Object httpService = getImportedService(httpServiceType.getName());

	// The instanceof test is false for null, so when no HTTP service was imported, setServer is
	// skipped rather than given null.
	if (httpService instanceof HttpService)
		servlet.setServer((HttpService)httpService);

	Class configurationAdminType = configurationAdminClass;

	if (configurationAdminType == null) {
		try {
			configurationAdminType = Class.forName("org.osgi.service.cm.ConfigurationAdmin");
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
		configurationAdminClass = configurationAdminType;
	}
	Object configurationAdmin = getImportedService(configurationAdminType.getName());

	// Same pattern: a missing configuration admin leaves the servlet without one.
	if (configurationAdmin instanceof ConfigurationAdmin)
		servlet.setConfigurationAdmin((ConfigurationAdmin)configurationAdmin);

	Class metaTypeServiceType = metaTypeServiceClass;

	if (metaTypeServiceType == null) {
		try {
			metaTypeServiceType = Class.forName("com.ibm.osg.service.metatype.MetaTypeService");
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
		metaTypeServiceClass = metaTypeServiceType;
	}
	Object metaTypeServiceObject = getImportedService(metaTypeServiceType.getName());

	if (metaTypeServiceObject instanceof MetaTypeService)
		servlet.setMetaTypeService((MetaTypeService)metaTypeServiceObject);

	servlet.setBundleContext(getBundleContext());

	// Registration comes last, so the servlet already has every found service and the context when
	// it is exported.
	addExportedServices(getExportServices(), servlet, createProperties());
}
}
