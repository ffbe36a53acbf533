package com.ibm.esc.rfid.symbol.bsp.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * A managed object which provides transports for RFID readers from Symbol
 * Technologies, Inc. using the Byte Stream Protocol (BSP).
 * <p>
 * Among others, the following OSGi service properties are set:
 * <dl>
 * <dt>service.pid</dt>
 * <dd>The service persistent id; set to
 * &quot;com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService&quot;.</dd>
 * <dt>service.description</dt>
 * <dd>The service description; set to
 * &quot;RFID Symbol Byte Stream Protocol (BSP) Transport&quot;.</dd>
 * <dt>service.vendor</dt>
 * <dd>The service vendor; set to &quot;IBM&quot;.</dd>
 * </dl>
 */
public class RfidSymbolBspTransportManaged
   extends TransportManaged
   implements BundleActivator
{

   /**
    * This class's name.
    */
   public static final String CLASS_NAME =
      "com.ibm.esc.rfid.symbol.bsp.transport.managed.RfidSymbolBspTransportManaged";

   /**
    * The service categories for the transport.
    */
   public static final String[] DEVICE_CATEGORY =
      new String[]
      {
         "TransportService"
      };

   /**
    * The service names.
    */
   public static final String[] SERVICE_NAMES =
      new String[]
      {
         "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService", // service PID first!
         TransportService.SERVICE_NAME, RfidTransportService.SERVICE_NAME
      };

   /**
    * Creates the properties for the managed object.
    *
    * @return returns the properties for the managed object.
    */
   @Override
   public Hashtable createProperties()
   {
      // Entries put after the superclass call replace any of the same keys it set, so these values
      // win.
      Hashtable props = super.createProperties();
      // Keep this equal to the first entry of SERVICE_NAMES, which names the same service.
      props.put("service.pid", "com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService"); //$NON-NLS-1$ //$NON-NLS-2$
      props.put("service.description", "RFID Symbol Byte Stream Protocol (BSP) Transport"); //$NON-NLS-1$ //$NON-NLS-2$
      props.put("service.vendor", "IBM"); //$NON-NLS-1$ //$NON-NLS-2$
      props.put("DRIVER_ID", "RfidSymbolBspTransport"); //$NON-NLS-1$ //$NON-NLS-2$
      props.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$
      // The shared static array is stored itself, not a copy, so changing its entries changes this
      // property too.
      props.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
      props.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
      props.put("DEVICE_CLASS", "RfidSymbolBsp"); //$NON-NLS-1$ //$NON-NLS-2$
      return props;
   }

   /**
    * Create the service for the managed object.
    *
    * @param connection
    *        The connection.
    * @return returns the service which is provided by the managed object.
    * @see com.ibm.esc.transport.managed.TransportManaged#createService(com.ibm.esc.connection.service.ConnectionService)
    */
   @Override
   public Object createService(ConnectionService connection)
   {
      RfidSymbolBspTransport transport = new RfidSymbolBspTransport();
      // The connection is attached before the transport is returned, so callers receive it already
      // bound.
      transport.setConnection(connection);
      return transport;
   }

   /**
    * Returns the shared static array rather than a copy; any caller that reorders or edits it
    * affects every later registration, and its first entry must stay the service PID.
    */
   @Override
   public String[] getServiceNames()
   {
      return SERVICE_NAMES;
   }

}
