package com.ibm.esc.rfid.printronix.pgl.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Factory for the RFID printronix pgl transport.
 */
public class RfidPrintronixPglTransportFactory extends TransportFactory 
								  implements BundleActivator {

    /**
     * The class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.factory.RfidPrintronixPglTransportFactory";

    /**
     * The device category.
     */
	public static final String[] DEVICE_CATEGORY = new String[] {
		"TransportService"};

    /**
     * The names of the services implemented by this factory. This instance
     * will be registered with the framework under each element of this array.
     */
	public static final String[] SERVICE_NAMES = new String[] {
		"com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService",
		TransportService.SERVICE_NAME
    };

    /**
     * Create the properties.
     * 
     * @return The properties.
     */
	public Hashtable createProperties() {
		// Start from the superclass properties; each put below replaces any value the superclass
		// already stored under the same key.
		Hashtable properties = super.createProperties();
		properties.put(
						"service.pid", 
						"com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
		properties.put(
						"service.description", 
						"RFID Printronix Graphic Language (PGL) Transport");
		properties.put(
						"service.vendor", 
						"IBM");
		properties.put(
						"DRIVER_ID", 
						"RfidPrintronixPglTransport");
		properties.put(
						"service.ranking", 
						Integer.valueOf(6));
		// The property holds the same array object as DEVICE_CATEGORY, not a copy, so any change
		// to that array shows in these properties.
		properties.put(
						"DEVICE_CATEGORY", 
						DEVICE_CATEGORY);
		properties.put(
						"DEVICE_REVISION", 
						"3.3.0");
		properties.put(
						"DEVICE_CLASS",
						"RfidPrintronixPgl");
		return properties;
	}

    /**
     * Create the service object.
     *
     * @param connection The connection.
     *
     * @return The service object.
     */
	public Object createService(ConnectionService connection) {
		RfidPrintronixPglTransport transport =
                              new RfidPrintronixPglTransport();
		transport.setConnection(connection);
		return transport;
	}

    /**
     * Get the service names.
     *
     * @return The service names. This instance will be 
     *  registered with the framework under each name returned.
     */
	public String[] getServiceNames() {
		// Returns the shared static array itself, so a caller that changes an element changes the
		// names used for every later registration.
		return SERVICE_NAMES;
	}
}
