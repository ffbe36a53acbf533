/*
 * Replays a fixed XML transport trace through a playback transport and counts what comes out. The
 * trace holds one sent message at 0 ms and two received ones at 200 and 300 ms, both starting with
 * 0x81, so each test expects exactly two deliveries. One test hangs a device on the transport and
 * reads the last value through its signal and measurement. The other stops and starts the bare
 * transport while the first delivery is still pending.
 */
package com.ibm.esc.transport.playback;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.service.TransportService;

public class PlaybackTransportTest {

	static final String TRACE = "<trace type=\"transport\" time=\"1000\">\r\n"
			+ "<out time=\"0\">\r\n\t<message class=\"com.ibm.esc.message.Message\">\r\n\t\t<bytes format=\"hex\">01 06</bytes>\r\n\t</message>\r\n</out>\r\n"
			+ "<in time=\"200\">\r\n\t<message class=\"com.ibm.esc.message.Message\">\r\n\t\t<bytes format=\"hex\">81 06</bytes>\r\n\t</message>\r\n</in>\r\n"
			+ "<in time=\"300\">\r\n\t<message class=\"com.ibm.esc.message.Message\">\r\n\t\t<bytes format=\"hex\">81 07</bytes>\r\n\t</message>\r\n</in>\r\n"
			+ "</trace>";

	/** A one byte value at offset 1 of a two byte message keyed by its first byte. */
	static MessageService message(int first) {
		// For 0x81 this key fits both received messages of the trace, whose second bytes 06 and 07
		// become the value.
		return new ParameterMessage(new byte[] {(byte) first, 0}, new SimpleFilter(0, 1),
				new SimpleParameter("", null, 1, 1, Parameter.getDefaultStyle()));
	}

	/** A device whose report (0x81 value) is a signal and a measurement. */
	static class ReportDevice extends TransportDevice {
		final DataSignal report = new DataSignal("Report", message(0x81));
		final SignalMeasurement value = new SignalMeasurement("Value", null, null, null, report);

		ReportDevice() {
			put(report);
			put(value);
		}

		public String getDefaultKey() {
			return "ReportDevice";
		}

		/**
		 * There is no default transport; the test supplies the playback transport through
		 * setTransport.
		 */
		public TransportService getDefaultTransport() {
			return null;
		}
	}

	/**
	 * A device on a playback transport receives the messages the trace recorded as received, each
	 * once, though the device starts the transport again before it is STARTED.
	 */
	@Test
	public void deviceReceivesRecordedMessages() throws Exception {
		PlaybackTransport transport = new PlaybackTransport(new XmlPlaybackTransportHandler(new ByteArrayInputStream(TRACE.getBytes())));
		// 300 is the time of the last recorded entry, not the trace's time attribute of 1000.
		assertEquals(300, transport.getExpectedTestTime());
		ReportDevice device = new ReportDevice();
		device.setTransport(transport);
		final AtomicInteger reports = new AtomicInteger();
		device.report.addSignalListener(new SignalListener() {
			public void signalOccurred(SignalService source, Object timestamp, Object data) {
				reports.incrementAndGet();
			}

			public void errorOccurred(Object source, Object timestamp, Object error) {
			}
		});
		try {
			transport.start();
			// This is called right after transport.start, before the transport can have reached
			// STARTED.
			device.start();
			// Waits up to 5 s until playback has ended and two reports have come.
			for (long end = System.currentTimeMillis() + 5000; (transport.isPlaying() || reports.get() < 2) && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			// The further 300 ms would let a duplicate delivery arrive and raise the count above
			// 2.
			Thread.sleep(300);
			// 7 comes from the last received message, 81 07, whose second byte is the value.
			assertEquals(Integer.valueOf(7), device.value.getValue());
			assertEquals(2, reports.get());
		} finally {
			device.exit();
			transport.exit();
		}
	}

	/** Stopped and started again while waiting for a recorded message, the transport plays each message once. */
	@Test
	public void restartPlaysEachMessageOnce() throws Exception {
		PlaybackTransport transport = new PlaybackTransport(new XmlPlaybackTransportHandler(new ByteArrayInputStream(TRACE.getBytes())));
		final AtomicInteger received = new AtomicInteger();
		transport.addTransportListener(new com.ibm.esc.transport.service.TransportListener() {
			public void messageReceived(TransportService source, Object timestamp, MessageService message) {
				received.incrementAndGet();
			}

			public void transportChanged(TransportService source, Object timestamp, int state, int oldState) {
			}

			public void errorOccurred(Object source, Object timestamp, Object error) {
			}
		});
		try {
			transport.start();
			// 50 ms is well before the first received entry at 200 ms, so the stop comes while the
			// transport is still waiting for it.
			Thread.sleep(50);
			transport.stop();
			transport.start();
			for (long end = System.currentTimeMillis() + 5000; (transport.isPlaying() || received.get() < 2) && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			// 500 ms exceeds the trace's 300 ms span, so a replay of earlier messages after the
			// restart would be counted.
			Thread.sleep(500);
			assertEquals(2, received.get());
		} finally {
			transport.exit();
		}
	}
}
