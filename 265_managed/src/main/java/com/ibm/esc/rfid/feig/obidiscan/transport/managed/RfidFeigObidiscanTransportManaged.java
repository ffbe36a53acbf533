/*
 * Supplies the hooks that TransportManaged's overrides define for the OBID i-scan RFID transport:
 * createProperties builds the OSGi registration properties, getServiceNames lists the interfaces
 * published, and createService wraps a given connection in a new transport.
 */
package com.ibm.esc.rfid.feig.obidiscan.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * The managed transport component
 */
public class RfidFeigObidiscanTransportManaged
        extends TransportManaged implements BundleActivator {

    public final static String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.managed.RfidFeigObidiscanTransportManaged";

    /**
     * Published unchanged under the DEVICE_CATEGORY property in createProperties.
     */
    public final static String[] DEVICE_CATEGORY = {
        "TransportService"
    };

    /**
     * The names of service interfaces this component provides
     */
    public final static String[] SERVICE_NAMES = new String[] {
        "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService",
        TransportService.SERVICE_NAME,
        RfidTransportService.SERVICE_NAME };

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.managed.TransportManaged#createProperties()
     */
    @Override
    public Hashtable createProperties() {
        // Starts from the superclass table so its base entries are kept; each put below adds a key
        // or replaces an inherited value with the same key.
        final Hashtable properties = super.createProperties();
        properties.put(Constants.SERVICE_PID,
                "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService");
        properties.put(Constants.SERVICE_DESCRIPTION, "RFID Feig OBID i-scan");
        properties.put(Constants.SERVICE_VENDOR, "IBM");
        properties.put("DRIVER_ID", "RfidFeigObidiscanTransport"); //$NON-NLS-1$
        // In OSGi, when several services offer the same interface, the higher ranking is
        // preferred; equal rankings fall back to the lower service id.
        properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidFeigObidiscan");
        return properties;
    }

    @Override
    public Object createService(final ConnectionService connection) {
        // A fresh transport per call, so each connection gets its own instance rather than a
        // shared one.
        final RfidFeigObidiscanTransport transport =
                new RfidFeigObidiscanTransport();
        transport.setConnection(connection);
        return transport;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
     */
    @Override
    public String[] getServiceNames() {
        // The shared constant array is returned directly, not a copy.
        return SERVICE_NAMES;
    }

}
