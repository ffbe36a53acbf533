/*
 * Builds the OSGi service registration details and service objects for a Feig OBID i-scan RFID
 * transport on top of the generic transport factory. createProperties adds a PID, description,
 * ranking and device metadata to the base properties, and createService returns a transport bound
 * to the connection it is handed.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Factory to create device transportation implementation object of Feig reader.
 * 
 * 
 */
public class RfidFeigObidiscanTransportFactory extends
        TransportFactory implements BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.factory.RfidFeigObidiscanTransportFactory";
    public static final String[] DEVICE_CATEGORY = {
        "TransportService"
    };
    /**
     * The first entry also serves as the service PID in createProperties, so reordering this array
     * changes the PID.
     */
    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService",
            TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME
    };

    @Override
    public Hashtable createProperties() {
        // Starting from the superclass table keeps its entries, and each put below replaces any
        // existing value under the same key.
        Hashtable properties = super.createProperties();
        properties.put(Constants.SERVICE_PID, SERVICE_NAMES[0]);
        properties.put(Constants.SERVICE_DESCRIPTION, "RFID Feig OBID i-scan");
        properties.put("service.vendor", "IBM");

        properties.put("DRIVER_ID", "RfidFeigObidiscanTransport");
        // An Integer is used because OSGi reads service ranking only from an Integer value.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidFeigObidiscan");

        return properties;
    }

    @Override
    public Object createService(ConnectionService connection) {
        RfidFeigObidiscanTransport transport = new RfidFeigObidiscanTransport();
        // The connection is attached before returning, so callers receive a transport already tied
        // to it.
        transport.setConnection(connection);
        return transport;
    }

    @Override
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
