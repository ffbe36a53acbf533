/*
 * Supplies a TransportFactory subclass with the service properties, service names and transport
 * instance for a Feig OBID i-scan RFID transport, each new transport being bound to the
 * ConnectionService passed to createService.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidFeigObidiscanTransportFactory
    extends TransportFactory
    implements BundleActivator
{
    public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.factory.RfidFeigObidiscanTransportFactory";
    public static final String[] DEVICE_CATEGORY = { "TransportService" };
    // The set of service names that the service is registered against are
    // defined once since multiple places require access to this information.
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService",
        TransportService.SERVICE_NAME,
        RfidTransportService.SERVICE_NAME,
    };

    // creates the properties for the transport service
    public Hashtable createProperties()
    {
        // Starts from the inherited property table, so any key put below replaces a same-named
        // value set by the superclass.
        Hashtable properties = super.createProperties();
        properties.put("service.pid", "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService");
        properties.put("service.description", "RFID Feig OBID i-scan");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidFeigObidiscanTransport");
        // OSGi reads service.ranking as an Integer, and a higher value is preferred when several
        // services match a lookup.
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidFeigObidiscan");
        return properties;
    }

    // Creates the transport and attaches the given connection to it.
    public Object createService( ConnectionService connection )
    {
        // Each call builds a separate transport, and the connection is attached before the object
        // is returned.
        ConnectionTransport transport = new RfidFeigObidiscanTransport();
        transport.setConnection(connection);
        return transport;
    }

    public String[] getServiceNames()
    {
        // Returns the shared static array itself, so a caller that changes an element alters the
        // names every other caller sees.
        return SERVICE_NAMES;
    }
}
