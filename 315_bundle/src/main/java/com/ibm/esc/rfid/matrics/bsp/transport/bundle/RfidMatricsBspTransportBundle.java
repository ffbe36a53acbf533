package com.ibm.esc.rfid.matrics.bsp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Bundle for RfidMatricsBspTransportService. RfidMatricsBspTransport is
 * a connection transport for Matrics readers that use Byte Stream Protocol.
 * 
 */
public class RfidMatricsBspTransportBundle extends
	TransportBundle implements BundleActivator {
    /**
     * Bundle class name (i.e., same as our class name).
     */
    public static final String CLASS_NAME =
	"com.ibm.esc.rfid.matrics.bsp.transport.bundle.RfidMatricsBspTransportBundle"; //$NON-NLS-1$
    /**
     * Device category for this bundle.
     */
    public static final String[] DEVICE_CATEGORY =
	{ "TransportService" }; //$NON-NLS-1$
    /**
     * Service names for this bundle.
     */
    public static final String SERVICE_NAMES[] =
	{ "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService", //$NON-NLS-1$
		TransportService.SERVICE_NAME,
		RfidTransportService.SERVICE_NAME };

    /**
     * Create properties to use when registering this bundle's services.
     * 
     * @return Properties to use when registering this bundle's service.
     */
    public Hashtable createProperties() {
	// Start from the base bundle's properties; any key put below replaces a value of the same key
	// set there.
	Hashtable properties = super.createProperties();
	// The pid repeats the first entry of SERVICE_NAMES; keep the two in step when renaming the
	// service.
	properties.put("service.pid", "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService"); //$NON-NLS-1$ //$NON-NLS-2$
	properties.put("service.description", "RFID Matrics Byte Stream Protocol (BSP) Transport"); //$NON-NLS-1$
	properties.put("service.vendor", "IBM"); //$NON-NLS-1$
	properties.put("DRIVER_ID", "RfidMatricsBspTransport"); //$NON-NLS-1$ //$NON-NLS-2$
	properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$
	// Stores the shared DEVICE_CATEGORY array itself, not a copy.
	properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
	properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$
	properties.put("DEVICE_CLASS", "RfidMatricsBsp"); //$NON-NLS-1$ //$NON-NLS-2$
	return properties;
    }

    /**
     * Create service object to register for this bundle. Since we are using
     * services with the same name, just return the RfidMatricsBspTransport
     * object for any of our service requests.
     * 
     * @param connection
     *            Connection to use for transport.
     * @return Service instance to register.
     */
    public Object createService(ConnectionService connection) {
	// One transport object answers for all three names in SERVICE_NAMES. Its connection is set
	// before it is returned, so the registered object is already tied to the given connection.
	RfidMatricsBspTransport transport = new RfidMatricsBspTransport();
	((ConnectionTransport) transport).setConnection(connection);
	return (transport);
    }

    /**
     * Get the service name(s) for the service to be registered by this bundle.
     * 
     * @return Service name(s) for the service to be registered by this bundle.
     */
    public String[] getServiceNames() {
	// Returns the shared constant array, not a copy.
	return (SERVICE_NAMES);
    }
}
