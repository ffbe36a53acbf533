package com.ibm.esc.rfid.alien.alr.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This managed service exports a device service from the
 * {@link RfidAlienAlrDevice}, and is used to manage {@link RfidAlienAlrDevice} instances.
 */
public class RfidAlienAlrDeviceManaged
extends DeviceManaged
implements BundleActivator {
  /**
   * The fully qualified name of this managed service class.
   */
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.alien.alr.device.managed.RfidAlienAlrDeviceManaged";

  /**
   * Device categories for this device service.
   */
  public static final String[] DEVICE_CATEGORY =
    new String[] {"DeviceService"};

  /**
   * Services supported by this device service.
   */
  public static final String[] SERVICE_NAMES =
    new String[] {
      "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService",
      DeviceService.SERVICE_NAME,
    };

  /**
   * Create this device service managed, but do nothing.
   */
  public RfidAlienAlrDeviceManaged() {
    super();
  }

  /**
   * Set this device manager managed service's exported services.
   *
   * @see DeviceManaged#createExportedServices
   */
  protected void createExportedServices() {
    super.createExportedServices();
  }

  /**
   * Create properties that should be registered back into the
   * framework with the RfidAlienAlrDeviceService.
   *
   * @return The service properties to be used.
   *
   * @see DeviceManaged#createProperties
   */
  public Hashtable createProperties() {
    // Values put below replace any entry under the same key in the properties built by the
    // superclass.
    Hashtable properties = super.createProperties();

    // provide the service name
    properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService");

    // provide identifying attributes
    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Alien ALR Device");
    properties.put(Constants.SERVICE_VENDOR, "IBM");

    // register some device attributes
    properties.put("DRIVER_ID", "RfidAlienAlrDevice");
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    // The shared array is stored, not a copy, so changing a property value changes DEVICE_CATEGORY
    // everywhere.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidAlienAlr");

    return properties;
  }

  /**
   * Create a new {@link RfidAlienAlrDevice RfidAlienAlrDevice}
   * for the specified <code>transportService</code>.
   *
   * @param transportService The transport service to be managed.
   *
   * @return The new device service.
   *
   * @see DeviceManaged#createService
   */
  public Object createService(TransportService transportService) {
    // Each call builds a separate device, so every tracked transport gets its own instance.
    DeviceService deviceService = new RfidAlienAlrDevice();
    // The device is returned already bound to the transport passed in.
    deviceService.setTransport(transportService);

    return deviceService;
  }

  /**
   * Return the name of the service to be tracked.
   *
   * @return The interesting service to be tracked.
   *
   * @see DeviceManaged#getInterestServiceName
   */
  public String getInterestServiceName() {
    // This must equal the name the transport is registered under, or no transport is tracked and
    // no device is created.
    return "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService";
  }

  /**
   * Return the name of the services to be registered.
   *
   * @return The services to register.
   *
   * @see DeviceManaged#getServiceNames
   */
  public String[] getServiceNames() {
    // The shared array is returned, not a copy, so a caller that changes it changes SERVICE_NAMES
    // for every instance.
    return SERVICE_NAMES;
  }
}
