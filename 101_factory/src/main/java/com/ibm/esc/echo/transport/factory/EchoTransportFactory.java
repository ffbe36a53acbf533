package com.ibm.esc.echo.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * EchoTransportFactory is a factory for creating Echo Transports.  It is 
 * registered as a service with the OSGi Framework.
 */
public class EchoTransportFactory extends TransportFactory implements
		BundleActivator {

	// The class name for this class
	public static final String CLASS_NAME = "com.ibm.esc.echo.transport.factory.EchoTransportFactory";
	
    //Device Category
	public static final String[] DEVICE_CATEGORY = new String[] {
			"TransportService"
	};	
	
	//Service names supported by this factory
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.echo.transport.service.EchoTransportService",
			TransportService.SERVICE_NAME
		};	
	
	/**
	 * Creates a new factory.
	 */
	public EchoTransportFactory()
	{
		super();
    }

    /**
	 * This method creates a properties Hashtable.
	 */
	public Hashtable createProperties() {
		// Start from the superclass properties so the entries below are added to them and replace
		// any with the same key.
		Hashtable properties = super.createProperties();
		// The pid reuses the Echo service name that is listed first in SERVICE_NAMES.
		properties.put("service.pid", "com.ibm.esc.echo.transport.service.EchoTransportService");
		properties.put("service.description", "Echo Transport");
		properties.put("service.vendor", "IBM");
	    properties.put("DRIVER_ID", "EchoTransport");
	    properties.put("service.ranking", Integer.valueOf(6));
		// The category is stored as a String array, even with one entry.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "Echo");
		return properties;
	}

    /**
     * This method creates an instance of the EchoTransport class.
     */
	public Object createService(ConnectionService cs) {
	    // Each call builds a new transport.
	    EchoTransport transport = new EchoTransport();
		return transport;
	}

    /**
     * This method returns the array of service names.
     */
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
