/*
 * Ties a device service to the transport that the inherited interest tracking supplies.
 * createService builds the device once through the createService(transport) hook, then reuses it
 * with the current transport and starts it. setInterest passes each new interest to the current
 * device as its transport, and deactivate exits the device and clears the interest.
 */
package com.ibm.esc.device.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.bundle.ServiceInterestBundle;
import com.ibm.esc.transport.service.TransportService;

import org.osgi.framework.BundleActivator;

/**
 * The base class for device implementations that use a transport.
 */
public abstract class DeviceBundle extends ServiceInterestBundle implements BundleActivator {

private DeviceService device;

/**
 * @see com.ibm.esc.transport.bundle.ServiceInterestBundle#createService
 */
public Object createService() {
	TransportService transport = getTransport();
	// The device field keeps the first device, so later calls only swap its transport instead of
	// building a new device.
	if (device == null) {
		device = (DeviceService)createService(transport);
	}
	else {
		device.setTransport(transport);
	}
	device.start();
	return(device);
}
public Object createService(TransportService transport) {
	return(null);
}
protected void deactivate() {
	DeviceService device = getDevice();
	if (device != null) {
		device.exit();
		// Through the setInterest override below, this also hands a null transport to any device
		// that getService still returns.
		setInterest(null);
	}
}
public DeviceService getDevice() {
	// Reads the inherited service rather than the device field, so this returns null until that
	// service is a DeviceService.
	Object service = getService();
	if (service instanceof DeviceService) return((DeviceService)service);
	return(null);
}
public String getInterestServiceName() {
	return(getTransportServiceName());
}
public String[] getMatchDeviceClasses() {
	return(new String[0]);
}
public String getServiceName() {
	return(DeviceService.SERVICE_NAME);
}
public TransportService getTransport() {
	Object interest = getInterest();
	if (interest instanceof TransportService) return((TransportService)interest);
	return(null);
}
public String getTransportServiceName() {
	return("");
}
public void setInterest(Object interest) {
	super.setInterest(interest);
	DeviceService device = getDevice();
	if (device != null) {
		device.setTransport((TransportService)interest);
	}
}

}
