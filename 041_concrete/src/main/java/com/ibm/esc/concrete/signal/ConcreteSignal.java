package com.ibm.esc.concrete.signal;

import com.ibm.esc.device.service.DeviceControl;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;
import com.ibm.esc.signal.ParameterSignal;
import com.ibm.esc.transform.service.TransformService;

/**
 * Concrete implementation of an mNEMONIC signal.
 */
public class ConcreteSignal extends ParameterSignal implements DeviceControl {

	private DeviceService device;

	/**
	 * Creates a new signal with no parameter.
	 * 
	 * @param name
	 *            The name of the signal.
	 */
	public ConcreteSignal(String name) {
		// The signal starts with no message, transform or parameter.
		this(name, null, null, null);
	}

	/**
	 * Creates a new signal with a message that includes a parameter.
	 * 
	 * @param name
	 *            The name of the signal.
	 * @param message
	 *            The message that the signal sends when triggered.
	 * @param transform
	 *            performs any transformations on the value passed back in
	 *            trigger.
	 * @param parameter
	 *            The parameter that is sent when this signal triggers.
	 */
	public ConcreteSignal(String name, MessageService message,
			TransformService transform, ParameterService parameter) {

		super(name, message, transform, parameter);
	}

	/**
	 * Creates a new signal with a message but no parameter.
	 * 
	 * @param name
	 *            The name of the signal.
	 * @param message
	 *            The message that the signal sends when triggered.
	 * @param transform
	 *            performs any transformations on the value passed back in
	 *            trigger.
	 */
	public ConcreteSignal(String name, MessageService message,
			TransformService transform) {

		this(name, message, transform, null);
	}

	public Object encode(Object value) {

		TransformService transform = getTransform();

		// Without a transform the value passes through unchanged.
		if (transform == null) {
			return value;
		}

		return transform.encode(value);
	}

	public DeviceService getDevice() {
		return device;
	}

	public void setDevice(DeviceService device) {
		this.device = device;
	}

	/**
	 * Sends the message as is, with no parameter value encoded.
	 */
	public void trigger() {
		device.send(getMessage());
	}

	public void trigger(Object value) {

		// A null value falls back to the plain trigger.
		if (value == null) {
			trigger();
		} else {

			MessageService message = getMessage();

			try {
				Object buffer = encode(value);
				// Encoding goes into a clone, so the shared message stays unchanged for later
				// triggers.
				MessageService copy = (MessageService) message.clone();
				getDevice().send(
						copy.encodeMessage(copy, getParameter(), buffer));
			} catch (CloneNotSupportedException e) {
				// If the message cannot be cloned, nothing is sent and the failure goes to
				// handleError.
				handleError(e, 3, message);
			}
		}
	}
}
