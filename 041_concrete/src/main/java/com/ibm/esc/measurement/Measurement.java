package com.ibm.esc.measurement;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.Control;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.transform.service.TransformService;
import com.ibm.esc.units.service.UnitsService;

import java.util.Vector;

/**
 * <code>Measurement</code> is a control that holds a value of a device
 * together with the timestamp it was set at. A change of the value is told
 * to the <code>MeasurementListener</code>s. A plain measurement holds its
 * value itself: writing it sets the value, and reading it answers the value.
 * 
 * @see MeasurementService
 * @see MeasurementListener
 * @see SignalMeasurement
 * @see CommandMeasurement
 */

public class Measurement
	extends Control
	implements MeasurementService
{
	/**
	 * Measurement listeners.
	 */
	private Vector measurementListeners = new Vector(3);
	/**
	 * Current value.
	 */
	private Object value;
	/**
	 * Timestamp of the current value.
	 */
	private Object timestamp = null;
	/**
	 * Count of the values set, so a read can tell that a new value arrived.
	 */
	int updates = 0;
	/**
	 * Units of the value.
	 */
	private UnitsService units;
	/**
	 * Transform between the raw (device) value and the value.
	 */
	private TransformService transform;

	/**
	 * Construct an instance of a <code>Measurement</code> with no value.
	 *
	 * @param key Measurement key.
	 */

	public Measurement(String key) {
		this(key, null);
	}

	/**
	 * Construct an instance of a <code>Measurement</code> with a default value.
	 *
	 * @param key Measurement key.
	 * @param defaultValue Value the measurement holds until it is set.
	 */

	public Measurement(String key, Object defaultValue) {
		this(key, defaultValue, null, null);
	}

	/**
	 * Construct an instance of a <code>Measurement</code>.
	 *
	 * @param key Measurement key.
	 * @param defaultValue Value the measurement holds until it is set.
	 * @param units Units of the value, or null.
	 * @param transform Transform between the raw value and the value, or null.
	 */

	public Measurement(String key, Object defaultValue, UnitsService units,
		TransformService transform)
	{
		super(key);
		// The default value has no timestamp; getTimestamp stays null until a value is set.
		this.value = defaultValue;
		this.units = units;
		this.transform = transform;
	}

	/**
	 * Add a measurement listener.
	 *
	 * @param listener Measurement listener to add.
	 *
	 * @see MeasurementListener
	 */

	public void addMeasurementListener(MeasurementListener listener) {
		measurementListeners.addElement(listener);
	}

	/**
	 * Decode a raw value to a value with the transform. Without a transform
	 * the raw value is the value.
	 *
	 * @param rawValue Raw value.
	 * @return Return the value.
	 */

	public Object decode(Object rawValue) {
		// Get the transform
		TransformService transform = getTransform();

		// Check if there's no transform
		if (transform == null) {
			// Use the raw value
			return rawValue;
		}

		// Return the decoded value
		return transform.decode(rawValue);
	}

	/**
	 * Encode a value to a raw value with the transform. Without a transform
	 * the value is the raw value.
	 *
	 * @param value Value.
	 * @return Return the raw value.
	 */

	public Object encode(Object value) {
		// Get the transform
		TransformService transform = getTransform();

		// Check if there's no transform
		if (transform == null) {
			// Use the value
			return value;
		}

		// Return the encoded value
		return transform.encode(value);
	}

	/**
	 * Read the measurement. A plain measurement has no device to ask, so
	 * there is nothing to do.
	 */

	public void executeRead() {
		// Nothing to do as a plain measurement holds its value itself
		return;
	}

	/**
	 * Write the measurement. A plain measurement has no device to write to,
	 * so the value is set.
	 *
	 * @param value Value to write.
	 */

	public void executeWrite(Object value) {
		// Set the value
		setValue(value);
	}

	/**
	 * Tell the measurement listeners that the value changed.
	 *
	 * @param timestamp Timestamp of the new value.
	 * @param newValue New value.
	 * @param oldValue Previous value.
	 */

	protected void fireMeasurementChanged(Object timestamp, Object newValue,
		Object oldValue)
	{
		// Take a copy, so a listener added or removed meanwhile applies from the next change
		Object[] listeners = measurementListeners.toArray();

		// Process the listeners
		for (int index = 0; index < listeners.length; index++) {
			try {
				// Notify the listener
				((MeasurementListener) listeners[index]).measurementChanged(this,
					timestamp, newValue, oldValue);
			}

			// Process listener exceptions
			catch (Exception exception) {
				// Report the set value exception
				handleError(exception, SETVALUEEXCEPTION_RESOURCE, this);
			}
		}
	}

	/**
	 * Get the timestamp of the current value.
	 *
	 * @return Return the timestamp of the current value, or null if the
	 * value was never set.
	 */

	public Object getTimestamp() {
		return timestamp;
	}

	/**
	 * Get the transform.
	 *
	 * @return Return the transform, or null.
	 */

	public TransformService getTransform() {
		return transform;
	}

	/**
	 * Get the units.
	 *
	 * @return Return the units, or null.
	 */

	public UnitsService getUnits() {
		return units;
	}

	/**
	 * Get the current value.
	 *
	 * @return Return the current value.
	 */

	public Object getValue() {
		return value;
	}

	/**
	 * Read the measurement. A plain measurement answers the value it holds.
	 *
	 * @param timeout Time to wait in milliseconds.
	 * @return Return the current value.
	 */

	public Object read(long timeout) {
		// Return the value held
		return getValue();
	}

	/**
	 * Remove a measurement listener.
	 *
	 * @param listener Measurement listener to remove.
	 *
	 * @see MeasurementListener
	 */

	public void removeMeasurementListener(MeasurementListener listener) {
		measurementListeners.removeElement(listener);
	}

	/**
	 * Set the value from a raw (device) value, decoded with the transform.
	 *
	 * @param rawValue Raw value.
	 * @param timestamp Timestamp of the value.
	 */

	public void setRawValue(Object rawValue, Object timestamp) {
		// Set the decoded value
		setValue(decode(rawValue), timestamp);
	}

	/**
	 * Set the value with the current timestamp.
	 *
	 * @param value New value.
	 */

	public void setValue(Object value) {
		// Set the value with the current timestamp
		setValue(value, EscObject.getCurrentTimestamp());
	}

	/**
	 * Set the value. Waiting reads are woken for every value set, while the
	 * listeners are told only of a value that differs from the previous one.
	 *
	 * @param value New value.
	 * @param timestamp Timestamp of the value.
	 *
	 * @see #equalsValue
	 */

	public void setValue(Object value, Object timestamp) {
		// Previous value
		Object oldValue;

		// Synchronize to change the value
		synchronized (this) {
			oldValue = this.value;
			this.value = value;
			this.timestamp = timestamp;
			// Count the update and wake the reads waiting for it
			updates++;
			notifyAll();
		}

		// Check if the value changed
		if (!equalsValue(oldValue, value)) {
			// Notify the listeners
			fireMeasurementChanged(timestamp, value, oldValue);
		}
	}
}
