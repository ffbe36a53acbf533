/*
 * Describes the OSGi service that represents an RFID Printronix PXML transport, as a subclass of
 * TransportManaged. It supplies the service properties, builds the transport object for a given
 * connection, and reports the service names. createService returns a new
 * RfidPrintronixPxmlTransport that is bound to the ConnectionService passed in.
 */
package com.ibm.esc.rfid.printronix.pxml.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidPrintronixPxmlTransportManaged extends TransportManaged implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.managed.RfidPrintronixPxmlTransportManaged";

    private static final String DRIVER_ID = "RfidPrintronixPxmlTransport";

    private static final String DEVICE_REVISION = "3.3.0";

    private static final String DEVICE_CLASS = "RfidPrintronixPxml";

    public static final String[] DEVICE_CATEGORY = { "TransportService" };

    /**
     * Holds the device-specific service name first, followed by the generic TransportService name.
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService",
            TransportService.SERVICE_NAME };

    @SuppressWarnings("unchecked")
    public Hashtable createProperties() {
        // The entries below are added to the base properties, and any key the base already set
        // under the same name is replaced.
        Hashtable ret = super.createProperties();
        ret.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService");
        ret.put(Constants.SERVICE_DESCRIPTION, "RFID Printronix PXML");
        ret.put(Constants.SERVICE_VENDOR, "IBM");

        ret.put("DRIVER_ID", DRIVER_ID);
        // OSGi reads service.ranking only as an Integer, so the value is boxed here rather than
        // passed as a string.
        ret.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        ret.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        ret.put("DEVICE_REVISION", DEVICE_REVISION);
        ret.put("DEVICE_CLASS", DEVICE_CLASS);

        return ret;
    }

    public Object createService(ConnectionService connection) {
        // Each call creates a fresh transport, so no instance is shared between connections.
        RfidPrintronixPxmlTransport transport = new RfidPrintronixPxmlTransport();
        transport.setConnection(connection);
        return transport;
    }

    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
