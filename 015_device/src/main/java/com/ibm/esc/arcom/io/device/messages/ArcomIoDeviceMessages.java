/*
 * Holds the static message templates and filters shared by every ArcomIoDevice: one all-outputs
 * command, eight per-pin commands and one input report, each pairing a two-byte template with a
 * filter and a parameter. The per-pin templates differ only in their second byte and share the
 * standard filter and the same offset parameter settings. The fields are built once during class
 * initialization, and the getters return these same instances to every caller.
 */
package com.ibm.esc.arcom.io.device.messages;

import com.ibm.esc.filter.Filter;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.OffsetParameter;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.SimpleParameter;

public class ArcomIoDeviceMessages {

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.messages.ArcomIoDeviceMessages";

	/**
	 * Must stay declared above SetAllOutputsMessage and InputReportMessage, because static
	 * initializers run in textual order and getFullFilter would return null to any message field
	 * declared before it.
	 */
	private static final FilterService FullFilter = new SimpleFilter(0, 1);

	/**
	 * Uses the full filter and a SimpleParameter with the default style; the input report reuses
	 * these same parameter settings.
	 */
	private static final MessageService SetAllOutputsMessage = new ParameterMessage(
			new byte[] { 0x01, 0x00 }, ArcomIoDeviceMessages.getFullFilter(),
			new SimpleParameter("", null, 1, 1, Parameter.getDefaultStyle()));

	/**
	 * Same ordering rule as the full filter: every per-pin message below calls getStandardFilter,
	 * which would return null if this field were moved below them.
	 */
	private static final FilterService StandardFilter = new Filter(new byte[] {
			(byte) 0xEF, (byte) 0xFF });

	/**
	 * Pin 0's template is {0x21, 0x00}, and each later pin message changes only the second byte,
	 * so pin 5 uses {0x21, 0x05}. Adding a pin needs a template here, a getter, a device field and
	 * a put call.
	 */
	private static final MessageService SetPin0Message = new ParameterMessage(
			new byte[] { 0x21, 0x00 },
			ArcomIoDeviceMessages.getStandardFilter(),
			new OffsetParameter("", null, 3, 1, (short) 0x30));

	private static final MessageService SetPin1Message = new ParameterMessage(
			new byte[] { 0x21, 0x01 },
			ArcomIoDeviceMessages.getStandardFilter(),
			new OffsetParameter("", null, 3, 1, (short) 0x30));

	private static final MessageService SetPin2Message = new ParameterMessage(
			new byte[] { 0x21, 0x02 },
			ArcomIoDeviceMessages.getStandardFilter(),
			new OffsetParameter("", null, 3, 1, (short) 0x30));

	private static final MessageService SetPin3Message = new ParameterMessage(
			new byte[] { 0x21, 0x03 },
			ArcomIoDeviceMessages.getStandardFilter(),
			new OffsetParameter("", null, 3, 1, (short) 0x30));

	private static final MessageService SetPin4Message = new ParameterMessage(
			new byte[] { 0x21, 0x04 },
			ArcomIoDeviceMessages.getStandardFilter(),
			new OffsetParameter("", null, 3, 1, (short) 0x30));

	private static final MessageService SetPin5Message = new ParameterMessage(
			new byte[] { 0x21, 0x05 },
			ArcomIoDeviceMessages.getStandardFilter(),
			new OffsetParameter("", null, 3, 1, (short) 0x30));

	private static final MessageService SetPin6Message = new ParameterMessage(
			new byte[] { 0x21, 0x06 },
			ArcomIoDeviceMessages.getStandardFilter(),
			new OffsetParameter("", null, 3, 1, (short) 0x30));

	private static final MessageService SetPin7Message = new ParameterMessage(
			new byte[] { 0x21, 0x07 },
			ArcomIoDeviceMessages.getStandardFilter(),
			new OffsetParameter("", null, 3, 1, (short) 0x30));

	/**
	 * Its first byte 0x81 matches the byte ArcomIoDevice tests in getMessageKey and builds its
	 * interest on.
	 */
	private static final MessageService InputReportMessage = new ParameterMessage(
			new byte[] { (byte) 0x81, (byte) 0x00 },
			ArcomIoDeviceMessages.getFullFilter(),
			new SimpleParameter("", null, 1, 1, Parameter.getDefaultStyle()));

	/**
	 * Returns the full filter.
	 * 
	 * @return The full filter.
	 */
	public static FilterService getFullFilter() {
		return (ArcomIoDeviceMessages.FullFilter);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetAllOutputsMessage() {
		return (ArcomIoDeviceMessages.SetAllOutputsMessage);
	}

	/**
	 * Returns the standard filter.
	 * 
	 * @return The standard filter.
	 */
	public static FilterService getStandardFilter() {
		return (ArcomIoDeviceMessages.StandardFilter);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetPin0Message() {
		// Returns the single static instance, so the SetPin0 command of every device wraps this
		// same message object.
		return (ArcomIoDeviceMessages.SetPin0Message);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetPin1Message() {
		return (ArcomIoDeviceMessages.SetPin1Message);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetPin2Message() {
		return (ArcomIoDeviceMessages.SetPin2Message);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetPin3Message() {
		return (ArcomIoDeviceMessages.SetPin3Message);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetPin4Message() {
		return (ArcomIoDeviceMessages.SetPin4Message);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetPin5Message() {
		return (ArcomIoDeviceMessages.SetPin5Message);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetPin6Message() {
		return (ArcomIoDeviceMessages.SetPin6Message);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getSetPin7Message() {
		return (ArcomIoDeviceMessages.SetPin7Message);
	}

	/**
	 * Returns the message.
	 * 
	 * @return The message.
	 */
	public static MessageService getInputReportMessage() {
		// Also shared: the InputReport signal of each ArcomIoDevice, and through it the Input
		// measurement, is built on this one instance.
		return (ArcomIoDeviceMessages.InputReportMessage);
	}

}
