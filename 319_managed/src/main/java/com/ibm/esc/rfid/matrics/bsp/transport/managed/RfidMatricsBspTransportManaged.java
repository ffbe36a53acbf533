package com.ibm.esc.rfid.matrics.bsp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/** 
 * A managed service wrapper around a 
 * {@link com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport} used to 
 * interface with byte stream protocol-based RFID devices.
 * <p>
 * The following information specific to this type of transport is made available
 * through the framework:
 * <ul>
 * <li>
 * <code>DEVICE_CATEGORY</code> - 
 * The category of the device that is interfaced with this transport which is TransportService
 * </li>
 * <li>
 * <code>DRIVER_ID</code> - identifies the driver type: RfidMatricsBspTransport
 * </li>
 * </ul>
 */
public class RfidMatricsBspTransportManaged extends TransportManaged implements BundleActivator {

    /**
     * The Managed Service class name.
     */
    public final static String CLASS_NAME =
        "com.ibm.esc.rfid.matrics.bsp.transport.managed.RfidMatricsBspTransportManaged";
    /**
     * The device category of the devices with which this service registers.
     */
    public final static String[] DEVICE_CATEGORY = {
        "TransportService"
    };
    /**
     * The service interface class names.
     */
    public final static String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService",
        TransportService.SERVICE_NAME,
        RfidTransportService.SERVICE_NAME,
    };

    /**
     * @see com.ibm.esc.transport.managed.TransportManaged#createProperties()
     */
    public Hashtable createProperties() {
        // Starts from the superclass table, so every entry put below adds to it or replaces a key
        // it already holds.
        Hashtable properties = super.createProperties();

        // set the service PID which is used as external identifier for config
        properties.put(
                "service.pid",
                "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService");
        properties.put("service.description", "RFID Matrics Byte Stream Protocol (BSP) Transport");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "RfidMatricsBspTransport");
        properties.put("service.ranking", Integer.valueOf(6));
        // The constant array itself is stored, not a copy, so every properties table shares the
        // DEVICE_CATEGORY elements.
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "RfidMatricsBsp");

        return properties;
    }

    /**
     * @see com.ibm.esc.transport.managed.TransportManaged#createService(com.ibm.esc.connection.service.ConnectionService)
     */
    public Object createService(ConnectionService connection) {
        // Each call builds a new transport for the given connection; nothing here caches or reuses
        // one.
        RfidMatricsBspTransport transport = new RfidMatricsBspTransport();
        // The connection is set before returning, so callers never receive a transport without
        // one.
        transport.setConnection(connection);
        return transport;
    }

    /**
     * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
     */
    public String[] getServiceNames() {
        // Returns the shared constant array, so a caller that changes an element changes it for
        // every later call.
        return SERVICE_NAMES;
    }
}
