package com.ibm.esc.rfid.intermec.bri.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * The RfidIntermecBriTransportFactory class is responsible for registering the
 * RfidIntermecBriTransport
 */
public class RfidIntermecBriTransportFactory extends TransportFactory
        implements BundleActivator {

    /* The name of this class */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.factory.RfidIntermecBriTransportFactory";

    /* The device category(s) supported by this transport */
    public static final String[] DEVICE_CATEGORY = { "TransportService" };

    /* The transport service name(s) */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService",
            TransportService.SERVICE_NAME };

    /**
     * Create the service properties for the
     * RfidIntermecBriTransportFactory
     * 
     * @return Hashtable containing the service properties
     */
    public Hashtable createProperties ()
    {
        // These puts run after the superclass properties are built, so they replace any values it
        // set under the same keys.
        final Hashtable props = super.createProperties();
        // This pid is the same string as the first entry of SERVICE_NAMES.
        props.put("service.pid", "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService");
        props.put("service.description", "RFID Intermec Basic Reader Interface (BRI) Transport");
        props.put("service.vendor", "IBM");
        props.put("DRIVER_ID", "RfidIntermecBriTransport");
        props.put("service.ranking", Integer.valueOf(6));
        // The shared array itself is stored, so changing DEVICE_CATEGORY's elements changes the
        // registered property.
        props.put("DEVICE_CATEGORY", RfidIntermecBriTransportFactory.DEVICE_CATEGORY);
        props.put("DEVICE_REVISION", "3.3.0");
        props.put("DEVICE_CLASS", "RfidIntermecBri");

        return props;
    }

    /**
     * Instantiate a new RfidIntermecBriTransport instance
     * 
     * @param service
     *            the ConnectionService to set on the
     *            RfidIntermecBriTransport
     * @return the RfidIntermecBriTransport instance
     */
    public Object createService (final ConnectionService service)
    {
        // The connection is set before the transport is returned, so callers never receive one
        // without it.
        final RfidIntermecBriTransport transport = new RfidIntermecBriTransport();
        ((ConnectionTransport) transport).setConnection(service);
        return transport;
    }

    /**
     * Get the service names for the Transport
     * 
     * @return String[] containing the names of the services
     */
    public String[] getServiceNames ()
    {
        // The shared array is returned, so callers must not modify its elements.
        return RfidIntermecBriTransportFactory.SERVICE_NAMES;
    }
}
