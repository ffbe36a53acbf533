/*
 * Publishes a UDP transport as a managed OSGi service: createProperties adds identification and
 * device-matching entries to the base class's properties, getServiceNames gives the interface
 * names it is registered under, and createService supplies the transport object itself.
 */
package com.ibm.esc.udp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class UdpTransportManaged extends TransportManaged implements BundleActivator {
	public static final String CLASS_NAME = "com.ibm.esc.udp.transport.managed.UdpTransportManaged";

	static public final String[] DEVICE_CATEGORY = new String[] { "TransportService" }; // NON-NLS-1$
	
	/**
	 * Listing the UDP-specific name alongside the generic transport name lets clients find the
	 * same service through either interface.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
		"com.ibm.esc.udp.transport.service.UdpTransportService", // NON-NLS-1$
		TransportService.SERVICE_NAME
	}; 
	
	
	public Hashtable createProperties() {
		Hashtable properties = super.createProperties();
		properties.put("service.pid","com.ibm.esc.udp.transport.service.UdpTransportService"); // NON-NLS-1$
		properties.put("service.description","UDP Transport"); // NON-NLS-1$
		properties.put("service.vendor","IBM"); // NON-NLS-1$ NON-NLS-2$
		properties.put("DRIVER_ID","UdpTransport"); // NON-NLS-1$ NON-NLS-2$
		// Under OSGi rules, a higher ranking wins when several services match the same lookup.
		properties.put("service.ranking",Integer.valueOf(6)); // NON-NLS-1$
		properties.put("DEVICE_CATEGORY",DEVICE_CATEGORY); // NON-NLS-1$
		properties.put("DEVICE_REVISION","3.3.0"); // NON-NLS-1$ NON-NLS-2$
		properties.put("DEVICE_CLASS","Udp"); // NON-NLS-1$ NON-NLS-2$
		return properties;
	}
	
	/**
	 * Each call builds a fresh UdpTransport, so callers never share an instance.
	 */
	public Object createService(ConnectionService context) {
		return new UdpTransport();
	}
	
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}
	

}
