/*
 * Publishes a SAMSys CHUMP RFID transport as an OSGi service. createProperties layers
 * identification, ranking and device metadata on top of the properties from TransportManaged.
 * createService builds a new transport for each supplied connection service. getServiceNames lists
 * the two interface names it is advertised under.
 */
package com.ibm.esc.rfid.samsys.chump.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Managed RfidSamsysChumpTransport class
 */
public class RfidSamsysChumpTransportManaged
    extends TransportManaged
    implements BundleActivator
{

    // class name
    public static final String CLASS_NAME =
        "com.ibm.esc.rfid.samsys.chump.transport.managed.RfidSamsysChumpTransportManaged";

    // device category
    public static final String[] DEVICE_CATEGORY =
        { "TransportService" };

    // service names
    public static final String[] SERVICE_NAMES =
        { "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService",
          TransportService.SERVICE_NAME };
    
    
    // creates properties
    public Hashtable createProperties() {

        // get super properties
        final Hashtable properties =
            super.createProperties();

        // put service properties
        properties.put(Constants.SERVICE_PID,
                       "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService");
        properties.put(Constants.SERVICE_DESCRIPTION,
                       "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol");
        properties.put(Constants.SERVICE_VENDOR,
                       "IBM");
        // Hashtable.put replaces any value the superclass already put under the same key, so these
        // entries win over inherited ones.
        properties.put("DRIVER_ID",
                       "RfidSamsysChumpTransport");
        // OSGi reads the ranking only as an Integer and prefers the higher value when several
        // services match one lookup, so a transport ranked 6 beats one ranked 5.
        properties.put(Constants.SERVICE_RANKING,
                       Integer.valueOf(6));
        // The shared static array is stored itself, not a copy, and it holds the single category
        // TransportService.
        properties.put("DEVICE_CATEGORY",
                       DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION",
                       "3.3.0");
        properties.put("DEVICE_CLASS",
                       "RfidSamsysChump");

        // return properties
        return properties;
    }
    
    
    // creates service
    public Object createService(final ConnectionService connectionService) {

        // create transport
        final RfidSamsysChumpTransport transport =
            new RfidSamsysChumpTransport();

        // set connection service
        transport.setConnection(connectionService);

        // return transport
        return transport;
    }
    

    // gets service names
    public String[] getServiceNames() {
        // Returns the shared array in its declared order: the CHUMP-specific service name first,
        // then the generic TransportService name.
        return SERVICE_NAMES;
    }

}
