package com.ibm.esc.rfid.printronix.pxml.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * RFID Printronix PXML transport factory implementation.  Creates a transport for Printronix PXML connected devices.
 */
public class RfidPrintronixPxmlTransportFactory extends TransportFactory implements BundleActivator {
    /**
     * Fully qualified class name of the device factory implemented by this class.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.factory.RfidPrintronixPxmlTransportFactory"; //$NON-NLS-1$
    /**
     * Category for the transport service.
     */
    public static final String[] DEVICE_CATEGORY = new String[] { "TransportService" }; //$NON-NLS-1$
    /**
     * Service names for the device service.
     */
    public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService", //$NON-NLS-1$
    TransportService.SERVICE_NAME, };


    public Hashtable createProperties() {
        // Starts from the superclass properties so that inherited entries are kept unless a put
        // below overrides them.
        final Hashtable props = super.createProperties();
        // The PID is the same name as the first entry of SERVICE_NAMES.
        props.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService"); //$NON-NLS-1$
        props.put(Constants.SERVICE_DESCRIPTION, "RFID Printronix PXML"); //$NON-NLS-1$
        props.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
        props.put("DRIVER_ID", "RfidPrintronixPxmlTransport"); //$NON-NLS-1$ //$NON-NLS-2$
        // The ranking is put as the string "6". Entries added here replace any the superclass set
        // under the same key.
        props.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
        props.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
        props.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
        props.put("DEVICE_CLASS", "RfidPrintronixPxml"); //$NON-NLS-1$ //$NON-NLS-2$

        return props;
    }


    /*
     * (non-Javadoc)
     * @see com.ibm.esc.transport.factory.TransportFactory#createService(com.ibm.esc.connection.service.ConnectionService)
     */
    public Object createService(ConnectionService connection) {
        // Each call builds a new transport, so no two connections share one.
        final RfidPrintronixPxmlTransport transport = new RfidPrintronixPxmlTransport();
        // The connection is set before the transport is returned, so callers get it already wired.
        transport.setConnection(connection);
        return transport;
    }


    /*
     * (non-Javadoc)
     * @see com.ibm.esc.transport.factory.TransportFactory#getServiceNames()
     */
    public String[] getServiceNames() {
        // This returns the shared static array itself, so a caller that changes its elements
        // changes them for every later call.
        return SERVICE_NAMES;
    }
}
