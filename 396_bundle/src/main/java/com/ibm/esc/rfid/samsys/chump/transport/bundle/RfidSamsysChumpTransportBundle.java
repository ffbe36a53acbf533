package com.ibm.esc.rfid.samsys.chump.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This is the bundle class for the Comprehensive Heuristic Unified Messaging
 * Protocol (CHUMP) for SAMSys
 * 
 */
public class RfidSamsysChumpTransportBundle extends TransportBundle implements BundleActivator {

  // Class Constants in alphabetical order
  public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.bundle.RfidSamsysChumpTransportBundle"; //$NON-NLS-1$

  public static final String[] DEVICE_CATEGORY = {
        "TransportService" //$NON-NLS-1$
  };

  /**
   * The transport is registered under both its own service name and the generic TransportService
   * name, so clients looking up either one find it.
   */
  public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService", //$NON-NLS-1$
        TransportService.SERVICE_NAME
  };

  /**
   * Customize the creation of the {@link Hashtable} of metadata for this
   * driver.
   * 
   * @return The {@link Hashtable} applicable for this driver.
   */
  @Override
  public Hashtable createProperties() {
    // Start from the superclass properties; each put below replaces any entry of the same key that
    // the superclass already set.
    Hashtable hashtable = super.createProperties();

    // The PID is the same name as the first entry of SERVICE_NAMES.
    hashtable.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService"); //$NON-NLS-1$
    hashtable.put(Constants.SERVICE_DESCRIPTION, "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol"); //$NON-NLS-1$
    hashtable.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
    hashtable.put("DRIVER_ID", "RfidSamsysChumpTransport"); //$NON-NLS-1$ //$NON-NLS-2$
    hashtable.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    hashtable.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
    hashtable.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
    hashtable.put("DEVICE_CLASS", "RfidSamsysChump"); //$NON-NLS-1$ //$NON-NLS-2$

    return hashtable;
  }

  public Object createService(ConnectionService connectionService) {
    RfidSamsysChumpTransport transport = new RfidSamsysChumpTransport();
    // The connection is set before the transport is returned, so the service is never handed out
    // without one.
    transport.setConnection(connectionService);
    return transport;
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }

}
