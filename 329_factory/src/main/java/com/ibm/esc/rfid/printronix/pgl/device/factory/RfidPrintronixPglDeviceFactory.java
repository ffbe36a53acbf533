/*
 * Supplies a DeviceFactory with what it needs to publish an RFID Printronix PGL device: the
 * transport service name it depends on, a method that wraps a given transport in a new device, the
 * registration properties and the service names.
 */
package com.ibm.esc.rfid.printronix.pgl.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidPrintronixPglDeviceFactory extends DeviceFactory implements BundleActivator {

  public static final String CLASS_NAME = RfidPrintronixPglDeviceFactory.class.getName();
  public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService", };
  public static final String[] SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService", DeviceService.SERVICE_NAME };

  @Override
  protected void createExportedServices() {
    // Adds nothing to the superclass behaviour.
    super.createExportedServices();
  }

  public Hashtable createProperties() {
    // Entries put below replace any same-key values from the superclass.
    final Hashtable props = super.createProperties();
    props.put("service.pid", "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService");
    props.put("service.description", "RFID Printronix Graphics Language (PGL) Device");
    props.put("service.vendor", "IBM");
    props.put("DRIVER_ID", "RfidPrintronixPglDevice");
    // Kept an Integer because OSGi ignores a non-Integer service.ranking.
    props.put("service.ranking", Integer.valueOf(6));
    props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    props.put("DEVICE_REVISION", "3.3.0");
    props.put("DEVICE_CLASS", "RfidPrintronixPgl");
    return props;
  }

  public Object createService(TransportService transportService) {
    final DeviceService printronixDevice = new RfidPrintronixPglDevice();
    // The transport is set before returning, so the device is never handed out without one.
    printronixDevice.setTransport(transportService);
    return printronixDevice;
  }

  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService";
  }

  public String[] getServiceNames() {
    // Returns the shared array, so any change by a caller affects every later call.
    return SERVICE_NAMES;
  }

}
