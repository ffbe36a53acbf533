package com.ibm.esc.rfid.printronix.pxml.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * ESC Transport Service Factory.
 * 
 * @see TransportService
 */
public class RfidPrintronixPxmlTransportFactory extends TransportFactory implements BundleActivator {

    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.factory.RfidPrintronixPxmlTransportFactory";

    /**
     * Device category.
     */
    public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" };

    /**
     * Service names.
     */
    public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService", TransportService.SERVICE_NAME };

    /**
     * Creates transport service properties.
     * 
     * @return Transport service properties.
     */
    public Hashtable createProperties() {

        // Starts from the superclass properties, so each put below replaces any value the
        // superclass set under the same key.
        Hashtable properties = super.createProperties();
        // This pid is the same string as the first entry of SERVICE_NAMES.
        properties.put("service.pid", "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService");
        properties.put("service.description", "RFID Printronix PXML");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidPrintronixPxmlTransport");
        properties.put("service.ranking", Integer.valueOf(6));
        // The same DEVICE_CATEGORY array instance is stored in every properties table this factory
        // builds.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidPrintronixPxml");

        /* return properties */
        return (properties);
    }

    /**
     * Creates a transport service object.
     * 
     * @param connection Connection service object.
     * 
     * @return Object that implements the transport service interface.
     * 
     * @see TransportService
     */
    public Object createService(ConnectionService connection) {

        /* create service and attach the connection */
        RfidPrintronixPxmlTransport service = new RfidPrintronixPxmlTransport();

        // Each call builds a new transport bound to the given connection.
        service.setConnection(connection);

        /* return service object */
        return (service);
    }

    /**
     * Gets the service names supported by this factory.
     * 
     * @return Array of service names.
     */
    public String[] getServiceNames() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the names every later call sees.
        return (SERVICE_NAMES);
    }
}
