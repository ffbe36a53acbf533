/*
 * Publishes a UDP transport as an OSGi bundle by giving the shared transport bundle base its
 * service properties, the service names to register under, and a factory that builds a
 * UdpTransport.
 */
package com.ibm.esc.udp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class UdpTransportBundle extends
	TransportBundle implements BundleActivator
{
	public static final String CLASS_NAME =
		"com.ibm.esc.udp.transport.bundle.UdpTransportBundle";

	public static final String[] DEVICE_CATEGORY =
	{ "TransportService" };

	/**
	 * Lists the UDP-specific service name first, then the generic transport service name.
	 */
	public static final String[] SERVICE_NAMES =
	{ "com.ibm.esc.udp.transport.service.UdpTransportService", TransportService.SERVICE_NAME, };

	public Hashtable createProperties()
	{
		// Starts from the base class's properties and adds the UDP entries on top; the ranking is
		// boxed as an Integer because OSGi reads service.ranking only as an Integer.
		Hashtable properties = super.createProperties();
		properties.put( Constants.SERVICE_PID, "com.ibm.esc.udp.transport.service.UdpTransportService" );
		properties.put( Constants.SERVICE_DESCRIPTION, "UDP Transport" );
		properties.put( Constants.SERVICE_VENDOR, "IBM" );
		properties.put( "DRIVER_ID", "UdpTransport" );
		properties.put( Constants.SERVICE_RANKING, Integer.valueOf(6) );
		properties.put( "DEVICE_CATEGORY", DEVICE_CATEGORY );
		properties.put( "DEVICE_REVISION", "3.3.0" );
		properties.put( "DEVICE_CLASS", "Udp" );
		return properties;
	}

	public Object createService( final ConnectionService connection )
	{
		// Each call builds a new UdpTransport without reference to the given connection.
		return new UdpTransport();
	}

	public String[] getServiceNames()
	{
		return SERVICE_NAMES;
	}
}
