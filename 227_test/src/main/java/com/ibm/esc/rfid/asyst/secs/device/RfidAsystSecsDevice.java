package com.ibm.esc.rfid.asyst.secs.device;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.asyst.secs.device.service.RfidAsystSecsDeviceService;
import com.ibm.esc.transport.service.TransportService;

/**
 * This is the device definition for an Asyst reader spoken to over SECS through
 * the Advantag 9100 transport. The reader's SECS messages are not known here,
 * so the device holds no commands, signals or measurements.
 */
public class RfidAsystSecsDevice extends TransportDevice implements DeviceService, RfidAsystSecsDeviceService {
	// class name
	public static final String CLASS_NAME = "com.ibm.esc.rfid.asyst.secs.device.RfidAsystSecsDevice"; //$NON-NLS-1$

	/**
	 * getDefaultKey method.
	 * 
	 * @return String
	 */
	public String getDefaultKey() {
		return "RfidAsystSecsDevice"; //$NON-NLS-1$
	}

	/**
	 * getDefaultTransport method.
	 * 
	 * @return TransportService
	 */
	public TransportService getDefaultTransport() {
		return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.asyst.advantag9100.transport.RfidAsystAdvantag9100Transport"); //$NON-NLS-1$
	}
}
