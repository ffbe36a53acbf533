/*
 * Supplies the registration data and instances for a Matrix Corp LCD transport service.
 * createProperties extends the inherited property table with identity, ranking and device
 * metadata. getServiceNames gives the names the service is offered under. createService builds a
 * transport bound to the given connection.
 */
package com.ibm.esc.lcd.matrix.corp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class LcdMatrixCorpTransportFactory extends TransportFactory
		implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.factory.LcdMatrixCorpTransportFactory";
	public static final String[] DEVICE_CATEGORY = { "TransportService" };
	/**
	 * Two names, the Matrix Corp specific one first and the generic TransportService name second.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService",
			TransportService.SERVICE_NAME };

	public Hashtable createProperties() {
		// Starts from the superclass table, then put adds these keys or overwrites any inherited
		// ones.
		Hashtable properties = super.createProperties();
		// specific to matrix corp transport
		properties.put(Constants.SERVICE_PID,
				"com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService");
		properties.put(Constants.SERVICE_DESCRIPTION, "Matrix Corp LCD Transport");
		properties.put(Constants.SERVICE_VENDOR, "IBM");
		properties.put("DRIVER_ID", "LcdMatrixCorpTransport");
		// OSGi expects service.ranking as an Integer; a higher ranking is preferred when several
		// services match.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "LcdMatrixCorp");
		return properties;
	}

	public Object createService(ConnectionService connection) {
		LcdMatrixCorpTransport transport = new LcdMatrixCorpTransport();
		// The connection is set before returning, so callers receive an already bound transport.
		transport.setConnection(connection);
		return transport;
	}

	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
