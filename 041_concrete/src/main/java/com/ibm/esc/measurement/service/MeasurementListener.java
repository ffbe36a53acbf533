package com.ibm.esc.measurement.service;

import com.ibm.esc.transport.service.ErrorListener;

/**
 * Notified when the value of a measurement changes, and, as an ErrorListener,
 * of errors.
 *
 * @see MeasurementService
 */
public interface MeasurementListener extends ErrorListener {

	/**
	 * Invoked when the value of the measurement changed.
	 *
	 * @param source Measurement whose value changed.
	 * @param timestamp Timestamp of the new value.
	 * @param newValue New value.
	 * @param oldValue Previous value.
	 */
	public void measurementChanged(MeasurementService source, Object timestamp,
		Object newValue, Object oldValue);
}
