/*
 * Builds LcdMatrixCorpTransport objects over a given ConnectionService and describes them with
 * OSGi service properties and two service interface names. createProperties adds to the
 * superclass's table, createService attaches a new transport to the supplied connection, and
 * getServiceNames returns the shared name array.
 */
package com.ibm.esc.lcd.matrix.corp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class LcdMatrixCorpTransportFactory extends TransportFactory implements BundleActivator {

	public final static String CLASS_NAME = LcdMatrixCorpTransportFactory.class.getName();
	public final static String[] DEVICE_CATEGORY = new String[] {"TransportService"}; //$NON-NLS-1$
	/**
	 * The first name is the same string used as the service PID in createProperties; the second
	 * comes from TransportService.
	 */
	public final static String[] SERVICE_NAMES = new String[] {"com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService", TransportService.SERVICE_NAME}; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.esc.transport.factory.TransportFactory#createProperties()
	 */
	public Hashtable createProperties() {
		// Starting from the superclass table keeps its entries; any keys put below with the same
		// name replace them.
		Hashtable properties = super.createProperties();
		properties.put(Constants.SERVICE_PID, "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_DESCRIPTION, "Matrix Corp LCD Transport"); //$NON-NLS-1$
		properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
		properties.put("DRIVER_ID", "LcdMatrixCorpTransport"); //$NON-NLS-1$ //$NON-NLS-2$
		// OSGi reads service ranking as an Integer, so the value is boxed rather than stored as a
		// string.
		properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
		properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("DEVICE_CLASS", "LcdMatrixCorp"); //$NON-NLS-1$ //$NON-NLS-2$
		return properties;
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.transport.factory.TransportFactory#createService(ConnectionService)
	 */
	public Object createService(ConnectionService connection) {
		// Each call makes a separate transport, and its connection is set before it is returned.
		LcdMatrixCorpTransport transport = new LcdMatrixCorpTransport();
		transport.setConnection(connection);
		return transport;
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.transport.factory.TransportFactory#getServiceNames()
	 */
	public String[] getServiceNames() {
		// The shared static array is returned directly, so a caller that changes an element
		// changes it for every later call.
		return SERVICE_NAMES;
	}
}
