/*
 * Supplies what a transport factory needs for an Arcom relay IO board: a property table describing
 * the service, the interface names it is offered under, and one transport object per connection.
 * All three are overrides of TransportFactory and share no mutable state beyond the static arrays.
 */
package com.ibm.esc.arcom.io.transport.factory;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Factory that creates ArcomIoTransport services.
 */
public class ArcomIoTransportFactory extends TransportFactory
    implements BundleActivator
{
  /**
   * The fully qualified name of this class.
   */
  public static final String CLASS_NAME =
      ArcomIoTransportFactory.class.getName();

  /**
   * The categories of this service.
   */
  public static final String[] DEVICE_CATEGORY =
  {
      "TransportService"
  };

  /**
   * The service names supported by this factory.
   */
  public static final String[] SERVICE_NAMES =
  {
      "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService",
      TransportService.SERVICE_NAME,
      DigitalIoTransportService.SERVICE_NAME
  };

  public Hashtable createProperties()
  {
    // Starting from the superclass table keeps its entries, while each put below replaces any
    // entry with the same key.
    Hashtable properties = super.createProperties();

    properties.put( Constants.SERVICE_PID,
        "com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService" );
    properties.put( Constants.SERVICE_DESCRIPTION,
        "Arcom IO AIM104 Relay 8in8 board" );
    properties.put( Constants.SERVICE_VENDOR, "IBM" );
    properties.put( "DRIVER_ID", "ArcomIoTransport" );

    // OSGi reads service ranking only as an Integer, so a plain int would not be treated as a
    // ranking.
    properties.put( Constants.SERVICE_RANKING, Integer.valueOf(6) );
    properties.put( "DEVICE_CATEGORY", DEVICE_CATEGORY );
    properties.put( "DEVICE_REVISION", "3.3.0" );
    properties.put( "DEVICE_CLASS", "ArcomIo" );

    return properties;
  }

  public Object createService( final ConnectionService connSvc )
  {
    // Every call builds a new transport bound to the given connection, which is passed through
    // without a null check.
    ArcomIoTransport trans = new ArcomIoTransport();
    trans.setConnection( connSvc );
    return trans;
  }

  public String[] getServiceNames()
  {
    // Returns the shared static array itself, so a caller changing its elements changes it for
    // every later caller.
    return SERVICE_NAMES;
  }
}
