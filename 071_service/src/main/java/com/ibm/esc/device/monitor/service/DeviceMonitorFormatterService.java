/*
 * Declares the text formatting used by a device monitor: one method per command, control, device,
 * measurement and signal event, plus start and stop texts. Each returns a String, and most take a
 * millis timestamp.
 */
package com.ibm.esc.device.monitor.service;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.signal.service.SignalService;

/**
 * Formats the text output of a device monitor.
 */
public interface DeviceMonitorFormatterService {

	String formatCommandExecuted(CommandService commandService,
			Object request, long millis);

	String formatControlChanged(ControlService control, int oldValue,
			long millis);

	String formatDeviceChanged(int deviceState, int nullToOn, long millis);

	String formatDeviceErrorOccured(Object measurement, long millis);

	/**
	 * Unlike the event formatters, this takes an int type instead of a timestamp.
	 */
	String formatFinalstateMeasurment(MeasurementService measurementService,
			Object finalValue, int type);

	String formatMeasurementChanged(MeasurementService measurementService,
			Object oldValue, Object newValue, long millis);

	String formatSignalOccured(SignalService signalService, Object signal,
			long millis);

	String getStartMonitorText(long millis);

	/**
	 * Takes no arguments, unlike the start text.
	 */
	String getStopMonitorText();

}
