package com.ibm.esc.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.command.Command;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.signal.DataSignal;

public class SignalMeasurementTest {

	/** The report a device sends: 0x81 then a one byte value, matched on the first byte only. */
	private static DataSignal report() {
		return new DataSignal("InputReport", new ParameterMessage(new byte[] {(byte) 0x81, 0},
				new SimpleFilter(0, 1), new SimpleParameter("", null, 1, 1, Parameter.getDefaultStyle())));
	}

	/**
	 * The signal fires only for its own message; the measurement decodes its value from it and
	 * tells its listeners of a change only.
	 */
	@Test
	public void valueIsDecodedFromMatchingReportOnly() {
		DataSignal signal = report();
		SignalMeasurement input = new SignalMeasurement("Input", null, null, null, signal);
		final List changes = new ArrayList();
		input.addMeasurementListener(new MeasurementListener() {
			public void measurementChanged(MeasurementService source, Object timestamp, Object newValue, Object oldValue) {
				changes.add(newValue);
			}

			public void errorOccurred(Object source, Object timestamp, Object error) {
			}
		});
		signal.messageReceived(null, Long.valueOf(1), new Message(new byte[] {(byte) 0x82, 5}));
		assertNull(input.getValue());
		signal.messageReceived(null, Long.valueOf(2), new Message(new byte[] {(byte) 0x81, 5}));
		signal.messageReceived(null, Long.valueOf(3), new Message(new byte[] {(byte) 0x81, 5}));
		assertEquals(Integer.valueOf(5), input.getValue());
		assertEquals(Long.valueOf(3), input.getTimestamp());
		assertEquals(1, changes.size());
	}

	/** A read sends the read command and answers the value the report brings back, or fails. */
	@Test
	public void readAnswersTheReportedValueOrTimesOut() {
		final DataSignal signal = report();
		Command get = new Command("GetInput") {
			public void execute() {
				signal.messageReceived(null, Long.valueOf(1), new Message(new byte[] {(byte) 0x81, 7}));
			}
		};
		assertEquals(Integer.valueOf(7), new CommandMeasurement("Input", null, null, null, signal, get, null).read(1000L));
		try {
			new CommandMeasurement("Other", null, null, null, report(), new Command("GetOther"), null).read(50L);
			fail();
		} catch (RuntimeException expected) {
			// Device3019: no value came back
		}
	}
}
