/*
 * Supplies the pieces a managed transport base class needs to publish a SAMSys CHUMP RFID
 * transport as an OSGi service: registration properties, the interface names to publish under, and
 * a factory that builds a transport bound to a given connection. createService returns a new
 * transport each time it is called, while the properties and names are fixed values.
 */
package com.ibm.esc.rfid.samsys.chump.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Implementation of the rfidSamsysChump managedService.
 */
public class RfidSamsysChumpTransportManaged 	extends TransportManaged
                                             	implements BundleActivator
{
	/**
    * Service Category 
    */
	public static final String DEVICE_CATEGORY[] = new String [] { "TransportService" };
    
    /** 
     * Service Names
     */
    public static final String SERVICE_NAMES[] =
    	new String [] 
    	{
                "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService",
                TransportService.SERVICE_NAME};
    
    /**
    * Class Name 
    */
   public static final String CLASS_NAME =
      "com.ibm.esc.rfid.samsys.chump.transport.managed.RfidSamsysChumpTransportManaged";
    

    // see TransportManaged
    public Hashtable createProperties ()
    {
       // Starts from the base class's table, so any key also set below replaces the value the
       // superclass put there.
       final Hashtable 
       	props = 
       		super.createProperties ();

       props.put (Constants.SERVICE_PID,
				  "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService"); 

       props.put (Constants.SERVICE_DESCRIPTION,
    		      "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol");
       
       props.put (Constants.SERVICE_VENDOR,
                  "IBM");
       
	   props.put ("DRIVER_ID",
				  "RfidSamsysChumpTransport");

       // OSGi expects an Integer here; among services of the same interface, the one with the
       // higher ranking is preferred.
       props.put (Constants.SERVICE_RANKING,
                  Integer.valueOf(6));     

       props.put ("DEVICE_CATEGORY",
                  DEVICE_CATEGORY);

       props.put ("DEVICE_REVISION",
                  "3.3.0");
       props.put ("DEVICE_CLASS",
                "RfidSamsysChump");
       return props;

    }

    /**
    * <p align="left">Method called to create service.</p>
    * 
    * @return the transport service
    * @param connection
    */
	public Object createService(ConnectionService connection)
	{
		final RfidSamsysChumpTransport service = new RfidSamsysChumpTransport();
		// The connection is passed through unchecked, so a null connection reaches the transport
		// as is.
		service.setConnection(connection);

		return service;
	}
    
    
    public String [] getServiceNames ()
    {       
       // Returns the shared static array itself, so changing an element alters it for every later
       // caller.
       return SERVICE_NAMES;
    }

}
