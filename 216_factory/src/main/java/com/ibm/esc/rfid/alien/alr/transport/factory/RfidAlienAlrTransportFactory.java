package com.ibm.esc.rfid.alien.alr.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Builds an RfidAlienAlrTransport over a given connection and publishes it under SERVICE_NAMES
 * with the properties below.
 */
public class RfidAlienAlrTransportFactory extends TransportFactory implements BundleActivator
{
	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.factory.RfidAlienAlrTransportFactory";
	
	/**
	 * The device category.
	 */
	public static final String[] DEVICE_CATEGORY = {"TransportService"};
	
	/**
     * The composite service names.
     */
    public static final String[] SERVICE_NAMES = new String[] {
    	"com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService",
        TransportService.SERVICE_NAME,
        RfidTransportService.SERVICE_NAME };
    
	/**
	 * Create the properties.
	 * 
	 * @return The properties.
	 */
	public Hashtable createProperties()
	{
		// declare properties
		Hashtable properties = null;
		
		// instantiate properties
		properties = super.createProperties();
		
		// fill in properties
		properties.put("service.pid", "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService");
		// These puts replace any entries with the same key from the superclass. Hashtable rejects
		// null keys and values, so every value here must be non-null.
		properties.put("service.description", "RFID Alien ALR Transport");
		properties.put("service.vendor", "IBM");
		properties.put("DRIVER_ID", "RfidAlienAlrTransport");
		properties.put("service.ranking", Integer.valueOf(6));
		// Stored as the shared String array itself, not a single String.
		properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		properties.put("DEVICE_REVISION", "3.3.0");
		properties.put("DEVICE_CLASS", "RfidAlienAlr");
		
		return properties;
	}
	
	/**
	 * Create the service.
	 * 
	 * @param connection
	 *            The connection service.
	 * @return The service.
	 */
	public Object createService(ConnectionService connection)
	{
		// declare service
		RfidAlienAlrTransport service = null;
		
		// create service
		service = new RfidAlienAlrTransport();
		
		// connect service
		service.setConnection(connection);

		// Each call returns a new transport. The connection is passed through unchecked, even if
		// null.
		return service;
	}
	
	/**
     * Get the service names.
     * 
     * @return The service names.
     */
    public String[] getServiceNames()
    {
        // The first name equals the service.pid value set in createProperties.
        return SERVICE_NAMES;
    }
}
