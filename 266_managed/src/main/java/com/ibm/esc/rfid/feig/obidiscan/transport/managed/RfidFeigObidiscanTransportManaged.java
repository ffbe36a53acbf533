package com.ibm.esc.rfid.feig.obidiscan.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This class provides a default implementation of a Rfid Transport device.
 * 
 */
public class RfidFeigObidiscanTransportManaged extends TransportManaged
  implements BundleActivator {
  /**
   * Specifies the category of a RfiD Feig Transport device
   */
  public static final String[] DEVICE_CATEGORY = { "TransportService" };
  /**
   * The names under which the transport service is registered
   */
  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService", TransportService.SERVICE_NAME,
    RfidTransportService.SERVICE_NAME};
  /**
   * The Class Name Constant
   */
  public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.managed.RfidFeigObidiscanTransportManaged";
  /**
   * Returns the names under which the service is registered
   */
  
  public String[] getServiceNames() {
    // Every call returns the same static array, not a copy.
    return SERVICE_NAMES;
  }

  public Object createService(ConnectionService cs) {
    // Each call builds a new transport and binds it to the given connection before handing it
    // back.
    RfidFeigObidiscanTransport transport = new RfidFeigObidiscanTransport();
    transport.setConnection(cs);
    return transport;
  }

  /**
   * Loads a device specific properties
   */
  public Hashtable createProperties() {
    // Start from the inherited properties; each put below replaces any value the superclass stored
    // under the same key.
    Hashtable dict = super.createProperties();
    // The PID repeats the first entry of SERVICE_NAMES, the transport-specific service name.
    dict.put(
      Constants.SERVICE_PID,
      "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService");

    dict.put(Constants.SERVICE_DESCRIPTION, "RFID Feig OBID i-scan");
    dict.put(Constants.SERVICE_VENDOR, "IBM");
    dict.put("DRIVER_ID", "RfidFeigObidiscanTransport");
  
    dict.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    dict.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    dict.put("DEVICE_REVISION", "3.3.0");
    dict.put("DEVICE_CLASS", "RfidFeigObidiscan");
    return dict;
  }

}
