/*
 * Describes and builds an OSGi transport service for the RFID SAMSys CHUMP protocol on top of the
 * TransportBundle base class. The properties method extends the base set with identity, ranking
 * and device entries, the factory method wraps a given connection in a new
 * RfidSamsysChumpTransport, and the names method reports the two interface names the service is
 * offered under.
 */
package com.ibm.esc.rfid.samsys.chump.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This bundle provides a implementation of the RFID SAMSys
 * Comprehensive Heuristic Unified Messaging Protocol
 *
 */
public class RfidSamsysChumpTransportBundle extends TransportBundle
    implements BundleActivator
{
    public static final String CLASS_NAME =
        "com.ibm.esc.rfid.samsys.chump.transport.bundle" +
        ".RfidSamsysChumpTransportBundle";

    /**
     * Stored whole, as one array value, under the "DEVICE_CATEGORY" key in the service properties.
     */
    public static final String[] DEVICE_CATEGORY = new String[]
        { "TransportService" };

    /**
     * Holds the protocol-specific service name first, then the generic TransportService name.
     */
    public static final String[] SERVICE_NAMES = new String[]
        { "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService",
          TransportService.SERVICE_NAME };

    /**
     * Create the service properties.
     *
     * @return properties
     */
    public Hashtable createProperties() {
        // Starts from the base class properties, so any key put below replaces a value the
        // superclass set for it.
        Hashtable properties = super.createProperties();

        properties.put(
            Constants.SERVICE_PID,
            "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService");
        properties.put(
            Constants.SERVICE_DESCRIPTION,
            "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol");
        properties.put(
            Constants.SERVICE_VENDOR,
            "IBM");
        properties.put(
            "DRIVER_ID",
            "RfidSamsysChumpTransport");
        // OSGi reads the service ranking as an Integer, so the value is boxed rather than given as
        // a string.
        properties.put(
            Constants.SERVICE_RANKING,
            Integer.valueOf(6));

        // DeviceService properties
        {
            properties.put(
                "DEVICE_CATEGORY",
                DEVICE_CATEGORY);
            properties.put(
                "DEVICE_REVISION",
                "3.3.0");
            properties.put(
                "DEVICE_CLASS",
                "RfidSamsysChump");
        }

        return properties;
    }

    /**
     * Create the service.
     *
     * @param connectionService connection with which device is associated
     * @return instance of the service
     */
    public Object createService(ConnectionService connectionService) {
        RfidSamsysChumpTransport service = new RfidSamsysChumpTransport();

        // Each new transport is bound to the connection passed in before it is returned; no null
        // check is done here.
        service.setConnection(connectionService);

        return service;
    }

    /**
     * Get the service names.
     *
     * @return names of services
     */
    public String[] getServiceNames() {
        // Returns the shared static array itself, so a caller that changes its elements changes
        // them for every later call.
        return SERVICE_NAMES;
    }
}
