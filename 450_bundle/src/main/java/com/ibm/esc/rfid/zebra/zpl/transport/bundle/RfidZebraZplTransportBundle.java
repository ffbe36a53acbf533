/*
 * Builds an RFID Zebra ZPL transport service for an OSGi bundle. createProperties extends the
 * superclass's property table with identifying and ranking entries. getServiceNames supplies three
 * service names. createService wraps a given connection in a new transport.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidZebraZplTransportBundle
        extends TransportBundle
        implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.bundle.RfidZebraZplTransportBundle";

    /**
     * A one-element array, stored whole as the DEVICE_CATEGORY property value in createProperties.
     */
    public static final String[] DEVICE_CATEGORY = new String[] {
            "TransportService"
    };

    /**
     * getServiceNames returns this same array, not a copy, so every caller shares it; the first
     * entry equals the service.pid value set in createProperties.
     */
    public static final String[] SERVICE_NAMES = new String[] {
            "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService",
            TransportService.SERVICE_NAME,
            RfidTransportService.SERVICE_NAME
    };

    /**
     * @see com.ibm.esc.transport.bundle.TransportBundle#createProperties()
     */
    public Hashtable createProperties() {

        // Starts from the superclass's table, so each put below adds a key or replaces one the
        // superclass already set.
        Hashtable properties = super.createProperties();

        properties.put("service.pid",
                "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService");

        properties.put("service.description",
                "RFID Zebra ZPL Transport");

        properties.put("service.vendor",
                "IBM");

        properties.put("DRIVER_ID",
                "RfidZebraZplTransport");

        // Hashtable holds only objects, so the ranking is boxed as an Integer.
        properties.put("service.ranking",
                Integer.valueOf(6));

        properties.put("DEVICE_CATEGORY",
                DEVICE_CATEGORY);

        properties.put("DEVICE_REVISION",
                "3.3.0");

        properties.put("DEVICE_CLASS",
                "RfidZebraZpl");

        return properties;
    }

    /**
     * @see com.ibm.esc.transport.bundle.TransportBundle#createService(com.ibm.esc.connection.service.ConnectionService)
     */
    public Object createService(ConnectionService connection) {
        RfidZebraZplTransport transport =
            new RfidZebraZplTransport();
        // The connection is attached before returning, so the caller receives a transport already
        // bound to it.
        transport.setConnection(connection);
        return transport;
    }

    /**
     * @see com.ibm.esc.transport.bundle.TransportBundle#getServiceNames()
     */
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
