package com.ibm.esc.rfid.zebra.zpl.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * A factory for creating RfidZebraZplTransport objects.
 */
public class RfidZebraZplTransportFactory extends TransportFactory implements
		BundleActivator
{
	/**
	 * CLASS_NAME is the name of class.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.factory.RfidZebraZplTransportFactory"; //$NON-NLS-1$

	/**
	 * DEVICE_CATEGORY registered with the service properties.
	 */
	public static final String[] DEVICE_CATEGORY = new String[]
	{ "TransportService" }; //$NON-NLS-1$

	/**
	 * SERVICE_NAMES to register with framework.
	 */
	public static final String[] SERVICE_NAMES = new String[]
	{ "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService", //$NON-NLS-1$
			TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME };

	/*
	 * (non-Javadoc)
	 * @see com.ibm.esc.transport.factory.TransportFactory#createProperties()
	 */
	public Hashtable createProperties ()
	{
		// Starting from the superclass table keeps its entries, and each put below replaces any
		// inherited value under the same key.
		Hashtable properties = super.createProperties();

		// This is the same string as the first entry of SERVICE_NAMES, so keep the two in step.
		properties.put("service.pid", //$NON-NLS-1$
				"com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService"); //$NON-NLS-1$
		properties.put("service.description", "RFID Zebra ZPL Transport"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("service.vendor", "Example Vendor"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DRIVER_ID", "RfidZebraZplTransport"); //$NON-NLS-1$ //$NON-NLS-2$

		properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$

		// The shared DEVICE_CATEGORY array goes in itself, not a copy.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
		properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DEVICE_CLASS", "RfidZebraZpl"); //$NON-NLS-1$ //$NON-NLS-2$

		return properties;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.esc.transport.factory.TransportFactory#createService(com.ibm.esc
	 * .connection.service.ConnectionService)
	 */
	public Object createService (ConnectionService connection)
	{
		// Each call builds a separate transport bound to the given connection.
		RfidZebraZplTransport transport = new RfidZebraZplTransport();

		transport.setConnection(connection);

		return transport;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.esc.transport.factory.TransportFactory#getServiceNames()
	 */
	public String[] getServiceNames ()
	{
		// Returns the shared array itself, so a caller changing its elements changes them for
		// every later caller.
		return SERVICE_NAMES;
	}
}
