package com.ibm.esc.rfid.samsys.chump.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Manages the creation of Comprehensive Heuristic Unified Messaging Protocol (CHUMP) rfid-samsys transport implementations.
 */
public class RfidSamsysChumpTransportFactory extends TransportFactory implements BundleActivator {

    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.factory.RfidSamsysChumpTransportFactory";

    /**
     * Device category.
     */
    public static final String[] DEVICE_CATEGORY = {
        "TransportService"
    };

    /**
     * Service names.
     */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService",
        TransportService.SERVICE_NAME
    };

    /**
     * Retrieves a new properties table.
     *
     * @return properties table
     */
    public Hashtable createProperties() {

        // Starting from the inherited table keeps its entries; any key put again below replaces
        // the inherited value.
        Hashtable properties = super.createProperties();

        final String TRANSPORT_DESCRIPTION = "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol";

        // The pid is the same string as the first entry of SERVICE_NAMES.
        properties.put("service.pid", "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService");
        properties.put("service.description", TRANSPORT_DESCRIPTION);
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidSamsysChumpTransport");
        properties.put("service.ranking", Integer.valueOf(6));
        // The shared array itself is stored, so every table created here refers to the same
        // instance.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidSamsysChump");

        return properties;
    }

    /**
     * Creates a new service implementation.
     *
     * @return new service implementation
     */
    public Object createService(ConnectionService connection) {

    	//create the service and pass it the connection for future use
        RfidSamsysChumpTransport transportService = new RfidSamsysChumpTransport();
        // The connection is stored as given; this factory does not check it for null.
        transportService.setConnection(connection);
        return transportService;
    }

    /**
     * Retrieves the service names.
     *
     * @return service names
     */
    public String[] getServiceNames() {
        // The constant array itself is returned, so a caller that changes it changes the names for
        // all later callers.
        return SERVICE_NAMES;
    }

}
