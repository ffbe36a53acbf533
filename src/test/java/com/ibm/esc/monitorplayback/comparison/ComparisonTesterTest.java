/*
 * Tests for the trace comparison testers. A transport trace is replayed through a playback
 * transport wrapped by a monitor that records into memory. The recording is then compared with
 * that trace, and with a trace whose second message differs. Device traces are compared with one
 * another directly. An anonymous transport tester, whose comparison trace the test swaps between
 * runs, shows that failure results belong to the latest run only.
 */
package com.ibm.esc.monitorplayback.comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

import com.ibm.esc.monitorplayback.trace.transport.TransportTraceData;
import com.ibm.esc.monitorplayback.trace.transport.XmlTransportTraceParser;
import com.ibm.esc.transport.monitor.MonitorTransport;
import com.ibm.esc.transport.monitor.impl.TransportMemoryOutputHandler;
import com.ibm.esc.transport.playback.PlaybackTransport;
import com.ibm.esc.transport.playback.XmlPlaybackTransportHandler;

public class ComparisonTesterTest {

	/**
	 * Builds a transport trace of two incoming messages at times 100 and 250. The first is always
	 * 81 06 and the second is the hex text given, so two traces built here differ only in their
	 * second message.
	 */
	static String transportTrace(String second) {
		return "<trace type=\"transport\" time=\"1000\">\r\n"
				+ "<in time=\"100\">\r\n\t<message class=\"com.ibm.esc.message.Message\">\r\n\t\t<bytes format=\"hex\">81 06</bytes>\r\n\t</message>\r\n</in>\r\n"
				+ "<in time=\"250\">\r\n\t<message class=\"com.ibm.esc.message.Message\">\r\n\t\t<bytes format=\"hex\">" + second
				+ "</bytes>\r\n\t</message>\r\n</in>\r\n</trace>";
	}

	static ByteArrayInputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes());
	}

	/**
	 * A run replayed from a transport trace and recorded by a monitor matches its trace; against a
	 * trace whose bytes differ, the tester reports the entry that differs.
	 */
	@Test
	public void replayedRunComparedWithTrace() throws Exception {
		String trace = transportTrace("81 07");
		PlaybackTransport playback = new PlaybackTransport(new XmlPlaybackTransportHandler(stream(trace)));
		TransportMemoryOutputHandler memory = new TransportMemoryOutputHandler();
		MonitorTransport monitor = new MonitorTransport(playback, memory);
		// Monitoring is started before the monitor itself so that the played-back traffic is
		// recorded from the first message on.
		monitor.startMonitoring();
		monitor.start();
		// The recording fills in after start returns, so the loop polls every 20 ms, for up to 5
		// s, until the second message's bytes 81 07 appear.
		for (long end = System.currentTimeMillis() + 5000; memory.getRecordedData().indexOf("81 07") < 0
				&& System.currentTimeMillis() < end;)
			Thread.sleep(20);
		// The monitor is ended before the recording is read, so the text compared below no longer
		// changes.
		monitor.exit();
		String replayed = memory.getRecordedData();

		XmlTransportTester same = new XmlTransportTester(stream(trace), stream(replayed));
		// The recording checked against its own trace must match; on failure the replayed text is
		// shown as the assertion message.
		assertTrue(replayed, same.compareResultsSuccesful());
		// The trace here has 81 08 and the recording 81 07. Both hold two Message entries, so the
		// only failure is one bytes failure, with no occurrence-number or class failure. Its data
		// byte at index 1 is 0x07 = 7, the recording's side.
		XmlTransportTester different = new XmlTransportTester(stream(transportTrace("81 08")), stream(replayed));
		assertFalse(different.compareResultsSuccesful());
		assertFalse(different.getOccurenceNumberFailure());
		assertEquals(1, different.getBytesFailures().length);
		assertEquals(7, different.getBytesFailures()[0].getData()[1]);
		assertNull(different.getClassFailures());
	}

	/**
	 * Builds a device trace with one Report data signal and one Value final state, each holding an
	 * Integer whose text is given.
	 */
	static String deviceTrace(String value, String last) {
		return "<trace type=\"device\" time=\"1000\">\r\n"
				+ "<signal time=\"100\" name=\"Report\" class=\"com.ibm.esc.signal.DataSignal\">\r\n\t<data class=\"java.lang.Integer\">" + value
				+ "</data>\r\n</signal>\r\n"
				+ "<finalstate time=\"0\" name=\"Value\" class=\"com.ibm.esc.measurement.SignalMeasurement\">\r\n\t<data class=\"java.lang.Integer\">" + last
				+ "</data>\r\n</finalstate>\r\n</trace>";
	}

	/** Device traces differing in a signal's data and in a final state are reported as such. */
	@Test
	public void deviceTracesDifferInDataAndFinalState() throws Exception {
		assertTrue(new XmlDeviceTester(stream(deviceTrace("6", "6")), stream(deviceTrace("6", "6"))).compareResultsSuccesful());
		// The signal differs (6 against 7) and so does the final state (6 against 8). The tester
		// reports two data value failures and a final-state failure, and the time failures stay
		// null because the times are equal.
		XmlDeviceTester tester = new XmlDeviceTester(stream(deviceTrace("6", "6")), stream(deviceTrace("7", "8")));
		assertFalse(tester.compareResultsSuccesful());
		assertEquals(2, tester.getDataValueFailures().length);
		assertTrue(tester.getFinalStateFailures());
		assertNull(tester.getTimeFailures());
	}

	/** A tester run again reports only the failures of the new run. */
	@Test
	public void secondComparisonReportsOnlyItsOwnFailures() throws Exception {
		// A one-element array, so that the anonymous tester can read a trace the test swaps later;
		// a captured local must be final.
		final String[] comparison = {transportTrace("81 08")};
		// Supplies both sides as parsed trace data; the original side is always the trace whose
		// second message is 81 07.
		TransportComparisonTester tester = new TransportComparisonTester() {
			protected TransportTraceData retrieveOriginalTransportData() {
				return new XmlTransportTraceParser(stream(transportTrace("81 07"))).parseTransportTraceData();
			}

			protected TransportTraceData retrieveComparisonTransportData() {
				return new XmlTransportTraceParser(stream(comparison[0])).parseTransportTraceData();
			}
		};
		assertFalse(tester.compareResultsSuccesful());
		assertEquals(1, tester.getBytesFailures().length);
		// The second run compares equal traces, so it must succeed and leave its bytes failures
		// null rather than keep the first run's one.
		comparison[0] = transportTrace("81 07");
		assertTrue(tester.compareResultsSuccesful());
		assertNull(tester.getBytesFailures());
	}
}
