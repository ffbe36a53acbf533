/*
 * Builds the OSGi registration data and service object for a Zebra ZPL RFID transport. It supplies
 * the service names, the properties that describe the service, and a factory that binds a new
 * transport to a given connection service. createProperties starts from the superclass's
 * properties and adds to them.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * This bundle is used to manage the RFID ZPL Transport service lifecycle
 */
public class RfidZebraZplTransportBundle extends TransportBundle implements
    BundleActivator {
    public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.bundle.RfidZebraZplTransportBundle";

    public static final String[] DEVICE_CATEGORY = { "TransportService" };

    /**
     * getServiceNames returns this array itself, not a copy, so changing its elements changes the
     * names reported.
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService",
            TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

    public Hashtable createProperties() {
        final Hashtable properties = super.createProperties();

        properties
                .put(
                    "service.pid",
                    "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService");
        properties.put("service.description", "RFID Zebra ZPL Transport");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidZebraZplTransport");
        // Under the OSGi ranking rule, a higher service.ranking is preferred when several services
        // match one lookup.
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", RfidZebraZplTransportBundle.DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidZebraZpl");

        return properties;
    }

    public Object createService(ConnectionService service) {
        final RfidZebraZplTransport transport = new RfidZebraZplTransport();
        ((ConnectionTransport) transport).setConnection(service);
        return transport;
    }

    public String[] getServiceNames() {
        return RfidZebraZplTransportBundle.SERVICE_NAMES;
    }
}
