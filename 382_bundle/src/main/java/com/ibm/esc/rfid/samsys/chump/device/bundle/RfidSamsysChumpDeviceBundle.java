package com.ibm.esc.rfid.samsys.chump.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * RfidSamsysChumpDeviceBundle for SAMSys reader using the Chump protocol.
 */
public class RfidSamsysChumpDeviceBundle
extends DeviceBundle
implements BundleActivator {

/**
 * Fully qualified name of this class.
 */
static public final String
CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.bundle.RfidSamsysChumpDeviceBundle";

static public final String[]
DEVICE_CATEGORY = { "DeviceService" };

/**
 * The device is exported under both its own Chump service interface and the generic DeviceService
 * name, so clients looking up either name find the same object.
 */
static public final String[]
SERVICE_NAMES = { "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService", DeviceService.SERVICE_NAME };

protected void createExportedServices () {
    super.createExportedServices();
}

/**
 * Creates the properties for the exported OSGi services.
 */
public Hashtable createProperties () {
    // Entries put below replace any same-keyed values from the superclass.
    Hashtable hash = super.createProperties();
    // The PID repeats the first entry of SERVICE_NAMES.
    hash.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService");
    hash.put(Constants.SERVICE_DESCRIPTION, "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol (CHUMP) Device");
    hash.put(Constants.SERVICE_VENDOR, "IBM");
    hash.put("DRIVER_ID", "RfidSamsysChumpDevice");
    hash.put("service.ranking", Integer.valueOf(6));
    hash.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    hash.put("DEVICE_REVISION", "3.3.0");
    hash.put("DEVICE_CLASS", "RfidSamsysChump");
    return hash;
}

/**
 * Creates the device service bound to the given transport.
 */
public Object createService (TransportService service) {
    DeviceService device = new RfidSamsysChumpDevice();
    device.setTransport(service);
    return device;
}

/**
 * Returns the name of the transport service this bundle is interested in.
 */
public String getInterestServiceName () {
    return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
}

/**
 * This returns the shared static array itself, so changing its elements changes the names for
 * every caller.
 */
public String[] getServiceNames () {
    return SERVICE_NAMES;
}

}
