/*
 * Builds the device metadata servlet when the bundle exports its services, and registers it. The
 * servlet gets the HTTP, configuration admin and metatype services, each looked up among the
 * imported services by class name. Each Class object is resolved with Class.forName only on first
 * use and cached in a static field, so later calls skip the lookup. A missing class is rethrown as
 * NoClassDefFoundError.
 */
package com.ibm.esc.device.metadata.servlet.bundle;

import com.ibm.esc.device.metadata.servlet.DeviceMetadataServlet;
import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.osg.service.metatype.MetaTypeService;

import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.http.HttpService;

/**
 * Device Metadata servlet bundle activator.
 */
public class DeviceMetadataServletBundle extends DeviceServletBundle {
	
	/**
	 * Creates the metadata servlet, hands it the imported services and
	 * exports it.
	 */
	protected void createExportedServices() {
		 // Declared as DeviceServlet but created as DeviceMetadataServlet, so the casts below to
		 // reach the metadata-only setters always hold.
		 DeviceServlet servlet = new DeviceMetadataServlet();
		 setServlet(servlet);
		 Class httpServiceClass = this.httpServiceClass;
		 if (null == httpServiceClass) {
		 	try {
		 		httpServiceClass = Class.forName("org.osgi.service.http.HttpService");
		 	} catch (ClassNotFoundException e) {
		 		// Turns the checked lookup failure into an unchecked error, so this method needs
		 		// no throws clause.
		 		throw new NoClassDefFoundError(e.getMessage());
		 	}
		 	this.httpServiceClass = httpServiceClass;
		 }
		 Object object = getImportedService(httpServiceClass.getName());
		 // instanceof is also false for null, so an absent import leaves that setter uncalled and
		 // the servlet runs without that service.
		 if (object instanceof HttpService) {
		  	 servlet.setServer((HttpService) object);
		 }
		 Class configurationAdminClass = this.configurationAdminClass;
		 if (null == configurationAdminClass) {
		 	try {
		 		configurationAdminClass = Class.forName("org.osgi.service.cm.ConfigurationAdmin");
		 	} catch (ClassNotFoundException e) {
		 		throw new NoClassDefFoundError(e.getMessage());
		 	}
		 	this.configurationAdminClass = configurationAdminClass;
		 }
		 object = getImportedService(configurationAdminClass.getName()); 
		 if (object instanceof ConfigurationAdmin) { 
		  	 ((DeviceMetadataServlet) servlet).setConfigurationAdmin((ConfigurationAdmin) object);
		 }    
		 Class metaTypeServiceClass = DeviceMetadataServletBundle.metaTypeServiceClass;
		 if (null == metaTypeServiceClass) {
		 	try {
		 		metaTypeServiceClass = Class.forName("com.ibm.osg.service.metatype.MetaTypeService");
		 	} catch (ClassNotFoundException e) {
		 		throw new NoClassDefFoundError(e.getMessage());
		 	}
		 	DeviceMetadataServletBundle.metaTypeServiceClass = metaTypeServiceClass;
		 }
		 object = getImportedService(metaTypeServiceClass.getName()); 
		 if (object instanceof MetaTypeService) { 
		  	 ((DeviceMetadataServlet) servlet).setMetaTypeService((MetaTypeService) object);
		 } 
		 servlet.setBundleContext(getBundleContext());
		// Registers the wired servlet under the names from getExportServices, with the properties
		// from createProperties.
		addExportedServices(getExportServices(), servlet, createProperties());
	}
	/** The cached <code>HttpService</code> class */
	static Class httpServiceClass;
	
	/** The cached <code>ConfigurationAdmin</code> class */
	static Class configurationAdminClass;
	
	/** The cached <code>MetaTypeService</code> class */
	static Class metaTypeServiceClass;
}
