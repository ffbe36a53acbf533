package com.ibm.esc.concrete.measurement;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transform.service.TransformService;
import com.ibm.esc.units.service.UnitsService;

/**
 * Concrete implementation of an mNEMONIC measurement.
 */
public class ConcreteMeasurement extends CommandMeasurement implements
		CommandListener {

	private boolean triggerOnSetValue;
	private boolean triggerOnReadCommand;

	/**
	 * Concrete measurement constructor.
	 * 
	 * @param name
	 *            mnemonic name for this measurement
	 * @param defaultValue
	 *            the default value of this measurement
	 * @param unitsParser
	 *            the units of this measurement
	 * @param transform
	 *            converts between byte array and a Java object
	 * @param signal
	 *            the signal triggered with the measurement value, or null
	 * @param readCommand
	 *            specifies the read command for this measurement, or null if
	 *            the measurement is poll based
	 * @param writeCommand
	 *            specifies the write command for this measurement, or null if
	 *            none exists
	 */
	public ConcreteMeasurement(String name, Object defaultValue,
			UnitsService unitsParser, TransformService transform,
			SignalService signal, CommandService readCommand,
			CommandService writeCommand) {

		super(name, defaultValue, unitsParser, transform, signal, readCommand,
				writeCommand);

		// Both trigger flags default to true unless the named boolean setting overrides them; the
		// setters below can change them later.
		this.triggerOnSetValue = getBoolean(
				"concretemeasurement.triggeronsetvalue", true);
		this.triggerOnReadCommand = getBoolean(
				"concretemeasurement.triggeronreadcommand", true);

		// Registering on both commands makes commandExecuted run after each of them; either
		// command may be null and is then skipped.
		if (readCommand != null)
			readCommand.addCommandListener(this);

		if (writeCommand != null)
			writeCommand.addCommandListener(this);
	}

	public void commandExecuted(CommandService command, Object arg,
			Object value) {

		SignalService signal;

		// After the read command, the signal fires with the measurement's current value, not the
		// command's result, and never with null.
		if (triggerOnReadCommand && (command == getReadCommand())) {
			signal = getSignal();
			if (signal != null) {
				Object currentValue = getValue();
				if (currentValue != null) {
					signal.trigger(currentValue);
				}
			}
		}

		// A non-null result from the write command is stored as the raw value together with the
		// command's argument; a null result leaves the value unchanged.
		if (command == getWriteCommand()) {
			if (value != null) {
				setRawValue(value, arg);
			}
		}
	}

	public void executeWrite(Object value) {

		// With a write command present, the value is stored before the superclass write runs.
		if (getWriteCommand() != null) {
			setValue(value);
		}

		super.executeWrite(value);
	}

	protected void finalize() throws Throwable {

		super.finalize();

		// Removing this listener stops either command from calling back into this measurement.
		if (getReadCommand() != null)
			getReadCommand().removeCommandListener(this);

		if (getWriteCommand() != null)
			getWriteCommand().removeCommandListener(this);

		super.finalize();
	}

	/**
	 * Determines if the measurement will trigger its signal with the current
	 * value after the read command has executed.
	 * 
	 * @param triggerOnReadCommand
	 *            TRUE (default) to trigger the signal after the read command
	 *            executes. FALSE measurement will not trigger the signal.
	 */
	public void setTriggerOnReadCommand(boolean triggerOnReadCommand) {
		this.triggerOnReadCommand = triggerOnReadCommand;
	}

	/**
	 * Determines if the measurement will trigger its signal when the value of
	 * the measurement is set.
	 * 
	 * @param triggerOnSetValue
	 *            TRUE (default) to trigger the signal when set value is
	 *            called. FALSE measurement will not trigger the signal.
	 */
	public void setTriggerOnSetValue(boolean triggerOnSetValue) {
		this.triggerOnSetValue = triggerOnSetValue;
	}

	public void setValue(Object value, Object arg) {

		super.setValue(value, arg);

		// The signal fires only after the superclass has stored the value, and is skipped for null
		// values.
		if (triggerOnSetValue) {
			SignalService signal = getSignal();
			if (signal != null && value != null) {
				signal.trigger(value);
			}
		}
	}

	public void signalOccurred(SignalService signal, Object arg,
			Object argError) {
	}
}
