/*
 * Builds a device for an ARCOM IO board. When constructed, it registers nine output commands, one
 * input data signal and one measurement, all made from the shared message templates. An incoming
 * message is claimed for this device only when its first byte is 0x81, the same byte the interest
 * is built on and the input report template starts with. The default transport is loaded by its
 * service name and its class name.
 */
package com.ibm.esc.arcom.io.device;

import com.ibm.esc.arcom.io.device.messages.ArcomIoDeviceMessages;
import com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService;
import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.Container;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

public class ArcomIoDevice extends TransportDevice implements DeviceService,
		com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService {

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.ArcomIoDevice";

	/**
	 * Interest built on the single first byte 0x81, the byte getMessageKey tests and the input
	 * report template begins with.
	 */
	private final InterestService interest = new InterestMask(new byte[] {
			(byte) 0x81 }, new byte[] { (byte) 0xFF });

	private final SimpleDataCommand SetAllOutputs = new SimpleDataCommand(
			"SetAllOutputs", ArcomIoDeviceMessages.getSetAllOutputsMessage());

	private final SimpleDataCommand SetPin0 = new SimpleDataCommand("SetPin0",
			ArcomIoDeviceMessages.getSetPin0Message());

	private final SimpleDataCommand SetPin1 = new SimpleDataCommand("SetPin1",
			ArcomIoDeviceMessages.getSetPin1Message());

	private final SimpleDataCommand SetPin2 = new SimpleDataCommand("SetPin2",
			ArcomIoDeviceMessages.getSetPin2Message());

	private final SimpleDataCommand SetPin3 = new SimpleDataCommand("SetPin3",
			ArcomIoDeviceMessages.getSetPin3Message());

	private final SimpleDataCommand SetPin4 = new SimpleDataCommand("SetPin4",
			ArcomIoDeviceMessages.getSetPin4Message());

	private final SimpleDataCommand SetPin5 = new SimpleDataCommand("SetPin5",
			ArcomIoDeviceMessages.getSetPin5Message());

	private final SimpleDataCommand SetPin6 = new SimpleDataCommand("SetPin6",
			ArcomIoDeviceMessages.getSetPin6Message());

	private final SimpleDataCommand SetPin7 = new SimpleDataCommand("SetPin7",
			ArcomIoDeviceMessages.getSetPin7Message());

	private final DataSignal InputReport = new DataSignal("InputReport",
			ArcomIoDeviceMessages.getInputReportMessage());

	/**
	 * Input must stay declared after InputReport because field initializers run in textual order;
	 * if it were moved above, it would receive null as its signal.
	 */
	private final SignalMeasurement Input = new SignalMeasurement("Input",
			null, null, null, InputReport);

	/**
	 * Constructs an instance of an ARCOM IO transport device.
	 */
	public ArcomIoDevice() {
		// Field initializers have already run when the constructor body starts, so initialize
		// registers fully built commands, signal and measurement.
		initialize();
	}

	@Override
	public String getDefaultKey() {
		return ArcomIoDeviceService.ArcomIoDevice;
	}

	@Override
	public TransportService getDefaultTransport() {
		// The cast fails with ClassCastException if the object loaded under these names is some
		// other type.
		return (TransportService) EscObject
				.loadService(
						TransportService.SERVICE_NAME,
						"com.ibm.esc.arcom.io.transport.ArcomIoTransport");
	}

	/**
	 * Returns the maximum control capacity for this device.
	 * 
	 * @return The maximum control capacity.
	 */
	public int getControlCapacity() {
		return 17;
	}

	/**
	 * Returns the interest service for this device.
	 */
	@Override
	public InterestService getInterest() {
		return (this.interest);
	}

	/**
	 * @return The maximum message capacity for output.
	 */
	public int getMessageCapacity() {
		return 3;
	}

	/**
	 * @return The key the message service is associated with in this container
	 *         or null if no association can be made.
	 * @param message
	 *            The message service.
	 */
	public Object getMessageKey(MessageService message) {
		byte[] bytes;

		bytes = message.getBytes();
		// A message with bytes {0x81, 0x05} returns this, while {0x21, 0x03} or an empty array
		// returns null. The length check keeps an empty array from throwing, but a null message
		// still throws.
		if ((bytes.length >= 1) && (bytes[0] == (byte) 0x81)) {
			return this;
		} else {
			return null;
		}
	}

	/**
	 * Registers all eleven fields through the inherited put, so a new command field must also be
	 * added here to be registered.
	 */
	private void initialize() {
		put(SetAllOutputs);
		put(SetPin0);
		put(SetPin1);
		put(SetPin2);
		put(SetPin3);
		put(SetPin4);
		put(SetPin5);
		put(SetPin6);
		put(SetPin7);
		put(InputReport);
		put(Input);
	}

}
