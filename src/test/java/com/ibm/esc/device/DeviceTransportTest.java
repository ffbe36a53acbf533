/*
 * Exercises a transport device end to end over a loopback transport, then a queue handoff between
 * threads. IoDevice holds a command, a signal and a measurement built on that signal, all parsing
 * two-byte messages. LoopbackTransport turns each write into a received report, so a command's
 * value comes back to the device. Recorder turns every listener callback into a string and lets
 * the test block until a given string appears; DeviceRulesTest reuses IoDevice and Recorder.
 */
package com.ibm.esc.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.service.TransportService;

public class DeviceTransportTest {

	/** A one byte value at offset 1 of a two byte message keyed by its first byte. */
	static MessageService message(int first) {
		// Example: LoopbackTransport answers a write of {0x01, 6} with {0x81, 6}, which
		// message(0x81) matches, giving the value 6 the test expects.
		return new ParameterMessage(new byte[] {(byte) first, 0}, new SimpleFilter(0, 1),
				new SimpleParameter("", null, 1, 1, Parameter.getDefaultStyle()));
	}

	/** A device with a command (0x01 value), and the report (0x81 value) as signal and measurement. */
	static class IoDevice extends TransportDevice {
		final SimpleDataCommand setOutputs = new SimpleDataCommand("SetOutputs", message(0x01));
		final DataSignal inputReport = new DataSignal("InputReport", message(0x81));
		/**
		 * The measurement gets its value from inputReport, so one report yields both a signal
		 * event and a measurement event.
		 */
		final SignalMeasurement input = new SignalMeasurement("Input", null, null, null, inputReport);

		IoDevice() {
			// Controls are put by key, so getCommand("SetOutputs") and getMeasurement("Input")
			// find them.
			put(setOutputs);
			put(inputReport);
			put(input);
		}

		public String getDefaultKey() {
			return "IoDevice";
		}

		public TransportService getDefaultTransport() {
			return null;
		}
	}

	/** The local transport as a loopback device: each command is answered by a report of its value. */
	static class LoopbackTransport extends LocalTransport {
		/**
		 * Each write adds its byte array here, letting the test count writes and inspect their
		 * bytes.
		 */
		final List written = new ArrayList();

		public void write(byte[] bytes) {
			written.add(bytes);
			// The reply copies bytes[1], so every write must carry at least two bytes.
			fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(new byte[] {(byte) 0x81, bytes[1]}));
		}
	}

	/** Records the events of a device and its controls. */
	static class Recorder implements DeviceListener, CommandListener, MeasurementListener, SignalListener {
		final List events = new ArrayList();

		synchronized void add(Object event) {
			events.add(event);
			// notifyAll wakes any thread blocked in await so it can recheck the list.
			notifyAll();
		}

		/**
		 * Waits in 100 ms steps for at most 10 seconds, then asserts with the recorded events as
		 * the failure message.
		 */
		synchronized void await(Object event) throws InterruptedException {
			long end = System.currentTimeMillis() + 10000;
			while (!events.contains(event) && System.currentTimeMillis() < end) {
				wait(100);
			}
			assertTrue(events.toString(), events.contains(event));
		}

		public void controlChanged(DeviceService device, Object timestamp, ControlService control, int changeType) {
		}

		public void deviceChanged(DeviceService device, Object timestamp, int state, int oldState) {
			// Events are plain strings such as "state 5", matched by equals in await.
			add("state " + state);
		}

		public void errorOccurred(Object source, Object timestamp, Object error) {
			add("error " + error);
		}

		public void commandExecuted(CommandService source, Object timestamp, Object data) {
			add("command " + source.getKey() + "=" + data);
		}

		public void measurementChanged(MeasurementService source, Object timestamp, Object value, Object oldValue) {
			add("measurement " + source.getKey() + "=" + value);
		}

		public void signalOccurred(SignalService source, Object timestamp, Object data) {
			add("signal " + source.getKey() + "=" + data);
		}
	}

	/**
	 * Started on its transport, the device reaches STARTED; its command goes out through the
	 * transport and the report that comes back is told as signal and measurement.
	 */
	@Test
	public void commandSentAndReportedBackAsSignalAndMeasurement() throws Exception {
		LoopbackTransport transport = new LoopbackTransport();
		IoDevice device = new IoDevice();
		device.setTransport(transport);
		Recorder recorder = new Recorder();
		// Listeners are added before start so that no state, command, signal or measurement event
		// is missed.
		device.addDeviceListener(recorder);
		device.setOutputs.addCommandListener(recorder);
		device.inputReport.addSignalListener(recorder);
		device.input.addMeasurementListener(recorder);
		try {
			// The transport starts first; the device cannot rise above its transport's state.
			transport.start();
			device.start();
			recorder.await("state 5");
			assertEquals(5, device.getState());

			// The value 6 goes out as {0x01, 6}; the loopback reply carries it back.
			device.getCommand("SetOutputs").execute(Integer.valueOf(6));
			recorder.await("command SetOutputs=6");
			recorder.await("measurement Input=6");
			recorder.await("signal InputReport=6");
			// Exactly one write is expected: the command alone, with no other output.
			assertEquals(1, transport.written.size());
			assertEquals(0x01, ((byte[]) transport.written.get(0))[0]);
			assertEquals(Integer.valueOf(6), device.getMeasurement("Input").getValue());
		} finally {
			device.exit();
			transport.exit();
		}
	}

	/** A consumer waiting on an empty queue takes an element put at its head. */
	@Test
	public void waitingConsumerTakesElementPutFirst() throws Exception {
		final Queue queue = new Queue();
		final Object[] taken = new Object[1];
		Thread consumer = new Thread() {
			public void run() {
				taken[0] = queue.dequeue();
			}
		};
		// As a daemon, a consumer that never wakes cannot keep the JVM from exiting.
		consumer.setDaemon(true);
		consumer.start();
		// Spinning until the consumer is WAITING ensures enqueueFirst runs while dequeue is
		// blocked, which is the path under test.
		while (consumer.getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
		queue.enqueueFirst("x"); //$NON-NLS-1$
		// The timed join stops a stuck consumer from hanging the test; taken[0] then stays null
		// and the assertion fails.
		consumer.join(2000);
		assertEquals("x", taken[0]); //$NON-NLS-1$
	}
}
