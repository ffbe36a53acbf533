package com.ibm.esc.device.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.bundle.ServiceInterestBundle;

/**
 * The base class for device implementations that use another
 * device as their interest.
 */
public abstract class DeviceInterestBundle extends ServiceInterestBundle {

public Object createService() {
	// Only a device interest yields a service. Subclasses supply it through
	// createService(DeviceService).
	if (getInterest() instanceof DeviceService) return(createService((DeviceService)getInterest()));
	return(null);
}
public Object createService(DeviceService device) {
	return(null);
}

}
