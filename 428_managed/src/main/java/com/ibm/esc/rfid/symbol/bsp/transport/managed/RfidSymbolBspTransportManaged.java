package com.ibm.esc.rfid.symbol.bsp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * The transport for RFID Symbol readers that follows the Byte Stream Protocol
 * (BSP).
 */
//
// DO NOT TAKE THIS CLASS AS EXAMPLE OF A STRUCTURE FOR TRANSPORT BUNDLES.
// The general structure provides for connection service and returns a
// connection transport service with the given connection service.
// This structure results in ONE virtual driver to provide transport functions
// unique to each kind of connection and reusing the same transport software.
// The downside is the message transmitters may be shared since this
// structure does not isolate one physical device from another.
//
public class RfidSymbolBspTransportManaged
    extends TransportManaged
    implements BundleActivator
{

  /**
   * The class name of this Managed Service.
   */
  public static final String CLASS_NAME =
      RfidSymbolBspTransportManaged.class.getName();

  /**
   * The device category of this Managed Service.
   */
  public static final String[] DEVICE_CATEGORY = {
      "TransportService"
  };

  /**
   * The Service Names this Managed Service.
   */
  public static final String[] SERVICE_NAMES
      = { "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService"
        , TransportService.SERVICE_NAME
        , RfidTransportService.SERVICE_NAME
        };

  /**
   * Builds the registration properties on top of the inherited ones, so each put below replaces
   * any entry of the same key set by the superclass.
   */
  public Hashtable createProperties() {
    Hashtable properties = super.createProperties();

    // protocol for providers that support multiple implementations
    properties.put(
        "service.pid"
      , "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService"
    );

    // recommended human readable information about service
    properties.put(
        "service.description"
      , "RFID Symbol Byte Stream Protocol (BSP) Transport"
    );

    // recommended human readable information about service
    properties.put(
        "service.vendor"
      , "IBM"
    );
   
    // if more than one driver provides the service,
    // this property is used to determine the default
    properties.put(
        "DRIVER_ID"
      , "RfidSymbolBspTransport"
    );

    // ranking for connection oriented devices
    properties.put(
        "service.ranking"
      , Integer.valueOf(6)
    );

    // protocol for collections in devices
    properties.put(
        "DEVICE_CATEGORY"
      , DEVICE_CATEGORY
    );

    // prototype driver revision
    properties.put(
        "DEVICE_REVISION"
      , "3.3.0"
    );

    // device classes
    properties.put(
        "DEVICE_CLASS"
      , "RfidSymbolBsp"
    );

    return properties;
  }

  public Object createService(
    ConnectionService connectionService)
  {
    // Each connection service gets its own transport instance, but the class comment warns that
    // message transmitters may still be shared between devices.
    RfidSymbolBspTransport service = new RfidSymbolBspTransport();
    // The connection is bound before the transport is returned, so callers only receive a
    // transport already attached to the given connection; a null connection is not checked here.
    service.setConnection(connectionService);
    return service;
  }

  public String[] getServiceNames() {
    // This is the shared static array itself, so callers must not modify it.
    return SERVICE_NAMES;
  }

}
