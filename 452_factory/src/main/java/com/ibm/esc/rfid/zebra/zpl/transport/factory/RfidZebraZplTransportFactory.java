/*
 * Builds Zebra ZPL RFID transport objects and supplies the registration details the
 * TransportFactory superclass asks for. createService makes a new transport bound to the given
 * connection. createProperties extends the inherited property table with identity, ranking and
 * device entries. getServiceNames lists the interfaces the result is offered under.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidZebraZplTransportFactory extends TransportFactory implements
                                                                  BundleActivator {
  /**
   * Fully Qualified "<Class.name>".
   */
  public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.factory.RfidZebraZplTransportFactory";
  
  //Types of devices this Adapter is expected.
  public static final String[] DEVICE_CATEGORY = new String[] {
                                                                "TransportService"
  };

  /**
   * The specific ZPL service name comes first, followed by the generic transport and RFID names,
   * so one object answers lookups on all three.
   */
  public static final String[] SERVICE_NAMES = new String[] {
                                                             "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService",
                                                             TransportService.SERVICE_NAME,
                                                             RfidTransportService.SERVICE_NAME
  };
  
  /**
   * (non-Javadoc)
   * @see com.ibm.esc.transport.factory.TransportFactory#createProperties()
   */
  public Hashtable createProperties() {
    
    // Entries put below replace any inherited entry with the same key.
    Hashtable props = super.createProperties();
    
    // The PID repeats the first entry of SERVICE_NAMES.
    props.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService");
    props.put(Constants.SERVICE_DESCRIPTION, "RFID Zebra ZPL Transport");
    props.put(Constants.SERVICE_VENDOR, "IBM");
    props.put("DRIVER_ID", "RfidZebraZplTransport" );
    
    // OSGi prefers the highest ranking when several services match, and reads the ranking only as
    // an Integer.
    props.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    
    props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    
    props.put("DEVICE_REVISION", "3.3.0");
    
    props.put("DEVICE_CLASS", "RfidZebraZpl");
  
    return props;
  }

  /**
   * (non-Javadoc)
   * @see com.ibm.esc.transport.factory.TransportFactory#createService(com.ibm.esc.connection.service.ConnectionService)
   */
  public Object createService(ConnectionService connectionService) {    
    
    // Each call makes a separate transport, one per connection.
    RfidZebraZplTransport rfidZebraZplTransport = new RfidZebraZplTransport();
              
    // The connection is attached before returning, so callers never receive an unbound instance.
    rfidZebraZplTransport.setConnection(connectionService);
    
    return rfidZebraZplTransport;
  }
  
  /**
   * (non-Javadoc)
   * @see com.ibm.esc.transport.factory.TransportFactory#getServiceNames()
   */
  public String[] getServiceNames() {
    // Returns the shared static array itself, so callers must not modify it.
    return SERVICE_NAMES;
  }
  
    
}
