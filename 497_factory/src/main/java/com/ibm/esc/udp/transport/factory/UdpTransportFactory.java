/*
 * Supplies what an OSGi registration needs for a UDP transport by overriding TransportFactory
 * hooks: the service names to publish under, a property table, and the object to create.
 */
package com.ibm.esc.udp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * A factory for creating UDP transport objects.
 */
public class UdpTransportFactory extends TransportFactory
		implements BundleActivator {

	public static final String CLASS_NAME = "com.ibm.esc.udp.transport.factory.UdpTransportFactory";
	/**
	 * The device categories of this driver.
	 */
	public static final String DEVICE_CATEGORY[] = { "TransportService" };

	/**
	 * The service is published under both the UDP-specific name and the generic transport name;
	 * getServiceNames returns this array itself, not a copy.
	 */
	public static final String[] SERVICE_NAMES = {
			"com.ibm.esc.udp.transport.service.UdpTransportService",
			TransportService.SERVICE_NAME };

	@Override
	public Hashtable createProperties() {
		// Builds on the inherited table, so any entry put below with the same key replaces the
		// inherited value.
		Hashtable ret = super.createProperties();
		ret.put(Constants.SERVICE_PID,
				"com.ibm.esc.udp.transport.service.UdpTransportService");
		ret.put(Constants.SERVICE_DESCRIPTION, "UDP Transport");
		ret.put(Constants.SERVICE_VENDOR, "IBM");
		ret.put("DRIVER_ID", "UdpTransport");
		// In OSGi, when several services match one name, the one with the higher ranking is
		// chosen.
		ret.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		ret.put("DEVICE_CATEGORY",
				UdpTransportFactory.DEVICE_CATEGORY);
		ret.put("DEVICE_REVISION", "3.3.0");
		ret.put("DEVICE_CLASS", "Udp");
		return ret;
	}

	/**
	 * Creates a new UDP transport; the connection service is not used.
	 */
	public Object createService(ConnectionService connectionService) {
		// Each call yields a separate transport instance.
		return new UdpTransport();
	}

	@Override
	public String[] getServiceNames() {
		return UdpTransportFactory.SERVICE_NAMES;
	}

}
