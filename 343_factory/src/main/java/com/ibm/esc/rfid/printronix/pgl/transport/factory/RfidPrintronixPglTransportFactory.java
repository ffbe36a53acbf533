/*
 * Supplies a transport factory that builds Printronix PGL printer transports and describes them
 * with OSGi-style service properties. createProperties extends the superclass property table with
 * identity, ranking and device metadata, createService binds a new RfidPrintronixPglTransport to a
 * given ConnectionService, and getServiceNames returns the interface names for the service.
 */
package com.ibm.esc.rfid.printronix.pgl.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * RfidPrintronixPglTransportFactory provides a TransportFactory implementation
 * which produces TransportServices for controlling the output to Printers
 * that accept the Printronix Graphics Language (PGL).<br>
 *
 */
public class RfidPrintronixPglTransportFactory extends TransportFactory implements BundleActivator {

  /**
   * Two names: the PGL-specific transport service interface and the generic TransportService name.
   */
  public static final String[] SERVICE_NAMES =
    new String[] { "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService",
      TransportService.SERVICE_NAME };

  public static final String[] DEVICE_CATEGORY =
    new String[] { "TransportService" };

  public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.transport.factory.RfidPrintronixPglTransportFactory";

  /**
   * @see TransportFactory#createProperties
   */
  public Hashtable createProperties() {
    // Starts from the superclass table so its entries are kept, and each put below replaces any
    // entry with the same key.
    Hashtable props = super.createProperties();
    props.put("service.pid", "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
    props.put("service.description",
      "RFID Printronix Graphic Language (PGL) Transport");
    props.put("service.vendor", "IBM");
    props.put("DRIVER_ID", "RfidPrintronixPglTransport");
    // OSGi reads service.ranking as an Integer, and a higher ranking is preferred among services
    // offering the same interface.
    props.put("service.ranking", Integer.valueOf(6));
    props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    props.put("DEVICE_REVISION", "3.3.0");
    props.put("DEVICE_CLASS", "RfidPrintronixPgl");
    return props;
  }

  /**
   * Creates the RfidPrintronixPglTransport service to be used with the
   * supplied ConnectionService.
   */
  public Object createService(ConnectionService connSvc) {
    RfidPrintronixPglTransport newService =
      new RfidPrintronixPglTransport();
    // The connection is set before returning, so the caller receives a transport already bound to
    // connSvc, with no null check here.
    newService.setConnection(connSvc);
    return newService;
  }

  /**
   * @see TransportFactory#getServiceNames
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }

}
