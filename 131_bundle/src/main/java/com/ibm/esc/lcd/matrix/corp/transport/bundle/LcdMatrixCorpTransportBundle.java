/*
 * Publishes a Matrix Corp LCD transport as an OSGi service by customising the inherited
 * TransportBundle. It supplies the service properties, the interface names to register under, and
 * a factory that binds each supplied connection to a new transport.
 */
package com.ibm.esc.lcd.matrix.corp.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class LcdMatrixCorpTransportBundle extends TransportBundle implements BundleActivator {

  public static final String CLASS_NAME = LcdMatrixCorpTransportBundle.class.getName();

  public static final String[] DEVICE_CATEGORY =
      new String[] {"TransportService"}; //$NON-NLS-1$

  /**
   * Listing both the device-specific name and the generic TransportService name lets clients
   * looking up either interface find this service.
   */
  public static final String[] SERVICE_NAMES =
      new String[] {"com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService",
          TransportService.SERVICE_NAME};

  @Override
  public Hashtable createProperties() {
    // Starting from the superclass properties keeps its entries, and any key put below replaces a
    // same-key entry.
    final Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID,
        "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService"); //$NON-NLS-1$
    properties.put(Constants.SERVICE_DESCRIPTION, "Matrix Corp LCD Transport"); //$NON-NLS-1$
    properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
    properties.put("DRIVER_ID", "LcdMatrixCorpTransport"); //$NON-NLS-1$ //$NON-NLS-2$
    // OSGi prefers the higher ranking when several services match the same lookup.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
    properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("DEVICE_CLASS", "LcdMatrixCorp"); //$NON-NLS-1$ //$NON-NLS-2$
    return properties;
  }

  @Override
  public Object createService(final ConnectionService connection) {
    // Each call yields a separate transport, and the connection is set before it is returned.
    final LcdMatrixCorpTransport transport = new LcdMatrixCorpTransport();
    transport.setConnection(connection);
    return transport;
  }

  @Override
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
