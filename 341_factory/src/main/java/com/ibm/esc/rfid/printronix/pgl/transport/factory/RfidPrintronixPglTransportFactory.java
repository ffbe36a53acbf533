package com.ibm.esc.rfid.printronix.pgl.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidPrintronixPglTransportFactory extends TransportFactory implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.factory.RfidPrintronixPglTransportFactory";

    public static final String[] DEVICE_CATEGORY = { "TransportService" };

    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService",
            TransportService.SERVICE_NAME };

    public Hashtable createProperties() {
        // Starts from the superclass properties and then adds or overrides keys, so any key set
        // below wins over an inherited one.
        Hashtable properties = super.createProperties();
        // The PID repeats the first entry of SERVICE_NAMES, so keep the two in step if the service
        // interface name changes.
        properties.put(org.osgi.framework.Constants.SERVICE_PID,
                "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
        properties.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION,
                "RFID Printronix Graphic Language (PGL) Transport");
        properties.put(org.osgi.framework.Constants.SERVICE_VENDOR, "IBM");
        properties.put("DRIVER_ID", "RfidPrintronixPglTransport");
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidPrintronixPgl");
        return properties;
    }

    /**
     * An object instance that must have methods defined in the same way as the
     * "service interfaces" in the properties.
     *
     * @param connection
     *            An object that implements the services for using the
     *            particular connection.
     *
     *@return transport service
     *
     * @see com.ibm.esc.transport.factory.TransportFactory#createService(ConnectionService)
     */
    public Object createService(ConnectionService connection) {
        // Each call builds a separate transport bound to the given connection, so one transport
        // never serves two connections.
        RfidPrintronixPglTransport transport = new RfidPrintronixPglTransport();
        transport.setConnection(connection);

        return transport;
    }

    /**
     * The String name (or names) of the service interface or interfaces
     * associated with the service. These names will be used for registering the
     * service.
     *
     * @see com.ibm.esc.transport.factory.TransportFactory#getServiceNames()
     */
    public String[] getServiceNames() {
        // The shared static array itself is returned, so callers must not modify it.
        return SERVICE_NAMES;
    }
}
