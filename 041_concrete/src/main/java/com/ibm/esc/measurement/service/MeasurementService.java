package com.ibm.esc.measurement.service;

import com.ibm.esc.device.service.ControlService;

/**
 * A control of a device that holds a value of the device, read from the device
 * and written to it, and that tells its <code>MeasurementListener</code>s when
 * the value changes.
 *
 * @see MeasurementListener
 */
public interface MeasurementService extends ControlService {

	/**
	 * Add a measurement listener.
	 *
	 * @param listener Measurement listener to add.
	 */
	public void addMeasurementListener(MeasurementListener listener);

	/**
	 * Ask the device for the value of the measurement. The value arrives
	 * later, when the device answers.
	 */
	public void executeRead();

	/**
	 * Write the value to the device.
	 *
	 * @param value Value to write.
	 */
	public void executeWrite(Object value);

	/**
	 * Get the timestamp of the current value.
	 *
	 * @return Return the timestamp of the current value, or null if the
	 * value was never set.
	 */
	public Object getTimestamp();

	/**
	 * Get the current value.
	 *
	 * @return Return the current value.
	 */
	public Object getValue();

	/**
	 * Read the value from the device and wait for it.
	 *
	 * @param timeout Time to wait in milliseconds.
	 * @return Return the value read.
	 * @exception RuntimeException No value arrived within the timeout.
	 */
	public Object read(long timeout);

	/**
	 * Remove a measurement listener.
	 *
	 * @param listener Measurement listener to remove.
	 */
	public void removeMeasurementListener(MeasurementListener listener);
}
