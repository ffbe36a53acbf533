package com.ibm.esc.measurement;

import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transform.service.TransformService;
import com.ibm.esc.units.service.UnitsService;

/**
 * <code>SignalMeasurement</code> is a measurement whose value comes from a
 * signal: the data of each signal occurrence is the raw value, decoded with
 * the measurement's transform. A read waits for the next occurrence.
 * 
 * @see Measurement
 * @see SignalService
 */

public class SignalMeasurement
	extends Measurement
	implements SignalListener
{
	/**
	 * Signal the value comes from.
	 */
	private SignalService signal;

	/**
	 * Construct an instance of a <code>SignalMeasurement</code>. The
	 * measurement listens to the signal from now on.
	 *
	 * @param key Measurement key.
	 * @param defaultValue Value the measurement holds until it is set.
	 * @param units Units of the value, or null.
	 * @param transform Transform between the raw value and the value, or null.
	 * @param signal Signal the value comes from, or null.
	 */

	public SignalMeasurement(String key, Object defaultValue,
		UnitsService units, TransformService transform, SignalService signal)
	{
		super(key, defaultValue, units, transform);
		this.signal = signal;

		// Check if there's a signal
		if (signal != null) {
			// Listen to the signal
			signal.addSignalListener(this);
		}
	}

	/**
	 * Get the signal the value comes from.
	 *
	 * @return Return the signal, or null.
	 */

	public SignalService getSignal() {
		return signal;
	}

	/**
	 * Read the measurement: ask the device for the value and wait up to the
	 * timeout for the next value to be set.
	 *
	 * @param timeout Time to wait in milliseconds.
	 * @return Return the new value.
	 * @exception RuntimeException No value was set within the timeout.
	 *
	 * @see #executeRead
	 */

	public Object read(long timeout) {
		// Count of updates before the read, taken first so a value set during executeRead counts
		int count;

		synchronized (this) {
			count = updates;
		}

		// Ask for the value
		executeRead();

		// Time to give up
		long end = System.currentTimeMillis() + timeout;

		// Synchronize to wait for the value
		synchronized (this) {
			// Wait until a new value was set
			while (updates == count) {
				long wait = end - System.currentTimeMillis();

				// Check if timed out
				if (wait <= 0) {
					throw createException(EXCEPTION_READ_FAILED_RESOURCE,
						new Object[] {getKey()});
				}

				try {
					wait(wait);
				}

				// Process interrupted exceptions
				catch (InterruptedException exception) {
					// An interrupted read failed as well
					throw createException(EXCEPTION_READ_FAILED_RESOURCE,
						new Object[] {getKey()});
				}
			}

			// Return the new value
			return getValue();
		}
	}

	/**
	 * The signal occurred: its data is the raw value. A signal with no data
	 * leaves the value unchanged.
	 *
	 * @param source Signal that occurred.
	 * @param timestamp Timestamp of the signal.
	 * @param data Signal data, the raw value.
	 */

	public void signalOccurred(SignalService source, Object timestamp,
		Object data)
	{
		// Check if there's data
		if (data != null) {
			// Set the value from the raw value
			setRawValue(data, timestamp);
		}
	}
}
