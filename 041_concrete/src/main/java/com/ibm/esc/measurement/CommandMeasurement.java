package com.ibm.esc.measurement;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transform.service.TransformService;
import com.ibm.esc.units.service.UnitsService;

/**
 * <code>CommandMeasurement</code> is a signal measurement that the device is
 * asked for with a read command, and written with a write command. The
 * device's answer comes back through the signal.
 * 
 * @see SignalMeasurement
 * @see CommandService
 */

public class CommandMeasurement
	extends SignalMeasurement
{
	/**
	 * Command that asks the device for the value.
	 */
	private CommandService readCommand;
	/**
	 * Command that writes the value to the device.
	 */
	private CommandService writeCommand;

	/**
	 * Construct an instance of a <code>CommandMeasurement</code>.
	 *
	 * @param key Measurement key.
	 * @param defaultValue Value the measurement holds until it is set.
	 * @param units Units of the value, or null.
	 * @param transform Transform between the raw value and the value, or null.
	 * @param signal Signal the value comes from, or null.
	 * @param readCommand Command that asks the device for the value, or null.
	 * @param writeCommand Command that writes the value, or null.
	 */

	public CommandMeasurement(String key, Object defaultValue,
		UnitsService units, TransformService transform, SignalService signal,
		CommandService readCommand, CommandService writeCommand)
	{
		super(key, defaultValue, units, transform, signal);
		this.readCommand = readCommand;
		this.writeCommand = writeCommand;
	}

	/**
	 * Read the measurement: execute the read command. Without a read command
	 * the value comes only when the device sends the signal.
	 */

	public void executeRead() {
		// Get the read command
		CommandService command = getReadCommand();

		// Check if there's a read command
		if (command != null) {
			// Ask the device for the value
			command.execute();
		}
		else {
			// Process default
			super.executeRead();
		}
	}

	/**
	 * Write the measurement: execute the write command with the value
	 * encoded by the transform. Without a write command the value is set.
	 *
	 * @param value Value to write.
	 */

	public void executeWrite(Object value) {
		// Get the write command
		CommandService command = getWriteCommand();

		// Check if there's a write command
		if (command != null) {
			// Write the raw value to the device
			command.execute(encode(value));
		}
		else {
			// Process default
			super.executeWrite(value);
		}
	}

	/**
	 * Get the read command.
	 *
	 * @return Return the read command, or null.
	 */

	public CommandService getReadCommand() {
		return readCommand;
	}

	/**
	 * Get the write command.
	 *
	 * @return Return the write command, or null.
	 */

	public CommandService getWriteCommand() {
		return writeCommand;
	}
}
