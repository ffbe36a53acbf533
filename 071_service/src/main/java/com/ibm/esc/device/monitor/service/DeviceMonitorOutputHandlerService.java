package com.ibm.esc.device.monitor.service;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * Listens to command, device, measurement and signal events and handles the
 * output of a device monitor.
 */
public interface DeviceMonitorOutputHandlerService extends CommandListener,
		DeviceListener, MeasurementListener, SignalListener {

	/**
	 * Takes the final value and its type, but no time, matching formatFinalstateMeasurment in the
	 * formatter service.
	 */
	void handleFinalstateMeasurment(MeasurementService measurementService,
			Object finalValue, int finalType);

	void monitoringStarted();

	void monitoringStopped();

}
