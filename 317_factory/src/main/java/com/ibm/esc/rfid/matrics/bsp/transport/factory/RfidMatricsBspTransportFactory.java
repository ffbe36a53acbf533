/*
 * Builds and describes the RFID Matrics BSP transport service for an OSGi bundle. The three
 * overrides give a TransportFactory its registration properties, the interface names to register
 * under, and one new transport per connection, with each transport bound to its ConnectionService
 * before it is handed back.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidMatricsBspTransportFactory extends TransportFactory
  implements BundleActivator
{

  public static final String CLASS_NAME = 
    "com.ibm.esc.rfid.matrics.bsp.transport.factory.RfidMatricsBspTransportFactory";

  // -- the names of the services created
  public static final String[] SERVICE_NAMES = { 
    "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService",
    TransportService.SERVICE_NAME,
    RfidTransportService.SERVICE_NAME };

  // -- array of strings identifying the device category
  public static final String[] DEVICE_CATEGORY = { "TransportService" };



  public Hashtable createProperties()
  {
    // Starts from the superclass properties, so the entries below add to them or replace any with
    // the same key.
    Hashtable properties = super.createProperties();
    properties.put(org.osgi.framework.Constants.SERVICE_PID, 
                   "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService");
    properties.put(org.osgi.framework.Constants.SERVICE_DESCRIPTION, 
                   "RFID Matrics Byte Stream Protocol (BSP) Transport");
    properties.put(org.osgi.framework.Constants.SERVICE_VENDOR, 
                   "IBM");
    properties.put("DRIVER_ID", "RfidMatricsBspTransport");
    // Under the OSGi service-ranking rule, a higher value wins when several matching services are
    // found.
    properties.put(org.osgi.framework.Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidMatricsBsp");

    return properties;

  }



  public Object createService(ConnectionService connection)
  {
    RfidMatricsBspTransport transport = new RfidMatricsBspTransport();
    // The connection is set before returning, so the caller gets a transport already bound to it.
    transport.setConnection(connection);
    return transport;

  }



  public String[] getServiceNames()
  {
    // Returns the shared static array itself, so changing an element affects every later caller.
    return SERVICE_NAMES;

  }


}
