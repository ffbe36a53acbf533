/*
 * Publishes an Intermec BRI RFID device as an OSGi service by extending DeviceBundle with
 * registration properties, the service names to publish, a transport service name of interest, and
 * a factory binding each new device to a transport.
 */
package com.ibm.esc.rfid.intermec.bri.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidIntermecBriDeviceBundle extends DeviceBundle implements BundleActivator {
   
   public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.bundle.RfidIntermecBriDeviceBundle";
   
   public static final String [] DEVICE_CATEGORY = { "DeviceService" };
   /**
    * The device is listed under its own service name and the generic DeviceService name, so
    * clients of either can find it.
    */
   public static final String [] SERVICE_NAMES = {"com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService",DeviceService.SERVICE_NAME};

   protected void createExportedServices(){
	   super.createExportedServices();
   }
   
	public Hashtable createProperties() {
		// Starts from the inherited properties so base entries survive; each put below replaces
		// any entry with the same key.
		Hashtable props = super.createProperties();
		props.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService");
		props.put(Constants.SERVICE_DESCRIPTION, "RFID Intermec Basic Reader Interface (BRI) Device");
		props.put(Constants.SERVICE_VENDOR, "IBM");
		props.put("DRIVER_ID", "RfidIntermecBriDevice");
		// OSGi prefers the service with the higher ranking when several offer one interface.
		props.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
		props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
		props.put("DEVICE_REVISION", "3.3.0");
		props.put("DEVICE_CLASS", "RfidIntermecBri");
		return props;
	}

	public Object createService(TransportService transport) {
		// Each call builds a separate device, bound to the transport passed in.
		DeviceService device = new RfidIntermecBriDevice();
		device.setTransport(transport);
	     return device;
	}

	public String getInterestServiceName() {
		return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
	}
	
	public String[] getServiceNames(){
		return SERVICE_NAMES;
	}
}
