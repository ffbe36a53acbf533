/*
 * Supplies an inherited managed-transport base with the OSGi registration properties, the two
 * interface names to register under, and a new Matrix Corp LCD transport bound to each given
 * connection; the class is also declared as a bundle activator.
 */
package com.ibm.esc.lcd.matrix.corp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class LcdMatrixCorpTransportManaged extends TransportManaged implements
		BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.managed.LcdMatrixCorpTransportManaged";

	public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };

	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService",
			TransportService.SERVICE_NAME };

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.transport.managed.TransportManaged#createProperties()
	 */
	public Hashtable createProperties() {
		// Starts from the inherited table so that its entries stay, unless a key below replaces
		// them.
		Hashtable properties = super.createProperties();
		properties.put(
				"service.pid",
				"com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService");
		properties.put("service.description",
				"Matrix Corp LCD Transport");
		properties.put("service.vendor",
				"IBM");
		properties
				.put("DRIVER_ID",
						"LcdMatrixCorpTransport");
		// When several services match the same interface, OSGi prefers the one with the higher
		// ranking.
		properties.put("service.ranking", Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY",
				LcdMatrixCorpTransportManaged.DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION",
				"3.3.0");
		properties.put("DEVICE_CLASS",
				"LcdMatrixCorp");
		return properties;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.transport.managed.TransportManaged#createService(com.ibm.esc.connection.service.ConnectionService)
	 */
	public Object createService(ConnectionService connection) {
		// A new transport is made on each call, so every connection gets its own instance.
		LcdMatrixCorpTransport transport = new LcdMatrixCorpTransport();
		transport.setConnection(connection);
		return transport;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Returns the shared static array itself, so changing an element affects every later call.
		return LcdMatrixCorpTransportManaged.SERVICE_NAMES;
	}
}
