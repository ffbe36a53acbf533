/*
 * Supplies what the TransportManaged base needs to publish an RFID Printronix PGL transport as an
 * OSGi service: the registration properties, the service names, and a factory that binds a new
 * transport to a connection.
 */
package com.ibm.esc.rfid.printronix.pgl.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidPrintronixPglTransportManaged extends TransportManaged implements BundleActivator{

    public final static String[] DEVICE_CATEGORY = { "TransportService" };
    
    public final static String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.managed.RfidPrintronixPglTransportManaged";
    
    /**
     * Two names, and the first matches the service.pid value set in createProperties.
     */
    public final static String[] SERVICE_NAMES = { "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService", TransportService.SERVICE_NAME }; 

    public RfidPrintronixPglTransportManaged() {
    }
    
    /**
     * Starts from the base class's table and adds driver keys; put replaces any value the base
     * already stored under the same key.
     */
    public Hashtable createProperties() {
         Hashtable properties = super.createProperties();

         properties.put("service.pid", "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
         properties.put(Constants.SERVICE_DESCRIPTION, "RFID Printronix Graphic Language (PGL) Transport");  //$NON-NLS-1$
         properties.put(Constants.SERVICE_VENDOR, "IBM");  //$NON-NLS-1$
         properties.put("DRIVER_ID", "RfidPrintronixPglTransport"); 
         // OSGi reads service.ranking as an Integer, so the value is boxed.
         properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6)); 
         properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); 
         properties.put("DEVICE_REVISION", "3.3.0"); 
         properties.put("DEVICE_CLASS","RfidPrintronixPgl");
         return properties;
    }

    /**
     * Each call builds a separate transport, with its connection set before it is returned.
     */
    public Object createService(final ConnectionService connection) {
         RfidPrintronixPglTransport transport = new RfidPrintronixPglTransport();
         transport.setConnection(connection);
         return transport;
    }

	/**
	 * Returns the shared static array itself, so a caller that changes an element changes it for
	 * every later call.
	 */
	public String[] getServiceNames() {
		 return SERVICE_NAMES;
	}

}
