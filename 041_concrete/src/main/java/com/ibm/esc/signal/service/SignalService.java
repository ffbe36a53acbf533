package com.ibm.esc.signal.service;

import com.ibm.esc.device.service.ControlService;

/**
 * A control of a device that tells its <code>SignalListener</code>s of an
 * event of the device, such as a report the device sends.
 *
 * @see SignalListener
 */
public interface SignalService extends ControlService {

	/**
	 * Add a signal listener.
	 *
	 * @param listener Signal listener to add.
	 */
	public void addSignalListener(SignalListener listener);

	/**
	 * Remove a signal listener.
	 *
	 * @param listener Signal listener to remove.
	 */
	public void removeSignalListener(SignalListener listener);

	/**
	 * Trigger the signal with no data.
	 */
	public void trigger();

	/**
	 * Trigger the signal with the specified data.
	 *
	 * @param data Signal data.
	 */
	public void trigger(Object data);
}
